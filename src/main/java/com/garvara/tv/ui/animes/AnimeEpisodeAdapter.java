/*
 * Builds the source list's stream selector from the anime screen's host: it creates an
 * EpisodeStreamCallback over the host's activity and keeps the host itself.
 */
package com.garvara.tv.ui.animes;



/**
 * The anime screen's source list for a history episode. It is the screen's stream selector too
 * (the web-cast row of its player sheet reads it as one).
 */
public class AnimeEpisodeAdapter extends AnimeStreamSelector {
    public final AnimeDetailsActivity.AnimeDetailsHost listener;

    public AnimeEpisodeAdapter(AnimeDetailsActivity.AnimeDetailsHost listener) {
        super(new AnimeDetailsActivity.EpisodeStreamCallback(listener.activity));
        this.listener = listener;
    }
}
