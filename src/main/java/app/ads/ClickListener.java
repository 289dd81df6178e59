/*
 * One click listener serves several screens. The int kind picks a branch in onClick, and target is
 * cast to the type that branch expects, so a kind paired with the wrong target fails with
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.payment.PaymentDetails;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import app.databinding.ExpandableSectionBinding;

/**
 * Taps handled for several screens; kind picks the target: 2 the error dialog's expandable detail
 * (target: its binding), 7 the payment-success dialog's "start watching" (PaymentDetails), 8 the
 * player's movies panel button (opens its genre list), any other the streaming screen's back
 * button.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 2 flips the section's expanded state with animation. Kind 7 opens BaseActivity and
        // finishes the payment screen, so back does not return to it. Kind 8 forwards the tap to
        // the genre spinner, so the spinner's own dropdown opens. Any other kind, including 0,
        // runs the streaming screen's back handling.
        switch (kind) {
            case 2: {
                ExpandableSectionBinding binding = (ExpandableSectionBinding) target;
                binding.expandableLayout.setExpanded(!binding.expandableLayout.isExpanded(), true);
                break;
            }
            case 7: {
                PaymentDetails paymentDetails = (PaymentDetails) target;
                paymentDetails.startActivity(new Intent(paymentDetails, BaseActivity.class));
                paymentDetails.finish();
                break;
            }
            case 8:
                ((EasyPlexMainPlayer) target).binding.genreListSpinner.performClick();
                break;
            default:
                ((StreamingetailsActivity) target).onBackPressed();
        }
    }
}
