/*
 * Parses a VAST Creative element, storing either its Linear or its CompanionAds child as the
 * creative content and declaring id and adID as attribute names.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Creative extends VastElement {

    public final static String ATTRIBUTES[] = new String[]{"id", "adID"};
    /**
     * Stays null when neither child appears; when both appear, whichever comes later overwrites
     * the earlier one.
     */
    public CreativeContent content;

    public Creative(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Creative");

        while(xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                String tag = xmlPullParser.getName();

                if(nameEquals(tag, "Linear")) {

                    this.content = new Linear(xmlPullParser);

                } else if(nameEquals(tag, "CompanionAds")) {

                    this.content = new CompanionAds(xmlPullParser);

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        // Checks the loop stopped on Creative's own end tag, throwing an XmlPullParserException
        // otherwise.
        xmlPullParser.require(XmlPullParser.END_TAG, null, "Creative");

    }

    @Override
    public String[] getAttributeNames() {

        return ATTRIBUTES;

    }

}
