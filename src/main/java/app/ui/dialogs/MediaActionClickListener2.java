/*
 * Dispatches a click to one of many screen actions chosen by the type int. Per case, the three
 * Object slots are cast to a host (adapter, view holder or activity), an item (mostly a Media) and
 * an extra (mostly the dialog that was open). Most cases follow one pattern: when forced login is
 * off or a token id is stored, start a details activity with the item under the "movie" extra and
 * apply ActivityNavigator's transition. Otherwise they show a sign-in toast, and in both outcomes
 * the sheet is dismissed. Other cases share a stream, start a stream, trailer or episode, queue
 * background work or build a share sheet, and passing objects of other classes than a case expects
 * fails with ClassCastException at its first cast.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paypal.pyplcheckout.utils.DialogMaker;

import app.ui.dialogs.FeaturedAdapter;
import favourites.SeriesAdapter;
import app.listeners.DispatchAction;
import app.listeners.ShareClickListener;
import app.listeners.ShareClickListener2;
import app.listeners.ShareOnClickListener;
import app.listeners.ShareOnClickListener2;
import app.listeners.ShareSheetClickListener;
import app.listeners.ShareSheetOptionListener;
import upcoming.UpcomingAdapter;

import java.util.Objects;

/**
 * Click handler shared by several screens; {@code type} selects which action runs
 * and how {@code host}, {@code item} and {@code extra} are interpreted.
 */
