/*
 * Adapts DownloadItems to rows of the downloads list. submitList compares a new list with the old
 * one by download id and by sameContent, and each row's holder binds the name, status, byte counts
 * and progress from DownloadInfo. The pause button goes to pauseHandler, and a tap on the row goes
 * to listener.onMenuItemClicked. The popup's delete and share entries go to
 * listener.onItemMenuClicked with the entry's id. DownloadListState is a separate holder that
 * gives the finished-download player its owning DownloadsFragment.
 */
package app.player.action;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

import app.callbacks4.DownloadTask;
import downloads.DownloadsFragment;

/**
 * The downloads list: each row shows the download's name, state and progress, with a button that
 * pauses or resumes it and a menu of actions. Taps go to the screen's listeners.
 */
public class DownloadListActions extends ListAdapter<DownloadItem, DownloadListActions.DownloadItemHolder> {

    /** Acts on a menu entry of a row. */
    public interface ActionCallback {
        /**
         * menuId is the id of the chosen popup entry, R.id.delete_menu or R.id.share_link_menu as
         * the row builds them.
         */
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /** Acts on a tap on a row and on its menu entries. */
    public interface MenuActionListener extends ActionCallback {
        void onMenuItemClicked(DownloadItem item);
    }

    /** Acts on the pause/resume button of a row. */
    public interface DownloadItemHandler {
        void handle(DownloadItem item);
    }

    /** The screen the list belongs to, as the player choices of a finished download reach it. */
    public static class DownloadListState {
        /**
         * This field is static, so one value is shared by every list state.
         */
        public static int state;
        public final DownloadsFragment owner;
        /**
         * owner and outer hold the same fragment.
         */
        public final DownloadsFragment outer;

        public DownloadListState(DownloadsFragment owner) {
            this.owner = owner;
            this.outer = owner;
        }
    }

    private static final DiffUtil.ItemCallback<DownloadItem> DIFF = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            // Rows are matched by download id, so a download whose state changes keeps its row and
            // is rebound rather than removed and inserted again.
            return oldItem.info.id.equals(newItem.info.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            // sameContent decides whether a matched row needs to be rebound.
            return oldItem.sameContent(newItem);
        }
    };

    public final MenuActionListener listener;
    public final DownloadItemHandler pauseHandler;

    public DownloadListActions(MenuActionListener listener, DownloadItemHandler pauseHandler) {
        super(DIFF);
        this.listener = listener;
        this.pauseHandler = pauseHandler;
    }

    public void setItems(List<DownloadItem> items) {
        // The diff is worked out asynchronously, so the rows update after this returns.
        submitList(items);
    }

    @NonNull
    @Override
    public DownloadItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false);
        return new DownloadItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadItemHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** The state of a download as the list says it. */
    public static String statusText(Context context, DownloadInfo info) {
        // Each known DownloadTask status maps to its own string. Any other code shows the error
        // string, formatted with the code itself.
        switch (info.statusCode) {
            case DownloadTask.STATUS_PENDING:
                return context.getString(R.string.download_status_pending);
            case DownloadTask.STATUS_RUNNING:
                return context.getString(R.string.download_status_running);
            case DownloadTask.STATUS_PAUSED:
                return context.getString(R.string.download_status_paused);
            case DownloadTask.STATUS_WAITING_TO_RETRY:
                return context.getString(R.string.download_status_waiting_to_retry);
            case DownloadTask.STATUS_WAITING_FOR_NETWORK:
                return context.getString(R.string.download_status_waiting_for_network);
            case DownloadTask.STATUS_STOPPED:
                return context.getString(R.string.download_status_stopped);
            case DownloadTask.STATUS_SUCCESS:
                return context.getString(R.string.download_status_finished);
            default:
                return context.getString(R.string.download_status_error, info.statusCode);
        }
    }

    public static class DownloadItemHolder extends RecyclerView.ViewHolder implements ActionCallback {
        final DownloadListActions adapter;
        final TextView title;
        final TextView status;
        final TextView size;
        final ProgressBar progress;
        final ImageButton pauseButton;
        final ImageButton menuButton;
        DownloadItem item;

        DownloadItemHolder(View itemView, DownloadListActions adapter) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.download_title);
            status = itemView.findViewById(R.id.download_status);
            size = itemView.findViewById(R.id.download_size);
            progress = itemView.findViewById(R.id.download_progress);
            pauseButton = itemView.findViewById(R.id.pause_button);
            menuButton = itemView.findViewById(R.id.menu_button);
        }

        /**
         * Listeners are set again on every bind because holders are recycled. The lambdas capture
         * the item passed here, so a tap acts on the item this row currently shows.
         */
        void bind(DownloadItem item) {
            this.item = item;
            Context context = itemView.getContext();
            DownloadInfo info = item.info;
            // The media name is preferred, and the file name is used when it is null.
            title.setText(info.mediaName != null ? info.mediaName : info.fileName);
            status.setText(statusText(context, info));
            long done = item.getDownloadedBytes();
            int percent = item.getProgress();
            boolean finished = info.statusCode == DownloadTask.STATUS_SUCCESS;
            progress.setVisibility(finished ? View.GONE : View.VISIBLE);
            // The bar is indeterminate only while the download is running with a negative
            // progress, meaning its share is unknown. A pending download with negative progress
            // shows an empty bar instead.
            progress.setIndeterminate(percent < 0 && info.statusCode == DownloadTask.STATUS_RUNNING);
            // Negative progress is clamped to 0, so the bar never receives a negative value.
            progress.setProgress(Math.max(0, percent));
            // A negative total means the size is unknown, so only the downloaded bytes are shown.
            // Otherwise both sizes appear, such as "1.2 MB / 10 MB".
            size.setText(info.totalBytes >= 0
                    ? Formatter.formatFileSize(context, done) + " / " + Formatter.formatFileSize(context, info.totalBytes)
                    : Formatter.formatFileSize(context, done));
            // Pending counts as running, so a queued download's button offers pause rather than
            // resume.
            boolean running = info.statusCode == DownloadTask.STATUS_RUNNING || info.statusCode == DownloadTask.STATUS_PENDING;
            // Finished downloads hide both the progress bar and the pause button.
            pauseButton.setVisibility(finished ? View.GONE : View.VISIBLE);
            pauseButton.setImageResource(running ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            pauseButton.setContentDescription(context.getString(running ? R.string.pause : R.string.resume));
            pauseButton.setOnClickListener(v -> adapter.pauseHandler.handle(item));
            itemView.setOnClickListener(v -> adapter.listener.onMenuItemClicked(item));
            menuButton.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                // The order values 0 and 1 put delete above share.
                popup.getMenu().add(0, R.id.delete_menu, 0, R.string.delete);
                popup.getMenu().add(0, R.id.share_link_menu, 1, R.string.share_link);
                popup.setOnMenuItemClickListener(menuItem -> {
                    // The click is routed through the holder's onItemMenuClicked, which forwards
                    // it to the adapter's listener; returning true marks the menu click as
                    // handled.
                    onItemMenuClicked(menuItem.getItemId(), item);
                    return true;
                });
                popup.show();
            });
        }

        @Override
        public void onItemMenuClicked(int menuId, DownloadItem item) {
            adapter.listener.onItemMenuClicked(menuId, item);
        }
    }
}
