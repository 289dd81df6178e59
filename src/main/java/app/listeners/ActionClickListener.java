/*
 * Routes a click to one of eleven behaviours chosen by the integer type fixed at construction. In
 * each case the stored target is cast to a class that case expects, so a target whose class does
 * not match its type throws ClassCastException only when the view is clicked. The cases open this
 * app's own store page, open a configured download link or a notice dialog, report a context-menu
 * choice, press another button programmatically, restart at the splash screen, confirm a dialog or
 * reveal a details layout. The static helpers carry the longer branches and take the target
 * already cast.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.payment.PaymentDetails;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.my.target.y5_2;
import alerts.ConfirmDialogFragment;
import app.browse.GenresFragment2;
import app.callbacks.BrowserContextMenuDialog;
import app.ui.listeners.DownloadNameFragment;
import ads.SeasonsAdapter;
import app.result.DownloadResult;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Its runtime class must be the one the case for type casts to.
     */
    public final Object target;
    /**
     * Values 0 to 10 have explicit cases; any other value, negative ones included, reaches the
     * default branch.
     */
    public final int type;


    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                // The URI is built from getPackageName(), so the listing opened is always the
                // running app's own, whatever the target's state.
                Activity activity = (AnimeDetailsActivity) this.target;
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            }
            case 1:
                ActionClickListener.openDownloadLink((BaseActivity) this.target, view);
                return;
            case 2:
                ((DownloadNameFragment) this.target).showClipboardDialog("checksum_clipboard_dialog");
                return;
            case 3:
                ActionClickListener.handleMenuAction((BrowserContextMenuDialog) this.target, view);
                return;
            case 4:
                ((GenresFragment2) this.target).binding.btnFilter.performClick();
                return;
            case 5: {
                Activity activity = (PaymentDetails) this.target;
                // finish() takes the payment screen off the back stack, so Back from the splash
                // screen does not return to it.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 6: {
                Activity activity = (PaymentStripe) this.target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 7: {
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) this.target;
                player.binding.actionButton.performClick();
                return;
            }
            case 8:
                ActionClickListener.confirm((ConfirmDialogFragment) this.target);
                return;
            case 9:
                ActionClickListener.showDetails((SeasonsAdapter.SeasonViewHolder) this.target, view);
                return;
            case 10: {
                // Unlike cases 5 and 6, the current activity is not finished, so a new splash
                // screen is stacked on top of it.
                Activity activity = (SplashActivity) this.target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                return;
            }
            default:
                // With any type not listed above, the target must be a y5_2; target and view are
                // passed through unchanged.
                y5_2.a((y5_2) this.target, view);
        }
    }

    /**
     * A non-null download link from the current settings is opened with ACTION_VIEW. A null link
     * instead shows a cancelable, untitled dialog with a fixed message.
     */
    public static void openDownloadLink(final BaseActivity baseActivity, final View view) {
        if (baseActivity.settingsManager.getSettings().getDownloadLink() != null) {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(baseActivity.settingsManager.getSettings().getDownloadLink())));
        } else {
            final Dialog dialog = new Dialog(baseActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about_no_download);
            dialog.setCancelable(true);
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // -2 is WRAP_CONTENT, so the dialog is sized to its content in both directions.
            params.width = -2;
            params.height = -2;
            ((TextView) dialog.findViewById(R.id.download_message)).setText("Ops, parece que essa versão ainda não está disponível. Mas fique tranquilo que já estamos trabalhando para resolver isso o mais rápido possível.");
            // The close button is hidden, so this button and the cancelable back/outside-touch
            // path are the remaining exits; its listener gets the dialog and mode 2.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener4(dialog, 2));
            dialog.findViewById(R.id.bt_close).setVisibility(View.GONE);
            dialog.show();
            // The size is applied after show(). The copy taken earlier carries the window's other
            // attributes along, so only width and height change.
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Builds a result Intent that carries the dialog's "url" argument and sets its action from the
     * clicked view's id. It then dismisses the menu and reports OK to resultListener. An id that
     * matches none of the three leaves the action unset but still reports OK. The fragment must
     * have arguments.
     */
    public static void handleMenuAction(final BrowserContextMenuDialog menuDialog, final View view) {
        final Intent intent = new Intent();
        intent.putExtra("url", menuDialog.getArguments().getString("url"));
        int id = view.getId();
        if (id == R.id.copy_link) {
            intent.setAction("action_copy");
        } else if (id == R.id.download_from_link) {
            intent.setAction("action_download");
        } else if (id == R.id.share) {
            intent.setAction("action_share");
        }
        // Dismissal comes before the callback, so the listener receives the result after the menu
        // has closed.
        menuDialog.dismiss();
        ((DownloadResult) menuDialog.resultListener).onDialogResult(intent, DownloadResult.ResultCode.OK);
    }

    /**
     * Calls the fragment's listener as if the positive button were pressed (-1 is
     * DialogInterface.BUTTON_POSITIVE), then dismisses. The listener runs first, so getDialog() is
     * still available to it.
     */
    public static void confirm(final ConfirmDialogFragment confirmDialogFragment) {
        confirmDialogFragment.clickListener.onClick(confirmDialogFragment.getDialog(), -1);
        confirmDialogFragment.dismiss();
    }

    /**
     * Only shows the details layout; nothing in this class hides it again.
     */
    public static void showDetails(final SeasonsAdapter.SeasonViewHolder seasonViewHolder, final View view) {
        seasonViewHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
    }
}
