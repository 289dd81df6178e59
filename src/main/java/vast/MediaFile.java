/*
 * Represents a VAST MediaFile element whose declared attribute name is apiFramework; isRequired is
 * overridden to report true for every instance.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaFile extends VastElement {

    public final static String ATTRIBUTES[] = new String[]{"apiFramework"};

    public MediaFile(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

    }

    @Override
    public boolean isRequired() {

        return true;

    }

    @Override
    public String[] getAttributeNames() {

        return ATTRIBUTES;

    }

}
