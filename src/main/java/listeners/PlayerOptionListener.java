/*
 * Turns a click on a player-sheet row into playback: onClick settles one url, then either hands it
 * with the item to the app's player through ViewUtils or fires a VIEW intent bound to one outside
 * player's package. The dialog supplies the Context and is hidden only once playback has started.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import utils.ViewUtils;

/**
 * A row of a player sheet: the quality picked in the list (or, without a list, the title's link at
 * that index) opens in VLC (kind 0), MX Player (1), Web Video Caster (2) or the app's player (3),
 * and the sheet is hidden. An outside player that is missing opens its store page.
 */
public final class PlayerOptionListener implements View.OnClickListener {
    public static final int VLC = 0;
    public static final int MX_PLAYER = 1;
    public static final int WEB_CAST = 2;
    public static final int APP_PLAYER = 3;
    /**
     * Indexed by kind, so VLC, MX_PLAYER and WEB_CAST must stay 0, 1 and 2; APP_PLAYER returns
     * before this array is read.
     */
    private static final String[] PACKAGES = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};

    public final Object holder;
    public final ArrayList items;
    public final int which;
    /** The title (Media) or the newest episode (LatestEpisodes) the sheet is for. */
    public final Object item;
    public final Dialog dialog;
    public final int kind;
    /** The link itself, when the sheet already knows it. */
    public String url;

    public PlayerOptionListener(Object holder, ArrayList items, int which, Object item, Dialog dialog, int kind) {
        this.holder = holder;
        this.items = items;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    public PlayerOptionListener(Object holder, Media media, int which, Dialog dialog, int kind) {
        this(holder, null, which, media, dialog, kind);
    }

    /**
     * Only this constructor sets url, which then wins over both items and the Media's links; which
     * is left at 0 because it is not read while url is set.
     */
    public PlayerOptionListener(Object holder, String url, Media media, Dialog dialog, int kind) {
        this(holder, null, 0, media, dialog, kind);
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        // Precedence is an explicit url, else the QualityOption at which in items, else the link
        // at which in the Media's links; items holding three options with which 1 plays the second
        // option's url.
        String url = this.url != null ? this.url : items != null ? ((QualityOption) items.get(which)).url : ((Media) item).getLinks().get(which).getLink();
        if (kind == APP_PLAYER) {
            if (item instanceof LatestEpisodes) {
                ViewUtils.openLatestEpisode(context, url, (LatestEpisodes) item, null);
            } else {
                ViewUtils.startStream(context, url, (Media) item, (storage.ConfigPrefs) null);
            }
            dialog.hide();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(PACKAGES[kind]);
        intent.putExtra("title", item instanceof LatestEpisodes ? ((LatestEpisodes) item).getName() : ((Media) item).getTitle());
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException notInstalled) {
            // Without the player installed the bound intent has no target, so its store page is
            // tried; if nothing handles that either, the click does nothing and the sheet stays
            // open.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGES[kind])));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
