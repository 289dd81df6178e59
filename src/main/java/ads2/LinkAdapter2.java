/*
 * Shows a list of subtitle tracks in a RecyclerView, with one text row per track. bindItems swaps
 * in a new list and asks for a redraw. Binding a row puts the track's language on screen and gives
 * the row a click listener built from that track.
 */
package ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.external.SubtitleTrack;
import app.moviedetails.listeners.ActionClickListener2;
import playback.PlaybackRequest;

public class LinkAdapter2 extends RecyclerView.Adapter {
    /**
     * Null until bindItems runs; getItemCount reports 0 while it is null.
     */
    public List<SubtitleTrack> items;
    public PlaybackRequest playbackInfo;
    public Context context;
    public ItemSelectionListener itemClickListener;
    public String sourceKey;

    /**
     * Items are replaced by reference and a full redraw is requested. The listener and context are
     * stored after the request; onBindViewHolder reads neither of them.
     */
    public void bindItems(List<SubtitleTrack> items, ItemSelectionListener itemClickListener, Context mContext) {
        this.items = items;
        notifyDataSetChanged();
        this.itemClickListener = itemClickListener;
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a list can be drawn before bindItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder h = (LinkViewHolder) holder;
        // position comes from getItemCount, so it stays inside items.size() while the same list is
        // bound.
        SubtitleTrack item = items.get(position);
        String id = item.getLink();
        String title = item.getLang();
        String subtitle = item.getType();

        h.binding.titleText.setText(item.getLang());
        // The listener gets the holder, the track, its type, its language and its link, in that
        // order, plus the constant 1.
        h.binding.titleText.setOnClickListener(new ActionClickListener2(h, item, subtitle, title, id, 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LinkViewHolder(binding);
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final SubtitleRowBinding binding;
        /**
         * adapter and outer both point to the enclosing adapter.
         */
        public final LinkAdapter2 adapter = LinkAdapter2.this;
        public final LinkAdapter2 outer = LinkAdapter2.this;

        public LinkViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
