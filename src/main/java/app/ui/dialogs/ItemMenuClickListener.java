/*
 * Click handler for an item's menu button across several list adapters; kind picks the adapter
 * whose holder and item types the untyped fields are cast back to. Kinds 0 and 2 build an
 * expanded, cancelable bottom sheet from dialog_cinema and wire its access row to a dispatcher for
 * the item. Kind 1 defers to MediaListAdapter2.showMediaSheet, and any other kind forwards the
 * episode and position to the season holder.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.browse.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.media.EpisodeItem;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int position;
    // Selects which adapter's action runs on click
    public final int kind;
    /**
     * The caller picks kind, so holder and item must match that branch's casts or onClick throws
     * ClassCastException.
     */
    public ItemMenuClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MediaAdapter4.MediaViewHolder _h = (MediaAdapter4.MediaViewHolder) holder;
                Media _item = (Media) item;
                MediaAdapter4 _o = _h.outer;
                // Fails with a NullPointerException if the holder has no outer adapter, before any
                // dialog is created.
                Objects.requireNonNull(_o);
                BottomSheetDialog _d = new BottomSheetDialog(_o.context);
                _d.setContentView(R.layout.dialog_cinema);
                // STATE_EXPANDED opens the sheet at full height instead of its peek height; the
                // design_bottom_sheet view is looked up only after setContentView has run.
                BottomSheetBehavior<View> _b = BottomSheetBehavior.from(
                        _d.findViewById(R.id.design_bottom_sheet));
                _b.setState(BottomSheetBehavior.STATE_EXPANDED);
                _d.setCanceledOnTouchOutside(true);
                _d.setCancelable(true);
                _d.show();
                LinearLayout _ly = _d.findViewById(R.id.lyAcessWith);
                // The access row gets a dispatcher built from the adapter, the item and code 5;
                // kind 2 below uses a different dispatcher class with code 2.
                _ly.setOnClickListener(new ClickDispatcher3(_o, _item, 5));
                return;
            }
            case 1: {
                MediaListAdapter2.MediaViewHolder _h = (MediaListAdapter2.MediaViewHolder) holder;
                Media _item = (Media) item;
                int _pos = position;
                MediaListAdapter2.showMediaSheet(_h.outer, _item, _pos);
                return;
            }
            case 2: {
                favourites.FavouriteMoviesAdapter.MediaViewHolder _h = (favourites.FavouriteMoviesAdapter.MediaViewHolder) holder;
                Media _item = (Media) item;
                favourites.FavouriteMoviesAdapter _o = _h.outer;
                Objects.requireNonNull(_o);
                BottomSheetDialog _d = new BottomSheetDialog(_o.context);
                _d.setContentView(R.layout.dialog_cinema);
                BottomSheetBehavior<View> _b = BottomSheetBehavior.from(
                        _d.findViewById(R.id.design_bottom_sheet));
                _b.setState(BottomSheetBehavior.STATE_EXPANDED);
                _d.setCanceledOnTouchOutside(true);
                _d.setCancelable(true);
                _d.show();
                LinearLayout _ly = _d.findViewById(R.id.lyAcessWith);
                _ly.setOnClickListener(new ClickDispatcher(_o, _item, 2));
                return;
            }
            default: {
                ads.SeasonsAdapter.SeasonViewHolder _h = (ads.SeasonsAdapter.SeasonViewHolder) holder;
                EpisodeItem _it = (EpisodeItem) item;
                int _pos = position;
                // No sheet is built on this branch; the season holder handles the click with the
                // episode and its position.
                _h.onEpisodeClick(_it, _pos);
                return;
            }
        }
    }
}
