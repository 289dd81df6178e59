/*
 * Parses an AdVerifications element into a list of Verification objects, one per Verification
 * child, in document order, while other children are passed over.
 */
package vast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdVerifications extends Extension {
    /**
     * Empty, not null, when the element has no Verification children; the attribute names come
     * from Extension, so only type is declared.
     */
    public final List<Verification> verifications = new ArrayList();

    public AdVerifications(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "AdVerifications");

        while(xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                String tag = xmlPullParser.getName();

                if (nameEquals(tag, "Verification")) {

                    this.verifications.add(new Verification(xmlPullParser));

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "AdVerifications");

    }

}
