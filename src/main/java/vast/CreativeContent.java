/*
 * Common base type for Linear and CompanionAds creative content; it only forwards the parser
 * upward.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeContent extends VastElement {
    public CreativeContent(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);

    }
}
