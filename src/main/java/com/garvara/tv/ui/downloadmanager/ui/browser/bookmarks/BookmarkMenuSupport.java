/*
 * Namespace holding the callback through which a bookmark row's popup menu reaches its screen.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks;

/**
 * What a screen showing bookmark menus is: the popup menu's choices are carried out on it.
 */
public final class BookmarkMenuSupport {

    /**
     * No instances are made; only the nested interface is used.
     */
    private BookmarkMenuSupport() {
    }

    /** A screen that deletes, edits and shares the bookmark picked in a row's menu. */
    public interface BookmarkMenuHost {
        void onBookmarkMenuClicked(int menuId, BrowserBookmarkItem item);
    }
}
