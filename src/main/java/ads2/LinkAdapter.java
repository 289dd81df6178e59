/*
 * RecyclerView adapter that lists media links as rows reading "language - server". Each row gets a
 * MultiActionClickListener built from the holder, the link and 5. Binding also points controlsHost
 * and playerListener at owner, so both fields stay unset until the first row is bound.
 */
package ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubtitleRowBinding;
import app.moviedetails.listeners.MultiActionClickListener;
import playback.PlaybackRequest;
import app.episode.MediaLink;
import storage.ConfigPrefs;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter {
    public List<MediaLink> links;
    public ItemSelectionListener owner;
    public ConfigPrefs listener;
    public Context context;
    public PlaybackRequest linkResolver;
    /** The player that hides its controls once a link starts: the owner. */
    public ItemSelectionListener controlsHost;
    public ItemSelectionListener playerListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting links to null shows no rows.
        return links != null ? links.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MediaLink link = links.get(i);
        LinkViewHolder holder = (LinkViewHolder) viewHolder;
        // Both fields are refreshed from owner on every bind, so a later change to owner takes
        // effect at the next bind.
        controlsHost = playerListener = owner;
        holder.binding.titleText.setText(link.getLang() + " - " + link.getServer());
        holder.binding.titleText.setOnClickListener(new MultiActionClickListener(holder, link, 5));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows reuse the subtitle row layout. attachToParent is false because RecyclerView adds
        // the view to the parent itself.
        final SubtitleRowBinding v = SubtitleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);

        return new LinkViewHolder(v);
    }
    /**
     * Holder for a link row
     */
    public  class LinkViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SubtitleRowBinding binding;
        /**
         * Both fields hold the same enclosing adapter.
         */
        public final LinkAdapter adapter = LinkAdapter.this;
        public final LinkAdapter linkAdapter = LinkAdapter.this;

        public LinkViewHolder(SubtitleRowBinding itemSubtitleBinding) {
            super(itemSubtitleBinding.getRoot());
            binding = itemSubtitleBinding;

        }

    }
}
