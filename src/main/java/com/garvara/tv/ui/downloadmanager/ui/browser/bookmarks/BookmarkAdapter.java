/*
 * Shows bookmarks in a RecyclerView through ListAdapter, which diffs each submitted list against
 * the previous one, first by url and then by content. Row taps go to the ClickListener unless
 * listState.selectionMode is set. A row's popup menu sends the chosen item id, with the bookmark,
 * to the BookmarkMenuHost, which carries out the choice.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import java.util.List;

/**
 * The bookmarks list: a row shows a bookmark's name and address; a tap opens it, its menu
 * deletes, edits or shares it.
 */
public class BookmarkAdapter extends ListAdapter<BrowserBookmarkItem, BookmarkAdapter.BookmarkHolder> {

    /** What the list's screen does with a tapped bookmark. */
    public interface ClickListener {
        void onItemClicked(BrowserBookmarkItem item);
    }

    /** Whether the list is picking bookmarks (a tap then opens nothing). */
    public static class BookmarkListState {
        public static int state;
        public boolean selectionMode;
    }

    /**
     * Rows are matched by url, so a renamed bookmark keeps its row and is only rebound. Urls must
     * be non-null, since equals is called on them.
     */
    private static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.url.equals(newItem.url);
        }

        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.sameContent(newItem);
        }
    };

    public final ClickListener listener;
    public final BookmarkMenuSupport.BookmarkMenuHost menuHost;
    public final BookmarkListState listState = new BookmarkListState();

    public BookmarkAdapter(ClickListener listener, BookmarkMenuSupport.BookmarkMenuHost menuHost) {
        super(DIFF);
        this.listener = listener;
        this.menuHost = menuHost;
    }

    public void setItems(List<BrowserBookmarkItem> items) {
        // submitList diffs off the main thread and ignores a list instance it already holds, so
        // callers must pass a new list for each change.
        submitList(items);
    }

    @NonNull
    @Override
    public BookmarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookmarkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);
        holder.name.setText(item.name);
        holder.url.setText(item.url);
        // Listeners are set on each bind and capture the bound item, so a recycled holder always
        // acts on its current bookmark.
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing while selectionMode is set.
            if (!listState.selectionMode) {
                listener.onItemClicked(item);
            }
        });
        holder.menu.setOnClickListener(v -> {
            // The popup is built on each tap. This adapter does not interpret the menu ids; it
            // forwards whichever one is chosen.
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.browser_bookmark_popup);
            popup.setOnMenuItemClickListener(menuItem -> {
                menuHost.onBookmarkMenuClicked(menuItem.getItemId(), item);
                return true;
            });
            popup.show();
        });
    }

    /**
     * Looks the row's views up once, when the holder is created.
     */
    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView url;
        final View menu;

        BookmarkHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmark_name);
            url = itemView.findViewById(R.id.bookmark_url);
            menu = itemView.findViewById(R.id.bookmark_menu);
        }
    }
}
