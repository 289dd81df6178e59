package app.ui.home;

/** Home row of the most popular titles. */
public class PopularAdapter extends PosterRowAdapter {
}
