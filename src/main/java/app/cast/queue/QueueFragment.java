package app.cast.queue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the Cast device's play queue. Its rows' clicks (ui.listeners.ClickDispatcher kind 5)
 * go to callback, which holds the queue screen; the queue manager's listener
 * (callbacks4.MultiCallback) refreshes it. The rows are bound by the screen that shows the list;
 * with no Cast device found there is no queue to show.
 */
public abstract class QueueFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object callback;
}
