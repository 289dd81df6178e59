/*
 * RecyclerView adapter that shows one row per MediaLink in qualities, titled with the link's title
 * and subtitle. The second text is visible only when the link's badge is 1. Tapping a title hands
 * the row's holder and link to a MediaActionListener, along with the constant 9. The public fields
 * are set from outside. The holder exposes this adapter, so quality callbacks can reach context,
 * playerHandler and selectedSource through it.
 */
package ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.MediaActionListener;

import app.databinding.SubtitleRowBinding;

import playback.PlaybackRequest;

import app.episode.MediaLink;

import storage.ConfigPrefs;

import java.util.List;

/**
 * Quality list used to bind selectable options.
 */
public class QualityListAdapter extends RecyclerView.Adapter {
    public List<MediaLink> qualities;
    public PlaybackRequest selectedSource;
    public ItemSelectionListener playerHandler;
    public ConfigPrefs resourceProvider;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return qualities != null ? qualities.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityHolder = (QualityViewHolder) holder;
        final MediaLink data = qualityHolder.adapter.qualities.get(position);
        // Example: title "Server 1" and subtitle "1080p" show as "Server 1 - 1080p".
        qualityHolder.binding.titleText.setText(data.getTitle() + " - " + data.getSubtitle());
        // Any badge other than 1, such as 0 or 2, hides the subtitle text with GONE, so it takes
        // no space in the row.
        if (data.getBadge() == 1) {
            qualityHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            qualityHolder.binding.subtitleText.setVisibility(View.GONE);
        }
        qualityHolder.binding.titleText.setOnClickListener(new MediaActionListener(qualityHolder, data, 9));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QualityViewHolder(binding);
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        // Enclosing adapter, exposed to the listeners that receive this holder
        public final QualityListAdapter adapter = QualityListAdapter.this;
        public final SubtitleRowBinding binding;

        public QualityViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
