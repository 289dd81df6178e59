/*
 * RecyclerView adapter that binds each Media in mediaList to a Top10ItemBinding card showing its
 * name, a rank taken from its position, an audio-version label, a rating and a poster. A tap goes
 * to either a media-options listener or a plain media listener, depending on a settings flag.
 * Entry animation runs at most once per position, and the first scroll state change switches it
 * off. showReportDialog builds a separate bottom sheet for reporting an item, prefilled with the
 * user's email. The public fields context, mediaList, settings and navigator are read by binding
 * and the dialog, so the caller must set them first.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Top10ItemBinding;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import app.listeners.MediaClickListener;
import binders.ItemBinder;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter5 extends RecyclerView.Adapter<MediaListAdapter5.MediaViewHolder> {

    /**
     * A null list counts as empty in getItemCount.
     */
    public List<Media> mediaList;
    public Context context;
    public UserPrefs navigator;
    public MediaRepository preferences;
    public ConfigPrefs settings;
    public TokenPrefs presenter;

    /**
     * Highest position animated so far; the starting value of -1 lets position 0 animate first.
     */
    public int lastPosition = -1;
    /**
     * Once set to false, this class never sets it back to true.
     */
    public boolean animateEnabled = true;
    public int layoutRes;

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Top10ItemBinding binding = Top10ItemBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including idle or settling, disables animation for the rest of
        // the adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = holder;
        View view = mediaViewHolder.itemView;

        // Only positions beyond lastPosition animate, so scrolling back never replays the effect.
        // For example, after positions 0 to 5 are bound, rebinding 3 skips the animation.
        if (position > lastPosition) {
            // With animation disabled, the animator is passed -1 instead of the real position.
            final int itemPosition = animateEnabled ? position : -1;
            ItemAnimator.animate(view, itemPosition, this.layoutRes);
            lastPosition = position;
        }

        final Media media = mediaList.get(position);

        Objects.requireNonNull(media);
        holder.binding.genreText.setText(media.getName());
        // These two visibility settings are overridden further down by the highlight check alone.
        if (media.getHighlight() == 1) holder.binding.yearText.setVisibility(View.VISIBLE);
        if (media.getHighlightEnabled() != 1) holder.binding.yearText.setVisibility(View.GONE);

        // Labels take precedence in order: the national flag first, then subtitled, otherwise the
        // third label. For example, national=1 with subtitled=1 shows "Nacional".
        if (media.getNational() == 1) {
            holder.binding.infoContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            holder.binding.overviewText.setText("Nacional");
            holder.binding.overviewText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            holder.binding.infoContainer.setBackgroundColor(Color.parseColor("#a6cb0000"));
            holder.binding.overviewText.setText("Legendado");
        } else {
            holder.binding.infoContainer.setBackgroundColor(Color.parseColor("#a63DDC84"));
            holder.binding.overviewText.setText("Dublado");
        }

        holder.binding.durationText.setText("Tv");
        holder.binding.genreText.setText(media.getName());
        ItemBinder.bindVote(media, holder.binding.voteText);
        // Rank is one-based: position 0 shows 1, written to both titleText and rankText.
        holder.binding.titleText.setText(android.support.v4.media.TextDialogHelpers.textBuilder("").append(position + 1).toString());
        holder.binding.rankText.setText("" + (position + 1));

        // A mediaOptions setting of 1 sends the tap to the options listener with action 1; any
        // other value uses MediaClickListener with code 7.
        if (settings.getSettings().getMediaOptions() == 1) {
            holder.binding.rootLayout.setOnClickListener(new MediaOptionsClickListener(mediaViewHolder, media, position, 1));
        } else {
            holder.binding.rootLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, media, 7));
        }

        if (media.getShowIndicator() == 1) {
            holder.binding.linearContainer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linearContainer.setVisibility(View.GONE);
        }

        // The final visibility of yearText depends only on the highlight flag.
        if (media.getHighlight() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.yearText.setVisibility(View.GONE);
        }
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media, 2.0f, holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, holder.binding.castText);
        ViewUtils.loadThumbnail(context, holder.binding.posterImage, media.getPosterPath());

        List<Genre> genres = media.getGenres();
        for (Genre genre : genres) {
        }
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * The user from navigator must be loaded, since its email is read twice. The title line shows
     * the title for "movie", the name for "serie", and keeps the layout's own text for any other
     * type.
     */
    public void showReportDialog(final Media media) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_report_episode, R.id.design_bottom_sheet, 3, true);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        CryptoUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        // Pinned to the bottom and sized to fill the window.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText post = (EditText) dialog.findViewById(R.id.et_post);
        EditText email = (EditText) dialog.findViewById(R.id.et_email);
        email.setText(android.support.v4.media.TextDialogHelpers.textBuilder("Email: ").append(navigator.loadUser().getEmail()).toString());
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        TextView textView = (TextView) dialog.findViewById(R.id.epoverview);
        TextView numEpisodio = (TextView) dialog.findViewById(R.id.nEpisodio);
        if ("movie".equals(media.getType())) {
            numEpisodio.setText(media.getTitle());
        }

        if ("serie".equals(media.getType())) {
            numEpisodio.setText(media.getName());
        }

        // The media name is what the submit listener receives as the episode identifier.
        String episodeNumber = media.getName();

        String userEmail = navigator.loadUser().getEmail();

        textView.setText(media.getOverview());

        textView.setVisibility(View.VISIBLE);
        numEpisodio.setVisibility(View.VISIBLE);

        ViewUtils.loadImage(context, imageView, media.getPosterPath());

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
        dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener3(dialog, 3));

        // The report button hands both edit fields, the name, the email and the dialog to
        // SearchDialogSubmitListener with action 1.
        dialog.findViewById(R.id.view_report).setOnClickListener(new SearchDialogSubmitListener(this, post, email, episodeNumber, userEmail, dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // This replaces the listener set on bt_close earlier; action 2 dismisses only while the
        // sheet is showing.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * adapter and outer both point to the enclosing adapter; click listeners reach it through
         * the holder.
         */
        public final MediaListAdapter5 adapter = MediaListAdapter5.this;
        public final MediaListAdapter5 outer = MediaListAdapter5.this;
        public static final int VIEW_TYPE = 0;
        public final Top10ItemBinding binding;

        public MediaViewHolder(Top10ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
