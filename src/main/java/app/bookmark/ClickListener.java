/*
 * Handles clicks for many screens in one View.OnClickListener: the kind number chosen at
 * construction selects a branch, and that branch casts target to the type it needs. The branches
 * cover the bookmark dialog's cancel button, opening a configured URL, forwarding clicks, login
 * and payment navigation, starting an autoplay countdown, card payment submission and delegation
 * to library code. Kind 8 and any unlisted value fall to the default branch.
 */
package app.bookmark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.login.PasswordForget;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.splash.SplashActivity;
import com.my.target.d7_2;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.view.CardInputWidget;

import app.browse.GenresFragment;
import app.moviedetails.listeners.AutoPlayCountDownTimer;
import app.payment.PaymentMethodCallback;
import app.result.DownloadResult;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;

public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which click handler this instance stands for.
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                BookmarkEditDialog owner = (BookmarkEditDialog) target;
                // Cancel closes the dialog and reports CANCEL with an empty Intent to the
                // activity, which must implement DownloadResult.
                owner.dialog.dismiss();
                ((DownloadResult) owner.activity).onDialogResult(new Intent(), DownloadResult.ResultCode.CANCEL);
                break;
            }
            case 1: {
                MediaAdapter owner = (MediaAdapter) target;
                // Only a URL that is non-null and not blank after trimming opens a viewer; a URL
                // made only of spaces is ignored.
                if (owner.settingsRepo.getSettings().getUrl() != null && !owner.settingsRepo.getSettings().getUrl().trim().isEmpty()) {
                    owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.settingsRepo.getSettings().getUrl())));
                }
                break;
            }
            case 2: {
                MediaAdapter2 owner = (MediaAdapter2) target;
                if (owner.settings.getSettings().getUrl() != null && !owner.settings.getSettings().getUrl().trim().isEmpty()) {
                    owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.settings.getSettings().getUrl())));
                }
                break;
            }
            case 3: {
                GenresFragment owner = (GenresFragment) target;
                // Forwards the click by programmatically clicking the fragment's action button.
                owner.binding.actionButton.performClick();
                break;
            }
            case 4: {
                LoginActivity.LoginObserver owner = (LoginActivity.LoginObserver) target;
                owner.activity.startActivity(new Intent(owner.activity, PasswordForget.class));
                // Finishing the login activity after the forgot-password screen starts removes it
                // from the back stack.
                owner.activity.finish();
                break;
            }
            case 5: {
                MovieDetailsActivity owner = (MovieDetailsActivity) target;
                // Counts down 5000 ms in 1000 ms ticks; start() returns the timer itself, which is
                // kept in countDownTimer.
                owner.countDownTimer = new AutoPlayCountDownTimer(owner, 5000L, 1000L).start();
                break;
            }
            case 6: {
                Payment owner = (Payment) target;
                owner.startActivity(new Intent(owner, SplashActivity.class));
                owner.finish();
                break;
            }
            case 7: {
                PaymentStripe owner = (PaymentStripe) target;
                owner.formContainer.setVisibility(View.GONE);
                owner.loader.setVisibility(View.VISIBLE);
                // The form is hidden and the loader shown before the card is read; when the params
                // are null, the form and loader swap back and nothing is sent.
                owner.cardInputWidget = (CardInputWidget) owner.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams params = owner.cardInputWidget.getPaymentMethodCreateParams();
                owner.cardInputWidget.setCardHint("12121");
                if (params != null) {
                    owner.stripe.createPaymentMethod(
                            params,
                            new PaymentMethodCallback(owner));
                } else {
                    owner.loader.setVisibility(View.GONE);
                    owner.formContainer.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 9: {
                Context owner = (Context) target;
                ((SplashActivity) owner).finishAffinity();
                break;
            }
            case 10:
                // Kind 10 and the default branch hand the clicked view to static methods of d7_2
                // and BasePaymentMethodsListFragment.
                d7_2.c((d7_2) target, v);
                break;
            default:
                BasePaymentMethodsListFragment.l((BasePaymentMethodsListFragment) target, v);
        }
    }
}
