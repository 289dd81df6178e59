/*
 * Represents a VAST extension element whose declared attribute name is type; AdVerifications
 * builds on it to parse its own child elements.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Extension extends VastElement {

    public final static String ATTRIBUTES[] = new String[]{"type"};

    public Extension(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

    }

    @Override
    public String[] getAttributeNames() {

        return ATTRIBUTES;

    }

}
