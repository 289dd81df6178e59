/*
 * Click handler that toggles an expandable layout between expanded and collapsed; the season
 * holder passed to the constructor is not kept.
 */
package ads;

import android.view.View;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class ExpandableToggleListener implements View.OnClickListener {
    public final ExpandableRelativeLayout layout;

    public ExpandableToggleListener(SeasonsAdapter.SeasonViewHolder holder, ExpandableRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.toggle();
    }
}
