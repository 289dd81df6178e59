/*
 * Consumes a <Verification> element, keeping only the attributes VastElement picks and discarding
 * every child subtree through skip. The caller then resumes right after the element's end tag.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A <Verification> element. Its children are not kept; the parser ends on its end tag.
 */
public class Verification extends VastElement {

    public Verification(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Verification");

        while (xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                skip(xmlPullParser);

            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "Verification");

    }

}
