/*
 * Keeps the series host it is constructed with under the name viewHolder; the class has no
 * behaviour of its own.
 */
package com.garvara.tv.ui.seriedetails;



/**
 * The series screen's external-player choice for an episode's source.
 */
public class EpisodeStreamHandler {
    public final SerieDetailsActivity.SerieDetailsHost viewHolder;

    public EpisodeStreamHandler(SerieDetailsActivity.SerieDetailsHost viewHolder) {
        this.viewHolder = viewHolder;
    }
}
