/*
 * Click handler on a comment row that reveals the footer and hides the title and description.
 */
package app.ui.actions;

import android.view.View;

public class PanelHideListener implements View.OnClickListener {
    public final CommentAdapter.CommentViewHolder holder;

    public PanelHideListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Exact inverse of PanelShowListener; both toggle the same three views.
     */
    @Override
    public void onClick(View view) {
        holder.binding.footerLayout.setVisibility(View.VISIBLE);
        holder.binding.titleText.setVisibility(View.GONE);
        holder.binding.descriptionText.setVisibility(View.GONE);
    }
}
