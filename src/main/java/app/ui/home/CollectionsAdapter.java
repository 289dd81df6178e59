package app.ui.home;

/** Home row of the collections. */
public class CollectionsAdapter extends PosterRowAdapter {
}
