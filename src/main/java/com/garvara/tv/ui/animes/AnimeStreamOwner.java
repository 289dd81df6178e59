/*
 * Extends the source list with two more fields that both hold the host passed in; the superclass
 * also stores that host as listener.
 */
package com.garvara.tv.ui.animes;



/**
 * The anime screen's source choice for a history episode.
 */
public class AnimeStreamOwner extends AnimeEpisodeAdapter {
    public final AnimeDetailsActivity.AnimeDetailsHost holder;
    public final AnimeDetailsActivity.AnimeDetailsHost adapter;

    public AnimeStreamOwner(AnimeDetailsActivity.AnimeDetailsHost holder) {
        super(holder);
        this.holder = holder;
        this.adapter = holder;
    }
}
