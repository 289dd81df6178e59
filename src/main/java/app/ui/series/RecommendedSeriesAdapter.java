package app.ui.series;

import app.ui.home.PosterRowAdapter;

/** Series tab: recommended series. */
public class RecommendedSeriesAdapter extends PosterRowAdapter {
}
