/*
 * Builds a one-button screen that toggles playback on the remote media client taken from
 * CastQueueManager. It has no layout file: a Button created in code is the whole content view.
 * When no client is returned, the screen closes before any view is built.
 */
package com.garvara.tv.ui.player.cast;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastQueueManager;

/**
 * Full-screen controls for what plays on the Cast device: play/pause toggles the device's
 * playback. With no Cast session connected there is nothing to control and the screen closes.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteMediaClient remoteMediaClient = CastQueueManager.getInstance(this).getRemoteMediaClient();
        if (remoteMediaClient == null) {
            finish();
            // finish() only schedules the closing, so without this return the button would still
            // be built around a null client.
            return;
        }
        Button playPause = new Button(this);
        // The label uses the platform's "OK" string.
        playPause.setText(android.R.string.ok);
        playPause.setOnClickListener(view -> remoteMediaClient.togglePlayback());
        setContentView(playPause);
    }
}
