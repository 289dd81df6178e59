/*
 * A spinner selection listener that holds an EasyPlexMainPlayer. Each pick stores the picked index
 * in player.genrePosition, then posts the picked Genre's id, as a string, to
 * player.stringLiveData. When the selection is cleared, nothing happens.
 */
package com.garvara.tv.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.garvara.tv.data.model.genres.Genre;

/**
 * A genre picked in the player's genres panel: the position is kept for the next time the list
 * fills, and the genre's id becomes the player's genre query (stringLiveData).
 */
public final class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;

    public GenreItemSelectedListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = this.player;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        // The position is stored before setValue, so an observer that LiveData calls at once on
        // the main thread already reads the new position.
        player.genrePosition = position;
        player.stringLiveData.setValue(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
