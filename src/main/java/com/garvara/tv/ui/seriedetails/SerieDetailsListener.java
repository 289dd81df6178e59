/*
 * Keeps the series host passed to its constructor in owner; EpisodeStreamCallback extends it and
 * passes its own host up.
 */
package com.garvara.tv.ui.seriedetails;



/**
 * The series screen's choice of a history episode's source, reached by the ad-gated options.
 */
public class SerieDetailsListener {
    public final SerieDetailsActivity.SerieDetailsHost owner;

    public SerieDetailsListener(SerieDetailsActivity.SerieDetailsHost owner) {
        this.owner = owner;
    }
}
