package com.garvara.tv.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

import cast.CastQueueManager;

/**
 * The Cast device's play queue; tapping an entry plays it on the device. With no Cast session
 * connected there is no queue and the screen closes.
 */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastQueueManager queueManager = CastQueueManager.getInstance(this);
        if (queueManager.getRemoteMediaClient() == null) {
            finish();
            return;
        }
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : queueManager.items) {
            titles.add(String.valueOf(item.getItemId()));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> queueManager.getRemoteMediaClient()
                .queueJumpToItem(queueManager.getItem(position).getItemId(), null));
        setContentView(listView);
    }
}
