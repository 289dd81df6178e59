package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.scraper.Mp4UrlExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The embed scraper's rule: a page's first file:"...v.mp4" is the stream, and a page without one has none. */
@RunWith(RobolectricTestRunner.class)
public class ScraperTest {
    @Test
    public void findsTheMp4FileOfAnEmbedPage() {
        String page = "player.setup({file: \"https://cdn.local/a.m3u8\"}); x({file:\"https://cdn.local/hd/v.mp4\"})";
        assertEquals("https://cdn.local/hd/v.mp4", Mp4UrlExtractor.extractMp4Url(page));
        assertNull(Mp4UrlExtractor.extractMp4Url("<html>no player</html>"));
    }
}
