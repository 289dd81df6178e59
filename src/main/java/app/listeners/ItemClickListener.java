/*
 * Dispatches a click that needs the row's position as well as its item. actionType picks the
 * branch, holder and item are cast to that branch's types, and position is passed on unchanged.
 * Cases 1 to 4 call a static options or sheet method on the holder's outer adapter, and case 0
 * forwards to the comments holder. The default lets a logged-in user open the episode report
 * dialog, and shows a login snackbar to anyone else.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.snackbar.Snackbar;

import app.media.EpisodeItem;
import app.moviedetails.listeners.MultiActionClickListener;
import ads.SeasonsAdapter;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter2;

// Handles item clicks that also need the item's adapter position.
public final class ItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object holder;
    public final Object item;
    /**
     * Captured at construction and final, so it is the position at bind time, not a fresh adapter
     * position at click time.
     */
    public final int position;

    /**
     * Only holder is typed as a ViewHolder here; item is cast separately in each branch.
     */
    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int position, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any actionType above 4 lands in the default case. That case expects a
        // SeasonsAdapter.SeasonViewHolder holder and a EpisodeItem.
        switch (this.actionType) {
            case 0:
                ((CommentsFragment.CommentsHolder) this.holder).onItemClicked((EpisodeItem) this.item, this.position);
                return;
            case 1:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.holder;
                Media media = (Media) this.item;
                int itemPosition = this.position;
                MediaAdapter.showMediaOptions(mediaViewHolder.outer, media, itemPosition);
                return;
            case 2:
                MediaAdapter4.MediaViewHolder mediaViewHolder2 = (MediaAdapter4.MediaViewHolder) this.holder;
                Media mediaItem = (Media) this.item;
                int itemPosition2 = this.position;
                MediaAdapter4.showMediaOptions(mediaViewHolder2.outer, mediaItem, itemPosition2);
                return;
            case 3:
                MediaListAdapter2.MediaViewHolder mediaViewHolder3 = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media mediaItem2 = (Media) this.item;
                int itemPosition3 = this.position;
                MediaListAdapter2.showMediaSheet(mediaViewHolder3.outer, mediaItem2, itemPosition3);
                return;
            case 4:
                MediaAdapter2.MediaViewHolder mediaViewHolder4 = (MediaAdapter2.MediaViewHolder) this.holder;
                Media mediaItem3 = (Media) this.item;
                int itemPosition4 = this.position;
                MediaAdapter2.showDetailsSheet(mediaViewHolder4.outer, mediaItem3, itemPosition4);
                return;
            default:
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.holder;
                EpisodeItem commentItem = (EpisodeItem) this.item;
                // A non-null user from the reward manager counts as logged in and may open the
                // report dialog.
                if (seasonViewHolder.outer.rewardManager.get().getUser() != null) {
                    seasonViewHolder.showReportDialog(commentItem);
                } else {
                    // An empty-text snackbar whose default look is cleared (transparent
                    // background, zero padding). The login layout is inserted at index 0, and its
                    // tv_undo button goes to MultiActionClickListener action 7 with the snackbar.
                    Snackbar snackbar = Snackbar.make(seasonViewHolder.binding.root, "", Snackbar.LENGTH_LONG);
                    View inflate = LayoutInflater.from(seasonViewHolder.outer.context).inflate(R.layout.snackbar_login, (ViewGroup) null);
                    ((TextView) inflate.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para poder reportar esse episódio!");
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener(seasonViewHolder, snackbar, 7));
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                }
                // Runs after either branch, so the loading view becomes visible whether the report
                // dialog or the login snackbar was shown.
                seasonViewHolder.binding.loadingView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
