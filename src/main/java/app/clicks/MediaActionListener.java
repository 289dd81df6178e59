/*
 * Turns one click into one of eighteen actions, chosen by the integer code given at construction.
 * The actions include cancelling a subscription, opening a details screen, opening a share sheet,
 * filing a report, showing an interstitial or rewarded ad, toggling an episode's watched state,
 * and starting playback. The three untyped references are cast to whatever types the selected case
 * expects, so each caller must pair a code with objects of exactly those types. Almost every case
 * finishes by dismissing or hiding the dialog that held the clicked control.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;

import java.util.Objects;
import java.util.Random;

import ads.SeasonsAdapter;
import ads.DelayedRefreshTask;
import ads.DeferredRunnable;
import ads2.MediaAdsAdapter;
import ads2.MaxHiddenListener;
import ads2.VungleNoOpLoadCallback;
import ads2.VunglePlayCallback2;
import ads2.UnityAdsListener;
import ads2.AdmobListener;
import ads2.StartAppListener;
import ads2.InterstitialEventListener;
import ads2.MediaInterstitialCallback;
import ads2.InterstitialAdCallback;
import app.player.ads.AdClosedHandler;
import app.player.ads.AdErrorRouter;
import app.player.PlayerController;
import app.feed.HomeFeed;
import app.ads.CloseDialogListener;
import app.listeners.ShareSheetClickListener;
import app.listeners.ShareSheetOptionListener;
import app.listeners.ShareOnClickListener;
import app.listeners.ShareOnClickListener3;
import streaming.ApplovinRewardListener;
import streaming.IronSourceRewardListener;
import streaming.UnityRewardListener;
import streaming.AppodealRewardListener;
import user.UserProfile;
import app.browse.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.SubmitClickListener;
import app.ui.dialogs.ShareClickListener3;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.MediaAdapter3;
import app.ui.dialogs.AdClickedTracker;
import app.ui.dialogs.AdLoadedHandler;
import app.ui.dialogs.AdOpenedHandler;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.ShareClickListener;
import app.ui.dialogs.ShareClickListener2;
import app.ui.dialogs.ShareIntentListener;
import app.ui.dialogs.SheetDismissListener;
import app.media.EpisodeItem;
import navigation.ActivityNavigator;
import utils.ViewUtils;

/**
 * Обработчик нажатий: выполняемое действие выбирается по коду action.
 */
