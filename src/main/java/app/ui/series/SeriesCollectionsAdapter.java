package app.ui.series;

import app.ui.home.PosterRowAdapter;

/** Series tab: collections. */
public class SeriesCollectionsAdapter extends PosterRowAdapter {
}
