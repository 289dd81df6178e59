package app.listeners;

import android.view.View;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * Calls toggle() on the stored layout on every click. The holder argument is not kept.
 */
public class ExpandToggleClickListener implements View.OnClickListener {
    public final ExpandableRelativeLayout layout;

    @Override
    public void onClick(View v) {
        this.layout.toggle();
    }

    public ExpandToggleClickListener(CommentsFragment.CommentsHolder holder, ExpandableRelativeLayout expandableRelativeLayout) {
        this.layout = expandableRelativeLayout;
    }
}
