/*
 * Represents a VAST AdSystem element; the constructor only hands the parser to the base class, and
 * version is its one declared attribute name.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdSystem extends VastElement {

    public final static String ATTRIBUTES[] = new String[]{"version"};

    public AdSystem(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

    }

    @Override
    public String[] getAttributeNames() {

        return ATTRIBUTES;

    }

}
