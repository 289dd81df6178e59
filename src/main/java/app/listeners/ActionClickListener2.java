/*
 * Routes a button click to one of several screen actions, chosen by the integer given at
 * construction and applied to one target object that each branch casts to the class it expects.
 * The branches cover a share sheet for an anime, a new-folder name dialog, switching the host
 * activity to the home fragment, a sign-in flow started for a result, a login check before playing
 * a movie, cancelling the player's countdown, leaving the registration success screen and starting
 * a next-episode timer. Any other value hands the click to the payment methods adapter. Nothing
 * changes between clicks except the targets themselves, so one instance can serve repeated clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.register.RegistrationSucess;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.PaymentMethodsAdapter;

import ads.NextEpisodeTimer;
import app.clicks.HomeFragment;
import dialogs.AlertDialogFragment;
import app.moviedetails.listeners.DialogClickListener;
import app.player.action.ActionFragment;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which of the click actions in onClick is performed.
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match what that branch casts
     * to, or the click throws ClassCastException.
     */
    public final Object target;
    /**
     * The target comes first and the type second, and neither can change for the listener's
     * lifetime.
     */
    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Each case reads the target only through its own cast, so a mismatched type and target
        // pair fails when the view is clicked, not when the listener is built.
        switch (this.type) {
            default: {
                // Any type not listed below, including negative values and values above 7, ends
                // here, so the target must then be a PaymentMethodsAdapter.
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) this.target, view);
                return;
            }
            case 7: {
                final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity)this.target;
                final int defaultFlags = EpisodeDetailsActivity.DEFAULT_FLAGS;
                // Throws NullPointerException at once if the listener was built with a null
                // target.
                Objects.requireNonNull(episodeDetailsActivity);
                // The started timer is stored on the activity field, replacing any reference held
                // there before; it is built with the values 5000 and 1000.
                episodeDetailsActivity.timer = new NextEpisodeTimer(episodeDetailsActivity, 5000L, 1000L).start();
                return;
            }
            case 6: {
                final RegistrationSucess registrationSucess = (RegistrationSucess)this.target;
                final int defaultFlags = RegistrationSucess.DEFAULT_FLAGS;
                Objects.requireNonNull(registrationSucess);
                // Opens BaseActivity and then finishes this screen, so pressing back from the new
                // screen does not return to the registration result.
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                return;
            }
            case 5: {
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.target;
                final int defaultFlags = EasyPlexMainPlayer.DEFAULT_FLAGS;
                // The countdown overlay is hidden first, so the screen changes even when no timer
                // is running.
                easyPlexMainPlayer.binding.countdownLayout.setVisibility(View.GONE);
                final CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                // The timer may already be null if it was cleared earlier; setting the field to
                // null after cancel lets later code treat the countdown as gone.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer.countDownTimer = null;
                }
                return;
            }
            case 4: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)this.target;
                // Playback is blocked only when the force-login setting equals 1 and no access
                // token is stored; with any other setting value, or with a token present, the
                // click goes straight to the play button.
                if (movieDetailsActivity.configProvider.getSettings().getForceLogin() == 1 && movieDetailsActivity.contentRepository.loadTokens().getAccessToken() == null) {
                    // The snackbar is created with empty text because its content is replaced by
                    // the custom login layout added below.
                    final Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    final View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    ((TextView)inflate.findViewById(R.id.desc_snackbar)).setText("Voc\u00ea precisa fazer o login para poder continuar assistindo!");
                    // A transparent background and zero padding make the inflated login layout
                    // fill the snackbar instead of sitting inside its default styled box.
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    final FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The layout's action view gets a listener that holds both the activity and
                    // this snackbar.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new DialogClickListener(movieDetailsActivity, snackbar, 0));
                    // Index 0 places the custom view before the snackbar's own children.
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                }
                else {
                    // Reuses the play button's own click handling instead of starting playback
                    // here.
                    movieDetailsActivity.binding.playButton.performClick();
                }
                return;
            }
            case 3: {
                final LoginActivity loginActivity = (LoginActivity)this.target;
                // The sign-in result comes back through the activity's onActivityResult with
                // request code 9002, which its handler must match.
                loginActivity.startActivityForResult(loginActivity.signInClient.getSignInIntent(), 9002);
                return;
            }
            case 2: {
                final ActionFragment actionFragment = (ActionFragment)this.target;
                final int defaultFlags = ActionFragment.DEFAULT_FLAGS;
                Objects.requireNonNull(actionFragment);
                final HomeFragment fragment = new HomeFragment();
                // The class's simple name is the fragment tag, so a later click finds the same
                // instance instead of adding another.
                final String simpleName = HomeFragment.class.getSimpleName();
                final FragmentManager supportFragmentManager = actionFragment.getActivity().getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                // Whatever fragment is currently primary is hidden, not removed, so its state
                // survives the switch.
                final Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
                Fragment shownFragment = fragment;
                if (primaryNavigationFragment != null) {
                    beginTransaction.hide(primaryNavigationFragment);
                    shownFragment = fragment;
                }
                // A new HomeFragment is added only when none exists under the tag; otherwise the
                // existing one is shown and the newly built instance is discarded.
                final Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                if (fragmentByTag == null) {
                    beginTransaction.add(R.id.fragment_container, shownFragment, simpleName);
                }
                else {
                    beginTransaction.show(fragmentByTag);
                    shownFragment = fragmentByTag;
                }
                // Marking the shown fragment as primary makes it the one that gets hidden on the
                // next switch.
                beginTransaction.setPrimaryNavigationFragment(shownFragment);
                beginTransaction.setReorderingAllowed(true);
                // Runs the transaction at once and does not throw if the activity's state was
                // already saved, though the change may then be lost when the state is restored.
                beginTransaction.commitNowAllowingStateLoss();
                return;
            }
            case 1: {
                final FileManagerDialog fileManagerDialog = (FileManagerDialog)this.target;
                final int defaultFlags = FileManagerDialog.DEFAULT_FLAGS;
                // Checking the tag first stops a quick double tap from stacking two copies of the
                // folder-name dialog; the new dialog is also kept on the file manager's
                // inputNameDialog field.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    (fileManagerDialog.inputNameDialog = AlertDialogFragment.newInstance(fileManagerDialog.getString(R.string.dialog_new_folder_title), null, R.layout.dialog_text_input, fileManagerDialog.getString(R.string.ok), fileManagerDialog.getString(R.string.cancel), null, false)).show(fileManagerDialog.getSupportFragmentManager(), "input_name_dialog");
                }
                return;
            }
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.target;
                // The media is read once here and its title goes into the share text below.
                final Media media = animeDetailsActivity.media;
                final Dialog dialog = new Dialog(animeDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                final BottomSheetDialog bs = new BottomSheetDialog(animeDetailsActivity);
                bs.setContentView(R.layout.dialog_shared);
                // Forces the sheet fully open so every share option is visible without dragging.
                BottomSheetBehavior.from(bs.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bs.setCanceledOnTouchOutside(true);
                bs.setCancelable(true);
                bs.show();
                // These lookups run after show(), once the sheet's content is set; an id missing
                // from the layout would return null and fail on the calls that follow.
                final LinearLayout dialogLayout = (LinearLayout)bs.findViewById(R.id.rlDialog);
                final TextView titleView = (TextView)bs.findViewById(R.id.txtVideoTitle);
                final TextView commentIconView = (TextView)bs.findViewById(R.id.txtCommentIcon);
                final TextView ageLimitView = (TextView)bs.findViewById(R.id.txtAgeLimit);
                final LinearLayout smsLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithSMS);
                final LinearLayout instagramLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithInsta);
                final LinearLayout facebookLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithFace);
                final LinearLayout twitterLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithTwitter);
                final LinearLayout whatsappLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithWhats);
                final LinearLayout telegramLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithTelegram);
                final LinearLayout copyLinkLayout = (LinearLayout)bs.findViewById(R.id.lyCopyLink);
                final LinearLayout moreLayout = (LinearLayout)bs.findViewById(R.id.lyShareWithMore);
                final String ageLimit = "";
                titleView.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty(ageLimit)) {
                    ageLimitView.setVisibility(View.VISIBLE);
                    ageLimitView.setText(ageLimit);
                }
                else {
                    ageLimitView.setVisibility(View.GONE);
                }
                // The message joins the media title, the app name from resources and a store
                // listing link built from this app's package name.
                final String string = "Ei, estou assistindo " + media.getTitle() + ". Confira agora em " + animeDetailsActivity.getResources().getString(com.garvara.tv.R.string.app_name) + "! \nhttps://play.google.com/store/apps/details?id=" + animeDetailsActivity.getPackageName() + "\n";
                // A plain-text ACTION_SEND intent carries the app name as subject and the message
                // as text; the option listeners below share this one intent.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "" + animeDetailsActivity.getResources().getString(com.garvara.tv.R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "" + string);
                intent.setType("text/plain");
                // Each option's listener holds the sheet and the activity; the copy-link option
                // gets the message text instead of the intent.
                moreLayout.setOnClickListener(new ShareOnClickListener3(bs, animeDetailsActivity, intent));
                whatsappLayout.setOnClickListener(new ShareSheetOptionListener(bs, intent, animeDetailsActivity, 0));
                telegramLayout.setOnClickListener(new ShareSheetClickListener(bs, intent, animeDetailsActivity, 0));
                instagramLayout.setOnClickListener(new ShareClickListener2(bs, intent, animeDetailsActivity, 0));
                facebookLayout.setOnClickListener(new ShareOnClickListener2(bs, intent, animeDetailsActivity, 0));
                twitterLayout.setOnClickListener(new ShareClickListener(bs, intent, animeDetailsActivity, 0));
                smsLayout.setOnClickListener(new ShareOnClickListener(bs, intent, animeDetailsActivity, 0));
                copyLinkLayout.setOnClickListener(new MultiActionClickListener(bs, animeDetailsActivity, string, 0));
                return;
            }
        }
    }
}
