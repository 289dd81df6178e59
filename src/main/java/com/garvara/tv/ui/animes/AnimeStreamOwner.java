package com.garvara.tv.ui.animes;



/**
 * The anime screen's source choice for a history episode.
 */
public class AnimeStreamOwner {
    public final AnimeDetailsActivity.AnimeDetailsHost holder;

    public AnimeStreamOwner(AnimeDetailsActivity.AnimeDetailsHost holder) {
        this.holder = holder;
    }
}
