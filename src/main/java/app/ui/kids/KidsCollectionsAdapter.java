package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: collections. */
public class KidsCollectionsAdapter extends PosterRowAdapter {
}
