/*
 * Shared base and helpers for the pull-parser element classes. The constructor copies selected
 * attributes from the current start tag, while nameEquals, readText and skip let subclass
 * constructors walk their children, always stopping on an end tag.
 */
package vast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base of the VAST elements. The constructor runs on the element's start tag, keeps the attributes
 * that getAttributeNames names and leaves the parser on that start tag.
 */
public abstract class VastElement {

    public final Map<String, String> attributes = new HashMap();

    public VastElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        // getAttributeNames is called from this constructor before any subclass field is set, so
        // an override should return fixed names. Names absent from the tag are left out of the
        // map.
        for (String name : getAttributeNames()) {

            String value = xmlPullParser.getAttributeValue(null, name);

            if (value != null) {

                this.attributes.put(name, value);

            }
        }
    }

    public String[] getAttributeNames() {

        return new String[0];

    }

    public boolean isRequired() {

        return false;

    }

    public static boolean nameEquals(String tag, String name) {

        // A null tag gives false; name itself must not be null.
        return name.equals(tag);

    }

    /**
     * Reads the text of the current element and leaves the parser on its end tag. An element
     * without text gives "".
     */
    public static String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        String text = "";

        // On an empty element next() already returns the end tag, so the parser is left there
        // without a nextTag call.
        if (xmlPullParser.next() == XmlPullParser.TEXT) {

            text = xmlPullParser.getText().trim();
            xmlPullParser.nextTag();

        }

        return text;

    }

    /**
     * Skips the current element with all its children, leaving the parser on its end tag.
     */
    public static void skip(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        xmlPullParser.require(XmlPullParser.START_TAG, null, null);

        // Example for <A><B/></A>: the start of B makes depth 2, its end makes 1, and the end of A
        // makes 0, so the loop stops on A's end tag.
        int depth = 1;

        while (depth != 0) {

            int event = xmlPullParser.next();

            if (event == XmlPullParser.END_TAG) {

                depth--;

            } else if (event == XmlPullParser.START_TAG) {

                depth++;

            }
        }
    }

}
