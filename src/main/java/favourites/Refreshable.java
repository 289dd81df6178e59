/*
 * Tells a page whether it is now visible; FavouriteMoviesFragment reloads its data when it
 * receives true.
 */
package favourites;

public interface Refreshable {
    void onVisibilityChanged(boolean isVisible);
}
