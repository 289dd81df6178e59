/*
 * Routes a click to one of thirteen actions, chosen by the caseId fixed when the handler is built.
 * Each branch casts owner, payload and extra to the types it expects, so whoever creates a handler
 * must pair the caseId with matching objects, or onClick throws ClassCastException. The branches
 * fill a comments sheet (0, 10), gate a report dialog behind sign-in (1, 2, 5), build a share
 * sheet (3, 7), gate navigation to a details screen (4, 6), start a download (8), show an
 * interstitial ad from the configured network (9), rebind an action button (11) or open media
 * (default). Most branches then close the sheet or dialog they were handed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import adapter.DownloadAdapter;
import app.player.PlayerController;
import app.ui.actions.CommentAdapter;
import app.ads.CloseDialogListener;
import app.ui.dialogs.MediaActionClickListener2;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.SheetDismissListener;
import app.ui.dialogs.ShareClickListener;
import app.ui.dialogs.ShareIntentListener;
import app.listeners.CommentsFragment;
import ads.CommentsObserver2;
import app.media.EpisodeItem;
import ads2.AdLoadedIgnorer;
import ads2.AdOpenedIgnorer;
import ads2.AppnextClickListener;
import playerads.AppnextCloseListener;
import playerads.AppodealAdCallbacks;
import ads2.DisplayedFinishListener;
import playerads.FacebookInterstitialListener;
import ads2.InterstitialAdListener2;
import ads2.InterstitialLoadCallback2;
import ads2.IronSourceInterstitialListener;
import ads2.NoOpAdErrorListener;
import ads2.LiveTvAdapter;
import ads.SeasonsAdapter;
import ads2.UnityShowListener;
import ads2.VungleLoadListener;
import ads2.VungleRewardListener;

// Shared click listener: caseId selects which action runs on the stored objects.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 11 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseId;
    // Object that owns the action (adapter, holder or activity).
    public final Object owner;
    /**
     * Holds the item being acted on (Media, EpisodeItem or MediaLink) in most cases. It is a
     * Dialog in case 9 and the default branch, and a String in case 11.
     */
    public final Object payload;
    /**
     * Holds the BottomSheetDialog that launched the action in most cases. It is a Media in case 9
     * and a String in case 11 and the default branch. Those cases must use the second constructor.
     */
    public final Object extra;

    /**
     * Takes the sheet as its third argument and stores it in extra. Note that the other
     * constructor puts the extra value second and the payload third, so swapping constructors
     * silently swaps the two fields.
     */
    public ClickHandler(Object owner, Object payload, BottomSheetDialog bottomSheetDialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.extra = bottomSheetDialog;
    }

    /**
     * Each case ends in return, so exactly one branch runs per click. The branches share no state
     * except the final fields set at construction.
     */
    @Override
    public final void onClick(View view) {
        final int i = 0;
        switch (this.caseId) {
            case 0:
                // Case 0 rebuilds the comments sheet for one episode, inside the BottomSheetDialog
                // that was passed in.
                CommentsFragment.CommentsHolder commentsHolder = (CommentsFragment.CommentsHolder) this.owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                EpisodeItem commentItem = (EpisodeItem) this.payload;
                CommentsFragment commentsFragment = commentsHolder.commentsFragment;
                // A fresh adapter is installed before anything else, so the delete listener
                // attached further down lands on this new adapter and not on the one from an
                // earlier opening.
                commentsFragment.commentsAdapter = new CommentAdapter();
                // The layout must be set before the findViewById calls that follow. Otherwise they
                // return null and the later setText calls throw.
                bottomSheetDialog.setContentView(R.layout.dialog_comments);
                bottomSheetDialog.setCancelable(true);
                // ColorDrawable(0) is fully transparent, which lets the layout's own rounded or
                // shaped background show through the window.
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.comment_total);
                TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.titleEpisode);
                FloatingActionButton floatingActionButton = (FloatingActionButton) bottomSheetDialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) bottomSheetDialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_comments);
                // Builds the header as label, dash, title. For example, label "E2" and title
                // "Finale" give "E2 - Finale".
                textView2.setText(commentItem.getLabel() + " - " + commentItem.getTitle());
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // A vertical, non-reversed list is built from the fragment's context, not the
                // dialog's.
                recyclerView.setLayoutManager(new LinearLayoutManager(commentsHolder.commentsFragment.context, RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration(new utils.SpacingItemDecoration(1, app.util.MediaOpener.getSpacing(commentsHolder.commentsFragment.context, 0), true));
                CommentsFragment commentsFragment2 = commentsHolder.commentsFragment;
                // The trailing 0 is the selector handed to DispatchAction. Case 10 builds the same
                // listener with 3 for its season holder.
                commentsFragment2.commentsAdapter.deleteListener = new DispatchAction(commentsHolder, commentItem, i);
                // Fetches the comments on the IO scheduler and delivers them on the main thread,
                // so the observer may update the list, the empty-state layout, the total and the
                // input views it is given. The returned subscription is not kept, so nothing here
                // cancels it when the sheet closes.
                commentsFragment2.repository.getComments(commentItem.getId(), commentsHolder.commentsFragment.settingsManager.getSettings().getPurchaseKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new CommentsObserver(commentsHolder, recyclerView, linearLayout, textView, floatingActionButton, editText, commentItem));
                return;
            case 1:
                // Case 1 offers a report action from a MediaAdapter. It only acts while the sheet
                // is still visible.
                MediaAdapter mediaAdapter = (MediaAdapter) this.owner;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.extra;
                Media media = (Media) this.payload;
                if (bottomSheetDialog2.isShowing()) {
                    // A null access token means no signed-in user. The user gets a custom toast
                    // asking them to sign in instead of the report dialog.
                    if (mediaAdapter.config.getAuth().getAccessToken() == null) {
                        View inflate = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast = new Toast(mediaAdapter.context.getApplicationContext());
                        // Anchors the toast at the bottom, lifted 200 pixels. setDuration(1) is
                        // Toast.LENGTH_LONG.
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(inflate);
                        toast.show();
                    } else {
                        mediaAdapter.showReportDialog(media);
                        bottomSheetDialog2.dismiss();
                    }
                }
                // Runs whether or not the sheet was showing or a report was opened, so the sheet
                // always ends up closed.
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                // Case 2 is the same sign-in gate and report flow as case 1. Here the token comes
                // from the MediaAdapter4's apiService.
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) this.owner;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.extra;
                Media media2 = (Media) this.payload;
                if (bottomSheetDialog3.isShowing()) {
                    if (mediaAdapter4.apiService.getAuth().getAccessToken() == null) {
                        View inflate2 = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast2 = new Toast(mediaAdapter4.context.getApplicationContext());
                        toast2.setGravity(Gravity.BOTTOM, 0, 200);
                        toast2.setDuration(1);
                        toast2.setView(inflate2);
                        toast2.show();
                    } else {
                        mediaAdapter4.showReportDialog(media2);
                        bottomSheetDialog3.dismiss();
                    }
                }
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                // Case 3 builds a share sheet for a Media from an episode list holder, using that
                // holder's adapter context.
                final app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.owner;
                final Media media3 = (Media) this.payload;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.extra;
                Context context = mediaViewHolder.adapter.context;
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The share sheet is a new BottomSheetDialog, separate from the one that launched
                // the click. It is closed at the end of this case.
                BottomSheetDialog bottomSheetDialog5 = new BottomSheetDialog(context);
                bottomSheetDialog5.setContentView(R.layout.dialog_shared);
                // Forcing the expanded state shows every share row at once, without the user
                // dragging the sheet up.
                BottomSheetBehavior.from(bottomSheetDialog5.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog5.setCanceledOnTouchOutside(true);
                bottomSheetDialog5.setCancelable(true);
                bottomSheetDialog5.show();
                final LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.rlDialog);
                TextView textView3 = (TextView) bottomSheetDialog5.findViewById(R.id.txtVideoTitle);
                TextView commentIconView = (TextView) bottomSheetDialog5.findViewById(R.id.txtCommentIcon);
                TextView textView4 = (TextView) bottomSheetDialog5.findViewById(R.id.txtAgeLimit);
                LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithSMS);
                LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithInsta);
                LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithFace);
                LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithTwitter);
                LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithWhats);
                LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyCopyLink);
                LinearLayout linearLayout9 = (LinearLayout) bottomSheetDialog5.findViewById(R.id.lyShareWithMore);
                textView3.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty("")) {
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setText("");
                } else {
                    textView4.setVisibility(View.GONE);
                }
                // The movie message uses getTitle, while the series message below uses getName.
                // Both append the app name from resources and a store link built from this package
                // name.
                StringBuilder sb = new StringBuilder();
                sb.append("Ei, estou assistindo ");
                sb.append(media3.getTitle());
                sb.append(". Confira agora em no app ");
                sb.append(context.getResources().getString(com.garvara.tv.R.string.app_name));
                sb.append("! \n");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(context.getPackageName());
                sb.append("\n");
                String sb2 = sb.toString();
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Ei, estou assistindo ");
                sb3.append(media3.getName());
                sb3.append(". Confira agora em em no app ");
                sb3.append(context.getResources().getString(com.garvara.tv.R.string.app_name));
                sb3.append("! \n");
                sb3.append("https://play.google.com/store/apps/details?id=");
                sb3.append(context.getPackageName());
                sb3.append("\n");
                final String sb4 = sb3.toString();
                // Builds a plain-text ACTION_SEND intent whose subject is the app name. Every
                // share row below reuses this one intent object.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                StringBuilder sb5 = new StringBuilder();
                sb5.append("");
                sb5.append(context.getResources().getString(com.garvara.tv.R.string.app_name));
                intent.putExtra("android.intent.extra.SUBJECT", sb5.toString());
                intent.setType("text/plain");
                // EXTRA_TEXT is set only for type "movie" or "serie". Any other type, or a null
                // type, shares a message with a subject but no body.
                if ("movie".equals(media3.getType())) {
                    intent.putExtra("android.intent.extra.TEXT", "" + sb2);
                }
                if ("serie".equals(media3.getType())) {
                    intent.putExtra("android.intent.extra.TEXT", "" + sb4);
                }
                final Context context2 = context;
                // Each row gets its own listener class with the same sheet, intent and context.
                // The trailing number is passed to that listener as given.
                linearLayout9.setOnClickListener(new ShareClickListener(bottomSheetDialog5, context2, intent, 2));
                linearLayout7.setOnClickListener(new ShareIntentListener(bottomSheetDialog5, intent, context2, 2));
                linearLayout4.setOnClickListener(new app.ui.dialogs.ShareClickListener2(bottomSheetDialog5, intent, context2, 3));
                linearLayout5.setOnClickListener(new ShareOnClickListener3(bottomSheetDialog5, intent, context2, 4));
                linearLayout6.setOnClickListener(new ShareSheetOptionListener(bottomSheetDialog5, intent, context2, 5));
                linearLayout3.setOnClickListener(new ShareSheetClickListener(bottomSheetDialog5, intent, context2, 5));
                // The copy-link row only gets a CloseDialogListener on the share sheet with
                // selector 3.
                linearLayout8.setOnClickListener(new CloseDialogListener(bottomSheetDialog5, 3));
                // Closes the launching sheet after the share sheet is already showing, so the user
                // sees one replace the other.
                bottomSheetDialog4.dismiss();
                return;
            case 4:
                // Case 4 opens the anime details screen from a MediaListAdapter2, gated on
                // sign-in.
                MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) this.owner;
                Media media4 = (Media) this.payload;
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) this.extra;
                // The sign-in toast appears only when both conditions hold. For example,
                // forceLogin 0 with no token still opens the details, and forceLogin 1 with a
                // token also opens them.
                if (mediaListAdapter2.userStore.getSettings().getForceLogin() == 1 && mediaListAdapter2.settingsStore.getAuth().getAccessToken() == null) {
                    View inflate3 = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate3.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast3 = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(1);
                    toast3.setView(inflate3);
                    toast3.show();
                } else {
                    Intent intent2 = new Intent(mediaListAdapter2.context, AnimeDetailsActivity.class);
                    // The Media travels under the key "movie", which the details activity is
                    // expected to read back.
                    intent2.putExtra("movie", media4);
                    mediaListAdapter2.context.startActivity(intent2);
                    // The transition is applied right after startActivity, so it animates this
                    // launch.
                    navigation.PlaybackNavigator.applyTransition(mediaListAdapter2.context);
                }
                // The sheet closes on both paths, whether the user was blocked or navigated away.
                bottomSheetDialog6.dismiss();
                return;
            case 5:
                // Case 5 repeats the report flow of cases 1 and 2. The token comes from the
                // MediaAdapter2's tokenPrefs.
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.owner;
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) this.extra;
                Media media5 = (Media) this.payload;
                if (bottomSheetDialog7.isShowing()) {
                    if (mediaAdapter2.tokenPrefs.getAuth().getAccessToken() == null) {
                        View inflate4 = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) inflate4.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast4 = new Toast(mediaAdapter2.context.getApplicationContext());
                        toast4.setGravity(Gravity.BOTTOM, 0, 200);
                        toast4.setDuration(1);
                        toast4.setView(inflate4);
                        toast4.show();
                    } else {
                        mediaAdapter2.showReportDialog(media5);
                        bottomSheetDialog7.dismiss();
                    }
                }
                bottomSheetDialog7.dismiss();
                return;
            case 6:
                // Case 6 matches case 4 but reads forceLogin from settingsRepo and the token from
                // userRepo, and it opens the series details screen.
                MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.owner;
                Media media6 = (Media) this.payload;
                BottomSheetDialog bottomSheetDialog8 = (BottomSheetDialog) this.extra;
                if (mediaListAdapter6.settingsRepo.getSettings().getForceLogin() == 1 && mediaListAdapter6.userRepo.getAuth().getAccessToken() == null) {
                    View inflate5 = LayoutInflater.from(mediaListAdapter6.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate5.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast5 = new Toast(mediaListAdapter6.context.getApplicationContext());
                    toast5.setGravity(Gravity.BOTTOM, 0, 200);
                    toast5.setDuration(1);
                    toast5.setView(inflate5);
                    toast5.show();
                } else {
                    Intent intent3 = new Intent(mediaListAdapter6.context, SerieDetailsActivity.class);
                    intent3.putExtra("movie", media6);
                    mediaListAdapter6.context.startActivity(intent3);
                    navigation.PlaybackNavigator.applyTransition(mediaListAdapter6.context);
                }
                bottomSheetDialog8.dismiss();
                return;
            case 7:
                // Case 7 shares a Media from the app.browse list adapter.
                final app.browse.MediaListAdapter shareHolder = (app.browse.MediaListAdapter) this.owner;
                final Media media7 = (Media) this.payload;
                BottomSheetDialog bottomSheetDialog9 = (BottomSheetDialog) this.extra;
                Context context3 = shareHolder.context;
                Dialog dialog2 = new Dialog(context3);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Same share sheet as case 3, built from the app.browse.MediaListAdapter's context, with a
                // different set of listener classes and selectors.
                BottomSheetDialog bottomSheetDialog10 = new BottomSheetDialog(context3);
                bottomSheetDialog10.setContentView(R.layout.dialog_shared);
                BottomSheetBehavior.from(bottomSheetDialog10.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog10.setCanceledOnTouchOutside(true);
                bottomSheetDialog10.setCancelable(true);
                bottomSheetDialog10.show();
                final LinearLayout linearLayout10 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.rlDialog);
                TextView textView5 = (TextView) bottomSheetDialog10.findViewById(R.id.txtVideoTitle);
                TextView commentIconView2 = (TextView) bottomSheetDialog10.findViewById(R.id.txtCommentIcon);
                TextView textView6 = (TextView) bottomSheetDialog10.findViewById(R.id.txtAgeLimit);
                LinearLayout linearLayout11 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithSMS);
                LinearLayout linearLayout12 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithInsta);
                LinearLayout linearLayout13 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithFace);
                LinearLayout linearLayout14 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithTwitter);
                LinearLayout linearLayout15 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithWhats);
                LinearLayout linearLayout16 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyCopyLink);
                LinearLayout linearLayout17 = (LinearLayout) bottomSheetDialog10.findViewById(R.id.lyShareWithMore);
                textView5.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty("")) {
                    textView6.setVisibility(View.VISIBLE);
                    textView6.setText("");
                } else {
                    textView6.setVisibility(View.GONE);
                }
                // The message text is built exactly as in case 3: title for movies, name for
                // series.
                StringBuilder sb6 = new StringBuilder();
                sb6.append("Ei, estou assistindo ");
                sb6.append(media7.getTitle());
                sb6.append(". Confira agora em no app ");
                sb6.append(context3.getResources().getString(com.garvara.tv.R.string.app_name));
                sb6.append("! \n");
                sb6.append("https://play.google.com/store/apps/details?id=");
                sb6.append(context3.getPackageName());
                sb6.append("\n");
                final String sb7 = sb6.toString();
                StringBuilder sb8 = new StringBuilder();
                sb8.append("Ei, estou assistindo ");
                sb8.append(media7.getName());
                sb8.append(". Confira agora em em no app ");
                sb8.append(context3.getResources().getString(com.garvara.tv.R.string.app_name));
                sb8.append("! \n");
                sb8.append("https://play.google.com/store/apps/details?id=");
                sb8.append(context3.getPackageName());
                sb8.append("\n");
                final String sb9 = sb8.toString();
                final Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                StringBuilder sb10 = new StringBuilder();
                sb10.append("");
                sb10.append(context3.getResources().getString(com.garvara.tv.R.string.app_name));
                intent4.putExtra("android.intent.extra.SUBJECT", sb10.toString());
                intent4.setType("text/plain");
                // As in case 3, types other than "movie" and "serie" leave EXTRA_TEXT unset.
                if ("movie".equals(media7.getType())) {
                    intent4.putExtra("android.intent.extra.TEXT", "" + sb7);
                }
                if ("serie".equals(media7.getType())) {
                    intent4.putExtra("android.intent.extra.TEXT", "" + sb9);
                }
                final Context context4 = context3;
                // ShareIntentListener is built here as (sheet, context, intent) and again below as
                // (sheet, intent, context, 4). These are two different constructors of that class.
                linearLayout17.setOnClickListener(new ShareIntentListener(bottomSheetDialog10, context4, intent4));
                linearLayout15.setOnClickListener(new app.ui.dialogs.ShareClickListener2(bottomSheetDialog10, intent4, context4, 9));
                linearLayout12.setOnClickListener(new ShareOnClickListener3(bottomSheetDialog10, intent4, context4, 9));
                linearLayout13.setOnClickListener(new ShareSheetOptionListener(bottomSheetDialog10, intent4, context4, 10));
                linearLayout14.setOnClickListener(new ShareSheetClickListener(bottomSheetDialog10, intent4, context4, 9));
                linearLayout11.setOnClickListener(new ShareIntentListener(bottomSheetDialog10, intent4, context4, 4));
                // The copy-link row only gets a SheetDismissListener with selector 6.
                linearLayout16.setOnClickListener(new SheetDismissListener(bottomSheetDialog10, 6));
                // The launching sheet is closed after the share sheet is shown, matching case 3.
                bottomSheetDialog9.dismiss();
                return;
            case 8:
                // Case 8 starts downloading the chosen link for the holder and then closes the
                // picker sheet.
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.owner;
                app.episode.MediaLink episodeItem = (app.episode.MediaLink) this.payload;
                BottomSheetDialog bottomSheetDialog11 = (BottomSheetDialog) this.extra;
                int viewType = DownloadAdapter.DownloadViewHolder.viewType;
                // Passes the whole MediaLink along with its link string, so the holder has the
                // item's other data and the URL to fetch.
                downloadViewHolder.startDownload(episodeItem, episodeItem.getLink());
                bottomSheetDialog11.dismiss();
                return;
            case 9:
                // Case 9 shows an interstitial from whichever ad network the settings name, before
                // the given Media plays. This case relies on the second constructor, so the Media
                // is in extra and the Dialog is in payload.
                LiveTvAdapter.LiveTvViewHolder playerAdsHolder = (LiveTvAdapter.LiveTvViewHolder) this.owner;
                Media media8 = (Media) this.extra;
                Dialog dialog4 = (Dialog) this.payload;
                ((EasyPlexMainPlayer) playerAdsHolder.controller.player).hideAdView(true);
                // The configured network name is compared with one string resource per network.
                // The first match wins. If none matches, the ad view is hidden and the dialog
                // closed, but no ad is shown.
                String adNetwork = playerAdsHolder.controller.settingsManager.getSettings().getAdNetwork();
                if (playerAdsHolder.controller.context.getString(R.string.applovin).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerAdsHolder.controller.player).hideAdView(true);
                    // AppLovin shows the already-held interstitial, then attaches a listener that
                    // carries the holder and the Media for the steps after the ad.
                    playerAdsHolder.controller.maxInterstitialAd.showAd();
                    playerAdsHolder.controller.maxInterstitialAd.setListener(new InterstitialAdListener2(playerAdsHolder, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.vungle).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerAdsHolder.controller.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsHolder.controller.context).getPlayerController()).setPlayWhenReady(false);
                    // Vungle loads the placement from settings and plays it at once with a default
                    // AdConfig. The play listener receives the Media.
                    Vungle.loadAd(playerAdsHolder.controller.settingsManager.getSettings().getVungleInterstitialId(), new VungleLoadListener(playerAdsHolder));
                    Vungle.playAd(playerAdsHolder.controller.settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleRewardListener(playerAdsHolder, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.ironsource).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerAdsHolder.controller.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsHolder.controller.context).getPlayerController()).setPlayWhenReady(false);
                    // IronSource starts loading an interstitial and registers a listener that
                    // holds the holder and the Media.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(playerAdsHolder, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.appnext).equals(adNetwork)) {
                    // Appnext shows its held interstitial. Only the close callback carries the
                    // holder and the Media; loaded, opened, clicked and error go to shared
                    // singleton listeners.
                    playerAdsHolder.controller.appnextInterstitial.showAd();
                    playerAdsHolder.controller.appnextInterstitial.setOnAdLoadedCallback(AdLoadedIgnorer.INSTANCE);
                    playerAdsHolder.controller.appnextInterstitial.setOnAdOpenedCallback(AdOpenedIgnorer.INSTANCE);
                    playerAdsHolder.controller.appnextInterstitial.setOnAdClickedCallback(AppnextClickListener.INSTANCE);
                    playerAdsHolder.controller.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseListener(playerAdsHolder, media8));
                    playerAdsHolder.controller.appnextInterstitial.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                } else if (playerAdsHolder.controller.context.getString(R.string.startapp).equals(adNetwork)) {
                    LiveTvAdapter playerAdsController = playerAdsHolder.controller;
                    ((EasyPlexMainPlayer) playerAdsController.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsController.context).getPlayerController()).setPlayWhenReady(false);
                    // StartApp shows its ad with a listener built from the controller rather than
                    // the holder, together with the Media.
                    playerAdsController.startAppAd.showAd(new DisplayedFinishListener(playerAdsController, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.unityads).equals(adNetwork)) {
                    LiveTvAdapter playerAdsController2 = playerAdsHolder.controller;
                    ((EasyPlexMainPlayer) playerAdsController2.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsController2.context).getPlayerController()).setPlayWhenReady(false);
                    // UnityAds shows the interstitial placement from settings in the player
                    // activity. The listener receives the controller and the Media.
                    UnityAds.show((EasyPlexMainPlayer) playerAdsController2.context, playerAdsController2.settingsManager.getSettings().getUnityInterstitialId(), new UnityShowListener(playerAdsController2, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.admob).equals(adNetwork)) {
                    LiveTvAdapter playerAdsController3 = playerAdsHolder.controller;
                    ((EasyPlexMainPlayer) playerAdsController3.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsController3.context).getPlayerController()).setPlayWhenReady(false);
                    // AdMob loads asynchronously with a default request. The callback receives the
                    // controller and the Media, so any showing happens there after loading.
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(playerAdsController3.context, playerAdsController3.settingsManager.getSettings().getAdmobInterstitialId(), request, new InterstitialLoadCallback2(playerAdsController3, media8));
                } else if (playerAdsHolder.controller.context.getString(R.string.facebook).equals(adNetwork)) {
                    LiveTvAdapter playerAdsController4 = playerAdsHolder.controller;
                    ((EasyPlexMainPlayer) playerAdsController4.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsController4.context).getPlayerController()).setPlayWhenReady(false);
                    // Facebook's interstitial is created for the placement ID from settings. Its
                    // listener keeps a reference to the ad object and the Media, and the listener
                    // is attached through the load config.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(playerAdsController4.context, playerAdsController4.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(playerAdsController4, interstitialAd, media8);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                } else if (playerAdsHolder.controller.context.getString(R.string.appodeal).equals(adNetwork)) {
                    LiveTvAdapter playerAdsController5 = playerAdsHolder.controller;
                    ((EasyPlexMainPlayer) playerAdsController5.player).hideAdView(true);
                    ((PlayerController) ((EasyPlexMainPlayer) playerAdsController5.context).getPlayerController()).setPlayWhenReady(false);
                    // The Appodeal branch only registers callbacks that carry the controller and
                    // the Media.
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(playerAdsController5, media8));
                }
                // The dialog is dismissed on every network path, including when no network
                // matched.
                dialog4.dismiss();
                return;
            case 10:
                // Case 10 is case 0 for a season holder. The SeasonsAdapter's episodeLoader field
                // plays the role of the fragment's comments adapter.
                SeasonsAdapter.SeasonViewHolder commentsHostHolder = (SeasonsAdapter.SeasonViewHolder) this.owner;
                BottomSheetDialog bottomSheetDialog12 = (BottomSheetDialog) this.extra;
                EpisodeItem commentItem2 = (EpisodeItem) this.payload;
                SeasonsAdapter commentsHost = commentsHostHolder.commentsHost;
                // The adapter is replaced first so the delete listener set below attaches to this
                // new instance.
                commentsHost.episodeLoader = new CommentAdapter();
                bottomSheetDialog12.setContentView(R.layout.dialog_comments);
                bottomSheetDialog12.setCancelable(true);
                bottomSheetDialog12.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                TextView textView7 = (TextView) bottomSheetDialog12.findViewById(R.id.comment_total);
                TextView textView8 = (TextView) bottomSheetDialog12.findViewById(R.id.titleEpisode);
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) bottomSheetDialog12.findViewById(R.id.add_comment_btn);
                EditText editText2 = (EditText) bottomSheetDialog12.findViewById(R.id.comment_message);
                LinearLayout linearLayout18 = (LinearLayout) bottomSheetDialog12.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView2 = (RecyclerView) bottomSheetDialog12.findViewById(R.id.rv_comments);
                // The header joins label and title as in case 0.
                textView8.setText(commentItem2.getLabel() + " - " + commentItem2.getTitle());
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setNestedScrollingEnabled(false);
                recyclerView2.setLayoutManager(new LinearLayoutManager(commentsHostHolder.commentsHost.context, RecyclerView.VERTICAL, false));
                recyclerView2.addItemDecoration(new utils.SpacingItemDecoration(1, app.util.MediaOpener.getSpacing(commentsHostHolder.commentsHost.context, 0), true));
                SeasonsAdapter commentsHost2 = commentsHostHolder.commentsHost;
                // Selector 3 tells DispatchAction this comes from the season holder; case 0 uses
                // 0.
                commentsHost2.episodeLoader.deleteListener = new DispatchAction(commentsHostHolder, commentItem2, 3);
                // Loads comments off the main thread and renders them on it, this time through
                // CommentsObserver2. The subscription is not stored.
                commentsHost2.repository.getComments(commentItem2.getId(), commentsHostHolder.commentsHost.settingsManager.getSettings().getPurchaseKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new CommentsObserver2(commentsHostHolder, recyclerView2, linearLayout18, textView7, floatingActionButton2, editText2, commentItem2));
                return;
            case 11:
                // Case 11 does not act immediately. It replaces the activity's action-button
                // listener so the next tap on that button runs MediaActionClickListener2 with
                // these two strings.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                String str = (String) this.extra;
                String str2 = (String) this.payload;
                streamingetailsActivity.binding.actionButton.setOnClickListener(new MediaActionClickListener2(streamingetailsActivity, str, str2, 11));
                return;
            default:
                // The default branch opens the activity's current media using the string in extra.
                // Any caseId outside 0 to 11 lands here.
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) this.owner;
                String str3 = (String) this.extra;
                Dialog dialog5 = (Dialog) this.payload;
                app.util.MediaOpener.open(streamingetailsActivity2, str3, streamingetailsActivity2.currentMedia, null);
                // hide() only hides the window without dismissing it, so the same Dialog can later
                // be shown again with show().
                dialog5.hide();
                return;
        }
    }

    /**
     * Stores the second argument as extra and the third as payload, the reverse of the first
     * constructor. Cases 9, 11 and default depend on this order for their casts.
     */
    public ClickHandler(Object owner, Object extra, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }
}
