package app.ui.home;

/** Home row of the animes. */
public class AnimeListAdapter extends PosterRowAdapter {
}
