/*
 * Dispatches row clicks for several different list adapters through one View.OnClickListener, with
 * the type code given at construction picking the branch in onClick. The holder and item are
 * stored as plain Objects and cast inside each branch, so a code paired with the wrong holder or
 * item class fails with ClassCastException only when the row is tapped. Codes 2, 3 and 5 hand off
 * to static methods on the holder's adapter. Codes 1 and 4 build bottom sheets here, and code 0
 * forwards to the comments holder. Code 6 and every other value run an episode access check before
 * playback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ads.MediaClickListener;
import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;
import app.clicks.MediaActionListener;
import app.moviedetails.listeners.MultiActionClickListener;
import app.player.PlayerController;
import app.ui.dialogs.MediaActionClickListener2;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.OptionClickListener3;
import ads2.PlayerEpisodesAdapter;
import ads2.SettingsDialogClickListener;
import app.media.EpisodeItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import utils.ViewUtils;

public final class ItemClickListener3 implements android.view.View.OnClickListener {
    /**
     * Branch selector for onClick; 0 to 6 have their own cases, and any other value, negative
     * included, takes the default episode branch.
     */
    public final int type;
    /**
     * Row view holder whose required class depends on type, e.g. type 2 needs a
     * MediaAdapter.MediaViewHolder, while type 6 and the default need a
     * PlayerEpisodesAdapter.EpisodeViewHolder.
     */
    public final Object target;
    /**
     * Bound row data: a Media for types 1 to 5 and an EpisodeItem for type 0, type 6 and the
     * default.
     */
    public final Object item;
    /**
     * Row position captured when the listener was built; types 0, 2, 3, 5, 6 and the default pass
     * it on with the item.
     */
    public final int position;


    /**
     * Stores the four values without checks; matching type to holder and item class is left to the
     * caller.
     */
    public ItemClickListener3(RecyclerView.ViewHolder target, Object item, int position, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {

            // Comments list: the episode and its position go straight to the holder's
            // onEpisodeClick.
            case 0: {
                ((CommentsFragment.CommentsHolder) this.target).onEpisodeClick((EpisodeItem) this.item, this.position);
                break;
            }

            // Builds a bottom sheet from the cinema layout on the outer adapter's context;
            // requireNonNull makes a missing outer adapter fail here with a NullPointerException.
            case 1:

                final MediaListAdapter4.MediaViewHolder listHolder = (MediaListAdapter4.MediaViewHolder) this.target;
                final Media media = (Media) this.item;
                final MediaListAdapter4 listAdapter = listHolder.outer;
                Objects.requireNonNull(listAdapter);
                BottomSheetDialog bsd = new BottomSheetDialog(listAdapter.context);
                bsd.setContentView(R.layout.dialog_cinema);

                // design_bottom_sheet is the container the material BottomSheetDialog wraps around
                // its content; forcing STATE_EXPANDED before show() opens the sheet at full height
                // rather than at its peek height.
                BottomSheetBehavior bsb = BottomSheetBehavior.from(bsd.findViewById(R.id.design_bottom_sheet));
                bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
                bsd.setCanceledOnTouchOutside(true);
                bsd.setCancelable(true);
                bsd.show();
                LinearLayout lyAcessWith = (LinearLayout) bsd.findViewById(R.id.lyAcessWith);

                // lyAcessWith is the only control wired in this sheet; its MediaClickListener gets
                // the adapter, the media and code 3.
                lyAcessWith.setOnClickListener(new MediaClickListener(listAdapter, media, 3));
                break;

            // Options for MediaAdapter rows come from the adapter's static showMediaOptions, given
            // the holder's outer adapter, the media and the position.
            case 2: {

                final MediaAdapter.MediaViewHolder mediaHolder = (MediaAdapter.MediaViewHolder) this.target;
                final Media media2 = (Media) this.item;
                final int itemPosition = this.position;
                MediaAdapter.showMediaOptions(mediaHolder.outer, media2, itemPosition);
                break;
            }

            // Same hand-off as type 2, routed to MediaAdapter4.
            case 3: {
                final MediaAdapter4.MediaViewHolder mediaHolder = (MediaAdapter4.MediaViewHolder) this.target;
                final Media media2 = (Media) this.item;
                final int itemPosition = this.position;

                MediaAdapter4.showMediaOptions(mediaHolder.outer, media2, itemPosition);
                break;
            }

            // Builds the mini-player sheet for MediaListAdapter3 rows: play, share, donate and
            // report buttons, plus title, runtime, type, genre, year, views, language badge,
            // overview and cover. The sheet is shown before its views are filled in.
            case 4:

                final MediaListAdapter3.MediaViewHolder sheetHolder = (MediaListAdapter3.MediaViewHolder) this.target;

                final Media movie = (Media) this.item;
                final MediaListAdapter3 sheetAdapter = sheetHolder.outer;

                Objects.requireNonNull(sheetAdapter);
                BottomSheetDialog bsd2 = new BottomSheetDialog(sheetAdapter.context);
                bsd2.setContentView(R.layout.miniplay);

                BottomSheetBehavior bsb2 = BottomSheetBehavior.from(bsd2.findViewById(R.id.design_bottom_sheet));
                bsb2.setState(BottomSheetBehavior.STATE_EXPANDED);
                bsd2.setCanceledOnTouchOutside(true);
                bsd2.setCancelable(true);
                bsd2.show();
                LinearLayout llLocation4 = bsd2.findViewById(R.id.PlayButtonIcon);
                LinearLayout llLocation5A = bsd2.findViewById(R.id.shareIcon);
                // The share listener receives the dialog as well as the adapter and media, with
                // code 9.
                llLocation5A.setOnClickListener(new ButtonClickListener(sheetAdapter,movie,bsd2 ,9));

                LinearLayout llLocation5 = bsd2.findViewById(R.id.PlayButtonIcon2);

                LinearLayout llLocation5B = bsd2.findViewById(R.id.donateIcon);

                // The donate button shows only when the config flag equals exactly 1; 0 or any
                // other value hides it.
                if (sheetAdapter.configPrefs.get().getDonationEnabled() == 1) {
                    llLocation5B.setOnClickListener(new ClickHandler(sheetAdapter, bsd2, 4));
                    llLocation5B.setVisibility(View.VISIBLE);
                } else {
                    llLocation5B.setVisibility(View.GONE);
                }

                LinearLayout llLocation5C = bsd2.findViewById(R.id.lyReportWith);

                TextView title = bsd2.findViewById(R.id.text_view_video_next_release_date);
                TextView duration = bsd2.findViewById(R.id.mtime);
                title.setText(movie.getTitle());
                // Runtime is joined as text, e.g. 95 becomes "95 MIN".
                duration.setText(movie.getRuntime() + " MIN");

                // Both play buttons use code 6 but different listener classes; the report listener
                // takes code 8, with the dialog placed before the media in its arguments.
                llLocation4.setOnClickListener(new MediaActionClickListener2(sheetAdapter, movie, bsd2, 6));

                llLocation5.setOnClickListener(new ActionClickListener(sheetAdapter, movie, bsd2, 6));

                llLocation5C.setOnClickListener(new MediaActionListener(sheetAdapter, bsd2, movie, 8));

                //Set media type (serie/show/movie)
                TextView media_type = (TextView) bsd2.findViewById(R.id.type);
                // The type label is the fixed string "Filme" for every item shown in this sheet.
                media_type.setText("Filme");

                //Set media generes
                TextView genres = (TextView) bsd2.findViewById(R.id.mgenres);
                // setText replaces the text on each pass, so the view ends with the last genre's
                // name, e.g. [Action, Drama] shows Drama; an empty list leaves the layout's own
                // text.
                for (Genre gen : movie.getGenres()) {
                    genres.setText(gen.getName());
                }

                //Set media year
                TextView release = (TextView) bsd2.findViewById(R.id.myear);
                release.setText(movie.getYear());

                //Set media views
                TextView views = (TextView) bsd2.findViewById(R.id.views);
                // getViews, when present, must hold a plain integer string; anything else throws
                // NumberFormatException and the fields below stay unset on the already shown
                // sheet.
                if (movie.getViews() != null) {
                    views.setText(ViewUtils.formatNumber(Integer.parseInt(movie.getViews())) + " views");
                }

                //Set Media Language
                TextView textLanguage = (TextView) bsd2.findViewById(R.id.textLanguage);
                LinearLayout llLanguageBg = (LinearLayout) bsd2.findViewById(R.id.language);
                // National takes precedence over subtitled: an item with both flags at 1 gets the
                // orange2 "Nacional" badge, and one with neither flag at 1 gets "Dublado".
                if (movie.getNational() == 1) {
                    llLanguageBg.setBackgroundColor(ContextCompat.getColor(sheetAdapter.context, R.color.orange2));
                    textLanguage.setText("Nacional");
                    textLanguage.setTextColor(ContextCompat.getColor(sheetAdapter.context, R.color.black));
                } else if (movie.getSubtitled() == 1) {
                    llLanguageBg.setBackgroundColor(Color.parseColor("#a6cb0000"));
                    textLanguage.setText("Legendado");

                } else {
                    llLanguageBg.setBackgroundColor(Color.parseColor("#a63DDC84"));
                    textLanguage.setText("Dublado");
                }


                //Set media Description
                TextView textview_description = (TextView) bsd2.findViewById(R.id.text_overview_label);
                textview_description.setText(movie.getOverview());

                //Media cover
                ImageView media_cover = (ImageView) bsd2.findViewById(R.id.next_cover_media);
                // The cover is centre-cropped into the view, and DiskCacheStrategy.ALL keeps both
                // the source and the transformed image in Glide's disk cache.
                ImageLoader.with(sheetAdapter.context).load(movie.getCover()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(media_cover);


                break;

            // Details for MediaAdapter2 rows come from its static showDetailsSheet, given the
            // outer adapter, the media and the position.
            case 5: {

                final MediaAdapter2.MediaViewHolder detailsHolder = (MediaAdapter2.MediaViewHolder) this.target;
                final Media media3 = (Media) this.item;
                final int detailsPosition = this.position;
                MediaAdapter2.showDetailsSheet(detailsHolder.outer, media3, detailsPosition);
                break;
            }

            // Episode access check, evaluated in order with the first match winning: no videos
            // shows the no-stream dialog; speed index 1 with premium 1 plays; watch-to-unlock 1
            // with speed index not 1 and premium 0 offers the ad dialog; watch-to-unlock 0 with
            // speed index 0 plays; premium 1 with speed index 0 plays; anything else shows access
            // denied. E.g. premium 0, watch-to-unlock 0 and speed index 1 match nothing and are
            // denied.
            case 6: {


                final PlayerEpisodesAdapter.EpisodeViewHolder episodeHolder = (PlayerEpisodesAdapter.EpisodeViewHolder) this.target;
                final EpisodeItem episode = (EpisodeItem) this.item;
                final int episodePosition = this.position;
                final int intValue = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;

                // Every check after the empty-video test casts the adapter's context to
                // EasyPlexMainPlayer to reach the player controller, so any other context throws
                // ClassCastException there.
                Objects.requireNonNull(episodeHolder);
                if (episode.getVideos().isEmpty()) {

                    // An episode with an empty video list never reaches playback, whatever the
                    // premium or config values.
                    DialogHelper.showNoStreamAvailable(episodeHolder.outer.context);
                } else if (((PlayerController) ((EasyPlexMainPlayer) episodeHolder.outer.context).getPlayerController()).getSpeedIndex().intValue() == 1 && episodeHolder.outer.adConfig.get().getPremium().intValue() == 1) {

                    episodeHolder.outer.sessionProvider.get();
                    episodeHolder.playSelected(episode, episodePosition, episodeHolder.outer.context);

                } else if (episodeHolder.outer.configProvider.get().getEnableWatchToUnlock() == 1
                        && ((PlayerController) ((EasyPlexMainPlayer) episodeHolder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() != 1 && episodeHolder.outer.adConfig
                        .get().getPremium().intValue() == 0) {
                    // Offer unlocking the episode by watching an ad
                    final Context finalContext4 = episodeHolder.outer.context;
                    WindowManager.LayoutParams lp;
                    // The unlock dialog is untitled and has a transparent window background, so
                    // only the layout's own views show; setCancelable(false) stops back presses
                    // and outside touches from closing it.
                    Dialog WatchDialog = new Dialog(finalContext4);
                    WatchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    WatchDialog.setContentView(R.layout.watch_to_unlock);
                    WatchDialog.setCancelable(false);
                    WatchDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    lp = new android.view.WindowManager.LayoutParams();
                    // Copying the window's current attributes first means applying lp later
                    // changes only width and height; -2 is WRAP_CONTENT, so the window sizes to
                    // its layout.
                    lp.copyFrom(WatchDialog.getWindow().getAttributes());
                    lp.width = -2;
                    lp.height = -2;
                    // The watch-ad, go-pro and close buttons each get the context or holder,
                    // episode, position and dialog they need; the close listener takes code 13.
                    WatchDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(episodeHolder, finalContext4, episode, episodePosition, WatchDialog));
                    WatchDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(finalContext4, WatchDialog, 4));
                    WatchDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(WatchDialog, 13));
                    WatchDialog.show();
                    WatchDialog.getWindow().setAttributes(lp);

                } else if (episodeHolder.outer.configProvider.get().getEnableWatchToUnlock() == 0
                        && ((PlayerController) ((EasyPlexMainPlayer) episodeHolder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() == 0) {

                    // Playback without ads when watch-to-unlock is 0 and the speed index is 0.
                    episodeHolder.playSelected(episode, episodePosition, episodeHolder.outer.context);

                } else if (episodeHolder.outer.adConfig.get().getPremium().intValue() == 1
                        && ((PlayerController) ((EasyPlexMainPlayer) episodeHolder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() == 0) {

                    // Premium users also play at speed index 0; this branch is reached only when
                    // watch-to-unlock is not 0.
                    episodeHolder.playSelected(episode, episodePosition, episodeHolder.outer.context);

                } else {


                    // Premium 0, watch-to-unlock 1 and speed index 1 also end here, since the ad
                    // offer needs a speed index other than 1.
                    DialogHelper.showAccessDenied(episodeHolder.outer.context);
                }
                break;
            }


            // Any type outside 0 to 6 runs the same access check as type 6; only the unlock
            // dialog's button listeners differ: OptionClickListener3 with code 7,
            // SettingsDialogClickListener with code 0 and DialogButtonClickListener with code 13.
            default:
                PlayerEpisodesAdapter.EpisodeViewHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder) this.target;
                final EpisodeItem episode = (EpisodeItem) this.item;
                final int i = this.position;
                final int intValue = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;

                Objects.requireNonNull(holder);
                if (episode.getVideos().isEmpty()) {

                    DialogHelper.showNoStreamAvailable(holder.outer.context);
                } else if (((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSpeedIndex().intValue() == 1 && holder.outer.adConfig.get().getPremium().intValue() == 1) {

                    holder.outer.sessionProvider.get();
                    holder.playSelected(episode, i, holder.outer.context);

                } else if (holder.outer.configProvider.get().getEnableWatchToUnlock() == 1
                        && ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() != 1 && holder.outer.adConfig
                        .get().getPremium().intValue() == 0) {
                    // Offer unlocking the episode by watching an ad
                    final Context finalContext4 = holder.outer.context;


                    Dialog WatchDialog = new Dialog(finalContext4);
                    WatchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    WatchDialog.setContentView(R.layout.watch_to_unlock);
                    WatchDialog.setCancelable(false);
                    WatchDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Same sizing as type 6: current attributes copied, width and height set to
                    // WRAP_CONTENT, then applied after show().
                    final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(WatchDialog.getWindow().getAttributes());
                    lp.width = -2;
                    lp.height = -2;
                    WatchDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new OptionClickListener3(holder, finalContext4, episode, i, WatchDialog, 7));
                    WatchDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(finalContext4, WatchDialog, 0));
                    WatchDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(WatchDialog, 13));
                    WatchDialog.show();
                    WatchDialog.getWindow().setAttributes(lp);


                } else if (holder.outer.configProvider.get().getEnableWatchToUnlock() == 0
                        && ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() == 0) {

                    holder.playSelected(episode, i, holder.outer.context);

                } else if (holder.outer.adConfig.get().getPremium().intValue() == 1
                        && ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController())
                        .getSpeedIndex().intValue() == 0) {

                    holder.playSelected(episode, i, holder.outer.context);

                } else {


                    DialogHelper.showAccessDenied(holder.outer.context);

                }

                break;

        }
    }
}
