/*
 * Goes from the downloads screen's browser menu item into the browser and fakes a long press on a
 * link through the web view's shadow. It then checks the context menu sheet the browser shows, its
 * entries' texts and the effect of its copy entry. The main looper is idled after each action, so
 * the fragment transactions and clipboard write are done before anything is checked.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import app.callbacks.BrowserContextMenuDialog;
import app.downloadui.DownloadsActivity;

/**
 * The download manager's browser: a long-pressed link opens the context menu sheet, which shows
 * the link and its entries' words, and its "copy link" entry puts the link on the clipboard and
 * closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserContextMenuTest {

    @Test
    public void aLongPressedLinkCanBeCopiedFromTheContextMenu() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // The menu item is passed straight to onOptionsItemSelected, and the started Intent is
        // taken from the application's queue.
        downloads.onOptionsItemSelected(new RoboMenuItem(R.id.browser_menu));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();

        String link = "http://127.0.0.1:8080/files/movie.mp4";
        WebView webView = browser.findViewById(R.id.web_view);
        ShadowWebView shadow = (ShadowWebView) org.robolectric.shadow.api.Shadow.extract(webView);
        // Robolectric does not lay out real pages, so the hit-test result is set on the shadow. A
        // hit test on the web view then reports an anchor with the link.
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));
        // The long press reaches the listener the browser set on its web view.
        shadow.getOnLongClickListener().onLongClick(webView);
        // Idling the main looper runs the posted work, so the dialog fragment's transaction has
        // completed before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        BrowserContextMenuDialog menu = (BrowserContextMenuDialog) browser.getSupportFragmentManager().findFragmentByTag("context_menu_dialog");
        assertNotNull(menu);
        assertEquals(link, ((TextView) menu.getView().findViewById(R.id.title)).getText().toString());

        // each entry shows the words of its action
        assertEquals("Share link", ((TextView) menu.getView().findViewById(R.id.share)).getText().toString());
        assertEquals("Download from link", ((TextView) menu.getView().findViewById(R.id.download_from_link)).getText().toString());
        assertEquals("Copy link", ((TextView) menu.getView().findViewById(R.id.copy_link)).getText().toString());
        menu.getView().findViewById(R.id.copy_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A null lookup shows that the copy entry also dismissed the sheet and removed its
        // fragment.
        assertNull(browser.getSupportFragmentManager().findFragmentByTag("context_menu_dialog"));
    }
}
