/*
 * A spinner selection listener that finds its player through a GenresListCallback. It reads
 * callback.player on every pick instead of keeping its own copy, stores the picked index in
 * genrePosition and posts the Genre's id as a string to stringLiveData. Clearing the selection
 * does nothing.
 */
package com.garvara.tv.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.garvara.tv.data.model.genres.Genre;

import app.player.ads.GenresListCallback;

/**
 * A genre picked in the player's anime episodes panel: the position is kept for the next time the list
 * fills, and the genre's id becomes the player's genre query (stringLiveData).
 */
public final class GenreListSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresListCallback callback;

    public GenreListSelectionListener(GenresListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = callback.player;
        // Each spinner item must be a Genre, or this cast throws ClassCastException.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        player.genrePosition = position;
        player.stringLiveData.setValue(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
