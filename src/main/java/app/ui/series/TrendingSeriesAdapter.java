package app.ui.series;

import app.ui.home.PosterRowAdapter;

/** Series tab: trending series. */
public class TrendingSeriesAdapter extends PosterRowAdapter {
}
