/*
 * Adapter that draws one mini_player row per item of the Cast queue manager, showing the item's
 * id, and tags four views of every row with its MediaQueueItem. Each of those views gets a
 * ClickDispatcher of kind 5 pointing back at this adapter, so the click reaches the screen through
 * callback. Count and items are read from the manager on every bind, so a refresh from its
 * listener is enough to show changes.
 */
package app.cast.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.google.android.gms.cast.MediaQueueItem;

import app.ui.listeners.ClickDispatcher;
import cast.CastQueueManager;

/**
 * The list of the Cast device's play queue. Its rows' clicks (ui.listeners.ClickDispatcher kind 5)
 * go to callback, which holds the queue screen; the queue manager's listener
 * (callbacks4.MultiCallback) refreshes it. With no Cast device found there is no queue to show.
 */
public class QueueFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed Object so any handler fits; QueueItemClickHandler sets it before the list is shown.
     */
    public Object callback;
    public final CastQueueManager queueManager;

    public QueueFragment(CastQueueManager queueManager) {
        this.queueManager = queueManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.mini_player, parent, false);
        // The row's root takes the container id, so findViewById for container in onBindViewHolder
        // returns the row itself and the whole row is clickable.
        row.setId(R.id.container);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaQueueItem item = queueManager.getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.textView1)).setText(String.valueOf(item.getItemId()));
        // The layout must hold all four ids; a missing one leaves view null and setOnClickListener
        // throws.
        for (int id : new int[] {R.id.container, R.id.play_pause, R.id.play_upcoming, R.id.stop_upcoming}) {
            View view = holder.itemView.findViewById(id);
            // The item rides on the view's tag, so the shared dispatcher can tell which queue
            // entry was clicked without knowing the position.
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(new ClickDispatcher(this, 5));
        }
    }

    @Override
    public int getItemCount() {
        return queueManager.getCount();
    }
}
