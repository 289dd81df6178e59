/*
 * Walks the direct children of a <Wrapper>, handing <Creatives> and <Extensions> to the shared
 * AdBase parsers and reading <Impression> and <Error> as trimmed text. The constructor starts on
 * the start tag and stops on the matching end tag. Lists whose element never appears stay null.
 */
package vast;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a <Wrapper> element the way InLine parses its own: creatives, extensions, impressions and
 * errors. Other children are skipped.
 */
public class Wrapper extends AdBase {

    public Wrapper(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Wrapper");

        while (xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                String name = xmlPullParser.getName();

                if (nameEquals(name, "Creatives")) {

                    // A later <Creatives> replaces the list built from an earlier one; the same
                    // holds for <Extensions>.
                    this.creatives = AdBase.parseCreatives(xmlPullParser);

                } else if (nameEquals(name, "Extensions")) {

                    this.extensions = AdBase.parseExtensions(xmlPullParser);

                } else if (nameEquals(name, "Impression")) {

                    // Created on first use, so an absent element keeps the list null. Every
                    // <Impression> adds one entry, so two give a list of two, and an empty one
                    // adds "".
                    if (this.impressions == null) {

                        this.impressions = new ArrayList();

                    }

                    this.impressions.add(VastElement.readText(xmlPullParser));

                } else if (nameEquals(name, "Error")) {

                    if (this.errors == null) {

                        this.errors = new ArrayList();

                    }

                    this.errors.add(VastElement.readText(xmlPullParser));

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "Wrapper");

    }

}
