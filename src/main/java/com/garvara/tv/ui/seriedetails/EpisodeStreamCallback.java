/*
 * Carries two hosts a source choice may need: the series host, which is passed up to
 * SerieDetailsListener and also kept here under two names, and a comments holder for anime episode
 * rows.
 */
package com.garvara.tv.ui.seriedetails;

import app.listeners.CommentsFragment;

/**
 * The source choice for an episode: of a series history entry (holder) or of an anime episode row (owner).
 */
public class EpisodeStreamCallback extends SerieDetailsListener {
    public final SerieDetailsActivity.SerieDetailsHost holder;
    // the same host, by the name the sheet's MX Player row reads it by
    public final SerieDetailsActivity.SerieDetailsHost viewHolder;
    /**
     * This owner hides the superclass field of the same name, so inside this class owner means the
     * comments holder, while SerieDetailsListener's owner is the series host.
     */
    public final CommentsFragment.CommentsHolder owner;

    public EpisodeStreamCallback(SerieDetailsActivity.SerieDetailsHost holder, CommentsFragment.CommentsHolder owner) {
        super(holder);
        // holder, viewHolder and the superclass's owner are always one and the same host
        // reference.
        this.holder = this.viewHolder = holder;
        this.owner = owner;
    }
}
