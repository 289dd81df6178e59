/*
 * Routes a single view click to one of twelve actions, chosen by the kind fixed at construction,
 * on a target object that is cast to the class that kind expects. Kinds 0 to 10 each have their
 * own case and any other value falls to the default. A listener built with the wrong target type
 * for its kind therefore fails with a ClassCastException only when clicked, not when created. The
 * actions include closing a dialog, going back, opening a configured link, leaving a payment
 * screen, hiding player controls, building a share sheet and opening the login screen; the
 * remaining kinds hand the click to static methods on the target's class.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.payment.PaymentSuccess;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.my.target.f7_2;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import java.util.Objects;

import app.listeners.ActionClickListener5;
import app.listeners.ShareClickListener;
import app.listeners.ShareClickListener2;
import app.listeners.ShareOnClickListener;
import app.listeners.ShareOnClickListener2;
import app.listeners.ShareSheetClickListener;
import app.listeners.ShareSheetOptionListener;
import app.player.action.BackNavigationFragment;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.ShareClickListener3;
import navigation.ActivityNavigator;

// Shared click listener; kind selects the target and the action to run.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Held as Object so one listener class can serve unrelated screens; each case casts it to its
     * own type, and nothing checks it beforehand.
     */
    public final Object target;

    /**
     * Selects the switch case and never changes after construction.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DownloadNameFragment fragment = (DownloadNameFragment) target;
                int requestCode = DownloadNameFragment.REQUEST_CODE;
                // Closes only the dialog shown under this tag; other dialogs of the fragment stay
                // open.
                fragment.dismissDialog("referer_clipboard_dialog");
                break;
            case 1:
                BackNavigationFragment backFragment = (BackNavigationFragment) target;
                int backCode = BackNavigationFragment.REQUEST_CODE;
                // Goes through the host activity's back handling rather than popping the fragment,
                // so whatever the activity does on back also runs; requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                backFragment.requireActivity().onBackPressed();
                break;
            case 2:
                MediaListAdapter4 adapter4 = (MediaListAdapter4) target;
                // Opens the configured URL in whichever app handles ACTION_VIEW, but only when it
                // is non-null and not blank after trimming, so a stored value of "  " does
                // nothing. The config is loaded again for each check and for the launch. If no
                // installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                if (adapter4.settingsRepository.loadConfig().getUrl() != null && !adapter4.settingsRepository.loadConfig().getUrl().trim().isEmpty()) {
                    adapter4.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter4.settingsRepository.loadConfig().getUrl())));
                }
                break;
            case 3:
                MediaListAdapter2 adapter2 = (MediaListAdapter2) target;
                // Same rule as kind 2, with the config read through this adapter's userStore.
                if (adapter2.userStore.loadConfig().getUrl() != null && !adapter2.userStore.loadConfig().getUrl().trim().isEmpty()) {
                    adapter2.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter2.userStore.loadConfig().getUrl())));
                }
                break;
            case 4:
                MediaListAdapter5 adapter5 = (MediaListAdapter5) target;
                // Same rule again, with the config read through the adapter's settings field.
                if (adapter5.settings.loadConfig().getUrl() != null && !adapter5.settings.loadConfig().getUrl().trim().isEmpty()) {
                    adapter5.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter5.settings.loadConfig().getUrl())));
                }
                break;
            case 5:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) target;
                int movieCode = MovieDetailsActivity.NONE;
                // The activity's own back handling runs first and the navigator's back step
                // second; both run, in that order, on every click.
                movieActivity.onBackPressed();
                ActivityNavigator.navigateBack(movieActivity);
                break;
            case 6:
                PaymentSuccess paymentSuccess = (PaymentSuccess) target;
                int paymentCode = PaymentSuccess.DEFAULT_CODE;

                // Throws NullPointerException straight away if the listener was built with a null
                // target, before any intent is made.
                Objects.requireNonNull(paymentSuccess);
                Intent intent = new Intent(paymentSuccess, SplashActivity.class);
                paymentSuccess.startActivity(intent);
                // Finishing right after the launch takes the payment screen off the back stack, so
                // pressing back on the splash screen does not return to it.
                paymentSuccess.finish();
                break;
            case 7:
                // The target must be an EasyPlexMainPlayer, which is used here through its
                // EasyPlexPlayerActivity type.
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) target;
                int playerCode = EasyPlexMainPlayer.PLAYER_ID;
                // GONE rather than INVISIBLE, so the controls also give up their layout space.
                player.binding.controlsView.setVisibility(View.GONE);
                break;
            case 8:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) target;
                // The share text below reads the title from this field, so a null media throws
                // NullPointerException when that text is built.
                final Media media = serieActivity.media;
                Dialog dialog = new Dialog(serieActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The share options live in a bottom sheet built from dialog_shared.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(serieActivity);
                bottomSheetDialog.setContentView(R.layout.dialog_shared);
                // design_bottom_sheet is the container the bottom sheet dialog creates for its
                // content, so it can be found only after setContentView; forcing the expanded
                // state shows every option at once instead of a partly opened sheet.
                BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.show();
                // The option rows are looked up after show(); each one gets its listener below,
                // once the share intent exists.
                LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.rlDialog);
                TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.txtVideoTitle);
                TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.txtCommentIcon);
                TextView textView3 = (TextView) bottomSheetDialog.findViewById(R.id.txtAgeLimit);
                LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithSMS);
                LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithInsta);
                LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithFace);
                LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithTwitter);
                LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithWhats);
                LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithTelegram);
                LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCopyLink);
                LinearLayout linearLayout9 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithMore);
                textView.setText("Compartilhamento em...");
                if (!TextUtils.isEmpty("")) {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText("");
                } else {
                    textView3.setVisibility(View.GONE);
                }
                // For a media titled Dark, the message is the fixed sentence with Dark and the app
                // name inside it, then a line with the store link built from this app's package
                // name, then a newline.
                String movietitle = "Ei, estou assistindo " + media.getTitle() + ". Confira agora em " + serieActivity.getResources().getString(R.string.app_name) + "! \n" + "https://play.google.com/store/apps/details?id=" + serieActivity.getPackageName() + "\n";
                // This single plain-text SEND intent, with the app name as subject and the message
                // above as body, is shared by every option listener below.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "" + serieActivity.getResources().getString(R.string.app_name));
                intent2.putExtra("android.intent.extra.TEXT", "" + movietitle);
                intent2.setType("text/plain");
                // Each option listener gets the sheet, the activity and the same intent, plus an
                // integer whose meaning is set by that listener's own code.
                linearLayout9.setOnClickListener(new ShareSheetOptionListener(bottomSheetDialog, serieActivity, intent2, 11));
                linearLayout6.setOnClickListener(new ShareSheetClickListener(bottomSheetDialog, intent2, serieActivity, 11));
                linearLayout7.setOnClickListener(new ShareClickListener2(bottomSheetDialog, intent2, serieActivity, 6));
                linearLayout3.setOnClickListener(new ShareOnClickListener2(bottomSheetDialog, intent2, serieActivity, 5));
                linearLayout4.setOnClickListener(new ShareClickListener(bottomSheetDialog, intent2, serieActivity, 4));
                linearLayout5.setOnClickListener(new ShareOnClickListener(bottomSheetDialog, intent2, serieActivity, 4));
                linearLayout2.setOnClickListener(new ShareClickListener3(bottomSheetDialog, intent2, serieActivity, 3));
                // The copy-link option gets the raw message text instead of the intent.
                linearLayout8.setOnClickListener(new ActionClickListener5(bottomSheetDialog, serieActivity, movietitle));
                break;
            case 9:
                // Any Context works as the target here, and the login screen is started with a
                // plain explicit intent and no extra flags.
                Context context = (Context) target;
                int dialogCode = DialogHelper.DEFAULT_ID;
                Intent intent4 = new Intent(context, LoginActivity.class);
                context.startActivity(intent4);
                break;
            case 10:
                // Passes the target and the clicked view to a static method on the target's class.
                f7_2.a((f7_2) target, v);
                break;
            default:
                // Every kind outside 0 to 10 ends here, so the target must be a BaseSheetActivity;
                // the click is passed on together with the view.
                BaseSheetActivity.r((BaseSheetActivity) target, v);
                break;
        }
    }


    /**
     * Stores the pair without checking that the target suits the kind.
     */
    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
