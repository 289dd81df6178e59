/*
 * Click handler on a comment row that hides the footer and shows the title and description.
 */
package app.ui.actions;

import android.view.View;

public class PanelShowListener implements View.OnClickListener {
    public final CommentAdapter.CommentViewHolder holder;

    public PanelShowListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Exact inverse of PanelHideListener; both toggle the same three views.
     */
    @Override
    public void onClick(View view) {
        holder.binding.footerLayout.setVisibility(View.GONE);
        holder.binding.titleText.setVisibility(View.VISIBLE);
        holder.binding.descriptionText.setVisibility(View.VISIBLE);
    }
}
