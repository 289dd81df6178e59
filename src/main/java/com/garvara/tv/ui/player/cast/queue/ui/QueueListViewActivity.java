/*
 * Hosts the QueueItemClickHandler fragment as the activity's whole content, placed in
 * android.R.id.content. The activity has no layout or logic of its own.
 */
package com.garvara.tv.ui.player.cast.queue.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.queue.QueueItemClickHandler;

/**
 * The Cast device's play queue (app.cast.queue.QueueItemClickHandler); tapping an entry plays it
 * on the device. With no Cast session connected the queue is empty.
 */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would put a second copy on the screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new QueueItemClickHandler())
                    .commit();
        }
    }
}
