/*
 * Keeps the series host it is constructed with in holder; the class holds no other state and has
 * no behaviour.
 */
package com.garvara.tv.ui.seriedetails;



/**
 * The series screen's choice of a season's source, reached by the player options of its sheet.
 */
public class SerieDetailsController {
    public final SerieDetailsActivity.SerieDetailsHost holder;

    public SerieDetailsController(SerieDetailsActivity.SerieDetailsHost holder) {
        this.holder = holder;
    }
}
