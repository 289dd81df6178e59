/*
 * Holds the current folder's entries in its own sorted list and binds each one to an inflated row
 * with its name, a folder or file icon and its enabled state. Taps on enabled rows go to the
 * ClickListener given at construction.
 */
package com.garvara.tv.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import filemanager.FileNode;
import filemanager.FileNodeComparator;

/**
 * The entries of the file manager's current folder: folders first, then files, by name. A disabled
 * entry (a file while picking a folder) is shown greyed and does not react.
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {

    public interface ClickListener {
        void onItemClicked(FileNode item);
    }

    /**
     * setItems keeps this list sorted and notifies the view; changing it elsewhere does neither.
     */
    public final List<FileNode> items = new ArrayList<>();

    public final ClickListener listener;

    public FileManagerAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given entries, so sorting never touches the caller's list; an empty list clears
     * the view.
     */
    public void setItems(List<FileNode> list) {
        items.clear();
        items.addAll(list);
        // Sorted after adding and before notifying, so the first bind already sees the final
        // order.
        Collections.sort(items, FileNodeComparator.BY_NAME_ORDER);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileNode item = items.get(position);
        holder.name.setText(item.name);
        holder.icon.setImageResource(item.isDirectory() ? R.drawable.ic_folder_grey600_24dp : R.drawable.ic_file_grey600_24dp);
        // Every bind sets enabled state, alpha and listener, so a recycled row never keeps a
        // previous entry's state; a disabled row gets half opacity and no listener.
        holder.itemView.setEnabled(item.enabled);
        holder.itemView.setAlpha(item.enabled ? 1f : 0.5f);
        holder.itemView.setOnClickListener(item.enabled ? v -> listener.onItemClicked(item) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView icon;

        /**
         * Views are looked up once per row and reused on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.file_name);
            icon = itemView.findViewById(R.id.file_icon);
        }
    }
}
