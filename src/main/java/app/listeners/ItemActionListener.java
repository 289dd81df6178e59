/*
 * Routes a click to the behaviour chosen by the type code. The behaviours are opening an episode
 * link, gating and launching a details screen, building a share sheet, reporting an item, and
 * running a background task for a favourite. The default code decides whether a series episode
 * plays, needs ads, needs login or needs a subscription. The three object slots carry a different
 * trio of types for each code, and each branch casts them before use. Every branch except the
 * default one ends by hiding or dismissing the dialog it was given, so the caller's sheet closes
 * whichever path was taken.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.SheetCloseListener;
import app.callbacks4.TaskCallback;
import app.clicklisteners.WatchlistClickListener;
import ads.ClickDispatcher;
import app.listeners.CommentsFragment;
import favourites.AnimeAdapter;
import favourites.StreamsAdapter;
import app.comments.CommentItem;
import navigation.PlaybackNavigator;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.util.MediaOpener;

// Click handler shared by several screens; the type selects which action runs.
public final class ItemActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch; any value outside 0 to 11 runs the default branch, which expects
     * a SerieDetailsActivity, a Media and a History.
     */
    public final int type;
    /**
     * These slots are untyped. The branch picked by type casts them, so a mismatched pairing
     * throws ClassCastException only when the click happens.
     */
    public final Object target;
    public final Object item;
    public final Object sheet;

    /**
     * General constructor; callers must pass target, item and sheet in the roles the chosen branch
     * casts them to.
     */
    public ItemActionListener(Object target, Object item, Object sheet, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) this.target;
                app.media.EpisodeItem content = (app.media.EpisodeItem) this.item;
                BottomSheetDialog dialog = (BottomSheetDialog) this.sheet;

                // Only the first episode's link is opened. With an empty episode list nothing is
                // opened and the sheet is still hidden.
                if (!content.getEpisodes().isEmpty()) {
                    MediaOpener.open(
                            holder.outer.context,
                            content.getEpisodes().get(0).getLink(),
                            content,
                            holder.outer.settingsManager
                    );
                }

                // hide() hides the sheet without dismissing the dialog instance.
                dialog.hide();
                return;
            }
            case 1: {
                MediaListAdapter4 adapter = (MediaListAdapter4) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // Login gate: the toast appears only when settings force login and no access token
                // is stored. With force login off, the details screen opens even for signed-out
                // users.
                if (adapter.settingsRepository.get().getForceLogin() == 1 && adapter.mediaCallbacks.loadTokens().getAccessToken() == null) {
                    View layout = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // 1 is the value of Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    // The details screen receives the item under the key "movie", though this
                    // branch opens series details.
                    intent.putExtra("movie", it);
                    adapter.context.startActivity(intent);
                    PlaybackNavigator.onNavigate(adapter.context);
                }
                // Dismissed in both outcomes, so a blocked user also loses the sheet.
                sheetDialog.dismiss();
                return;
            }
            case 2: {
                EpisodeNavigator.AdNetworkHandler holder = (EpisodeNavigator.AdNetworkHandler) this.target;
                LatestEpisodes content = (LatestEpisodes) this.item;
                Dialog dialog = (Dialog) this.sheet;

                // Unlike types 0 and 11 there is no list to check; the link comes straight from
                // the LatestEpisodes item.
                MediaOpener.openLatest(
                        holder.outer.context,
                        content.getLink(),
                        content,
                        holder.outer.settingsManager
                );

                dialog.hide();
                return;
            }
            case 3: {
                MediaAdapter adapter = (MediaAdapter) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // Same gate as type 1, read through this adapter's own settings and token fields,
                // but the destination is the anime details screen.
                if (adapter.settingsRepo.get().getForceLogin() == 1 && adapter.config.loadTokens().getAccessToken() == null) {
                    View layout = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", it);
                    adapter.context.startActivity(intent);
                    PlaybackNavigator.onNavigate(adapter.context);
                }
                sheetDialog.dismiss();
                return;
            }
            case 4: {
                MediaAdapter4 adapter = (MediaAdapter4) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                Context context = adapter.context;

                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                BottomSheetDialog shareSheet = new BottomSheetDialog(context);
                shareSheet.setContentView(R.layout.dialog_shared);
                // The share sheet is forced to its expanded state so every share row is visible at
                // once.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(shareSheet.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                shareSheet.setCanceledOnTouchOutside(true);
                shareSheet.setCancelable(true);
                shareSheet.show();
                LinearLayout rlDialog = (LinearLayout) shareSheet.findViewById(R.id.rlDialog);
                TextView txtVideoTitle = (TextView) shareSheet.findViewById(R.id.txtVideoTitle);
                TextView txtCommentIcon = (TextView) shareSheet.findViewById(R.id.txtCommentIcon);
                TextView txtAgeLimit = (TextView) shareSheet.findViewById(R.id.txtAgeLimit);
                LinearLayout lyShareWithSMS = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithSMS);
                LinearLayout lyShareWithInsta = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithInsta);
                LinearLayout lyShareWithFace = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithFace);
                LinearLayout lyShareWithTwitter = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithTwitter);
                LinearLayout lyShareWithWhats = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithWhats);
                LinearLayout lyCopyLink = (LinearLayout) shareSheet.findViewById(R.id.lyCopyLink);
                LinearLayout lyShareWithMore = (LinearLayout) shareSheet.findViewById(R.id.lyShareWithMore);
                txtVideoTitle.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty("")) {
                    txtAgeLimit.setVisibility(View.VISIBLE);
                    txtAgeLimit.setText("");
                } else {
                    txtAgeLimit.setVisibility(View.GONE);
                }
                // Both messages are built up front: the movie one uses getTitle() and the series
                // one getName(), and both end with the store link for this package.
                String movieMessage = "Ei, estou assistindo " + it.getTitle() + ". Confira agora em no app " + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                String serieMessage = "Ei, estou assistindo " + it.getName() + ". Confira agora em em no app " + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getResources().getString(com.garvara.tv.R.string.app_name));
                shareIntent.setType("text/plain");
                // Only the types "movie" and "serie" set EXTRA_TEXT; any other type shares an
                // intent that carries just the subject.
                if ("movie".equals(it.getType())) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + movieMessage);
                }
                if ("serie".equals(it.getType())) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + serieMessage);
                }
                // Each share row gets its own listener holding the sheet, the intent and the
                // context; the copy-link row is given only the sheet.
                lyShareWithMore.setOnClickListener(new app.ui.dialogs.ShareClickListener2(shareSheet, context, shareIntent, 2));
                lyShareWithWhats.setOnClickListener(new ShareOnClickListener3(shareSheet, shareIntent, context, 3));
                lyShareWithInsta.setOnClickListener(new ShareSheetOptionListener(shareSheet, shareIntent, context, 4));
                lyShareWithFace.setOnClickListener(new ShareSheetClickListener(shareSheet, shareIntent, context, 4));
                lyShareWithTwitter.setOnClickListener(new app.listeners.ShareClickListener(shareSheet, shareIntent, context, 0));
                lyShareWithSMS.setOnClickListener(new ShareOnClickListener2(shareSheet, shareIntent, context, 2));
                lyCopyLink.setOnClickListener(new SheetCloseListener(shareSheet, 4));
                // The originating sheet closes while the new share sheet stays open.
                sheetDialog.dismiss();
                return;
            }
            case 5: {
                EpisodeListAdapter.MediaViewHolder mediaViewHolder = (EpisodeListAdapter.MediaViewHolder) this.target;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                Media media = (Media) this.item;
                int i = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                Objects.requireNonNull(mediaViewHolder);
                // The report dialog opens only while the sheet is still showing and an access
                // token exists. This gate ignores the force-login setting that the other types
                // read.
                if (sheetDialog.isShowing()) {
                    if (mediaViewHolder.outer.adsConfig.loadTokens().getAccessToken() == null) {
                        View layout = LayoutInflater.from(mediaViewHolder.outer.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast = new Toast(mediaViewHolder.outer.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(layout);
                        toast.show();
                    } else {
                        mediaViewHolder.showReportDialog(media);
                        sheetDialog.dismiss();
                    }
                }
                // Reached on every path, so the sheet is closed even when nothing else happened.
                sheetDialog.dismiss();
                return;
            }
            case 6: {
                MediaAdapter2 adapter = (MediaAdapter2) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // Same gate and destination as type 3, read from this adapter's settings and
                // tokenPrefs fields.
                if (adapter.settings.get().getForceLogin() == 1 && adapter.tokenPrefs.loadTokens().getAccessToken() == null) {
                    View layout = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", it);
                    adapter.context.startActivity(intent);
                    PlaybackNavigator.onNavigate(adapter.context);
                }
                sheetDialog.dismiss();
                return;
            }
            case 7: {
                MediaListAdapter6 adapter = (MediaListAdapter6) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // Same gate and destination again, with tokens read through userRepo.
                if (adapter.settingsRepo.get().getForceLogin() == 1 && adapter.userRepo.loadTokens().getAccessToken() == null) {
                    View layout = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", it);
                    adapter.context.startActivity(intent);
                    PlaybackNavigator.onNavigate(adapter.context);
                }
                sheetDialog.dismiss();
                return;
            }
            case 8: {
                app.browse.MediaListAdapter adapter = (app.browse.MediaListAdapter) this.target;
                Media it = (Media) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // No login check here; the report dialog opens directly.
                adapter.showReportDialog(it);
                sheetDialog.dismiss();
                return;
            }
            case 9: {
                AnimeAdapter.ViewHolder holder = (AnimeAdapter.ViewHolder) this.target;
                Animes it = (Animes) this.item;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.sheet;
                // The action runs on the io scheduler and joins the holder's disposables so it can
                // be cleared with them. The sheet is dismissed without waiting for the action to
                // finish.
                holder.outer.disposables.add(new CompletableFromAction(new TaskCallback(holder, it, 3)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                sheetDialog.dismiss();
                return;
            }
            case 10: {
                StreamsAdapter.StreamViewHolder holder = (StreamsAdapter.StreamViewHolder) this.target;
                Stream it = (Stream) this.item;
                Dialog dialog = (Dialog) this.sheet;

                // Same pattern as type 9, applied to a Stream and closing a plain Dialog instead
                // of a bottom sheet.
                holder.outer.disposables.add(
                        new CompletableFromAction(
                                new DispatchAction(holder, it, 2)
                        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
                );

                dialog.dismiss();
                return;
            }
            case 11: {
                ads.SeasonsAdapter.SeasonViewHolder holder = (ads.SeasonsAdapter.SeasonViewHolder) this.target;
                app.media.EpisodeItem content = (app.media.EpisodeItem) this.item;
                BottomSheetDialog dialog = (BottomSheetDialog) this.sheet;

                // Same as type 0 but reached from CommentsHost. An empty episode list opens
                // nothing here either.
                if (!content.getEpisodes().isEmpty()) {
                    MediaOpener.open(
                            holder.outer.context,
                            content.getEpisodes().get(0).getLink(),
                            content,
                            holder.outer.settingsManager
                    );
                }

                // As in type 0, hide() is used rather than dismiss().
                dialog.hide();
                return;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.item;
                History history = (History) this.sheet;

                // The branches are tested in order and the first match wins. Premium 1 with
                // subscribed 0 fails every play test and ends at the premium dialog. With
                // watchAdsToPlay 1, premium 0 and subscribed 1, the ads branch is skipped and the
                // episode plays through the subscribed check.
                if (activity.settingsManager.get().getForceLogin() == 1 && activity.authManager.loadTokens().getAccessToken() == null) {
                    Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);

                    View snackbarLayout = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);

                    ((TextView) snackbarLayout.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para poder continuar assistindo!");

                    // The stock snackbar background is made transparent and its padding removed,
                    // so the inflated layout inserted at index 0 supplies the whole look.
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                    Snackbar.SnackbarLayout snackbarLayoutTemp = (Snackbar.SnackbarLayout) snackbar.getView();

                    snackbarLayoutTemp.setPadding(0, 0, 0, 0);

                    snackbarLayout.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(activity, snackbar, 1));

                    snackbarLayoutTemp.addView(snackbarLayout, 0);

                    snackbar.show();

                } else if (media.getPremium() == 1 && activity.subscriptionManager.loadUser().getSubscribed() == 1) {

                    activity.authManager.loadTokens();

                    // Premium media reaches playback only for a subscribed user.
                    activity.playHistory(
                            history,
                            media
                    );
                } else if (activity.settingsManager.get().getWatchAdsToPlay() == 1 && media.getPremium() != 1 && activity.subscriptionManager.loadUser().getSubscribed() == 0) {

                    // Free media with watchAdsToPlay on and no subscription gets a non-cancelable
                    // dialog offering go pro, watch ads or close.
                    Dialog dialog = new Dialog(activity);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.dialog_subscribe);

                    dialog.setCancelable(false);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                    // Copying the current attributes first means only gravity, width and height
                    // differ from the window's own values.
                    lp.copyFrom(dialog.getWindow().getAttributes());

                    lp.gravity = Gravity.BOTTOM;

                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new WatchlistClickListener(activity, dialog, 6));

                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardClickListener(activity, history, media, dialog, 2));

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 25));

                    dialog.show();

                    // The layout params are applied after show(), once the dialog window is on
                    // screen.
                    dialog.getWindow().setAttributes(lp);

                } else if (activity.settingsManager.get().getWatchAdsToPlay() == 0 && media.getPremium() == 0) {

                    // Ads are off and the media is free, so anyone past the login gate plays.
                    activity.playHistory(
                            history,
                            media
                    );
                } else if (activity.subscriptionManager.loadUser().getSubscribed() == 1 && media.getPremium() == 0) {

                    // For free media this is reached only when watchAdsToPlay is not 0, so here
                    // subscribers play.
                    activity.playHistory(
                            history,
                            media
                    );
                } else {
                    // Everything else lands here, including premium media for any user who is not
                    // subscribed.
                    DialogHelper.showPremiumDialog(activity);
                }

                return;
            }
        }
    }

    /**
     * Fixes type 5 and takes its arguments in holder, sheet, media order, unlike the general
     * constructor's target, item, sheet order.
     */
    public ItemActionListener(EpisodeListAdapter.MediaViewHolder mediaViewHolder, BottomSheetDialog sheetDialog, Media media) {

        this.type = 5;
        target = mediaViewHolder;
        this.sheet = sheetDialog;
        this.item = media;
    }
}
