package com.garvara.tv.ui.seriedetails;

import app.listeners.CommentsFragment;

/**
 * The source choice for an episode: of a series history entry (holder) or of an anime episode row (owner).
 */
public class EpisodeStreamCallback extends SerieDetailsListener {
    public final SerieDetailsActivity.SerieDetailsHost holder;
    public final CommentsFragment.CommentsHolder owner;

    public EpisodeStreamCallback(SerieDetailsActivity.SerieDetailsHost holder, CommentsFragment.CommentsHolder owner) {
        super(holder);
        this.holder = holder;
        this.owner = owner;
    }
}
