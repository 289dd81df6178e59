/*
 * On a long press, shows a short toast with the bound History's id, using the holder's owner
 * context.
 */
package app.details;

import android.view.View;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.History;

import app.details.AdConstants.HistoryRemover;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final  HistoryRemover outer;
    public final History history;

    @Override
    public final boolean onLongClick(View it) {

        Toast.makeText(this.outer.owner.context, String.valueOf(this.history.getId()), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // may still run afterwards.
        return false;
    }

    public HistoryLongClickListener(HistoryRemover worksHolder, History history) {
        this.outer = worksHolder;
        this.history = history;
    }
}
