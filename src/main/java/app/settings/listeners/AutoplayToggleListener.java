/*
 * Reacts to a checked-state change, with the mode fixed at construction choosing the handler. Mode
 * 0 treats the target as the settings screen, stores the new autoplay flag and swaps which of two
 * indicator views is visible. Any other mode passes the target, the button and the new state to a
 * static method of the card data fragment.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the settings branch and every other value selects the fragment branch. The
     * target's runtime type must match the mode, or the cast in that branch throws
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public AutoplayToggleListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Each branch writes the flag first and then leaves exactly one of the on and off
                // views visible, so the indicators match the stored value.
                if (z) {
                    settingsActivity.prefsEditor.putBoolean("autoplay_check", true).apply();
                    settingsActivity.binding.autoplayOn.setVisibility(View.VISIBLE);
                    settingsActivity.binding.autoplayOff.setVisibility(View.GONE);
                } else {
                    settingsActivity.prefsEditor.putBoolean("autoplay_check", false).apply();
                    settingsActivity.binding.autoplayOn.setVisibility(View.GONE);
                    settingsActivity.binding.autoplayOff.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // The raw button and state are forwarded unchanged; nothing is written to
                // preferences on this path.
                CardDataCollectionFragment.k((CardDataCollectionFragment) this.target, compoundButton, z);
                return;
        }
    }
}
