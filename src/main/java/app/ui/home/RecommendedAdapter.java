package app.ui.home;

/** Home row of the recommended titles. */
public class RecommendedAdapter extends PosterRowAdapter {
}
