/*
 * Static helpers that inflate the media card binding and put one Media field into a TextView, plus
 * lookups in the settings and the Cast queue. Most methods are aliases that forward to one body,
 * so changing a body changes every alias.
 */
package binders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

import app.databinding.AbstractMovieCardBinding;
import storage.ConfigPrefs;
import utils.ViewUtils;

/** Outlines of the app's list rows: the card's binding and the texts a row shows. */
public final class ItemBinder {

    private ItemBinder() {
    }

    /** The media card (R.layout.item_movie) for a row of parent. */
    public static AbstractMovieCardBinding inflate(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        // The inflater uses parent's context, while root supplies layout params. With attachToRoot
        // false the card comes back unattached, as a list row needs.
        return AbstractMovieCardBinding.inflate(LayoutInflater.from(parent.getContext()), root, attachToRoot);
    }

    public static AbstractMovieCardBinding inflateCard(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, root, attachToRoot);
    }

    public static AbstractMovieCardBinding inflateMovieCard(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, root, attachToRoot);
    }

    public static AbstractMovieCardBinding createBinding(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, root, attachToRoot);
    }

    /** The synopsis. */
    public static void bind(Media media, TextView view) {
        view.setText(media.getOverview());
    }

    /** The year of release, under the card's title. */
    public static void bindGenres(Media media, TextView view) {
        // bindInfo, bindMediaText and bindMedia all end here, so they all show getYear().
        view.setText(media.getYear());
    }

    public static void bindInfo(Media media, TextView view) {
        bindGenres(media, view);
    }

    public static void bindMediaText(Media media, TextView view) {
        bindGenres(media, view);
    }

    public static void bindMedia(Media media, TextView view) {
        bindGenres(media, view);
    }

    public static void bindPremium(Media media, TextView view) {
        view.setText(ViewUtils.getPremiumLabel(media.getPremium()));
    }

    public static void bindViews(Media media, TextView view) {
        // getViews() is text parsed as an int. A null or non-integer value such as "1.2k" throws
        // NumberFormatException before formatting.
        view.setText(ViewUtils.formatCount(Integer.parseInt(media.getViews())));
    }

    public static void bindVote(Media media, TextView view) {
        view.setText(String.valueOf(media.getVoteAverage()));
    }

    public static void bindVoteText(Media media, TextView view) {
        bindVote(media, view);
    }

    /** Whether the ad network the settings name for rewarded ads is this one. */
    public static boolean isAdProvider(ConfigPrefs settings, String network) {
        // network is the receiver, so a null network throws, while a null configured network just
        // gives false.
        return network.equals(settings.loadConfig().getDefaultRewardedNetworkAds());
    }

    public static boolean isNetwork(ConfigPrefs settings, String network) {
        return isAdProvider(settings, network);
    }

    /** The stream's user agent from the settings, as a request header. */
    public static void putUserAgent(ConfigPrefs settings, Bundle headers, String key) {
        headers.putString(key, settings.loadConfig().getUserAgent());
    }

    /** The cast queue's item id at offset places after position (the play-next slot). */
    public static int itemIdAtOffset(int position, int offset, cast.CastQueueManager queueManager) {
        // position + offset must be a valid queue index, so 3 + 1 needs at least five items;
        // otherwise getItem throws. The index never wraps back to the start.
        return queueManager.getItem(position + offset).getItemId();
    }

    /** The item id the play-next insert goes before (QueueMenuItemClickListener's name). */
    public static int wrapIndex(int position, int offset, cast.CastQueueManager queueManager) {
        return itemIdAtOffset(position, offset, queueManager);
    }
}
