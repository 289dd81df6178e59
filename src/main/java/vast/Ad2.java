/*
 * Parses one VAST Ad element, keeping its InLine or Wrapper child as the ad body and passing over
 * any other child elements; the only attribute name it declares is id.
 */
package vast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Ad2 extends VastElement {
    public final static String ATTRIBUTES[] = new String[]{"id"};
    public AdBase child;

    public Ad2(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Ad");

        // Text and other non-start events are ignored; if both InLine and Wrapper appear, the
        // later one replaces child.
        while(xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                String tag = xmlPullParser.getName();

                if(nameEquals(tag, "InLine")) {

                    this.child = new InLine(xmlPullParser);

                } else if(nameEquals(tag, "Wrapper")) {

                    this.child = new Wrapper(xmlPullParser);

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "Ad");

    }

    @Override
    public String[] getAttributeNames() {

        return ATTRIBUTES;

    }

}
