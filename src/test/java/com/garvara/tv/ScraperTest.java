/*
 * Feeds literal page strings straight to the scraper classes, with no network, and checks what
 * reaches a resolver listener. Heard records the listener calls, the links passed or that an error
 * was reported, so each test can assert on exactly what the player would be handed.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.resolver.VideoUrlResolver;
import app.scraper.Mp4UrlExtractor;
import app.scraper.NormalUrlCallback;
import app.scraper.PageLinkExtractor;
import app.scraper.SourceRegexParser;
import app.scraper.VimeoConfigCallback;
import java.util.ArrayList;
import quality.QualityOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The embed scraper's rule: a page's first file:"...v.mp4" is the stream, and a page without one has none. */
@RunWith(RobolectricTestRunner.class)
public class ScraperTest {
    @Test
    public void findsTheMp4FileOfAnEmbedPage() {
        // The page holds an m3u8 file before the mp4 one, so the expected mp4 result shows the
        // extractor skips files that are not mp4.
        String page = "player.setup({file: \"https://cdn.local/a.m3u8\"}); x({file:\"https://cdn.local/hd/v.mp4\"})";
        assertEquals("https://cdn.local/hd/v.mp4", Mp4UrlExtractor.extractMp4Url(page));
        assertNull(Mp4UrlExtractor.extractMp4Url("<html>no player</html>"));
    }

    @Test
    public void aPageWithoutAnMp4FileIsReportedAsNoLink() {
        Heard heard = new Heard();
        // onSuccess receives the page body directly, standing where a fetched page would arrive.
        new NormalUrlCallback(heard).onSuccess("<html>no player</html>");
        assertTrue("the player is told there is no link", heard.error);
        assertNull("no link without an address reaches the player", heard.links);
    }

    @Test
    public void aProtocolRelativeAddressOfAPlayerPageIsPlayedOverHttps() {
        Heard heard = new Heard();
        // The Java escapes put backslash-slash pairs into the page, the JSON-escaped form of a
        // protocol-relative address; the expected result has them unescaped and prefixed with
        // https.
        PageLinkExtractor.resolve("jwplayer().setup({file:\"\\/\\/cdn.local\\/hd\\/a.m3u8\"})", heard);
        assertEquals("https://cdn.local/hd/a.m3u8", heard.links.get(0).url);
    }

    @Test
    public void aSourcesLinkEndsAtItsClosingQuote() {
        Heard heard = new Heard();
        // A label follows the file, so the address must stop at the quote that closes it.
        new SourceRegexParser(heard).onSuccess("player({sources: [{file:\"https://cdn.local/a.m3u8\", label:\"HD\"}]})");
        assertEquals("https://cdn.local/a.m3u8", heard.links.get(0).url);
    }

    @Test
    public void aVimeoConfigThatIsNotJsonIsReportedAsNoLink() {
        Heard heard = new Heard();
        new VimeoConfigCallback(heard).onSuccess("<html>Sorry, this video does not exist.</html>");
        assertTrue("the player is told there is no link", heard.error);
    }

    /** What a resolver hands its listener: the links, or that it had none. */
    private static final class Heard implements VideoUrlResolver.ResolverListener {
        ArrayList<QualityOption> links;
        boolean error;

        @Override
        public void onError() {
            error = true;
        }

        @Override
        public void onLinks(ArrayList<QualityOption> filteredList, boolean finalNeedsServerSelection) {
            links = filteredList;
        }
    }
}
