package app.ui.home;

/** Home row of the pinned titles. */
public class PicksAdapter extends PosterRowAdapter {
}
