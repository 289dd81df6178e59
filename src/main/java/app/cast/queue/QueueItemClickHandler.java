/*
 * Fragment that builds its view in code: a FrameLayout holding an empty-text TextView and an
 * EmptyRecyclerView over a QueueFragment adapter. It links the parts both ways: the adapter's
 * callback points back at this fragment, and the queue manager's single listener field is set to a
 * MultiCallback around the adapter, so queue changes refresh the list.
 */
package app.cast.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.callbacks4.MultiCallback;
import app.listeners.Callback;
import cast.CastQueueManager;

/**
 * The screen of the Cast device's play queue, which the queue rows' clicks act on: jump to,
 * play/pause or remove items through the connected session's media client. An empty queue shows
 * its empty text.
 */
public class QueueItemClickHandler extends Fragment {
    public static final int REQUEST_CODE = 0;

    public CastQueueManager queueManager;

    /** The connected session's media client, or null when no Cast device is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        // queueManager is set in onCreateView, so calling this before the view exists throws
        // NullPointerException.
        return queueManager.getRemoteMediaClient();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        queueManager = CastQueueManager.getInstance(requireContext());
        QueueFragment adapter = new QueueFragment(queueManager);
        adapter.callback = new Callback(this);
        // Replaces any earlier listener, so after the view is recreated only the newest adapter is
        // refreshed.
        queueManager.listener = new MultiCallback(adapter, 0);
        FrameLayout layout = new FrameLayout(requireContext());
        TextView empty = new TextView(requireContext());
        empty.setId(R.id.empty_view);
        empty.setText(R.string.queue_is_empty);
        // The empty text is added first, so the list sits above it; setEmptyView lets
        // EmptyRecyclerView choose which one shows.
        layout.addView(empty);
        EmptyRecyclerView list = new EmptyRecyclerView(requireContext());
        list.setId(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.setEmptyView(empty);
        layout.addView(list);
        return layout;
    }
}