public final class MediaActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 13 have their own case, and any other value goes to
     * the default branch.
     */
    public final int type;
    /**
     * Object that owns the action, which is an adapter, view holder or activity depending on type.
     */
    public final java.lang.Object host;
    /**
     * Data for the action: a Media in most cases, a String title in case 11, an Upcoming in case
     * 12 and a LatestEpisodes in case 1.
     */
    public final java.lang.Object item;
    /**
     * Mostly the dialog to close afterwards. It is a Context in case 12 and a String id in case
     * 11.
     */
    public final java.lang.Object extra;

    /**
     * Type comes last in the arguments, unlike the field order.
     */
    public MediaActionClickListener2(java.lang.Object host, java.lang.Object item, java.lang.Object extra, int type) {
        this.type = type;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            default:
                // Any type outside 0 to 13 casts host, item and extra to DialogMaker, TextView and
                // ProgressBar and passes them with the clicked view to DialogMaker.l.
                DialogMaker.l((com.paypal.pyplcheckout.utils.DialogMaker) this.host, (android.widget.TextView) this.item, (android.widget.ProgressBar) this.extra, view);
                return;
            case 13:
                FeaturedAdapter.FeaturedViewHolder.FeaturedTrailerHolder featuredTrailerHolder = (FeaturedAdapter.FeaturedViewHolder.FeaturedTrailerHolder) this.host;
                Media media = (Media) this.item;
                Dialog dialog = (BottomSheetDialog) this.extra;
                android.content.Context context = featuredTrailerHolder.parent.adapter.context;
                // Only the first entry of the media's video list is played. The list must hold at
                // least one video, since get(0) throws on an empty list.
                String url = media.getVideos().get(0).getLink();
                storage.ConfigPrefs configPrefs = featuredTrailerHolder.parent.adapter.configPrefs;
                utils.ViewUtils.startStream(context, url, media, media.getVideos().get(0));
                // hide() is used rather than dismiss(), so the sheet is hidden but not released.
                dialog.hide();
                return;
            case 12:
                UpcomingAdapter.UpcomingViewHolder upcomingViewHolder = (UpcomingAdapter.UpcomingViewHolder) this.host;
                Upcoming upcomingMovie = (Upcoming) this.item;
                Context context2 = (Context) this.extra;
                int i = UpcomingAdapter.UpcomingViewHolder.DEFAULT_TYPE;
                Objects.requireNonNull(upcomingViewHolder);
                // A null trailer id is checked before isEmpty is called, and either null or empty
                // shows the no-trailer dialog instead of starting playback.
                if (upcomingMovie.getTrailerId() == null || upcomingMovie.getTrailerId().isEmpty()) {
                    com.garvara.tv.util.DialogHelper.showNoTrailer(context2);
                    return;
                } else {
                    // The trailer id fills both the second and the last argument, and the
                    // adapter's listener is handed on.
                    utils.ViewUtils.startTrailer(context2, upcomingMovie.getTrailerId(), upcomingMovie.getTitle(), upcomingMovie.getBackdropPath(), upcomingViewHolder.adapter.listener, upcomingMovie.getTrailerId());
                    return;
                }
            case 11:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                java.lang.String streamTitle = (java.lang.String) this.item;
                java.lang.String streamId = (java.lang.String) this.extra;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                // Builds a plain-text ACTION_SEND intent. Its text joins the stream title, the
                // configured app name, a streaming link ending in streamId and the configured app
                // URL, and both links go through Uri.parse and are concatenated back as strings.
                android.content.Intent intent = new android.content.Intent();
                intent.setAction("android.intent.action.SEND");
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + streamTitle + "' on " + streamingetailsActivity.appSettings.getSettings().getAppName() + "  yet ?" + android.net.Uri.parse("https://app.example/streaming/" + streamId) + " -  Install the application via " + android.net.Uri.parse(streamingetailsActivity.appSettings.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The share intent is started from the activity itself, not from an adapter
                // context.
                streamingetailsActivity.startActivity(intent);
                return;
            case 10:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.host;
                com.garvara.tv.data.local.entity.Series series = (com.garvara.tv.data.local.entity.Series) this.item;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                // DispatchAction with mode 1 runs on the io scheduler as a fire-and-forget
                // Completable tracked by the adapter's disposables. The sheet closes without
                // waiting for it.
                io.reactivex.disposables.CompositeDisposable disposableBag = seriesViewHolder.adapter.disposables;
                DispatchAction dispatchAction = new DispatchAction(seriesViewHolder, series, 1);
                disposableBag.add(io.reactivex.Completable.fromAction(dispatchAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                bottomSheetDialog.dismiss();
                return;
            case 9:
                app.browse.MediaListAdapter mediaListAdapter = (app.browse.MediaListAdapter) this.host;
                com.garvara.tv.data.local.entity.Media media2 = (com.garvara.tv.data.local.entity.Media) this.item;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.extra;
                Objects.requireNonNull(mediaListAdapter);
                // Unlike the other details cases, this one opens series details with no
                // forced-login check.
                Intent intent2 = new Intent(mediaListAdapter.context, com.garvara.tv.ui.seriedetails.SerieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaListAdapter.context.startActivity(intent2);
                navigation.ActivityNavigator.applyTransition(mediaListAdapter.context);
                bottomSheetDialog2.dismiss();
                return;
            case 8:
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.host;
                Media media3 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.extra;
                // A details screen opens unless forced login is on (value 1) and the stored tokens
                // have no id. For example, forceLogin 1 with a null id shows the toast, while
                // forceLogin 0 opens whatever the token holds.
                if (mediaAdapter2.settings.getSettings().getForceLogin() != 1 || mediaAdapter2.tokenPrefs.loadTokens().getId() != null) {
                    Intent intent3 = new Intent(mediaAdapter2.context, AnimeDetailsActivity.class);
                    intent3.putExtra("movie", media3);
                    mediaAdapter2.context.startActivity(intent3);
                    navigation.ActivityNavigator.applyTransition(mediaAdapter2.context);
                } else {
                    // This case, anime case 2 and series cases 0 and 4 inflate snackbar_watching
                    // for the sign-in toast. Movie cases 5 to 7 use custom_toast and end the
                    // message with a period.
                    View inflate = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(mediaAdapter2.context.getApplicationContext());
                    // Every sign-in toast here sits at the bottom, lifted 200 pixels, with
                    // duration 1, which is Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                }
                // The sheet is dismissed on both paths, so a refused tap still closes it.
                bottomSheetDialog3.dismiss();
                return;
            case 7:
                MediaListAdapter5 mediaListAdapter5 = (MediaListAdapter5) this.host;
                Media media4 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.extra;
                // Cases 7, 6 and 5 differ only in which adapter fields supply forceLogin and the
                // token, and all three open MovieDetailsActivity. Here the values come from
                // settings and presenter.
                if (mediaListAdapter5.settings.getSettings().getForceLogin() != 1 || mediaListAdapter5.presenter.loadTokens().getId() != null) {
                    Intent intent4 = new Intent(mediaListAdapter5.context, MovieDetailsActivity.class);
                    intent4.putExtra("movie", media4);
                    mediaListAdapter5.context.startActivity(intent4);
                    navigation.ActivityNavigator.applyTransition(mediaListAdapter5.context);
                } else {
                    View inflate2 = LayoutInflater.from(mediaListAdapter5.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast2 = new Toast(mediaListAdapter5.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                }
                bottomSheetDialog4.dismiss();
                return;
            case 6:
                MediaListAdapter3 mediaListAdapter3 = (MediaListAdapter3) this.host;
                Media media5 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) this.extra;
                // This case applies the same rule as case 7, with configPrefs supplying the
                // setting and tokenPrefs the token.
                if (mediaListAdapter3.configPrefs.getSettings().getForceLogin() != 1 || mediaListAdapter3.tokenPrefs.loadTokens().getId() != null) {
                    Intent intent5 = new Intent(mediaListAdapter3.context, MovieDetailsActivity.class);
                    intent5.putExtra("movie", media5);
                    mediaListAdapter3.context.startActivity(intent5);
                    navigation.ActivityNavigator.applyTransition(mediaListAdapter3.context);
                } else {
                    View inflate3 = LayoutInflater.from(mediaListAdapter3.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate3.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast3 = new Toast(mediaListAdapter3.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(1);
                    toast3.setView(inflate3);
                    toast3.show();
                }
                bottomSheetDialog5.dismiss();
                return;
            case 5:
                MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) this.host;
                Media media6 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) this.extra;
                // Here the forceLogin value comes from userStore and the token id from
                // settingsStore.
                if (mediaListAdapter2.userStore.getSettings().getForceLogin() != 1 || mediaListAdapter2.settingsStore.loadTokens().getId() != null) {
                    Intent intent6 = new Intent(mediaListAdapter2.context, MovieDetailsActivity.class);
                    intent6.putExtra("movie", media6);
                    mediaListAdapter2.context.startActivity(intent6);
                    navigation.ActivityNavigator.applyTransition(mediaListAdapter2.context);
                } else {
                    View inflate4 = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate4.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast4 = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast4.setGravity(Gravity.BOTTOM, 0, 200);
                    toast4.setDuration(1);
                    toast4.setView(inflate4);
                    toast4.show();
                }
                bottomSheetDialog6.dismiss();
                return;
            case 4:
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.host;
                Media media7 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) this.extra;
                // The setting comes from the adapter's appConfig and the token from adsConfig, and
                // success opens series details.
                if (mediaViewHolder.adapter.appConfig.getSettings().getForceLogin() != 1 || mediaViewHolder.adapter.adsConfig.loadTokens().getId() != null) {
                    Intent intent7 = new Intent(mediaViewHolder.adapter.context, com.garvara.tv.ui.seriedetails.SerieDetailsActivity.class);
                    intent7.putExtra("movie", media7);
                    mediaViewHolder.adapter.context.startActivity(intent7);
                    navigation.ActivityNavigator.applyTransition(mediaViewHolder.adapter.context);
                } else {
                    View inflate5 = LayoutInflater.from(mediaViewHolder.adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate5.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast5 = new Toast(mediaViewHolder.adapter.context.getApplicationContext());
                    toast5.setGravity(Gravity.BOTTOM, 0, 200);
                    toast5.setDuration(1);
                    toast5.setView(inflate5);
                    toast5.show();
                }
                bottomSheetDialog7.dismiss();
                return;
            case 3:
                MediaAdapter3 mediaAdapter3 = (MediaAdapter3) this.host;
                Media media8 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog8 = (BottomSheetDialog) this.extra;
                // In the share case, a new share sheet is built on the adapter's context and the
                // sheet that was tapped is closed at the end.
                Context context3 = mediaAdapter3.context;
                Dialog dialog2 = new Dialog(context3);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The share sheet uses dialog_shared and is set to STATE_EXPANDED, so it opens
                // fully instead of at its peek height.
                BottomSheetDialog bottomSheetDialog9 = new BottomSheetDialog(context3);
                bottomSheetDialog9.setContentView(R.layout.dialog_shared);
                BottomSheetBehavior.from(bottomSheetDialog9.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog9.setCanceledOnTouchOutside(true);
                bottomSheetDialog9.setCancelable(true);
                bottomSheetDialog9.show();
                LinearLayout linearLayout = (LinearLayout) bottomSheetDialog9.findViewById(R.id.rlDialog);
                // Among the looked-up views, the title, the age-limit text, the SMS, Instagram,
                // Facebook, Twitter and WhatsApp rows, the copy-link row and the more row are used
                // below.
                TextView textView = (TextView) bottomSheetDialog9.findViewById(R.id.txtVideoTitle);
                TextView textView2 = (TextView) bottomSheetDialog9.findViewById(R.id.txtCommentIcon);
                TextView textView3 = (TextView) bottomSheetDialog9.findViewById(R.id.txtAgeLimit);
                LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithSMS);
                LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithInsta);
                LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithFace);
                LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithTwitter);
                LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithWhats);
                LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyCopyLink);
                LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog9.findViewById(R.id.lyShareWithMore);
                textView.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty("")) {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText("");
                } else {
                    textView3.setVisibility(View.GONE);
                }
                // Two texts are built. The movie text uses getTitle and the series text uses
                // getName, and each adds the app name and a store link built from the package
                // name.
                java.lang.String movieShareText = "Ei, estou assistindo " + media8.getTitle() + ". Confira agora em no app " + context3.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context3.getPackageName() + "\n";
                java.lang.String serieShareText = "Ei, estou assistindo " + media8.getName() + ". Confira agora em em no app " + context3.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context3.getPackageName() + "\n";
                // One ACTION_SEND intent, with the app name as its subject, is shared by every
                // share row below.
                Intent intent8 = new Intent("android.intent.action.SEND");
                intent8.setType("text/plain");
                intent8.putExtra("android.intent.extra.SUBJECT", "" + context3.getResources().getString(com.garvara.tv.R.string.app_name));
                intent8.setType("text/plain");
                // The text extra is chosen by media type, and a type other than "movie" or "serie"
                // leaves the intent with no text. Calling equals on the literal means a null type
                // just skips the branch.
                if ("movie".equals(media8.getType())) {
                    intent8.putExtra("android.intent.extra.TEXT", "" + movieShareText);
                }
                if ("serie".equals(media8.getType())) {
                    intent8.putExtra("android.intent.extra.TEXT", "" + serieShareText);
                }
                // Each share row gets its own listener class and number, with the sheet, intent
                // and context. The copy-link row receives only the sheet, through
                // DismissClickListener.
                linearLayout8.setOnClickListener(new ShareSheetOptionListener(bottomSheetDialog9, context3, intent8, 3));
                linearLayout6.setOnClickListener(new ShareSheetClickListener(bottomSheetDialog9, intent8, context3, 3));
                linearLayout3.setOnClickListener(new ShareClickListener2(bottomSheetDialog9, intent8, context3, 1));
                linearLayout4.setOnClickListener(new ShareOnClickListener2(bottomSheetDialog9, intent8, context3, 1));
                linearLayout5.setOnClickListener(new ShareClickListener(bottomSheetDialog9, intent8, context3, 1));
                linearLayout2.setOnClickListener(new ShareOnClickListener(bottomSheetDialog9, intent8, context3, 1));
                linearLayout7.setOnClickListener(new DismissClickListener(bottomSheetDialog9, 2));
                // The originating sheet closes after the new share sheet is already showing.
                bottomSheetDialog8.dismiss();
                return;
            case 2:
                MediaAdapter mediaAdapter = (MediaAdapter) this.host;
                Media media9 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog10 = (BottomSheetDialog) this.extra;
                // Anime details here use settingsRepo for forceLogin and config for the token id.
                if (mediaAdapter.settingsRepo.getSettings().getForceLogin() != 1 || mediaAdapter.config.loadTokens().getId() != null) {
                    Intent intent9 = new Intent(mediaAdapter.context, AnimeDetailsActivity.class);
                    intent9.putExtra("movie", media9);
                    mediaAdapter.context.startActivity(intent9);
                    navigation.ActivityNavigator.applyTransition(mediaAdapter.context);
                } else {
                    View inflate6 = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate6.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast6 = new Toast(mediaAdapter.context.getApplicationContext());
                    toast6.setGravity(Gravity.BOTTOM, 0, 200);
                    toast6.setDuration(1);
                    toast6.setView(inflate6);
                    toast6.show();
                }
                bottomSheetDialog10.dismiss();
                return;
            case 1:
                EpisodeNavigator.AdNetworkHandler adNetworkHandler = (EpisodeNavigator.AdNetworkHandler) this.host;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog3 = (Dialog) this.extra;
                // Starts the episode from its link with the navigator's context and settings, then
                // hides the dialog rather than dismissing it.
                utils.ViewUtils.startLatestEpisode(adNetworkHandler.navigator.context, latestEpisodes.getLink(), latestEpisodes, adNetworkHandler.navigator.settings);
                dialog3.hide();
                return;
            case 0:
                MediaListAdapter4 mediaListAdapter4 = (MediaListAdapter4) this.host;
                Media media10 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog11 = (BottomSheetDialog) this.extra;
                // Series details follow the sign-in rule, with settingsRepository giving
                // forceLogin and mediaCallbacks the token id.
                if (mediaListAdapter4.settingsRepository.getSettings().getForceLogin() != 1 || mediaListAdapter4.mediaCallbacks.loadTokens().getId() != null) {
                    Intent intent10 = new Intent(mediaListAdapter4.context, SerieDetailsActivity.class);
                    intent10.putExtra("movie", media10);
                    mediaListAdapter4.context.startActivity(intent10);
                    navigation.ActivityNavigator.applyTransition(mediaListAdapter4.context);
                } else {
                    View inflate7 = LayoutInflater.from(mediaListAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate7.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast7 = new Toast(mediaListAdapter4.context.getApplicationContext());
                    toast7.setGravity(Gravity.BOTTOM, 0, 200);
                    toast7.setDuration(1);
                    toast7.setView(inflate7);
                    toast7.show();
                }
                bottomSheetDialog11.dismiss();
                return;
        }
    }
}
