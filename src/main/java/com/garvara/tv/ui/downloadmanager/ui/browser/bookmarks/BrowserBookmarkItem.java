/*
 * Wraps a stored bookmark for the list adapter and adds the content comparison its diffing needs.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as the bookmarks list shows it.
 */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(BrowserBookmark bookmark) {
        super(bookmark);
    }

    public boolean sameContent(BrowserBookmarkItem other) {
        // True when url and name are equal. name may be null, but url may not.
        return url.equals(other.url) && java.util.Objects.equals(name, other.name);
    }
}
