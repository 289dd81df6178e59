/*
 * Collects the media files of a linear creative: inside <Linear>, each <MediaFiles> block is
 * walked, and every <MediaFile> child becomes a MediaFile built from its start tag. Entry and exit
 * are on the <Linear> start and end tags, and all other elements at either level are skipped
 * whole.
 */
package vast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a <Linear> element: the MediaFile children of its MediaFiles, in document order. Other
 * children are skipped.
 */
public class Linear extends CreativeContent {

    public final List<MediaFile> mediaFiles = new ArrayList();

    public Linear(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        super(xmlPullParser);

        xmlPullParser.require(XmlPullParser.START_TAG, null, "Linear");

        while (xmlPullParser.next() != XmlPullParser.END_TAG) {

            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                if (nameEquals(xmlPullParser.getName(), "MediaFiles")) {

                    while (xmlPullParser.next() != XmlPullParser.END_TAG) {

                        if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {

                            if (nameEquals(xmlPullParser.getName(), "MediaFile")) {

                                // Only the attributes are kept; the element's text is passed over.
                                this.mediaFiles.add(new MediaFile(xmlPullParser));

                            }

                            // Runs for every child, MediaFile or not, moving the parser to that
                            // child's end tag. This makes the inner loop's next END_TAG the one
                            // closing <MediaFiles>.
                            skip(xmlPullParser);

                        }
                    }

                } else {

                    skip(xmlPullParser);

                }
            }
        }

        xmlPullParser.require(XmlPullParser.END_TAG, null, "Linear");

    }

}
