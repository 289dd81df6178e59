package app.ui.home;

/** Home row of the latest releases. */
public class AnimeRowHolder extends PosterRowAdapter {
}
