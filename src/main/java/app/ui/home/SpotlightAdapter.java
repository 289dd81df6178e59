package app.ui.home;

/** Home row of this week's new titles. */
public class SpotlightAdapter extends PosterRowAdapter {
}
