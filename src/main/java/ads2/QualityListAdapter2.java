/*
 * Lists a media item's links in a RecyclerView, showing each link's server name. A tap on a row
 * title goes to ClickActionListener with action 3, the holder and that link. None of the public
 * fields is set by this class, and items may be null, which gives an empty list. The holder's
 * adapter and outer fields point back to this adapter, which is how QualitySelectionListener
 * reaches the context, provider and selectedMedia.
 */
package ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import favourites.ClickActionListener;
import app.databinding.SubtitleRowBinding;
import playback.PlaybackRequest;
import storage.ConfigPrefs;
import app.episode.MediaLink;

public class QualityListAdapter2 extends RecyclerView.Adapter<QualityListAdapter2.QualityViewHolder> {

    /**
     * May be null. getItemCount then reports 0, so onBindViewHolder is not called.
     */
    public List<MediaLink> items;
    public Context context;
    /**
     * Written by QualitySelectionListener with the request it builds and plays.
     */
    public PlaybackRequest selectedMedia;
    public ItemSelectionListener provider;
    public ConfigPrefs config;
    // the player's controller and the player as the links observer hands them over
    public playbackctl.PlaybackController controller;
    public ItemSelectionListener listener;


    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        public final QualityListAdapter2 adapter = QualityListAdapter2.this;
        /**
         * adapter and outer are the same enclosing QualityListAdapter2.
         */
        public final QualityListAdapter2 outer = QualityListAdapter2.this;

        public QualityViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder qualityViewHolder, int i) {
        // Read through the holder's adapter, which is this instance, so items must not change
        // between the count and the bind.
        MediaLink item = qualityViewHolder.adapter.items.get(i);
        qualityViewHolder.binding.titleText.setText(item.getServer());
        qualityViewHolder.binding.titleText.setOnClickListener(new ClickActionListener(qualityViewHolder, item, 3));

    }


    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new QualityViewHolder(binding) ;
    }


}
