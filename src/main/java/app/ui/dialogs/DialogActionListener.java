/*
 * Dispatches a click from a dialog or bottom sheet to one of several actions chosen by
 * caseOfSwitch. The actions are: build a share sheet for a media item, open movie or series
 * details behind a login check, open a report dialog, remove a watchlist entry, route a plan to a
 * payment screen, load an episode, cancel a subscription, or delete a history entry. The three
 * Object fields hold whatever each case casts them to, so the caller must pair the mode with
 * matching argument types or onClick throws ClassCastException. Most cases end by dismissing the
 * hosting dialog, and RxJava work is subscribed on the io scheduler.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import user.UserProfile;
import app.settings.listeners.SubscriptionEndedObserver;
import app.settings.listeners.SubscriptionEndedObserver2;
import app.ui.common.DelayedCallback;
import app.listeners.DialogDismissListener;
import app.listeners.DismissClickListener2;
import app.listeners.ShareOnClickListener3;
import app.listeners.ShareSheetClickListener;
import app.listeners.ShareSheetOptionListener;
import app.ui.plans.PlansAdapter;
import favourites.MoviesAdapter;
import favourites.MovieWatchlistRemovedObserver;
import favourites.StreamWatchlistRemovedObserver;
import favourites.StreamingMoviesAdapter;
import navigation.ActivityNavigator;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;
import app.ads.CloseDialogListener;


public final class DialogActionListener implements View.OnClickListener {
   // selects the action run by onClick
   public final int caseOfSwitch;
   /**
    * What this holds depends on the mode: usually the adapter, view holder or activity that owns
    * the action, cast inside each case of onClick.
    */
   public final Object obj;
   /**
    * Usually the Media item acted on. It is a History in the default case, a LatestEpisodes in
    * case 10, a UserProfile in case 11 and the Context in case 9.
    */
   public final Object data;
   /**
    * Usually the dialog to close after the action. In case 9 it holds the Plan being bought
    * instead.
    */
   public final Object dialog;

   /**
    * Typed entry point for the media modes; it stores the same values the generic constructor
    * does, so it only suits modes that cast data to Media.
    */
   public DialogActionListener(RecyclerView.Adapter adapter, BottomSheetDialog dialog, Media media, int i) {
      this.caseOfSwitch = i;
      this.obj = adapter;
      this.dialog = dialog;
      this.data = media;
   }

   @Override
   public final void onClick(View view) {
      // Modes 0 to 11 are named; every other value, negative ones included, falls through to the
      // history-removal default.
      switch(this.caseOfSwitch) {
      case 0: {
         Object mediaAdapter4 = this.obj;
         Media movie = (Media)this.data;
         final BottomSheetDialog dialog = (BottomSheetDialog)this.dialog;
         // The context comes from either of two adapter types; any other owner object throws
         // ClassCastException here.
         final Context context = mediaAdapter4 instanceof MediaListAdapter4 ? ((MediaListAdapter4) mediaAdapter4).context : ((MediaAdapter4) mediaAdapter4).context;
         final Dialog miniDialog = new Dialog(context);
         miniDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         miniDialog.setContentView(R.layout.miniplay);
         miniDialog.setCancelable(true);
         miniDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         miniDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
         final BottomSheetDialog shareDialog = new BottomSheetDialog(context);
         shareDialog.setContentView(R.layout.dialog_shared);
         // Forces the share sheet fully expanded; the lookup relies on the Material bottom-sheet
         // container id, which exists once content has been set.
         BottomSheetBehavior.from(shareDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
         shareDialog.setCanceledOnTouchOutside(true);
         shareDialog.setCancelable(true);
         shareDialog.show();
         LinearLayout rlDialog = (LinearLayout)shareDialog.findViewById(R.id.rlDialog);
         TextView txtVideoTitle = (TextView)shareDialog.findViewById(R.id.txtVideoTitle);
         TextView txtCommentIcon = (TextView)shareDialog.findViewById(R.id.txtCommentIcon);
         TextView txtAgeLimit = (TextView)shareDialog.findViewById(R.id.txtAgeLimit);
         LinearLayout lyShareWithSMS = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithSMS);
         LinearLayout lyShareWithInsta = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithInsta);
         LinearLayout lyShareWithFace = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithFace);
         LinearLayout lyShareWithTwitter = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithTwitter);
         LinearLayout lyShareWithWhats = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithWhats);
         LinearLayout lyCopyLink = (LinearLayout)shareDialog.findViewById(R.id.lyCopyLink);
         LinearLayout lyShareWithMore = (LinearLayout)shareDialog.findViewById(R.id.lyShareWithMore);
         txtVideoTitle.setText("Compartilhamento em...");
         String videoTitle = "";
         if (!TextUtils.isEmpty(videoTitle)) {
            txtAgeLimit.setVisibility(View.VISIBLE);
            txtAgeLimit.setText(videoTitle);
         } else {
            txtAgeLimit.setVisibility(View.GONE);
         }

         // Two share texts are built up front: the movie text uses getTitle and the series text
         // uses getName, and each ends with a store link built from this app's package name.
         final String movieText = "Ei, estou assistindo " + movie.getTitle() + ". Confira agora em no app " + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
         final String currentMessage = "Ei, estou assistindo " + movie.getName() + ". Confira agora em em no app " + context.getResources().getString(com.garvara.tv.R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
         // This one SEND intent of type text/plain is handed to every option button below, so all
         // of them share the same subject and text.
         final Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.SUBJECT", "" + context.getResources().getString(com.garvara.tv.R.string.app_name));
         intent.setType("text/plain");
         // EXTRA_TEXT is set only for type "movie" or "serie"; any other type, or null, leaves the
         // intent with just the subject, because the constant-first equals is null-tolerant.
         if ("movie".equals(movie.getType())) {
            intent.putExtra("android.intent.extra.TEXT", "" + movieText);
         }

         if ("serie".equals(movie.getType())) {
            intent.putExtra("android.intent.extra.TEXT", "" + currentMessage);
         }

         // Each share row gets its own listener class and mode, all given the same sheet, intent
         // and context; the copy-link row's listener receives only the sheet and a mode.
         lyShareWithMore.setOnClickListener(new ShareClickListener(shareDialog, context, intent, 0));
         lyShareWithWhats.setOnClickListener(new ShareIntentListener(shareDialog, intent, context, 0));
         lyShareWithInsta.setOnClickListener(new ShareClickListener2(shareDialog, intent, context, 0));
         lyShareWithFace.setOnClickListener(new ShareOnClickListener3(shareDialog, intent, context, 1));
         lyShareWithTwitter.setOnClickListener(new ShareSheetOptionListener(shareDialog, intent, context, 1));
         lyShareWithSMS.setOnClickListener(new ShareSheetClickListener(shareDialog, intent, context, 1));
         lyCopyLink.setOnClickListener(new CloseDialogListener(shareDialog, 0));
         // The options sheet that was clicked is dismissed only after the share sheet has been
         // shown and wired.
         dialog.dismiss();
         return;
      }
      case 1: {
         MediaAdapter adapter = (MediaAdapter)this.obj;
         Media item = (Media)this.data;
         final BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         // Login is demanded only when forceLogin equals 1 and the stored tokens have no id. For
         // example, forceLogin 0 opens details even for a signed-out user.
         if (adapter.settingsRepo.getSettings().getForceLogin() == 1 && adapter.config.loadTokens().getId() == null) {
            // With a null root, the attachToRoot argument has no effect and the inflated view is
            // returned without a parent.
            View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
            TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
            txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
            Toast message = new Toast(adapter.context.getApplicationContext());
            // The toast is anchored at the bottom, 200 pixels up, and shown for the long duration.
            message.setGravity(Gravity.BOTTOM, 0, 200);
            message.setDuration(Toast.LENGTH_LONG);
            message.setView(toastView);
            message.show();
         } else {
            Intent detailIntent = new Intent(adapter.context, MovieDetailsActivity.class);
            detailIntent.putExtra("movie", item);
            adapter.context.startActivity(detailIntent);
            ActivityNavigator.animateTransition(adapter.context);
         }

         // The sheet is dismissed on both branches, so a blocked user also loses the sheet and has
         // to reopen it after signing in.
         sheet.dismiss();
         return;
      }
      case 2: {
         MediaAdapter4 seriesAdapter = (MediaAdapter4)this.obj;
         Media serie = (Media)this.data;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         // Same gate as case 1, reading settings and tokens from the series adapter, but it opens
         // the series details screen.
         if (seriesAdapter.settings.getSettings().getForceLogin() == 1 && seriesAdapter.apiService.loadTokens().getId() == null) {
            View toastView = LayoutInflater.from(seriesAdapter.context).inflate(R.layout.snackbar_watching, null, true);
            TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
            txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
            Toast message = new Toast(seriesAdapter.context.getApplicationContext());
            message.setGravity(Gravity.BOTTOM, 0, 200);
            message.setDuration(Toast.LENGTH_LONG);
            message.setView(toastView);
            message.show();
         } else {
            Intent detailIntent = new Intent(seriesAdapter.context, SerieDetailsActivity.class);
            detailIntent.putExtra("movie", serie);
            seriesAdapter.context.startActivity(detailIntent);
            ActivityNavigator.animateTransition(seriesAdapter.context);
         }

         sheet.dismiss();
         return;
      }
      case 3: {
         MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2)this.obj;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         Media media = (Media)this.data;
         // Fails fast with NullPointerException if the owning adapter was null.
         Objects.requireNonNull(mediaListAdapter2);
         // Reporting proceeds only while the sheet is still showing, and it always needs a
         // signed-in user, whatever forceLogin says.
         if (sheet.isShowing()) {
            if (mediaListAdapter2.settingsStore.loadTokens().getId() == null) {
               View toastView = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
               TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
               txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
               Toast message = new Toast(mediaListAdapter2.context.getApplicationContext());
               message.setGravity(Gravity.BOTTOM, 0, 200);
               message.setDuration(Toast.LENGTH_LONG);
               message.setView(toastView);
               message.show();
            } else {
               mediaListAdapter2.showReportDialog(media);
               sheet.dismiss();
            }
         }

         // Runs on every path, so the sheet closes even when the user was not signed in; a second
         // dismiss after the inner one has no further effect.
         sheet.dismiss();
         return;
      }
      case 4: {
         // Same flow as case 3, with a different adapter that reads its tokens from its presenter.
         MediaListAdapter5 mediaListAdapter5 = (MediaListAdapter5)this.obj;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         Media media = (Media)this.data;
         Objects.requireNonNull(mediaListAdapter5);
         if (sheet.isShowing()) {
            if (mediaListAdapter5.presenter.loadTokens().getId() == null) {
               View toastView = LayoutInflater.from(mediaListAdapter5.context).inflate(R.layout.snackbar_watching, null, true);
               TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
               txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
               Toast message = new Toast(mediaListAdapter5.context.getApplicationContext());
               message.setGravity(Gravity.BOTTOM, 0, 200);
               message.setDuration(Toast.LENGTH_LONG);
               message.setView(toastView);
               message.show();
            } else {
               mediaListAdapter5.showReportDialog(media);
               sheet.dismiss();
            }
         }

         sheet.dismiss();
         return;
      }
      case 5: {
         MediaAdapter2 mediaAdapter2 = (MediaAdapter2)this.obj;
         Media media = (Media)this.data;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         // Same forced-login gate as case 1, using this adapter's token store, and it likewise
         // opens the movie details screen.
         if (mediaAdapter2.settings.getSettings().getForceLogin() == 1 && mediaAdapter2.tokenPrefs.loadTokens().getId() == null) {
            View toastView = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
            TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
            txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
            Toast message = new Toast(mediaAdapter2.context.getApplicationContext());
            message.setGravity(Gravity.BOTTOM, 0, 200);
            message.setDuration(Toast.LENGTH_LONG);
            message.setView(toastView);
            message.show();
         } else {
            Intent detailIntent = new Intent(mediaAdapter2.context, MovieDetailsActivity.class);
            detailIntent.putExtra("movie", media);
            mediaAdapter2.context.startActivity(detailIntent);
            ActivityNavigator.animateTransition(mediaAdapter2.context);
         }

         sheet.dismiss();
         return;
      }
      case 6: {
         MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6)this.obj;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         Media media = (Media)this.data;
         Objects.requireNonNull(mediaListAdapter6);
         if (sheet.isShowing()) {
            // Same flow as case 3, reading tokens from this adapter's user repository.
            if (mediaListAdapter6.userRepo.loadTokens().getId() == null) {
               View toastView = LayoutInflater.from(mediaListAdapter6.context).inflate(R.layout.snackbar_watching, null, true);
               TextView txtView = (TextView)toastView.findViewById(R.id.txtvw);
               txtView.setText("Ops, Entre com sua conta para acessar esse conte\u00fado");
               Toast message = new Toast(mediaListAdapter6.context.getApplicationContext());
               message.setGravity(Gravity.BOTTOM, 0, 200);
               message.setDuration(Toast.LENGTH_LONG);
               message.setView(toastView);
               message.show();
            } else {
               mediaListAdapter6.showReportDialog(media);
               sheet.dismiss();
            }
         }

         sheet.dismiss();
         return;
      }
      case 7: {
         MoviesAdapter.MovieViewHolder holder = (MoviesAdapter.MovieViewHolder)this.obj;
         Media movie = (Media)this.data;
         BottomSheetDialog sheet = (BottomSheetDialog)this.dialog;
         // The watchlist delete for movie.getId() runs on io, and its result reaches
         // MovieWatchlistRemovedObserver on the main thread.
         holder.adapter.favouriteHandler.deleteMovieInWatchlist(movie.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MovieWatchlistRemovedObserver(holder));
         sheet.dismiss();
         (new Handler(Looper.getMainLooper())).postDelayed(new DelayedCallback(holder, 2), 300L);
         return;
      }
      case 8: {
         StreamingMoviesAdapter.StreamingMovieViewHolder holder = (StreamingMoviesAdapter.StreamingMovieViewHolder)this.obj;
         Media media = (Media)this.data;
         Dialog removeDialog = (Dialog)this.dialog;
         // Streaming counterpart of case 7: the host here is a plain Dialog, and the delayed
         // callback uses mode 3.
         holder.adapter.watchlistHandler.deleteStreamInWatchlist(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new StreamWatchlistRemovedObserver(holder));
         removeDialog.dismiss();
         (new Handler(Looper.getMainLooper())).postDelayed(new DelayedCallback(holder, 3), 300L);
         break;
      }
      case 9: {
         PlansAdapter.PlanViewHolder viewHolder = (PlansAdapter.PlanViewHolder)this.obj;
         Context context = (Context)this.data;
         Plan plan = (Plan)this.dialog;
         // Fields are reused here: data carries the Context and dialog carries the Plan. The
         // default-payment setting picks the screen, and any value other than the three compared
         // strings, including null, does nothing.
         String paymentMethod = viewHolder.outer.settingsRepository.getSettings().getDefaultPayment();
         if ("All".equals(paymentMethod)) {
            Intent paymentIntent = new Intent(context, Payment.class);
            paymentIntent.putExtra("payment", plan);
            context.startActivity(paymentIntent);
         } else if ("Paypal".equals(paymentMethod)) {
            // The PayPal screen opens only when a client id is configured; otherwise a warning
            // dialog is shown in its place.
            if (viewHolder.outer.settingsRepository.getSettings().getPaypalClientId() != null) {
               Intent paypalIntent = new Intent(context, PaymentPaypal.class);
               paypalIntent.putExtra("payment", plan);
               context.startActivity(paypalIntent);
            } else {
               int initFlag = DialogHelper.INIT_FLAG;
               Dialog warningDialog = new Dialog(context);
               warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               warningDialog.setContentView(R.layout.dialog_paypal_warning);
               warningDialog.setCancelable(true);
               warningDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
               // Copies the window's current attributes and sets width and height to -2, which is
               // WindowManager.LayoutParams.WRAP_CONTENT, so the warning sizes to its content.
               WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
               layoutParams.copyFrom(warningDialog.getWindow().getAttributes());
               layoutParams.width = -2;
               layoutParams.height = -2;
               warningDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(warningDialog, 20));
               warningDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(warningDialog, 18));
               warningDialog.show();
               warningDialog.getWindow().setAttributes(layoutParams);
            }
         } else if ("Stripe".equals(paymentMethod)) {
            Intent stripeIntent = new Intent(context, PaymentStripe.class);
            stripeIntent.putExtra("payment", plan);
            context.startActivity(stripeIntent);
         }
         // No dialog is dismissed in this mode, because the dialog field holds the plan.
         break;
      }
      case 10: {
         EpisodeDetailsActivity activity = (EpisodeDetailsActivity)this.obj;
         LatestEpisodes item = (LatestEpisodes)this.data;
         Dialog episodeDialog = (Dialog)this.dialog;
         int initFlag = EpisodeDetailsActivity.INIT_FLAG;
         Objects.requireNonNull(activity);
         // Loads the episode into the activity with its own video list, then hides the picker;
         // hide() keeps the Dialog object, unlike dismiss().
         activity.loadEpisode(item, item.getVideos());
         episodeDialog.hide();
         return;
      }
      case 11: {
         SettingsActivity profileActivity = (SettingsActivity)this.obj;
         UserProfile userProfile = (UserProfile)this.data;
         Dialog dialog = (Dialog)this.dialog;
         int noFlags = SettingsActivity.NO_FLAGS;
         Objects.requireNonNull(profileActivity);
         // The cancel call is chosen by profile type, which must be exactly "paypal" or "stripe".
         // A null, empty or other type skips cancellation and only closes the dialog.
         if (userProfile.getType() != null && !userProfile.getType().isEmpty() && userProfile.getType().equals("paypal")) {
            // Runs on io and reports to a SubscriptionEndedObserver bound to the activity on the
            // main thread; the two branches differ only in the call and the observer class.
            profileActivity.settingsStore.cancelPaypalSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver(profileActivity));
         } else if (userProfile.getType() != null && !userProfile.getType().isEmpty() && userProfile.getType().equals("stripe")) {
            profileActivity.settingsStore.cancelStripeSubscription().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver2(profileActivity));
         }

         dialog.dismiss();
         break;
      }
      default: {
         final app.details.AdConstants.HistoryRemover historyRemover = (app.details.AdConstants.HistoryRemover)this.obj;
         final History historyItem = (History)this.data;
         final BottomSheetDialog historyDialog = (BottomSheetDialog)this.dialog;
         // The removal is wrapped as a Completable around MultiActionListener mode 5 and run on
         // io. Its Disposable is added to the owner's CompositeDisposable so it is tracked with
         // the owner's other subscriptions.
         final io.reactivex.disposables.CompositeDisposable disposables = historyRemover.outer.disposables;
         final app.ui.actions.MultiActionListener removeAction = new app.ui.actions.MultiActionListener(historyRemover, historyItem, 5);
         final io.reactivex.Completable actionWrapper = io.reactivex.Completable.fromAction(removeAction);
         final io.reactivex.disposables.Disposable disposable = actionWrapper.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
         disposables.add(disposable);
         // The dialog is dismissed at once, without waiting for the removal to finish.
         historyDialog.dismiss();
      }
      }

   }

   /**
    * Generic constructor usable for every mode; the arguments are stored as given and only cast
    * inside onClick.
    */
   public DialogActionListener(Object obj, Object data, Object dialog, int i) {
      this.caseOfSwitch = i;
      this.obj = obj;
      this.data = data;
      this.dialog = dialog;
   }
}
