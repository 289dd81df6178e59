package app.ui.series;

import app.ui.home.PosterRowAdapter;

/** Series tab: featured series. */
public class FeaturedSeriesAdapter extends PosterRowAdapter {
}
