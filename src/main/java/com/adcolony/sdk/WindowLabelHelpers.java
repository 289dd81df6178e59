/*
 * Helpers for dialog windows and episode text. One sets a window background and returns blank
 * layout params, one appends season and episode parts to a builder, and one writes a media's vote
 * average into a text view.
 */
package com.adcolony.sdk;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

import app.media.EpisodeItem;

/**
 * Outlines of the app (they only share AdColony's package name): dialog window set-up, an
 * episode's label and the rating text.
 */
public final class WindowLabelHelpers {

    /** The window gets the background colour; returns fresh attributes for the caller to fill. */
    public static WindowManager.LayoutParams newParamsWithBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // These are new default params, not the window's current ones, so the caller must set
        // every value it relies on.
        return new WindowManager.LayoutParams();
    }

    /** "S0" + season + "E" + number + separator + name, e.g. "S01E3 : Pilot". */
    public static String episodeLabel(StringBuilder builder, String season, String episodeMark, EpisodeItem episode, String separator) {
        builder.append(season);
        builder.append(episodeMark);
        builder.append(episode.getEpisodeNumber());
        builder.append(separator);
        builder.append(episode.getName());
        // builder is not cleared first, so anything already in it comes before the label.
        return builder.toString();
    }

    public static void showVoteAverage(Media media, TextView ratingText) {
        ratingText.setText(String.valueOf(media.getVoteAverage()));
    }
}
