package app.ui.home;

/** Home row of the titles picked for the user ("choosed"). */
public class HighlightsAdapter extends PosterRowAdapter {
}
