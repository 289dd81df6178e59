/*
 * Parses a VAST InLine ad, filling the creatives, extensions, impression URLs and error URLs held
 * by AdBase from matching child elements and passing over other children.
 */
package vast;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InLine extends AdBase {

    public InLine(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "InLine");

        while(xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                String name = xmlPullParser.getName();

                if (nameEquals(name, "Creatives")) {

                    // A repeated Creatives or Extensions element replaces the earlier parsed
                    // result instead of adding to it.
                    this.creatives = AdBase.parseCreatives(xmlPullParser);

                } else if (nameEquals(name, "Extensions")) {

                    this.extensions = AdBase.parseExtensions(xmlPullParser);

                } else if (nameEquals(name, "Impression")) {

                    // Each Impression's text is appended in document order; the list is created on
                    // first use, so it stays null when no Impression appears.
                    String url = VastElement.readText(xmlPullParser);

                    if (this.impressions == null) {

                        this.impressions = new ArrayList();

                    }

                    this.impressions.add(url);

                } else if (nameEquals(name, "Error")) {

                    // Error URLs follow the same rule: appended in order, and null when no Error
                    // element is present.
                    String url = VastElement.readText(xmlPullParser);

                    if (this.errors == null) {

                        this.errors = new ArrayList();

                    }

                    this.errors.add(url);

                } else if (nameEquals(name, "AdSystem")) {

                    new AdSystem(xmlPullParser);
                    skip(xmlPullParser);

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "InLine");

    }

}
