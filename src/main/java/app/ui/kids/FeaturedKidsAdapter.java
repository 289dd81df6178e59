package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: featured titles. */
public class FeaturedKidsAdapter extends PosterRowAdapter {
}
