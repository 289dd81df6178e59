/*
 * Binds a list of Media into movie cards for a RecyclerView. It animates each position the first
 * time it is reached and sets a language badge from the national and subtitled flags. The media
 * type picks the labels and the mini-play click handler, and several badge flags show or hide
 * parts of the card. The inner holder also builds two bottom sheets, a play-options sheet and a
 * report sheet. Both read the outer adapter's context and prefs. items, context, appConfig and
 * userAccount are read without null checks, so they must be assigned before binding or opening a
 * sheet.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.ads.MediaClickListener;
import repository.MediaRepository;
import binders.ItemBinder;
import binders.GenreBinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.clicks.ActionClickListener;
import app.clicks.MediaActionListener;
import app.databinding.AbstractMovieCardBinding;
import imaging.ImageLoader;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.listeners.ItemActionListener;
import app.listeners.MultiClickListener;
import app.helpers.DialogUtils;
import android.support.v4.media.WindowAttributeHelpers;
import app.ui.actions.ReportClickListener;
import utils.ItemAnimator;
import utils.ViewUtils;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

public class EpisodeListAdapter extends RecyclerView.Adapter {
    public TokenPrefs adsConfig;
    public ConfigPrefs appConfig;
    public UserPrefs userAccount;
    public MediaRepository profile;
    /**
     * Backs both getItemCount and the holder's lookups, so any change to it must be followed by
     * the matching notify call.
     */
    public List<Media> items;
    public Context context;
    /**
     * Passed to ItemAnimator with every entry animation.
     */
    public int itemWidth;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The first scroll-state change of any kind turns animateItems off, and nothing shown
        // turns it back on. After the user starts scrolling, new items animate with index -1
        // instead of their position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The highest position bound so far; starting at -1 lets position 0 animate.
     */
    public int lastBoundPosition = -1;
    public boolean animateItems = true;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        View itemView = holder.itemView;

        // Only positions beyond the furthest one already bound animate. For example, binding 0, 1
        // and 2 animates each of them, and scrolling back to 1 animates nothing because 1 is not
        // greater than 2.
        if (position > lastBoundPosition) {
            ItemAnimator.animate(itemView, animateItems ? position : -1, itemWidth);
            lastBoundPosition = position;
        }

        Media model = holder.getAdapter().items.get(position);

        // In a right-to-left locale the title label gets its mirrored background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Only the value 1 shows the badge; 0 or any other value hides it. The other badge flags
        // below follow the same rule.
        if (model.getImageBadge() == 1) {
            holder.binding.imageCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageCard.setVisibility(View.GONE);
        }

        // A null view count hides the label instead of showing empty text.
        if (model.getViews() != null) {
            holder.binding.viewsText.setVisibility(View.VISIBLE);
            holder.binding.viewsText.setText(model.getViews());
        } else {
            holder.binding.viewsText.setVisibility(View.GONE);
        }


        // National takes priority over subtitled, and a title that is neither is labelled dubbed.
        // With national = 1 and subtitled = 1, the badge reads "Nacional".
        if (model.getNational() == 1) {

            holder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(holder.getAdapter().context, R.color.orange2));
            holder.binding.newEpisodesText.setText("Nacional");
            holder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(holder.getAdapter().context, R.color.black));
        } else if (model.getSubtitled() == 1) {

            holder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            holder.binding.newEpisodesText.setText("Legendado");
        } else {

            holder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            holder.binding.newEpisodesText.setText("Dublado");
        }


        // The type string chooses the category label, the text shown (name for anime and series,
        // title for movies) and the mini-play listener. A type that matches no case sets none of
        // these.
        switch (com.appnext.core.webview.MediaTypeWorkHelpers.typeOf(model)) {
            case "anime":
                holder.binding.cinemaText.setText("Anime");
                ItemBinder.bindGenres(model, holder.binding.movieGenresText);
                holder.binding.languageText.setText(model.getName());
                // With miniPlayMode 1, the listener also gets the adapter position; otherwise a
                // plain listener with a fixed mode code is used.
                if (holder.getAdapter().appConfig.loadConfig().getMiniPlayMode() == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new EpisodeActionClickListener(holder, model, position, 1));
                } else {
                    holder.binding.miniPlayCard.setOnClickListener(new MediaClickListener(holder, model, 6));
                }
                break;
            case "movie":
                holder.binding.cinemaText.setText("Filme");
                holder.binding.languageText.setText(model.getTitle());
                // A null or non-numeric duration leaves the genre text empty.
                try {
                    // The duration is parsed as whole minutes and formatted for display. For
                    // example, "95" goes to formatDuration as 95.
                    holder.binding.movieGenresText.setText(ViewUtils.formatDuration(Integer.valueOf(Integer.parseInt(model.getDuration()))));
                } catch (NumberFormatException e) {
                    holder.binding.movieGenresText.setText("");
                }
                // A linked movie always gets the linked listener, whatever miniPlayMode says.
                if (model.getLinked() == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new DialogClickListener2(holder, model, position, 1));
                } else if (holder.getAdapter().appConfig.loadConfig().getMiniPlayMode() == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new DispatchClickListener(holder, model, position, 1));
                } else {
                    holder.binding.miniPlayCard.setOnClickListener(new ClickActionListener(holder, model, 7));
                }
                break;
            case "serie":
                holder.binding.cinemaText.setText("Tv");
                ItemBinder.bindGenres(model, holder.binding.movieGenresText);
                holder.binding.languageText.setText(model.getName());
                if (holder.getAdapter().appConfig.loadConfig().getMiniPlayMode() == 1) {
                    holder.binding.miniPlayCard.setOnClickListener(new MediaActionClickListener(holder, model, position, 2));
                } else {
                    holder.binding.miniPlayCard.setOnClickListener(new MultiClickListener(holder, model, 9));
                }
                break;
            default:
                break;
        }


        if (model.getInfoBadge() == 1) {
            holder.binding.movieInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.movieInfoLayout.setVisibility(View.GONE);
        }
        if (model.getCinemaBadge() == 1) {
            holder.binding.cinemaCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cinemaCard.setVisibility(View.GONE);
        }
        if (model.getTypeBadge() == 1) {
            holder.binding.nameTypeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.nameTypeText.setVisibility(View.GONE);
        }

        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(model, 2.0f, holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(model, holder.binding.movieRatingText);

        // Each element the loader returns overwrites titleText, so only the last one stays
        // visible. If it returns genres Action then Drama, the label shows Drama; if it returns
        // none, the label is left unchanged.
        Iterator iterator = GenreBinder.loadPoster(model, holder.getAdapter().context, holder.binding.movieImage);
        while (iterator.hasNext()) {
            final Genre genre = (Genre) iterator.next();
            holder.binding.titleText.setText(genre.getName());
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the binding so onBindViewHolder can reach views without calling
        // findViewById.
        AbstractMovieCardBinding binding = ItemBinder.inflate(parent, parent, false);
        return new EpisodeListAdapter.MediaViewHolder(binding);
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it; getAdapter,
     * outer and adapter all return that same instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MEDIA = 0;
        public static final int INIT_MARKER = 0;
        public final AbstractMovieCardBinding binding;
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;


        public MediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        // The adapter instance that created this holder
        public EpisodeListAdapter getAdapter() {
            return EpisodeListAdapter.this;
        }

        /**
         * Builds the expanded play-options sheet for one media item. The type string decides which
         * play, secondary and report listeners are attached, and whether the runtime row appears.
         */
        public final void showPlayOptions(final Media model) {
            final BottomSheetDialog dialog = new BottomSheetDialog(EpisodeListAdapter.this.context);
            DialogUtils.setupBottomSheet(dialog, R.layout.miniplay, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);

            LinearLayout ln = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.PlayButtonIcon);
            ((LinearLayout) dialog.findViewById(R.id.shareIcon)).setOnClickListener(new ClickHandler(this, model, dialog, 3));


            final LinearLayout ln2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);

            LinearLayout donate = (LinearLayout) dialog.findViewById(R.id.donateIcon);


            // The donate button appears only when donationEnabled is 1; otherwise it is removed
            // from the layout.
            if (appConfig.loadConfig().getDonationEnabled() == 1) {
                donate.setOnClickListener(new ActionClickListener4(this, dialog, 4));
                donate.setVisibility(View.VISIBLE);
            } else {
                donate.setVisibility(View.GONE);
            }

            final LinearLayout report = (LinearLayout) dialog.findViewById(R.id.lyReportWith);


            // Only movies show the runtime row, formatted as, for example, "120 MIN". Series and
            // anime hide it, and anime attaches no report listener.
            if ("movie".equals(model.getType())) {
                TextView tmpTime1 = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView Time = (TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(model, tmpTime1, dialog, R.id.mtime);

                Time.setText(model.getRuntime() + " MIN");
                ln.setOnClickListener(new ActionClickListener5(this, model, dialog, 4));
                ln2.setOnClickListener(new ButtonClickListener(this, model, dialog, 7));
                report.setOnClickListener(new ItemActionListener(this, dialog, model));
                TextView type = (TextView) dialog.findViewById(R.id.type);
                type.setText("Filme");
            }
            if ("serie".equals(model.getType())) {
                TextView tmpTime1 = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                tmpTime1.setText(model.getName());
                ln.setOnClickListener(new MediaActionClickListener2(this, model, dialog, 4));
                ln2.setOnClickListener(new ActionClickListener(this, model, dialog, 4));
                report.setOnClickListener(new MediaActionListener(this, dialog, model, 6));

                TextView time = (TextView) dialog.findViewById(R.id.mtime);
                time.setVisibility(View.GONE);
                TextView type = (TextView) dialog.findViewById(R.id.type);
                type.setText("Tv");
            }
            if ("anime".equals(model.getType())) {
                TextView tmpTime1 = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                tmpTime1.setText(model.getName());
                ln.setOnClickListener(new app.player.action.MediaActionListener(this, model, dialog, 5));
                ln2.setOnClickListener(new MediaOptionsClickListener2(this, model, dialog, 4));

                TextView time = (TextView) dialog.findViewById(R.id.mtime);
                time.setVisibility(View.GONE);
                TextView type = (TextView) dialog.findViewById(R.id.type);
                type.setText("Anime");
            }

            TextView genre = (TextView) dialog.findViewById(R.id.mgenres);
            // Each genre overwrites the text, so the last genre in the list is the one shown. An
            // empty list leaves the layout's text in place.
            for (Genre genre1 : model.getGenres()) {
                genre.setText(genre1.getName());
            }

            TextView year = (TextView) GenreBinder.bindYear(model, (TextView) dialog.findViewById(R.id.myear), dialog, R.id.views);
            com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(model, new StringBuilder(), " views", year);

            TextView language = (TextView) dialog.findViewById(R.id.textLanguage);
            LinearLayout lanLayout = (LinearLayout) dialog.findViewById(R.id.language);

            // Same badge priority as the card: national first, then subtitled, then dubbed.
            if (model.getNational() == 1) {

                com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.showColourBadge(EpisodeListAdapter.this.context, R.color.orange2, lanLayout, language, "Nacional");
                language.setTextColor(ContextCompat.getColor(EpisodeListAdapter.this.context, R.color.black));
            } else if (model.getSubtitled() == 1) {

                com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a6cb0000", lanLayout, language, "Legendado");
            } else {

                com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.showColourBadge("#a63DDC84", lanLayout, language, "Dublado");
            }


            TextView Overview = (TextView) dialog.findViewById(R.id.text_overview_label);


            ImageView imageAccompanyingView = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(model, Overview, dialog, R.id.next_cover_media);

            // DiskCacheStrategy.ALL makes Glide keep both the original and the transformed poster
            // on disk, so reopening the sheet can skip the download.
            com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(model, ImageLoader.with(EpisodeListAdapter.this.context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageAccompanyingView);

        }

        /**
         * Opens the report sheet for one item. It prefills the user's email and the item's
         * overview and poster, then wires the close buttons and the send action.
         */
        public void showReportDialog(final Media model) {
            final BottomSheetDialog dialog = new BottomSheetDialog(EpisodeListAdapter.this.context);
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_report_episode, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
            dialog.setCancelable(true);


            // The dialog is shown before its window attributes are copied into layoutParams, which
            // are then overridden to sit at the bottom at full size.
            dialog.show();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is WindowManager.LayoutParams.MATCH_PARENT for both width and height.
            layoutParams.width = -1;
            layoutParams.height = -1;

            final EditText post = (EditText) dialog.findViewById(R.id.et_post);
            final EditText email = (EditText) dialog.findViewById(R.id.et_email);
            // The prefix is part of the field's text, so whatever reads this field receives
            // "Email: " followed by the address.
            email.setText("Email: " + userAccount.loadUser().getEmail());
            final ImageView preview = (ImageView) dialog.findViewById(R.id.image_movie_poster);

            final TextView descriptionTitle = (TextView) dialog.findViewById(R.id.epoverview);

            final TextView time = (TextView) dialog.findViewById(R.id.nEpisodio);


            // Movies show their title and series their name; any other type keeps the layout's
            // default text.
            if ("movie".equals(model.getType())) {
                time.setText(model.getTitle()); //MOVIE_TITLE

            }
            if ("serie".equals(model.getType())) {
                time.setText(model.getName());//SERIE_TITLE
            }


            // The item name and the stored email go to ReportClickListener together with the two
            // input fields.
            String tdescription = model.getName();

            String userEmail = userAccount.loadUser().getEmail();


            String description = model.getOverview();
            descriptionTitle.setText(description);//MOVIE_OVERVIEW
            descriptionTitle.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);

            ViewUtils.loadImage(EpisodeListAdapter.this.context, preview, model.getPosterPath());

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));

            com.appodeal.ads.api.TitleDialogHelpers.wireCloseButton(dialog, 5, dialog.findViewById(R.id.bt_close2), R.id.view_report).setOnClickListener(new ReportClickListener(this, post, email, tdescription, userEmail, dialog, 3));
            dialog.show();
            // Attributes are applied after show(), when the dialog's window already holds the
            // values copied earlier.
            dialog.getWindow().setAttributes(layoutParams);

            // This replaces the earlier bt_close listener, so the one created with code 5 is the
            // one that runs.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

    }
}
