/*
 * Binds a list of Media entries into RecyclerView cards and builds two bottom-sheet dialogs for a
 * single item. onCreateViewHolder inflates each card with data binding and wraps it in
 * MediaViewHolder. onBindViewHolder fills the card from medias and picks its click listener from
 * the media type, the premium flag and the adsEnabled config value. showMediaSheet is static and
 * reads context and userStore from the adapter it is given; showReportDialog uses this adapter's
 * context and analytics store. These public fields are read during binding and dialog setup, so
 * context, userStore and analytics must be assigned before items bind or a dialog opens.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binders.GenreBinder;
import binders.ItemBinder;
import app.databinding.MovieCardBinding7;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler2;
import app.listeners.ItemClickListener;
import app.listeners.MediaClickListener;
import app.listeners.MediaSheetClickListener;
import app.listeners.MovieClickListener;
import app.listeners.MultiActionClickListener;
import repository.MediaRepository;
import utils.ItemAnimator;
import utils.ViewUtils;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter2 extends RecyclerView.Adapter {
    public List<Media> medias;
    public Context context;
    public MediaRepository mediaRepository;
    public ConfigPrefs userStore;
    public UserPrefs analytics;
    /**
     * Highest position bound so far. Starting at -1 lets position 0 pass the check on the first
     * bind.
     */
    public int lastBoundPosition = -1;
    /**
     * Cleared by the scroll listener and never set back to true in this class, so only cards laid
     * out before the first scroll get their real position passed to the animator.
     */
    public boolean animateItems = true;
    /**
     * Passed unchanged to ItemAnimator.animate; nothing in this class assigns it, so it stays 0
     * unless set from outside.
     */
    public int animationStyle;
    public TokenPrefs settingsStore;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the first drag, turns off position-based animation
        // for the rest of the adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
                animateItems = false;
                super.onScrollStateChanged(rv, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field and outer hold the same enclosing adapter instance.
         */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final MovieCardBinding7 binding;
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public static final int VIEW_TYPE = 0;
        public MediaViewHolder(MovieCardBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the item view itself; the null
        // binding component means the default one is used.
        MovieCardBinding7 binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_pinned,
                parent,
                false,
                null
        );
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only MediaViewHolder, whatever the
        // viewType.
        MediaViewHolder holder = (MediaViewHolder) viewHolder;

        final View itemView = holder.itemView;

        // A card animates only the first time binding reaches past the furthest position seen. For
        // example, after binding 0, 1 and 2, scrolling back to 1 skips the animation because 1 > 2
        // is false.
        if (position > lastBoundPosition) {
            // Before any scroll the position goes to the animator; after it, -1 is passed instead.
            ItemAnimator.animate(itemView,(animateItems ? position : -1),animationStyle);
            lastBoundPosition = position;
        }

        Media media = medias.get(position);
        // A null label hides the text with GONE, so it takes no space in the card.
        if (media.getLabel() != null) {
            holder.binding.genreText.setText(media.getLabel());
            holder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreText.setVisibility(View.GONE);
        }
        // National takes precedence over subtitled: a media with both flags at 1 gets the national
        // badge. Any other combination falls to the third style. Only the national branch sets a
        // text colour.
        if (media.getNational() == 1) {
            holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange2));
            holder.binding.castText.setText("Nacional");
            holder.binding.castText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            holder.binding.contentLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            holder.binding.castText.setText("Legendado");
        } else {
            holder.binding.contentLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            holder.binding.castText.setText("Dublado");
        }
        // getType() is dereferenced directly, so it must not be null here. Any type other than
        // anime or serie is shown as a movie.
        if (media.getType().equals("anime")) {
            holder.binding.typeText.setText("Anime");
            ItemBinder.bind(media,holder.binding.synopsisText);
            holder.binding.yearText.setText(media.getName());
            // adsEnabled is reloaded from userStore.loadConfig() on every bind. Only the value 1
            // selects the listener that also receives the position.
            if (userStore.loadConfig().getAdsEnabled()== 1){
                holder.binding.actionCard.setOnClickListener(new MediaOptionsClickListener(holder,media,position,0));
            } else {
                holder.binding.actionCard.setOnClickListener(new MediaClickListener(holder,media,6));
            }
        } else if (media.getType().equals("serie")) {
            holder.binding.typeText.setText("Tv");
            ItemBinder.bind(media,holder.binding.synopsisText);
            holder.binding.yearText.setText(media.getName());
            if (userStore.loadConfig().getAdsEnabled() == 1){
                holder.binding.actionCard.setOnClickListener(new ItemMenuClickListener(holder,media,position,1));
            } else {
                holder.binding.actionCard.setOnClickListener(new ClickHandler2(holder,media,8));
            }
        } else {
            holder.binding.typeText.setText("Filme");
            ItemBinder.bind(media,holder.binding.synopsisText);
            holder.binding.yearText.setText(media.getTitle());
            // Premium movies skip the ads check and always get ItemClickListener2.
            if (media.getPremium() == 1) {
                holder.binding.actionCard.setOnClickListener(new app.listeners.ItemClickListener2(holder, media, position, 3));
            } else if (userStore.loadConfig().getAdsEnabled() == 1){
                holder.binding.actionCard.setOnClickListener(new ItemClickListener(holder,media,position,3));
            } else {
                holder.binding.actionCard.setOnClickListener(new MovieClickListener(holder,media,8));
            }
        }
        // Each of these four flags shows its part of the card only when it equals 1; any other
        // value hides it.
        if (media.getRatingFlag() == 1) {
            holder.binding.ratingCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ratingCard.setVisibility(View.GONE);
        }
        if (media.getInfoFlag() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }
        if (media.getDetailsFlag() == 1) {
            holder.binding.detailsCard.setVisibility(View.VISIBLE);
        } else {
            holder.binding.detailsCard.setVisibility(View.GONE);
        }
        if (media.getTitleFlag() == 1) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleText.setVisibility(View.GONE);
        }
        // Rating stars, vote average and poster are filled for every type, even when the flags
        // above have hidden their containers.
        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setRatingStars(media,2.0F,holder.binding.ratingBar);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media,holder.binding.directorText);
        ViewUtils.loadThumbnail(context,holder.binding.posterImage,media.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return medias != null ? medias.size() : 0;
    }

    /**
     * Builds the per-item options sheet from the miniplay layout. Because the method is static,
     * the adapter is passed in explicitly for its context and config store.
     */
    public static void showMediaSheet(MediaListAdapter2 adapter, final Media media, int position){
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        DialogUtils.setupBottomSheet(dialog,R.layout.miniplay,R.id.design_bottom_sheet, 3,true);
        // The play button comes from this helper call, while the other buttons are looked up with
        // findViewById on the same dialog.
        LinearLayout playButton = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.PlayButtonIcon);
        ((LinearLayout)dialog.findViewById(R.id.shareIcon)).setOnClickListener(new ButtonClickListener(adapter,media,dialog,8));
        LinearLayout playbackSpeed = (LinearLayout)dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout report = (LinearLayout)dialog.findViewById(R.id.donateIcon);
        // The donate button is wired and shown only when donationEnabled is exactly 1; otherwise
        // it is hidden without a listener.
        if (adapter.userStore.loadConfig().getDonationEnabled() == 1){
            report.setOnClickListener(new app.clicks.ClickHandler(adapter,dialog, 3));
            report.setVisibility(View.VISIBLE);
        } else {
            report.setVisibility(View.GONE);
        }
        LinearLayout details = (LinearLayout)dialog.findViewById(R.id.lyReportWith);
        // The type checks here compare null-safely, so a null or unknown type sets no listeners on
        // play, speed or details. Only movies show a runtime: a runtime of 95 gives "95 MIN".
        if ("movie".equals(media.getType())){
            ((TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(media,
                    (TextView) dialog.findViewById(R.id.text_view_video_next_release_date), dialog, R.id.mtime))
                    .setText(media.getRuntime() + " MIN");
            playButton.setOnClickListener(new MediaActionClickListener2(adapter,media,dialog,5));
            playbackSpeed.setOnClickListener(new app.clicks.ActionClickListener(adapter,media,dialog,5));
            details.setOnClickListener(new app.clicks.MediaActionListener(adapter,dialog,media,7));
            ((TextView)dialog.findViewById(R.id.type)).setText("Filme");
        }
        // Series take their heading from getName() and hide mtime.
        if ("serie".equals(media.getType())){
            ((TextView)dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            playButton.setOnClickListener(new MediaOptionsClickListener2(adapter,media,dialog,5));
            playbackSpeed.setOnClickListener(new MediaOptionsClickListener2(adapter,media,dialog,5));
            details.setOnClickListener(new DialogActionListener(adapter,dialog,media,3));
            ((TextView)dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView)dialog.findViewById(R.id.type)).setText("Tv");
        }
        // The anime branch sets no listener on the details button.
        if ("anime".equals(media.getType())){
            ((TextView)dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
            playButton.setOnClickListener(new MediaSheetClickListener(adapter, media,dialog, 4));
            playbackSpeed.setOnClickListener(new MultiActionClickListener(adapter, media,dialog, 7));
            ((TextView)dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
            ((TextView)dialog.findViewById(R.id.type)).setText("Anime");
        }
        TextView genres = (TextView)dialog.findViewById(R.id.mgenres);
        TextView yearView = (TextView)dialog.findViewById(R.id.myear);
        // The views TextView is returned by GenreBinder.bindYear. The count is then written into
        // it through a fresh StringBuilder with the " views" suffix.
        TextView views = (TextView) GenreBinder.bindYear(media,yearView,dialog,R.id.views);
        com.google.ads.interactivemedia.v3.internal.ConsumerViewsHelpers.showViewsCount(media, new StringBuilder(), " views", views);
        TextView language = (TextView)dialog.findViewById(R.id.textLanguage);
        LinearLayout bg2 =  ((LinearLayout)dialog.findViewById(R.id.language));
        // Same three-way badge choice as the card in onBindViewHolder, with national first.
        if (media.getNational() == 1){
            bg2.setBackgroundColor(ContextCompat.getColor(adapter.context,R.color.orange2));
            language.setText("Nacional");
            language.setTextColor(ContextCompat.getColor(adapter.context,R.color.black));
        } else if (media.getSubtitled() == 1){
            bg2.setBackgroundColor(Color.parseColor("#a6cb0000"));
            language.setText("Legendado");
        } else {
            bg2.setBackgroundColor(Color.parseColor("#a63DDC84"));
            language.setText("Dublado");
        }

        ImageView movie_poster = (ImageView) com.appodeal.ads.api.OverviewDialogHelpers.showOverview(media,
                (TextView) dialog.findViewById(R.id.text_overview_label), dialog, R.id.next_cover_media);
        // DiskCacheStrategy.ALL keeps both the downloaded poster and its transformed result in
        // Glide's disk cache.
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media,ImageLoader.with(adapter.context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(movie_poster);
    }

    /**
     * Opens a bottom sheet for reporting a problem with a media entry. It prefills the user's
     * email and sends the typed message through SearchDialogSubmitListener.
     */
    public void showReportDialog(Media media){
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_report_episode,R.id.design_bottom_sheet, 3,true);
        dialog.setCancelable(true);
        // The dialog is shown before the layout parameters are built. setAttributes is then
        // applied after each later show() call, so the window ends at the bottom with full width
        // and height.
        dialog.show();
        // Begins from a copy of the dialog window's current attributes and overrides only gravity,
        // width and height.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        CryptoUtils.copyWindowAttributes(dialog,wmlp);
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        EditText message =  dialog.findViewById(R.id.et_post);
        EditText email =  dialog.findViewById(R.id.et_email);
        // The field is prefilled with an "Email: " prefix, so a user who leaves it as is submits
        // that prefix too.
        email.setText("Email: " + analytics.loadUser().getEmail());
        ImageView poster =  dialog.findViewById(R.id.image_movie_poster);
        TextView title_rel_epi =  dialog.findViewById(R.id.epoverview);
        TextView nEpisodio =  dialog.findViewById(R.id.nEpisodio);
        // Movies show getTitle() and series show getName(); any other type leaves the layout's
        // default text.
        if ("movie".equals(media.getType())){
            nEpisodio.setText(media.getTitle());
        }
        if ("serie".equals(media.getType())){
            nEpisodio.setText(media.getName());
        }
        // nome always comes from getName(), even for movies. The email is read from the user store
        // again rather than from the field above.
        String nome = media.getName();
        String user = analytics.loadUser().getEmail();

        title_rel_epi.setText(media.getOverview());
        title_rel_epi.setVisibility(View.VISIBLE);
        nEpisodio.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(context,poster, media.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
        dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener3(dialog,1));
        // The listener gets the EditText views themselves, not their text, so it can read what the
        // user typed at the moment of submitting.
        dialog.findViewById(R.id.view_report).setOnClickListener(new SearchDialogSubmitListener(
                this,
                message,
                email,
                nome,
                user,
                dialog,
                0
        ));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // A view holds a single click listener, so this replaces the DismissClickListener set on
        // bt_close earlier.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog,1));
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
    }

}
