/*
 * Binds a list of Media items into featured cards in a RecyclerView and builds the pop-up detail
 * dialogs those cards lead to. onBindViewHolder fills each card from one Media, picks its click
 * listeners from the item's type string and from the featured card mode in settingsManager, and
 * shows or hides sections from the item's integer flags. Entry animation depends on two shared
 * fields: lastAnimatedPosition keeps a position from animating twice, and the scroll listener
 * added in onAttachedToRecyclerView clears animateItems on the first scroll state change. The
 * three static show methods build the same bottom-aligned, full-size dialog from one layout and
 * differ in the listeners and text binders they attach.
 */
package app.ui.media2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.WindowAttributeHelpers;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ErrorFormatter;
import helpers.MediaTextBinder;
import helpers.StringHelper;
import helpers.TextFormatter;
import display.MediaInfoBinder;
import utils.ItemAnimator;
import utils.ViewUtils;
import app.databinding.FeaturedItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.player.action.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler2;
import app.listeners.DialogButtonClickListener;
import app.listeners.MediaActionListener;
import app.listeners.MediaCardClickListener;
import app.listeners.MultiClickListener;
import app.ads.MediaClickListener;
import app.clicks.ClickHandler;
import app.clicks.DialogDismissListener;
import imaging.ImageLoader;
import storage.ConfigPrefs;
import storage.TokenPrefs;

