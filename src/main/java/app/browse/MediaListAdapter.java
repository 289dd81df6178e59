/*
 * Paged RecyclerView adapter for Media items. It binds each card with a poster, type label, title,
 * rating, views and a language badge, and chooses a click listener from the media type and the
 * config's click mode. It also builds two bottom-sheet dialogs, a report form and an options
 * sheet. Their buttons get listener objects that receive this adapter, so those listeners can
 * reach its context, settings and prefs. A scroll listener added on attach stops the entrance
 * animation after the first scroll-state change, and lastPosition limits the animation to
 * positions not bound before.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.WindowLabelHelpers;
import com.appodeal.ads.api.OverviewDialogHelpers;
import com.appodeal.ads.api.TitleDialogHelpers;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers;
import com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.ItemActionListener;
import app.listeners.MultiClickListener;
import app.clicks.ActionClickListener;
import app.clicks.MediaActionListener;
import app.ads.CloseDialogListener;
import app.ads.MediaClickListener;
import app.ui.dialogs.DialogClickListener2;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.DispatchClickListener;
import app.ui.dialogs.EpisodeActionClickListener;
import app.ui.dialogs.MediaActionClickListener;
import app.ui.dialogs.MediaActionClickListener2;
import app.ui.dialogs.MediaOptionsClickListener2;
import app.ui.dialogs.ReportSubmitClickListener;
import player.MediaPlayActionListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.UserPrefs;
import utils.ItemAnimator;
import utils.ViewUtils;
import binders.ItemBinder;
import helpers.MediaTextBinder;
import imaging.ImageLoader;
import androidx.paging.PagedListAdapter;

public class MediaListAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

    /**
     * Two items count as the same row when their ids are equal. Their contents match only when
     * Media.equals says so, so an item with the same id but changed fields is rebound in place
     * rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {

            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // getId() on the old item must be non-null, because equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Passed as the third argument to ItemAnimator.animate on each first-time bind; its meaning
     * comes from the caller.
     */
    public final int dimension;
    public final Context context;
    /**
     * Starts true, and the scroll listener sets it to false. Nothing here sets it back, so only
     * binds made before the first scroll pass their position to the animator.
     */
    public boolean animateEnabled = true;
    public UserPrefs sessionManager;
    public MediaRepository callbacks;
    public ConfigPrefs settings;
    /**
     * Highest position bound so far. It starts at -1 so that position 0 counts as new, and it is
     * not reset when a new list is submitted.
     */
    public int lastPosition = -1;

    public MediaListAdapter(Context context, ConfigPrefs settings, UserPrefs sessionManager, MediaRepository callbacks, int dimension) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.dimension = dimension;
        this.settings = settings;
        this.callbacks = callbacks;
        this.sessionManager = sessionManager;
    }

    /** Shows a new page of results (the home screen's menu grids call it so). */
    public void setItems(androidx.paging.PagedList<Media> items) {
        // submitList compares the new PagedList with the current one using DIFF_CALLBACK and
        // dispatches only the changed rows.
        submitList(items);
    }

    @SuppressLint("SetTextI18n")
    public void showReportDialog(final Media media) {

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_report_episode, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // The fresh params object goes to CryptoUtils.copyWindowAttributes with the dialog first,
        // so the gravity and sizes set on the next lines override whatever that call stores there.
        CryptoUtils.copyWindowAttributes(dialog, wmlp);
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        EditText post = dialog.findViewById(R.id.et_post);
        EditText email = dialog.findViewById(R.id.et_email);

        //Initialize all episodes details
        ImageView backdrop = dialog.findViewById(R.id.image_movie_poster);
        final TextView name = dialog.findViewById(R.id.epoverview);
        TextView epnumber = dialog.findViewById(R.id.nEpisodio);


        // The header shows the title for movies and the name for series. Any other type leaves the
        // text the layout provides.
        if("movie".equals(media.getType())){
            epnumber.setText(media.getTitle());
        }


        if("serie".equals(media.getType())){
            epnumber.setText(media.getName());
        }

        // Both values are captured now and given to the submit listener. loadUser() must return a
        // user, or getEmail fails.
        String episodename = media.getName();
        String mailText = sessionManager.loadUser().getEmail();
        name.setText(media.getOverview());

        name.setVisibility(View.VISIBLE);
        epnumber.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(context, backdrop, media.getPosterPath());



        View button = dialog.findViewById(R.id.bt_close);
        View button2 = TitleDialogHelpers.wireCloseButton(dialog, 9, (dialog.findViewById(R.id.bt_close)), R.id.bt_close2);
        button2.setOnClickListener(new CloseDialogListener(dialog, 9));

        View reportWith = dialog.findViewById(R.id.view_report);
        // The submit listener receives the two input fields themselves, so it can read whatever is
        // typed at click time, plus the captured name, email and dialog.
        reportWith.setOnClickListener(new ReportSubmitClickListener(this, post, email, episodename, mailText, dialog, 1));

        dialog.show();
        // Window attributes are applied after show, each time the dialog is shown.
        dialog.getWindow().setAttributes(wmlp);

        //Dismiss action for the close button
        button.setOnClickListener(new DismissClickListener3(dialog, 4));


        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    }



    /**
     * Fills the mini-play sheet for one media item. Its type decides the labels and which
     * listeners the two play buttons and the report row get. Movie and serie wire the report row,
     * anime leaves it without a listener, and any other type wires no play or report listener.
     */
    public final void showOptionsSheet(Media media) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.miniplay, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);

        LinearLayout playBtn = (LinearLayout) OverviewDialogHelpers.showDialog(dialog, true, R.id.PlayButtonIcon);

        LinearLayout shareIcon = dialog.findViewById(R.id.shareIcon);

        shareIcon.setOnClickListener(new ClickHandler(this, media, dialog, 7));

        LinearLayout playBtn2 = dialog.findViewById(R.id.PlayButtonIcon2);

        LinearLayout donateIcon = dialog.findViewById(R.id.donateIcon);
        // The donate row is shown and clickable only when the flag is exactly 1; any other value
        // hides it.
        if(settings.loadConfig().getDonateEnabled() == 1) {
            donateIcon.setOnClickListener(new ActionClickListener4(this, dialog, 28));
            donateIcon.setVisibility(View.VISIBLE);
        }else {
        donateIcon.setVisibility(View.GONE);

        }

        LinearLayout reportWith = dialog.findViewById(R.id.lyReportWith);

        if ("movie".equals(media.getType())) {
            TextView duration = (TextView) TitleDialogHelpers.showTitle(media, (TextView) dialog.findViewById(R.id.text_view_video_next_release_date), dialog, R.id.mtime);
            // The runtime is shown with a fixed suffix, so a runtime of 120 shows "120 MIN".
            duration.setText(media.getRuntime() + " MIN");
            playBtn.setOnClickListener(new ActionClickListener5(this, media, dialog, 7));
            playBtn2.setOnClickListener(new ButtonClickListener(this, media, dialog, 13));
            reportWith.setOnClickListener(new ItemActionListener(this, media, dialog, 8));

            TextView type = dialog.findViewById(R.id.type);
            type.setText("Filme");
        }

        if ("serie".equals(media.getType())) {
            // For series and anime, this field holds the name instead of a date, and the runtime
            // view is hidden because there is no runtime to show.
            TextView duration = dialog.findViewById(R.id.text_view_video_next_release_date);

            duration.setText(media.getName());
            playBtn.setOnClickListener(new MediaActionClickListener2(this, media, dialog, 9));
            playBtn2.setOnClickListener(new ActionClickListener(this, media, dialog, 9));
            reportWith.setOnClickListener(new MediaActionListener(this, media, dialog, 11));

            TextView duration2 = dialog.findViewById(R.id.mtime);
            duration2.setVisibility(View.GONE);

            TextView type = dialog.findViewById(R.id.type);
            type.setText("Tv");
        }

        if ("anime".equals(media.getType())) {
            TextView duration = dialog.findViewById(R.id.text_view_video_next_release_date);

            duration.setText(media.getName());

            playBtn.setOnClickListener(new MediaPlayActionListener(this, media, dialog, 8));
            playBtn2.setOnClickListener(new MediaOptionsClickListener2(this, media, dialog, 8));

            TextView duration2 = dialog.findViewById(R.id.mtime);
            duration2.setVisibility(View.GONE);

            TextView type = dialog.findViewById(R.id.type);
            type.setText("Anime");
        }


        TextView genre = dialog.findViewById(R.id.mgenres);


        TextView views = (TextView) MediaTextBinder.bindYear(media, (TextView) dialog.findViewById(R.id.myear), dialog, R.id.views);
        // The views text is built by the helper with a " views" suffix and a fresh StringBuilder.
        ConsumerViewsHelpers.showViewsCount(media, new StringBuilder(), " views", views);


        TextView textLanguage = dialog.findViewById(R.id.textLanguage);
        LinearLayout language_linearLayout = dialog.findViewById(R.id.language);


        // National takes precedence over subtitled: a media with both flags at 1 gets the
        // "Nacional" badge, and one with both at 0 gets "Dublado". onBindViewHolder uses the same
        // order.
        if (media.getNational() == 1) {
            CastBadgeHelpers.showColourBadge(context, R.color.orange2, language_linearLayout, textLanguage, "Nacional");
            textLanguage.setTextColor(ContextCompat.getColor(context, R.color.black));

        } else if (media.getSubtitled() == 1) {
            PosterDialogHelpers.showColourBadge("#a6cb0000", language_linearLayout, textLanguage, "Legendado");

        } else {
            PosterDialogHelpers.showColourBadge("#a63DDC84", language_linearLayout, textLanguage, "Dublado");
        }


        ImageView cover = (ImageView) OverviewDialogHelpers.showOverview(media, (TextView) dialog.findViewById(R.id.text_overview_label), dialog, R.id.next_cover_media);
        // DiskCacheStrategy.ALL keeps both the fetched source data and the decoded, transformed
        // result in the disk cache.
        PosterDialogHelpers.posterRequest(media, ImageLoader.with(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(cover);

    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Any state change, including the first touch that starts a drag, disables animation. A
        // new listener is added on every attach, and none is removed here.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        MediaViewHolder imageHolder = (MediaViewHolder) holder;
        Media media = getItem(position);
        // With placeholders enabled, getItem returns null for rows not yet loaded, and such a
        // holder keeps whatever it last showed.
        if (media != null) {
            ViewUtils.loadThumbnail(context, imageHolder.poster, media.getPosterPath());


            View itemView = imageHolder.itemView;

            // Example: before any scroll, positions 0, 1 and 2 are animated with 0, 1 and 2. After
            // a scroll, first-time position 10 gets -1, and scrolling back to 5 animates nothing
            // because 5 is not above lastPosition.
            if (position > lastPosition) {
                int duration = animateEnabled ? position : -1;
                ItemAnimator.animate(itemView, duration, dimension);
                lastPosition = position;
            }

            if (media.getViews() != null) {
                ItemBinder.bindViews(media, imageHolder.views);
            }

            // A type label and title are set only when the matching name field is non-null; the
            // switch below sets the movie title again without that check.
            if ("movie".equals(media.getType()) && media.getTitle() != null) {
                imageHolder.nameType.setText("Filme");
                WindowLabelHelpers.showVoteAverage(media, imageHolder.rating);
                imageHolder.title.setText(media.getTitle());
            }


            if ("serie".equals(media.getType()) && media.getName() != null) {
                imageHolder.nameType.setText("Tv");
                WindowLabelHelpers.showVoteAverage(media, imageHolder.rating);
                imageHolder.title.setText(media.getName());
            }

            if ("anime".equals(media.getType()) && media.getName() != null) {
                imageHolder.nameType.setText("Anime");
                WindowLabelHelpers.showVoteAverage(media, imageHolder.rating);
                imageHolder.title.setText(media.getName());
            }


            // dublado legendado
            if (media.getNational() == 1) {
                imageHolder.languageLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
                imageHolder.languageText.setText("Nacional");
                imageHolder.languageText.setTextColor(ContextCompat.getColor(context, R.color.black));

            } else if (media.getSubtitled() == 1) {

                imageHolder.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                imageHolder.languageText.setText("Legendado");

            } else {
                imageHolder.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
                imageHolder.languageText.setText("Dublado");
            }


            // getType() must be non-null here, because a switch on a null String throws
            // NullPointerException, unlike the equals checks above. Types matching no case get no
            // new click listener.
            switch (media.getType()) {

                case "movie":
                    imageHolder.nameType.setText("Filme");
                    imageHolder.title.setText(media.getTitle());
                    // For movies, views, when present, must be a decimal integer string here, or
                    // Integer.parseInt throws.
                    if (media.getViews() != null) {
                        imageHolder.views.setText(ViewUtils.formatCount(Integer.parseInt(media.getViews())));
                    }


                    // For movies, a special action of 1 overrides the click mode. Otherwise click
                    // mode 1 picks the dispatch listener, and any other value picks CardHolder.
                    if (media.getSpecialAction() == 1) {
                        imageHolder.rootLayout.setOnClickListener(new DialogClickListener2(this, media, position, 3));

                    } else {
                        if (settings.loadConfig().getClickMode() == 1) {
                            imageHolder.rootLayout.setOnClickListener(new DispatchClickListener(this, media, position, 2));
                        } else {
                            imageHolder.rootLayout.setOnClickListener(new CardHolder(this, media, 0));
                        }
                    }

                    break;


                case "anime":

                    // Anime and series choose their listener only by the click mode, with 1
                    // against any other value.
                    if (settings.loadConfig().getClickMode() == 1) {
                        imageHolder.rootLayout.setOnClickListener(new EpisodeActionClickListener(this, media, position, 4));
                    } else {
                        imageHolder.rootLayout.setOnClickListener(new MediaClickListener(this, media, 22));
                    }
                    break;


                case "serie":

                    if (settings.loadConfig().getClickMode() == 1) {
                        imageHolder.rootLayout.setOnClickListener(new MediaActionClickListener(this, media, position, 3));
                    } else {

                        imageHolder.rootLayout.setOnClickListener(new MultiClickListener(this, media, 28));
                    }
                    break;

            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false);
        return new MediaViewHolder(view);
    }

    /**
     * Looks up the card's views once per holder, so each bind reuses these references instead of
     * searching the view tree again.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public final TextView rating;

        public final FrameLayout rootLayout;

        public final ImageView poster;
        public final TextView views;
        public final TextView title;
        public final TextView nameType;

        public final TextView languageText;
        public final LinearLayout languageLayout;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            TextView genre = itemView.findViewById(R.id.mgenres);
            views = itemView.findViewById(R.id.views);

            TextView plot = itemView.findViewById(R.id.substitle);
            title = itemView.findViewById(R.id.movietitle);
            nameType = itemView.findViewById(R.id.nameType);
            rating = itemView.findViewById(R.id.view_movie_rating);
            ImageView ageLimit = itemView.findViewById(R.id.infoCinema);

            languageLayout = itemView.findViewById(R.id.language);
            languageText = itemView.findViewById(R.id.textLanguage);
        }
    }
}
