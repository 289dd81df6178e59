/*
 * Parsers for the children that InLine and Wrapper elements share, turning <Creatives> and
 * <Extensions> subtrees into lists. Each static method must be entered with the parser on its
 * element's start tag. It returns with the parser on the matching end tag, and require checks both
 * ends. Unrecognised children are passed to skip, so each loop only ever acts on direct children.
 * The list fields are left for subclass constructors, such as Wrapper's, to fill.
 */
package vast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * What InLine and Wrapper share. Each list stays null until its element is met.
 */
public class AdBase extends VastElement {

    public List<Creative> creatives;
    public List<Extension> extensions;
    public List<String> impressions;
    public List<String> errors;

    public AdBase(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

    }

    /**
     * Parses a <Creatives> element into its Creative children, in document order.
     */
    public static List<Creative> parseCreatives(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        List<Creative> creatives = new ArrayList();

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Creatives");

        // next() also steps over whitespace text, so only START_TAG events are acted on. The loop
        // stops at the first END_TAG, which is the one closing <Creatives>, because every child
        // handler leaves the parser on that child's own end tag.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                if (nameEquals(xmlPullParser.getName(), "Creative")) {

                    creatives.add(new Creative(xmlPullParser));

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        // Throws XmlPullParserException if the loop stopped on any end tag other than
        // </Creatives>.
        xmlPullParser.require(XmlPullParser.END_TAG, null, "Creatives");

        return creatives;

    }

    /**
     * Parses an <Extensions> element. An Extension holding AdVerifications is kept as that
     * AdVerifications; any other Extension is kept with its attributes only.
     */
    public static List<Extension> parseExtensions(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        List<Extension> extensions = new ArrayList();

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Extensions");

        while (xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                if (nameEquals(xmlPullParser.getName(), "Extension")) {

                    Extension extension = new Extension(xmlPullParser);

                    // Walks the Extension's own children. With several AdVerifications children,
                    // the last one replaces the earlier ones. With none, the plain Extension built
                    // above is added. The loop ends on the Extension's end tag, so the outer loop
                    // carries on from there.
                    while (xmlPullParser.next() != XmlPullParser.END_TAG) {

                        if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                            if (nameEquals(xmlPullParser.getName(), "AdVerifications")) {

                                extension = new AdVerifications(xmlPullParser);

                            } else {

                                skip(xmlPullParser);

                            }
                        }
                    }

                    // Each Extension element adds exactly one entry, so the list keeps document
                    // order.
                    extensions.add(extension);

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "Extensions");

        return extensions;

    }

}