import com.adcolony.sdk.WindowLabelHelpers;
import com.adcolony.sdk.WindowCastHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter2 extends RecyclerView.Adapter {

    /**
     * Read by getItemCount and onBindViewHolder; a null list gives zero items rather than an
     * error.
     */
    public List<Media> mediaList;
    public Context context;

    public ConfigPrefs settingsManager;
    public TokenPrefs accountManager;
    public SharedPreferences prefs;

    /**
     * Passed unchanged to ItemAnimator.animate on every first-time bind of a position.
     */
    public int layoutMode;

    /**
     * Highest position already handed to the animator. It starts at RecyclerView.NO_POSITION (-1),
     * so position 0 qualifies on the first bind.
     */
    public int lastAnimatedPosition = RecyclerView.NO_POSITION;
    /**
     * Once the scroll listener clears this flag, nothing in this class sets it back to true. After
     * the first scroll state change, new cards get -1 in place of their position.
     */
    public boolean animateItems = true;

    /**
     * Holds the inflated card binding; adapter and outer both refer to the enclosing adapter
     * instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public final FeaturedItemBinding binding;
        public final MediaAdapter2 outer = MediaAdapter2.this;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(FeaturedItemBinding featuredItemBinding) {
            super(featuredItemBinding.getRoot());
            this.binding = featuredItemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself. The parent is
        // still passed so the card root's layout params are resolved against it.
        FeaturedItemBinding binding = FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the first touch on the list, turns off per-position
        // animation for all later binds.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final View itemView = viewHolder.itemView;
        // -1 stays as the animate position when animateItems is false, so the animator is still
        // called but without the item's index.
        int animatePosition = -1;
        // Only positions beyond the furthest one already bound are animated, so scrolling back
        // never replays the effect. Example: after binding 0 to 4, lastAnimatedPosition is 4;
        // rebinding 2 skips this block, while binding 5 animates and raises it to 5.
        if (position > lastAnimatedPosition) {
            if (this.animateItems) {
                animatePosition = position;
            }
            ItemAnimator.animate(itemView, animatePosition, layoutMode);
            lastAnimatedPosition = position;
        }
        final Media media = mediaList.get(position);

        // Only RTL locales get the mirrored title background; in other locales the layout's own
        // background is left in place.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // A null label hides the overview text; any non-null label, even an empty one, shows it.
        if(media.getLabel() != null) {
            viewHolder.binding.overviewText.setText(media.getLabel());
            viewHolder.binding.overviewText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.overviewText.setVisibility(View.GONE);
        }
        // Each branch picks its own listener classes and action codes. A type that matches none of
        // the three cases sets no listener or runtime text here, so the recycled views keep what
        // an earlier bind gave them.
        switch (media.getType()) {
            case "movie":
                // In mode 1 only the badge frame gets a listener and runtimeText is left
                // untouched. Any other mode also wires yearText and writes the title. Movies use
                // getTitle, while series and anime below use getName.
                if (this.settingsManager.loadConfig().getFeaturedCardMode() == 1) {
                    viewHolder.binding.badgeFrame.setOnClickListener(new MultiClickListener(viewHolder, media, 18));
                } else {
                    viewHolder.binding.badgeFrame.setOnClickListener(new ClickHandler2(viewHolder, media, 18));
                    viewHolder.binding.yearText.setOnClickListener(new MediaClickListener(viewHolder, media, 14));
                    viewHolder.binding.runtimeText.setText(media.getTitle());
                }
                viewHolder.binding.descriptionText.setText(media.getOverview());
                break;
                case "serie":
                    if (this.settingsManager.loadConfig().getFeaturedCardMode() == 1) {
                        viewHolder.binding.badgeFrame.setOnClickListener(new ActionClickListener(viewHolder, media, 12));
                    } else {
                        viewHolder.binding.badgeFrame.setOnClickListener(new MediaActionListener(viewHolder, media, 18));
                        viewHolder.binding.yearText.setOnClickListener(new ActionClickListener4(viewHolder, media, 18));
                        viewHolder.binding.runtimeText.setText(media.getName());
                    }
                    viewHolder.binding.descriptionText.setText(media.getOverview());
                break;
            case "anime":
                if (this.settingsManager.loadConfig().getFeaturedCardMode() == 1) {
                    viewHolder.binding.badgeFrame.setOnClickListener(new ClickDispatcher3(viewHolder, media, 17));
                } else {
                    viewHolder.binding.badgeFrame.setOnClickListener(new MediaCardClickListener(viewHolder, media, 18));
                    viewHolder.binding.yearText.setOnClickListener(new ClickHandler(viewHolder, media, 19));
                    viewHolder.binding.runtimeText.setText(media.getName());
                }

                viewHolder.binding.descriptionText.setText(media.getOverview());
                break;
        }
        // Each of these five flags shows its section only when it equals exactly 1. A value of 0
        // or anything else hides it with GONE, so its space collapses.
        if(media.getCardFlag() == 1) {
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }
        if(media.getInfoFlag() == 1) {
            viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.infoLayout.setVisibility(View.GONE);
        }
        if(media.getSecondaryCardFlag() == 1) {
            viewHolder.binding.secondaryCardView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.secondaryCardView.setVisibility(View.GONE);
        }
        if(media.getRootFlag() == 1) {
            viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rootLayout.setVisibility(View.GONE);
        }
        if(media.getGenreFlag() == 1) {
            viewHolder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.genreText.setVisibility(View.GONE);
        }
        DialogRatingHelpers.setRatingStars(media, 2.0f, viewHolder.binding.ratingBar);
        WindowLabelHelpers.showVoteAverage(media, viewHolder.binding.extraText);
        // The poster is loaded with the adapter's context, not the holder's view context.
        ViewUtils.loadImage(context, viewHolder.binding.posterImage, media.getPosterPath());
    }

    /**
     * Called with the adapter whose context the dialog is built on; the theme argument is not read
     * in this method.
     */
    public static void showMovieDialog(final MediaAdapter2 mediaAdapter, final Media media, String theme) {
        Dialog dialog = new Dialog(mediaAdapter.context);
        // The helper chain applies the miniplay layout to the dialog and returns window layout
        // params, on which the dialog animation style is then set.
        WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Attributes are copied from the dialog first, so only gravity, width and height are
        // overridden below.
        WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog fills the screen in both
        // directions and is anchored to the bottom.
        params.width = -1;
        params.height = -1;
        final TextView text_view_video_next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = dialog.findViewById(R.id.text_overview_label);
        final TextView view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
        final ImageView next_cover_media = dialog.findViewById(R.id.next_cover_media);
        final TextView myear = dialog.findViewById(R.id.myear);
        final TextView mtime = dialog.findViewById(R.id.mtime);
        final TextView mgenres = dialog.findViewById(R.id.mgenres);
        final LinearLayout PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout PlayButtonIcon2 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout shareIcon = dialog.findViewById(R.id.shareIcon);
        final LinearLayout ButtonPlayTrailer = dialog.findViewById(R.id.ButtonPlayTrailer);

        // MediaOpenClickListener treats action 1 as its default branch, so this play button opens
        // MovieDetailsActivity once the forced-login check passes.
        PlayButtonIcon.setOnClickListener(new MediaOpenClickListener(mediaAdapter, media, 1));
        PlayButtonIcon2.setOnClickListener(new ShareDetailsClickListener(mediaAdapter, media, 1));
        shareIcon.setOnClickListener(new TrailerShareClickListener(mediaAdapter, media, 1));
        ButtonPlayTrailer.setOnClickListener(new ClickActionListener(mediaAdapter, media, 20));

        // Builds the runtime text with a " min " suffix in mtime, then fills the rating, release
        // date, year and overview views from the same Media.
        text_overview_label.setText(TextFormatter.bindMediaDetails(media, StringHelper.bindMediaInfo(media, ErrorFormatter.buildString(mtime, 0, ""), " min ", mtime, ""), view_movie_rating, text_view_video_next_release_date, myear));
        // The close button gets no click listener here; the helper receives the bound cover view
        android.support.v4.media.b_2.e(dialog, 10,
                com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter.context)),
                DiskCacheStrategy.ALL, next_cover_media, dialog, R.id.bt_close), params);
    }

    /**
     * Same window setup as showMovieDialog, but the text is bound through MediaTextBinder with a
     * fixed series label, and no genres view is looked up.
     */
    public static void showSerieDialog(final MediaAdapter2 mediaAdapter, final Media media, String theme) {
        Dialog dialog = new Dialog(mediaAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -1;
        final TextView text_view_video_next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = dialog.findViewById(R.id.text_overview_label);
        final TextView view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
        final ImageView next_cover_media = dialog.findViewById(R.id.next_cover_media);
        final TextView myear = dialog.findViewById(R.id.myear);
        final TextView mtime = dialog.findViewById(R.id.mtime);
        final LinearLayout PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout PlayButtonIcon2 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout shareIcon = dialog.findViewById(R.id.shareIcon);
        final LinearLayout ButtonPlayTrailer = dialog.findViewById(R.id.ButtonPlayTrailer);

        PlayButtonIcon.setOnClickListener(new MultiClickListener(mediaAdapter, media, 17));
        PlayButtonIcon2.setOnClickListener(new ClickHandler2(mediaAdapter, media, 17));
        shareIcon.setOnClickListener(new MediaClickListener(mediaAdapter, media, 13));
        ButtonPlayTrailer.setOnClickListener(new ActionClickListener(mediaAdapter, media, 11));

        MediaInfoBinder.bind(myear, MediaTextBinder.bindMediaText(mtime, "Série", media, text_view_video_next_release_date, view_movie_rating), media, text_overview_label);
        // The cover is loaded with a full disk cache strategy, and the view returned for bt_close
        // receives a DialogDismissListener holding this dialog.
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter.context)), DiskCacheStrategy.ALL,
                next_cover_media, dialog, R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
        l_2.c(dialog, 11, dialog.findViewById(R.id.bt_close2), params);
    }

    /**
     * Same structure as showSerieDialog. Here PlayButtonIcon2 uses MediaOpenClickListener with
     * action 0, which opens SerieDetailsActivity rather than the movie screen.
     */
    public static void showAnimeDialog(final MediaAdapter2 mediaAdapter, final Media media, String theme) {
        Dialog dialog = new Dialog(mediaAdapter.context);
        WindowCastHelpers.liveParamsWithBackground(0, DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowAttributeHelpers.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -1;
        final TextView text_view_video_next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = dialog.findViewById(R.id.text_overview_label);
        final TextView view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
        final ImageView next_cover_media = dialog.findViewById(R.id.next_cover_media);
        final TextView myear = dialog.findViewById(R.id.myear);
        final TextView mtime = dialog.findViewById(R.id.mtime);
        final LinearLayout PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
        final LinearLayout PlayButtonIcon2 = dialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout shareIcon = dialog.findViewById(R.id.shareIcon);
        final LinearLayout ButtonPlayTrailer = dialog.findViewById(R.id.ButtonPlayTrailer);

        PlayButtonIcon.setOnClickListener(new ActionClickListener4(mediaAdapter, media, 17));
        PlayButtonIcon2.setOnClickListener(new MediaOpenClickListener(mediaAdapter, media, 0));
        shareIcon.setOnClickListener(new ShareDetailsClickListener(mediaAdapter, media, 0));
        ButtonPlayTrailer.setOnClickListener(new TrailerShareClickListener(mediaAdapter, media, 0));

        MediaInfoBinder.bind(myear, MediaTextBinder.bindMediaText(mtime, "Anime", media, text_view_video_next_release_date, view_movie_rating), media, text_overview_label);
        com.appodeal.ads.api.TitleDialogHelpers.loadImage(PosterDialogHelpers.posterRequest(media, ImageLoader.with(mediaAdapter.context)), DiskCacheStrategy.ALL,
                next_cover_media, dialog, R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 9));
        android.support.v4.media.b_2.e(dialog, 9, dialog.findViewById(R.id.bt_close2), params);
    }
}
