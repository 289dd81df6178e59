package app.ui.series;

import app.ui.home.PosterRowAdapter;

/** Series tab: most popular series. */
public class PopularSeriesAdapter extends PosterRowAdapter {
}