public final class MediaActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 through 16 each have their own case, and any other
     * value falls to the default branch, which expects a StreamingHolderB host and a HomeFeed
     * payload.
     */
    public final int action;
    /**
     * The object that owns the click, such as a fragment, adapter, view holder or activity. Its
     * concrete type depends on the action code, and each case reaches through it for context,
     * repositories and settings.
     */
    public final Object host;
    /**
     * Usually the item acted on, such as a Media, LatestEpisodes, EpisodeItem, HomeFeed or
     * UserProfile. For codes 6 to 9 it holds the BottomSheetDialog instead.
     */
    public final Object payload;
    /**
     * Usually the dialog that contained the clicked control. For codes 6 to 9 it holds the Media
     * item instead, because those cases read the two fields the other way round.
     */
    public final Object dialog;

    /**
     * Arguments come in the order host, payload, dialog, action. No types are checked here, so a
     * mismatch only shows up as a ClassCastException when the click happens.
     */
    public MediaActionListener(Object host, Object payload, Object dialog, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Each case casts the fields, copies them into locals, performs its action and returns.
     * Nothing falls through from one case to the next.
     */
    @Override
    public final void onClick(View v) {
        // The value of action decides which casts are attempted. Any code outside 0 to 16 is
        // routed to the default branch and its casts.
        switch (action) {
            // Cancels the user's subscription through the host fragment's repository. The cancel
            // call is chosen from the profile's type string.
            case 0: {
                HomeFragment o = (HomeFragment) host;
                UserProfile p = (UserProfile) payload;
                Dialog d = (Dialog) dialog;
                {
                    HomeFragment outer = o;
                    UserProfile user = p;
                    Dialog dialog1 = d;

                    // The null and isEmpty checks run before equals, so a profile with no type
                    // skips both named branches and lands in the final else. For example, a type
                    // of "stripe" fails the first test and matches the second.
                    if (user.getType() != null && !user.getType().isEmpty() && user.getType().equals("paypal")) {
                        // Each branch runs the cancel request on the io scheduler and delivers the
                        // result on the Android main thread. This lets the subscriber update the
                        // UI from the result.
                        outer.authRepository.cancelSubscription()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SubscriptionEndedSubscriber(outer));
                    } else if (user.getType() != null && !user.getType().isEmpty() && user.getType().equals("stripe")) {
                        outer.authRepository.cancelStripeSubscription()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SubscriptionEndedSubscriberB(outer));
                    } else {
                        // Any other type, including null or empty, uses the same cancel call as
                        // the first branch but with a different subscriber class.
                        outer.authRepository.cancelSubscription()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SubscriptionEndedSubscriberC(outer));
                    }

                    // Runs right after subscribe returns, so the dialog closes before the network
                    // result arrives. The subscriber has to handle the result without this dialog.
                    dialog1.dismiss();
                }
                return;
            }
            // Plays the clicked latest episode through the context and navigator that belong to
            // the callback's view holder.
            case 1: {
                EpisodeCallback o = (EpisodeCallback) host;
                LatestEpisodes p = (LatestEpisodes) payload;
                Dialog d = (BottomSheetDialog)dialog;
                {
                    EpisodeCallback outer = o;
                    LatestEpisodes episode = p;
                    Dialog dialog1 = d;

                    // The episode's own link is passed together with the episode object, so the
                    // helper gets both the stream address and its metadata.
                    ViewUtils.playLatestEpisode(outer.viewHolder.outer.context, episode.getLink(), episode, outer.viewHolder.outer.navigator);
                    // hide keeps the dialog attached to its window rather than dismissing it, so
                    // the same instance can be shown again.
                    dialog1.hide();
                }
                return;
            }
            // Opens the anime details screen for the clicked media. When the settings require
            // login, the user must be signed in first.
            case 2: {
                MediaListAdapter4 o = (MediaListAdapter4) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog)dialog;
                {
                    MediaListAdapter4 adapter = o;
                    Media data = m;
                    BottomSheetDialog dialog1 = d;

                    // A forceLogin value of exactly 1 enables the token check. Any other value
                    // opens the screen directly.
                    if (adapter.settingsRepository.getSettings().getForceLogin() == 1) {
                        // A null id in the loaded tokens counts as not signed in. In that case a
                        // custom toast is shown and no screen is opened.
                        if (adapter.mediaCallbacks.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
                            TextView text = layout.findViewById(R.id.txtvw);
                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                            // The toast is built on the application context and uses the inflated
                            // snackbar_watching layout as its view. It sits at the bottom with a
                            // 200-pixel vertical offset.
                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // The media goes in under the key "movie", which is the same key cases
                            // 4 and 5 use for series and movie screens.
                            Intent i = new Intent(adapter.context, AnimeDetailsActivity.class);
                            i.putExtra("movie", data);
                            adapter.context.startActivity(i);
                            // Applied after startActivity so the transition attaches to the launch
                            // that was just made.
                            ActivityNavigator.applyTransition(adapter.context);
                        }
                    } else {
                        Intent i = new Intent(adapter.context, AnimeDetailsActivity.class);
                        i.putExtra("movie", data);
                        adapter.context.startActivity(i);
                        ActivityNavigator.applyTransition(adapter.context);
                    }

                    // Runs on both the allowed and the refused path, so the options sheet always
                    // closes.
                    dialog1.dismiss();
                }
                return;
            }
            // Builds and shows a share bottom sheet for the clicked media. Each share option gets
            // its own listener that carries the same prepared intent.
            case 3: {
                MediaAdapter x = (MediaAdapter) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                {
                    final MediaAdapter adapter = x;
                    final Media data = m;
                    final BottomSheetDialog dialog = d;
                    final Context context = adapter.context;

                    // This mini-player dialog is configured with a transparent background and the
                    // AlertDialogStyle animation. This case never calls show on it.
                    final Dialog dialog2 = new Dialog(context);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.miniplay);
                    dialog2.setCancelable(true);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                    // The share sheet is forced into the expanded state. It can be cancelled by a
                    // back press or a tap outside it.
                    final BottomSheetDialog share = new BottomSheetDialog(context);
                    share.setContentView(R.layout.dialog_shared);
                    // design_bottom_sheet is the container id inside the Material bottom sheet
                    // dialog, which is why the behavior is looked up from it.
                    final BottomSheetBehavior bab = BottomSheetBehavior.from(share.findViewById(R.id.design_bottom_sheet));
                    bab.setState(BottomSheetBehavior.STATE_EXPANDED);
                    share.setCanceledOnTouchOutside(true);
                    share.setCancelable(true);

                    // The sheet is shown before its views are looked up and wired.
                    share.show();

                    LinearLayout dialog_main;
                    TextView title, txtCommentIcon, txtAgeLimit;
                    LinearLayout lyShareWithMe, lyShareWithInsta, lyShareWithFace, lyShareWithTwitter, lyShareWithWhats,lyCopyLink, lyShareWithMore;

                    dialog_main = share.findViewById(R.id.rlDialog);
                    title = share.findViewById(R.id.txtVideoTitle);
                    txtCommentIcon = share.findViewById(R.id.txtCommentIcon);
                    txtAgeLimit = share.findViewById(R.id.txtAgeLimit);
                    lyShareWithMe = share.findViewById(R.id.lyShareWithSMS);
                    lyShareWithInsta = share.findViewById(R.id.lyShareWithInsta);
                    lyShareWithFace = share.findViewById(R.id.lyShareWithFace);
                    lyShareWithTwitter = share.findViewById(R.id.lyShareWithTwitter);
                    lyShareWithWhats = share.findViewById(R.id.lyShareWithWhats);
                    lyCopyLink = share.findViewById(R.id.lyCopyLink);
                    lyShareWithMore = share.findViewById(R.id.lyShareWithMore);

                    final String com1 = "";
                    title.setText("Compartilhamento em...");
                    if (!TextUtils.isEmpty(com1)) {
                        txtAgeLimit.setVisibility(View.VISIBLE);
                        txtAgeLimit.setText(com1);
                    } else {
                        txtAgeLimit.setVisibility(View.GONE);
                    }

                    // Two message bodies are prepared: one uses the media title and one uses its
                    // name. Both append the app name and a store listing URL built from the
                    // package name.
                    final String shareBodyText = "Ei, estou assistindo " + data.getTitle() + ". Confira agora em no app "
                            + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                    final String shareBodyText2 = "Ei, estou assistindo " + data.getName() + ". Confira agora em em no app "
                            + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                    // A plain-text ACTION_SEND intent whose subject is the app name. The listeners
                    // below receive this one intent.
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getResources().getString(com.garvara.tv.R.string.app_name));
                    shareIntent.setType("text/plain");
                    // equals is called on the literal, so a null type does not throw. If the type
                    // is neither "movie" nor "serie", no EXTRA_TEXT is added.
                    if ("movie".equals(data.getType())) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBodyText);
                    }
                    if ("serie".equals(data.getType())) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBodyText2);
                    }

                    // Each listener receives the share sheet and the intent along with an integer
                    // code. The code likely selects the listener's behaviour, as action does in
                    // this class.
                    lyShareWithMore.setOnClickListener(new ShareClickListener(share, context, shareIntent, 1));
                    lyShareWithWhats.setOnClickListener(new ShareIntentListener(share, shareIntent, context, 1));
                    lyShareWithInsta.setOnClickListener(new ShareClickListener2(share, shareIntent, context, 1));
                    lyShareWithFace.setOnClickListener(new ShareOnClickListener3(share, shareIntent, context, 2));
                    lyShareWithTwitter.setOnClickListener(new ShareSheetOptionListener(share, shareIntent, context, 2));
                    lyShareWithMe.setOnClickListener(new ShareSheetClickListener(share, shareIntent, context, 2));
                    lyCopyLink.setOnClickListener(new CloseDialogListener(share, 2));

                    // The original options sheet is dismissed only after the new share sheet has
                    // been set up.
                    dialog.dismiss();
                }
                return;
            }
            // Same flow as case 2, but it opens the series details screen and reads settings and
            // tokens from differently named host fields.
            case 4: {
                MediaAdapter3 o = (MediaAdapter3) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog)dialog;
                {
                    MediaAdapter3 adapter = o;
                    Media data = m;
                    BottomSheetDialog dialog1 = d;

                    // Exactly 1 turns on the login requirement. Otherwise the series screen opens
                    // immediately.
                    if (adapter.configPrefs.getSettings().getForceLogin() == 1) {
                        if (adapter.tokenPrefs.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
                            TextView text = layout.findViewById(R.id.txtvw);
                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // The series screen also reads its item from the "movie" extra.
                            Intent i = new Intent(adapter.context, SerieDetailsActivity.class);
                            i.putExtra("movie", data);
                            adapter.context.startActivity(i);
                            ActivityNavigator.applyTransition(adapter.context);
                        }
                    } else {
                        Intent i = new Intent(adapter.context, SerieDetailsActivity.class);
                        i.putExtra("movie", data);
                        adapter.context.startActivity(i);
                        ActivityNavigator.applyTransition(adapter.context);
                    }

                    dialog1.dismiss();
                }
                return;
            }
            // Same flow as cases 2 and 4, but the destination is the movie details screen.
            case 5: {
                MediaAdapter4 o = (MediaAdapter4) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                {
                    MediaAdapter4 adapter = o;
                    Media data = m;
                    BottomSheetDialog dialog1 = d;
                    // The login check reads settings and tokens through this adapter's own fields.
                    // Only a forceLogin of 1 combined with a null token id shows the toast.
                    if (adapter.settings.getSettings().getForceLogin() == 1) {
                        if (adapter.apiService.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
                            TextView text = layout.findViewById(R.id.txtvw);
                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // The media is passed under the "movie" key, and the transition is
                            // applied after launch.
                            Intent i = new Intent(adapter.context, MovieDetailsActivity.class);
                            i.putExtra("movie", data);
                            adapter.context.startActivity(i);
                            ActivityNavigator.applyTransition(adapter.context);
                        }
                    } else {
                        Intent i = new Intent(adapter.context, MovieDetailsActivity.class);
                        i.putExtra("movie", data);
                        adapter.context.startActivity(i);
                        ActivityNavigator.applyTransition(adapter.context);
                    }

                    dialog1.dismiss();
                }
                return;
            }
            // Here the fields are read the other way round: payload is cast to the sheet and
            // dialog to the Media. Callers must construct the listener with the arguments in that
            // order.
            case 6: {
                EpisodeListAdapter.MediaViewHolder o = (EpisodeListAdapter.MediaViewHolder) host;
                BottomSheetDialog d = (BottomSheetDialog) payload;
                Media p = (Media) dialog;
                {
                    EpisodeListAdapter.MediaViewHolder holder = o;
                    BottomSheetDialog dialog = d;
                    Media data = p;

                    // Acts only while the sheet is still on screen. A click that arrives after the
                    // sheet has closed does nothing except the final dismiss.
                    if (dialog.isShowing()) {

                        // There is no forceLogin check here. Filing a report always requires a
                        // signed-in user, meaning a non-null token id.
                        if (holder.outer.adsConfig.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(holder.outer.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);

                            TextView text = layout.findViewById(R.id.txtvw);

                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");

                            Toast toast = new Toast(holder.outer.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // The holder opens the report dialog for this media, and the sheet is
                            // then dismissed.
                            holder.showReportDialog(data);
                            dialog.dismiss();
                        }
                    }

                    // Runs on every path, including after the dismiss just above, so the sheet is
                    // always closed when onClick returns.
                    dialog.dismiss();
                }
                return;
            }
            // Report flow for a list adapter, with the same swapped payload and dialog roles and
            // the same sign-in check as case 6.
            case 7: {
                @SuppressWarnings("ALL")
                MediaListAdapter2 o = (MediaListAdapter2) host;
                BottomSheetDialog d = (BottomSheetDialog) payload;
                Media p = (Media) dialog;
                {
                    MediaListAdapter2 adapter = o;
                    BottomSheetDialog dialog = d;
                    Media data = p;

                    // A sheet that is no longer showing skips both the toast and the report.
                    if (dialog.isShowing()) {
                        if (adapter.settingsStore.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);

                            TextView text = layout.findViewById(R.id.txtvw);
                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");

                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // The report UI belongs to the adapter, and this case only passes the
                            // media along.
                            adapter.showReportDialog(data);

                            dialog.dismiss();
                        }
                    }
                    // Closes the sheet on every path, whether the user was refused or the report
                    // dialog opened.
                    dialog.dismiss();
                }
                return;
            }
            // Builds the report sheet directly here instead of delegating to the adapter. Payload
            // and dialog roles are swapped as in cases 6, 7 and 9.
            case 8: {
                MediaListAdapter3 o = (MediaListAdapter3) host;
                BottomSheetDialog d = (BottomSheetDialog) payload;
                Media p = (Media) dialog;
                {
                    MediaListAdapter3 adapter = o;
                    BottomSheetDialog dialog = d;
                    Media data = p;
                    if (dialog.isShowing()) {
                        if (adapter.tokenPrefs.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);

                            TextView text = layout.findViewById(R.id.txtvw);
                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");

                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            // A new expanded bottom sheet with the episode report layout, which
                            // can be cancelled by touching outside it.
                            BottomSheetDialog reportdialog;
                            reportdialog = new BottomSheetDialog(adapter.context);
                            reportdialog.setContentView(R.layout.dialog_report_episode);
                            BottomSheetBehavior.from(reportdialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                            reportdialog.setCanceledOnTouchOutside(true);
                            reportdialog.setCancelable(true);
                            reportdialog.show();
                            // Copies the current window attributes and then sets bottom gravity
                            // and full width and height. They are applied after the sheet has been
                            // shown further down.
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(reportdialog.getWindow().getAttributes());
                            wmlp.gravity = Gravity.BOTTOM;
                            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            final EditText post = reportdialog.findViewById(R.id.et_post);
                            final EditText email = reportdialog.findViewById(R.id.et_email);
                            // The email field is prefilled with the stored user's email behind an
                            // "Email: " prefix.
                            email.setText("Email: " + adapter.userPrefs.loadUser().getEmail());
                            final ImageView imageView = reportdialog.findViewById(R.id.image_movie_poster);
                            final TextView epoverview = reportdialog.findViewById(R.id.epoverview);
                            final TextView nEpisodio = reportdialog.findViewById(R.id.nEpisodio);
                            // The header shows the title for movies and the name for series. A
                            // null type matches neither, and the header keeps its layout text.
                            if ("movie".equals(data.getType())) {
                                nEpisodio.setText(data.getTitle());
                            }
                            if ("serie".equals(data.getType())) {
                                nEpisodio.setText(data.getName());
                            }

                            // The report title always comes from getName, whatever the media type.
                            // Both this title and the stored email are passed to the submit
                            // listener.
                            String title = data.getName();
                            String item = adapter.userPrefs.loadUser().getEmail();
                            epoverview.setText(data.getOverview());
                            epoverview.setVisibility(View.VISIBLE);
                            nEpisodio.setVisibility(View.VISIBLE);

                            // The poster is loaded into the sheet's image view from the media's
                            // poster path.
                            ViewUtils.loadImage(adapter.context, imageView, data.getPosterPath());


                            // Wires the two close buttons and the submit button. The submit
                            // listener gets the adapter, both text fields, the title, the email
                            // and the sheet, so it can send the report and close it.
                            reportdialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(reportdialog, 5));
                            reportdialog.findViewById(R.id.bt_close2).setOnClickListener(new SheetDismissListener(reportdialog, 3));
                            reportdialog.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener(adapter, post, email, title, item, reportdialog, 0));
                            reportdialog.show();
                            reportdialog.getWindow().setAttributes(wmlp);
                            // A view holds a single click listener, so this assignment replaces
                            // the one set on bt_close a few lines above. Code 6 is the one that
                            // takes effect.
                            reportdialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(reportdialog, 6));
                            reportdialog.show();
                            reportdialog.getWindow().setAttributes(wmlp);

                            // The source sheet is dismissed once the report sheet is on screen.
                            dialog.dismiss();
                        }
                    }
                    // Runs on every path, so the source sheet is closed even when the user was
                    // refused.
                    dialog.dismiss();
                }
                return;
            }
            // Same flow as cases 6 and 7, with the token check done through the adapter's
            // presenter field.
            case 9: {
                MediaListAdapter5 o = (MediaListAdapter5) host;
                BottomSheetDialog d = (BottomSheetDialog) payload;
                Media mm = (Media) dialog;
                {
                    MediaListAdapter5 adapter = o;
                    BottomSheetDialog dialog = d;
                    Media data = mm;
                    if (dialog.isShowing()) {

                        // A null token id means no report. The user gets the same sign-in toast as
                        // the other cases.
                        if (adapter.presenter.loadTokens().getId() == null) {
                            LayoutInflater inflater = LayoutInflater.from(adapter.context);
                            View layout = inflater.inflate(R.layout.snackbar_watching, null, true);

                            TextView text = layout.findViewById(R.id.txtvw);

                            text.setText("Ops, Entre com sua conta para acessar esse conteúdo");

                            Toast toast = new Toast(adapter.context.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 200);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(layout);
                            toast.show();
                        } else {
                            adapter.showReportDialog(data);
                            dialog.dismiss();
                        }
                    }

                    dialog.dismiss();
                }
                return;
            }
            // Share sheet flow like case 3, but the option buttons get different listener classes
            // and codes.
            case 10: {
                @SuppressWarnings("ALL")
                MediaAdapter2 o = (MediaAdapter2) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                {
                    MediaAdapter2 adapter = o;
                    Media data = m;
                    BottomSheetDialog dialog1 = d;
                    final Context context = adapter.context;

                    // The mini-player dialog is configured but never shown in this case. The share
                    // sheet below is what the user sees.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                    // Expanded and cancelable like case 3. It is shown before its child views are
                    // looked up.
                    final BottomSheetDialog share = new BottomSheetDialog(context);
                    share.setContentView(R.layout.dialog_shared);
                    final BottomSheetBehavior bab = BottomSheetBehavior.from(share.findViewById(R.id.design_bottom_sheet));
                    bab.setState(BottomSheetBehavior.STATE_EXPANDED);
                    share.setCanceledOnTouchOutside(true);
                    share.setCancelable(true);

                    share.show();

                    LinearLayout dialog_main;
                    TextView title, txtCommentIcon, txtAgeLimit;
                    LinearLayout lyShareWithMe, lyShareWithInsta, lyShareWithFace, lyShareWithTwitter, lyShareWithWhats,lyCopyLink, lyShareWithMore;

                    dialog_main = share.findViewById(R.id.rlDialog);
                    title = share.findViewById(R.id.txtVideoTitle);
                    txtCommentIcon = share.findViewById(R.id.txtCommentIcon);
                    txtAgeLimit = share.findViewById(R.id.txtAgeLimit);
                    lyShareWithMe = share.findViewById(R.id.lyShareWithSMS);
                    lyShareWithInsta = share.findViewById(R.id.lyShareWithInsta);
                    lyShareWithFace = share.findViewById(R.id.lyShareWithFace);
                    lyShareWithTwitter = share.findViewById(R.id.lyShareWithTwitter);
                    lyShareWithWhats = share.findViewById(R.id.lyShareWithWhats);
                    lyCopyLink = share.findViewById(R.id.lyCopyLink);
                    lyShareWithMore = share.findViewById(R.id.lyShareWithMore);

                    final String com1 = "";
                    title.setText("Compartilhamento em...");
                    if (!TextUtils.isEmpty(com1)) {
                        txtAgeLimit.setVisibility(View.VISIBLE);
                        txtAgeLimit.setText(com1);
                    } else {
                        txtAgeLimit.setVisibility(View.GONE);
                    }


                    // Title-based and name-based bodies are built from the app name and the store
                    // URL derived from the package name.
                    final String shareBodyText = "Ei, estou assistindo " + data.getTitle() + ". Confira agora em no app "
                            + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                    final String shareBodyText2 = "Ei, estou assistindo " + data.getName() + ". Confira agora em em no app "
                            + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
                    // One ACTION_SEND text intent is shared by every option, with its body picked
                    // by the media type as in case 3.
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getResources().getString(com.garvara.tv.R.string.app_name));
                    shareIntent.setType("text/plain");
                    if ("movie".equals(data.getType())) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBodyText);
                    }
                    if ("serie".equals(data.getType())) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBodyText2);
                    }

                    // Each option button gets a listener holding the sheet, the intent and the
                    // context. The integer code likely picks the target within that listener
                    // class.
                    lyShareWithWhats.setOnClickListener(new ShareOnClickListener(share, shareIntent, context, 2));
                    lyShareWithInsta.setOnClickListener(new ShareClickListener3(share, shareIntent, context, 0));
                    lyShareWithFace.setOnClickListener(new ShareClickListener(share, shareIntent, context, 5));
                    lyShareWithTwitter.setOnClickListener(new ShareIntentListener(share, shareIntent, context, 5));
                    lyShareWithMore.setOnClickListener(new ShareIntentListener(share, context, shareIntent));
                    lyShareWithMe.setOnClickListener(new ShareClickListener2(share, shareIntent, context, 7));
                    // The copy-link button only gets the sheet and a code, with no intent.
                    lyCopyLink.setOnClickListener(new DialogDismissListener(share, 2));

                    // The original options sheet is closed after the share sheet is ready.
                    dialog1.dismiss();
                }
                return;
            }
            // Opens the adapter's report dialog and closes the sheet. Unlike cases 6 to 9, there
            // is no sign-in check and no isShowing check.
            case 11: {
                @SuppressWarnings("ALL") MediaListAdapter o = (MediaListAdapter) host;
                Media m = (Media) payload;
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                o.showReportDialog(m);
                d.dismiss();
                return;
            }
            // Shows an interstitial ad from the network named in settings. Each network's callback
            // receives the holder and the media so it can carry on after the ad.
            case 12: {
                MediaAdsAdapter.MediaViewHolder o = (MediaAdsAdapter.MediaViewHolder) host;
                Media m = (Media) payload;
                final Dialog d = (Dialog) dialog;

                {
                    MediaAdsAdapter.MediaViewHolder holder = o;
                    final Media data = m;
                    final Dialog dialog = d;

                    ((EasyPlexMainPlayer) holder.outer.mainPlayer).hideAdView(true);
                    // The network name is compared with string resources, so a value that matches
                    // none of them shows no ad and only dismisses the dialog.
                    String adType = holder.outer.configProvider.getSettings().getInterstitialNetwork();
                    if (holder.outer.context.getString(R.string.applovin).equals(adType)) {
                        holder.outer.applovinAd.showAd();
                        // The ad is shown before its listener is attached. The listener still
                        // receives the later hidden or closed events.
                        holder.outer.applovinAd.setListener(new MaxHiddenListener(holder, data));
                    } else if (holder.outer.context.getString(R.string.vungle).equals(adType)) {
                        // Loads and then plays the same placement id at once. The load callback is
                        // a no-op, so play depends on the SDK already having an ad cached.
                        Vungle.loadAd(holder.outer.configProvider.getSettings().getVungleInterstitialId(), new VungleNoOpLoadCallback(holder));
                        Vungle.playAd(holder.outer.configProvider.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayCallback2(holder, data));
                    } else if (holder.outer.context.getString(R.string.ironsource).equals(adType)) {
                        // Loading is started here and the listener is registered. Showing is left
                        // to that listener once the load event arrives.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new InterstitialEventListener(holder, data));
                    } else if (holder.outer.context.getString(R.string.appnext).equals(adType)) {
                        // A new interstitial object is created on each click and stored on the
                        // adapter. The close callback is given the holder and the media so
                        // playback can go on afterwards.
                        holder.outer.interstitial = new Interstitial(holder.outer.context, holder.outer.configProvider.getSettings().getAppNextInterstitialId());
                        holder.outer.interstitial.loadAd();
                        holder.outer.interstitial.showAd();
                        holder.outer.interstitial.setOnAdLoadedCallback(AdLoadedHandler.AD_MANAGER);
                        holder.outer.interstitial.setOnAdOpenedCallback( AdOpenedHandler.AD_MANAGER);
                        holder.outer.interstitial.setOnAdClickedCallback(AdClickedTracker.third);
                        holder.outer.interstitial.setOnAdClosedCallback(new AdClosedHandler(holder, data, 1));
                        holder.outer.interstitial.setOnAdErrorCallback(AdErrorRouter.PLAYBACK);
                    } else if (holder.outer.context.getString(R.string.startapp).equals(adType)) {
                        // The listener receives the holder and media so it can react when the ad
                        // finishes.
                        holder.outer.startAppAd.showAd(new StartAppListener(holder, data));
                    } else if (holder.outer.context.getString(R.string.unityads).equals(adType)) {
                        ((EasyPlexMainPlayer) holder.outer.mainPlayer).hideAdView(true);
                        ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).setPlayWhenReady(false);
                        // Before the ad, the player is told to stop playing when ready. This casts
                        // the holder's context to the player activity, so this branch needs to run
                        // inside it.
                        UnityAds.show((EasyPlexMainPlayer) holder.outer.context, holder.outer.configProvider.getSettings().getUnityInterstitialId(), new UnityAdsListener(holder, data));
                    } else if (holder.outer.context.getString(R.string.admob).equals(adType)) {
                        ((EasyPlexMainPlayer) holder.outer.mainPlayer).hideAdView(true);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The interstitial is loaded asynchronously. Showing it and handling the
                        // media happen in the load listener.
                        InterstitialAd.load(holder.outer.context, holder.outer.configProvider.getSettings().getAdmobInterstitialId(), adRequest, new AdmobListener(holder, data));
                    } else if (holder.outer.context.getString(R.string.facebook).equals(adType)) {
                        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(holder.outer.context, holder.outer.configProvider.getSettings().getFacebookInterstitialId());
                        InterstitialAdCallback adListener = new InterstitialAdCallback(holder, interstitialAd, data);
                        // The listener is built with the ad object itself so it can show the ad
                        // once loading completes.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if (holder.outer.context.getString(R.string.appodeal).equals(adType)) {
                        // Only registers callbacks for the media here, and no show call is made in
                        // this branch.
                        Appodeal.setInterstitialCallbacks(new MediaInterstitialCallback(holder, data));
                    }
                    // Closes the dialog right after the ad request is made, without waiting for
                    // the ad to finish.
                    dialog.dismiss();

                }

                return;
            }
            // Toggles the watched state of one episode. The check against local storage decides
            // which background task runs and how the row is redrawn.
            case 13: {
                SeasonsAdapter.SeasonViewHolder o = (SeasonsAdapter.SeasonViewHolder) host;
                EpisodeItem p = (EpisodeItem) payload;
                BottomSheetDialog d = (BottomSheetDialog)dialog;
                {
                    SeasonsAdapter.SeasonViewHolder holder = o;
                    EpisodeItem item = p;
                    BottomSheetDialog dialog = d;

                    // Both conditions are needed: the mark-watched mode must be 1 and the user
                    // must hold a token id. Inside, requireNonNull throws a NullPointerException
                    // for a null item before anything is built from it.
                    if (holder.outer.configProvider.getSettings().getMarkWatchedMode() == 1
                            && holder.outer.rewardManager.loadTokens().getId() != null) {
                        // No server call marks an episode, so both paths go on to the toggle below.
                        if (holder.outer.adsEnabled) {
                            Objects.requireNonNull(item);
                        }
                        Objects.requireNonNull(item);
                    }

                    // The episode id is used twice, as a string, together with the name and still
                    // path. The resulting Series is stored on the outer adapter, where the
                    // background tasks can presumably pick it up.
                    holder.outer.series = new Series(String.valueOf(item.getId()),String.valueOf(item.getId()),item.getName(),item.getStillPath());
                    // Passing the id through String.valueOf and parseInt needs an id whose text is
                    // a valid int. Anything else throws a NumberFormatException.
                    if (holder.outer.watchRepository.isWatched(Integer.parseInt(String.valueOf(item.getId())))) {

                        // Already watched, so the task runs on the io scheduler and the row
                        // switches to its unwatched look. The subscription is added to the
                        // adapter's disposables so it can be cleared together with them.
                        holder.outer.disposables.add(io.reactivex.Completable.fromAction(new DelayedRefreshTask(holder, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        holder.binding.watchedLayout.setBackgroundColor(ContextCompat.getColor(holder.outer.context, R.color.black));
                        holder.binding.watchedText.setText("Não assisti!");
                        holder.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                        holder.binding.watchedBadge.setVisibility(View.GONE);
                        holder.binding.watchedCaption.setVisibility(View.GONE);
                        holder.binding.watchedProgress.setVisibility(View.GONE);
                        holder.binding.unwatchedBadge.setVisibility(View.VISIBLE);
                    } else {
                        // Not watched yet, so a different task runs on io and the row switches to
                        // the watched look. Both branches set the layout background to black.
                        holder.outer.disposables.add(io.reactivex.Completable.fromAction(new DeferredRunnable(holder, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        holder.binding.watchedLayout.setBackgroundColor(ContextCompat.getColor(holder.outer.context, R.color.black));
                        holder.binding.watchedText.setText("Já assisti!");
                        holder.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                        holder.binding.watchedBadge.setVisibility(View.VISIBLE);
                        holder.binding.watchedCaption.setVisibility(View.VISIBLE);
                        holder.binding.watchedProgress.setVisibility(View.VISIBLE);
                        holder.binding.unwatchedBadge.setVisibility(View.GONE);

                        LayoutInflater inflater = LayoutInflater.from(holder.outer.context);
                        View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
                        TextView text = layout.findViewById(R.id.txtvw);
                        // The confirmation toast shows the episode number, for example 3 becomes
                        // "3° Episódio". It uses the same bottom placement with a 200-pixel offset
                        // as the sign-in toasts.
                        text.setText("\"" + item.getEpisodeNumber() + "° Episódio\" marcado como assistido!");
                        Toast toast = new Toast(holder.outer.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                    // The sheet closes after the row and the background task have both been
                    // updated.
                    dialog.dismiss();
                }
                return;
            }

            // Plays a latest episode from its own details screen, handing over the activity's
            // config.
            case 14: {
                EpisodeDetailsActivity o = (EpisodeDetailsActivity) host;
                LatestEpisodes p = (LatestEpisodes) payload;
                final Dialog d = (Dialog) dialog;

                {
                    final EpisodeDetailsActivity activity = o;
                    final LatestEpisodes latest_tv_shows = p;
                    Dialog dialog = d;
                    // The episode's link is passed along with the episode itself and the
                    // activity's config object.
                    ViewUtils.playLatestEpisodeFromDetails(activity, latest_tv_shows.getLink(), latest_tv_shows, activity.config);
                    // The dialog is hidden rather than dismissed, as in cases 1 and 16 and the
                    // default.
                    dialog.hide();
                }
                return;
            }

            // Shows a rewarded ad from the network named in settings. Each listener gets the
            // activity and the media so the content can be handled after the reward.
            case 15: {
                StreamingetailsActivity o = (StreamingetailsActivity) host;
                Media p = (Media) payload;
                final Dialog d = (Dialog) dialog;

                {
                    final StreamingetailsActivity activity = o;
                    Media data = p;
                    Dialog dialog = d;

                    // Only the first network is matched through a string resource. The rest are
                    // compared with fixed literals, so the case of the setting value must match
                    // exactly.
                    final String ads = activity.appSettings.getSettings().getRewardedNetwork();
                    if (activity.getString(R.string.applovin).equals(ads)) {
                        // The ad is shown only if it has already loaded. The listener is set
                        // either way.
                        if (activity.maxRewardedAd.isReady()) {
                            activity.maxRewardedAd.showAd();
                        }

                        // Set after the show call, and on both the ready and the not-ready path.
                        activity.maxRewardedAd.setListener(new ApplovinRewardListener(activity, data));
                    } else if ("Vungle".equals(ads)) {
                        activity.showVungleAd(data);
                    } else if ("Ironsource".equals(ads)) {
                        // Show is called before the listener is registered, the same order as the
                        // Appodeal branch.
                        IronSource.showRewardedVideo(activity.appSettings.getSettings().getIronsourceRewardedId());
                        IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity, data));
                    } else if ("AppNext".equals(ads)) {
                        activity.showRewardedVideo(data);
                    } else if ("StartApp".equals(ads)) {
                        activity.showStartAppVideo(data);
                    } else if ("UnityAds".equals(ads)) {
                        UnityAds.show(activity, activity.appSettings.getSettings().getUnityRewardedId(), new UnityRewardListener(activity, data));
                    } else if ("Admob".equals(ads)) {
                        activity.showRewardedAd(data);
                    } else if ("Facebook".equals(ads)) {
                        activity.showInterstitial(data);
                    } else if ("Appodeal".equals(ads)) {
                        // Shows the rewarded video and then registers callbacks that carry the
                        // activity and the media.
                        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, data));
                    } else if ("Auto".equals(ads)) {
                        // pick one of the ad networks at random
                        switch (new Random().nextInt(7)) {
                            // nextInt(7) returns 0 to 6, and each value maps to one of the network
                            // calls below. The network is drawn again on every click.
                            case 0:
                                activity.showStartAppVideo(data);
                                break;
                            case 1:
                                UnityAds.show(activity, activity.appSettings.getSettings().getUnityRewardedId(), new UnityRewardListener(activity, data));
                                break;
                            case 2:
                                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, data));
                                break;
                            case 3:
                                activity.showInterstitial(data);
                                break;
                            case 4:
                                activity.showVungleAd(data);
                                break;
                            case 5:
                                activity.showRewardedVideo(data);
                                break;
                            case 6:
                                IronSource.showRewardedVideo(activity.appSettings.getSettings().getIronsourceRewardedId());
                                IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity, data));
                                break;
                            default:
                                activity.showRewardedAd(data);
                                break;
                        }
                    }

                    // The dialog is dismissed right after the ad is requested, whichever branch
                    // was taken.
                    dialog.dismiss();
                }
                return;
            }

            // Streams the featured media's first video through the outer holder's context and
            // prefs.
            case 16: {
                FeaturedTrailerHolder o = (FeaturedTrailerHolder) host;
                Media p = (Media) payload;
                final Dialog d = (BottomSheetDialog) dialog;
                {
                    FeaturedTrailerHolder holder = o;
                    Media data = p;
                    Dialog dialog = d;


                    // get(0) throws if the media has no videos. Only the first video's link is
                    // used.
                    ViewUtils.startStream(holder.outerHolder.outer.context, data.getVideos().get(0).getLink(), data, holder.outerHolder.outer.prefs);
                    // Hidden rather than dismissed, as in case 14.
                    dialog.hide();

                }
                return;
            }
            // Any action code not listed above ends here, which means it must be built with a
            // StreamingHolderB host and a HomeFeed payload.
            default: {
                StreamingHolderB o = (StreamingHolderB) host;
                HomeFeed p = (HomeFeed) payload;
                final Dialog d = (BottomSheetDialog) dialog;

                // Starts the feed's first episode with that episode's first video link. An empty
                // episode list or video list throws before playback starts.
                ViewUtils.startEpisode(o.outerHolder.outer.context,
                        p.getEpisodes().get(0).getVideos().get(0).getLink(),
                        p.getEpisodes().get(0), o.outerHolder.outer.prefs);
                // Hides the sheet after playback is requested.
                d.hide();
                return;
            }
        }
    }
}
