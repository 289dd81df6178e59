package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: latest titles. */
public class LatestKidsAdapter extends PosterRowAdapter {
}
