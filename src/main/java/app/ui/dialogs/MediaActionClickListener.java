/*
 * Click handler whose constructor-fixed kind selects the owner and media types and the action
 * taken. Kinds 1 to 3 pass the media to the owning adapter's option or play methods, and kind 0
 * opens a genre cinema bottom sheet. Every other kind treats the owner as a season holder and the
 * media as an episode to download, with a config flag that can require sign-in first.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.clicklisteners.WatchlistClickListener;
import app.listeners.MultiClickListener;
import ads.SeasonsAdapter;
import app.media.EpisodeItem;
import app.browse.MediaListAdapter;
import app.ui.media2.MediaGridAdapter;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object media;
    public final int position;

    /**
     * Owner and media are cast in onClick according to kind, and a pair that does not match fails
     * there with ClassCastException.
     */
    public MediaActionClickListener(Object owner, Object media, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GenreAdapter adapter = ((GenreAdapter) this.owner);
                Media media = (Media) this.media;
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(adapter.context);
                mBottomSheetDialog.setContentView(R.layout.dialog_cinema);
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mBottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.show();

                final LinearLayout cancel = (LinearLayout) mBottomSheetDialog.findViewById(R.id.lyAcessWith);

                // The sheet's lyAcessWith row is the only view wired, with MultiClickListener kind
                // 6 on the genre adapter.
                cancel.setOnClickListener(new MultiClickListener(adapter, media, 6));
                break;
            }
            case 1:
                MediaGridAdapter.showMediaOptions(((MediaGridAdapter.MediaViewHolder) this.owner).outer, (Media) this.media, this.position);
                break;
            case 2:
                int marker = EpisodeListAdapter.MediaViewHolder.INIT_MARKER;
                ((EpisodeListAdapter.MediaViewHolder) this.owner).showPlayOptions((Media) this.media);
                break;
            case 3: {
                ((MediaListAdapter) this.owner).showOptionsSheet((Media) this.media);
                break;
            }
            default: {
                final SeasonsAdapter.SeasonViewHolder adapter = (SeasonsAdapter.SeasonViewHolder) owner;
                final  EpisodeItem episodeItem = (EpisodeItem) media;


                // A download flag of 1 requires a signed-in user; any other value downloads
                // straight away.
                if (adapter.outer.configProvider.get().getDownloadLoginRequired() == 1) {

                    // A null user in the loaded tokens means not signed in, so a login snackbar is
                    // shown in place of the download.
                    if (adapter.outer.authManager.loadTokens().getUser() == null) {

                        Snackbar snackbar = Snackbar.make(adapter.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                        LayoutInflater mInflater = LayoutInflater.from(adapter.outer.context);
                        View snackView = mInflater.inflate(R.layout.snackbar_login, null);
                        TextView textViewTop = (TextView) snackView.findViewById(R.id.desc_snackbar);
                        textViewTop.setText("Você precisa fazer o login para baixar este episódio!");
                        // The snackbar's own background and padding are cleared so the inflated
                        // login layout, inserted at index 0 of its layout, supplies the visible
                        // look.
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        ((Snackbar.SnackbarLayout) snackbar.getView()).setPadding(0, 0, 0, 0);
                        View undoView = snackView.findViewById(R.id.tv_undo);
                        // The tv_undo button gets WatchlistClickListener kind 4 with the holder
                        // and this snackbar.
                        undoView.setOnClickListener(new WatchlistClickListener(adapter, snackbar, 4));
                        ((Snackbar.SnackbarLayout) snackbar.getView()).addView(snackView, 0);
                        snackbar.show();
                    } else {
                        // Signed-in user: the download runs with this listener's stored position.
                        adapter.onDownloadClick(episodeItem, position);
                        break;
                    }
                } else {
                    adapter.onDownloadClick(episodeItem, position);
                    break;
                }
                break;
            }

        }
    }
}
