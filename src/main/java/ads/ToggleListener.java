/*
 * Saves a season row's checked state: each check change calls SeasonViewHolder.saveCheckItem with
 * the owning holder and the button's current state.
 */
package ads;

import android.widget.CompoundButton;

public class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SeasonsAdapter.SeasonViewHolder owner;

    public ToggleListener(SeasonsAdapter.SeasonViewHolder seasonViewHolder) {
        this.owner = seasonViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.isChecked()) {
            SeasonsAdapter.SeasonViewHolder.saveCheckItem(this.owner, true);
        } else {
            SeasonsAdapter.SeasonViewHolder.saveCheckItem(this.owner, false);
        }
    }
}
