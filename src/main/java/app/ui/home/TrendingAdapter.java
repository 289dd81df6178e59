package app.ui.home;

/** Home row of the trending titles. */
public class TrendingAdapter extends PosterRowAdapter {
}
