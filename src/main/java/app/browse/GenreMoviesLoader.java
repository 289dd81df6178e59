/*
 * Holds the genre screen it loads for; the observer reads owner to reach that screen's list.
 */
package app.browse;

/**
 * Loads the movies of a genre for a genre screen; each page LiveDataObserver kind 3 receives goes
 * to the owner's list.
 */
public class GenreMoviesLoader {
    public final GenresFragment3 owner;

    public GenreMoviesLoader(GenresFragment3 owner) {
        this.owner = owner;
    }
}
