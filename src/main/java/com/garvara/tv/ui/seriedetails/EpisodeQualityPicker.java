/*
 * Keeps the series host it is constructed with in owner; the class has no other state and no
 * behaviour of its own.
 */
package com.garvara.tv.ui.seriedetails;



/**
 * The series screen's quality choice for a history episode.
 */
public class EpisodeQualityPicker {
    public final SerieDetailsActivity.SerieDetailsHost owner;

    public EpisodeQualityPicker(SerieDetailsActivity.SerieDetailsHost owner) {
        this.owner = owner;
    }
}
