package app.ui.home;

/** Home row of the recently added series. */
public class SuggestionsAdapter extends PosterRowAdapter {
}
