package com.garvara.tv.ui.seriedetails;



/**
 * The series screen's external-player choice for a history episode's source.
 */
public class SerieVlcLauncher {
    public final SerieDetailsActivity.SerieDetailsHost holder;

    public SerieVlcLauncher(SerieDetailsActivity.SerieDetailsHost holder) {
        this.holder = holder;
    }
}
