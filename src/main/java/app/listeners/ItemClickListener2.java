/*
 * Routes a list item click to an action chosen by kind. Depending on kind, it forwards an episode
 * to its holder, gates a latest-episode tap on premium and ad-unlock settings, or opens a cinema
 * bottom sheet for a media item. Other kinds show a media options menu, or require login before an
 * episode plays. Each branch casts holder and item to the types its kind expects and passes
 * position on where the target needs the index. The sheet branches force the sheet open fully and
 * wire its access row to another listener carrying the same adapter and media.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.Snackbar;

import app.media.EpisodeItem;
import ads.SeasonsAdapter;
import app.listeners.CommentsFragment.CommentsHolder;
import app.player.action.ActionClickListener;
import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter6;

import java.util.Objects;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Kinds 0 to 5 have their own branches. Any other value takes the season-episode branch.
     */
    public final int kind;
    /**
     * Stored as Object; it must be the ViewHolder type that the chosen kind casts to.
     */
    public final Object holder;
    public final Object item;
    /**
     * Index of the clicked item, used only by kinds 0, 1, 5 and the default branch.
     */
    public final int position;

    public ItemClickListener2(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((CommentsHolder) holder).onEpisodeClick((EpisodeItem) item, position);
                return;
            }
            // Latest-episode tap, gated on the episode's videos, type, premium flag, the ad-unlock
            // setting and the user's premium flag.
            case 1: {
                EpisodeNavigator.AdNetworkHandler section = (EpisodeNavigator.AdNetworkHandler) holder;
                LatestEpisodes episode = (LatestEpisodes) item;
                int i = position;
                // An entry with no videos only shows the no-streams dialog.
                if (episode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreams(section.outer.context);
                } else if (episode.getType().equals("anime")) {
                    // The first match wins. A premium episode with a premium user releases the ad
                    // manager and opens. A non-premium episode with ad unlock on and a user
                    // premium of 0 opens behind an ad. Ad unlock off with an episode premium of 0
                    // opens directly. A premium user with an episode premium of 0 opens. Anything
                    // else shows premium-required. Example: ad unlock 1, episode 0, user 1 fails
                    // the first three checks and opens on the fourth.
                    if (episode.getPremium().intValue() == 1 && section.outer.authManager.loadUser().getPremium().intValue() == 1) {
                        section.outer.adManager.release();
                        section.openAnime(episode);
                    } else if (section.outer.settingsManager.getSettings().getAdUnlock() == 1 && episode.getPremium().intValue() != 1 && section.outer.authManager.loadUser().getPremium().intValue() == 0) {
                        section.openWithAd(episode, i, "anime");
                    } else if (section.outer.settingsManager.getSettings().getAdUnlock() == 0 && episode.getPremium().intValue() == 0) {
                        section.openAnime(episode);
                    } else if (section.outer.authManager.loadUser().getPremium().intValue() == 1 && episode.getPremium().intValue() == 0) {
                        section.openAnime(episode);
                    } else {
                        DialogHelper.showPremiumRequired(section.outer.context);
                    }
                } else if (episode.getPremium().intValue() == 1 && section.outer.authManager.loadUser().getPremium().intValue() == 1) {
                    section.outer.adManager.release();
                    section.openSerie(episode, i);
                } else if (section.outer.settingsManager.getSettings().getAdUnlock() == 1 && episode.getPremium().intValue() != 1 && section.outer.authManager.loadUser().getPremium().intValue() == 0) {
                    section.openWithAd(episode, i, "serie");
                } else if (section.outer.settingsManager.getSettings().getAdUnlock() == 0 && episode.getPremium().intValue() == 0) {
                    section.openSerie(episode, i);
                } else if (section.outer.authManager.loadUser().getPremium().intValue() == 1 && episode.getPremium().intValue() == 0) {
                    section.openSerie(episode, i);
                } else {
                    DialogHelper.showPremiumRequired(section.outer.context);
                }
                return;
            }
            // Shows the cinema layout in a bottom sheet that back or an outside touch can close.
            // Its access row gets a MediaClickListener of kind 9.
            case 2: {
                MediaAdapter2.MediaViewHolder mediaHolder = (MediaAdapter2.MediaViewHolder) holder;
                Media media = (Media) item;

                MediaAdapter2 adapter = mediaHolder.outer;
                Objects.requireNonNull(adapter);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(adapter.context);
                    dialog.setContentView(R.layout.dialog_cinema);
                    // The sheet container is looked up after setContentView so its behavior can be
                    // forced to expanded before show.
                    com.google.android.material.bottomsheet.BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    ((android.widget.LinearLayout) dialog.findViewById(R.id.lyAcessWith)).setOnClickListener(new MediaClickListener(adapter, media, 9));
                return;
            }
            // Same sheet as kind 2 for MediaListAdapter2, but the access row gets an
            // ActionClickListener3 of kind 4.
            case 3: {
                MediaListAdapter2.MediaViewHolder mediaHolder = (MediaListAdapter2.MediaViewHolder) holder;
                Media media = (Media) item;

                MediaListAdapter2 adapter = mediaHolder.outer;
                Objects.requireNonNull(adapter);
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(adapter.context);
                dialog.setContentView(R.layout.dialog_cinema);
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                ((android.widget.LinearLayout) dialog.findViewById(R.id.lyAcessWith)).setOnClickListener(new ActionClickListener3(adapter, media, 4));
                return;
            }
            // Same sheet again for MediaAdapter, with a MediaClickListener of kind 4.
            case 4: {
                MediaAdapter.MediaViewHolder mediaHolder = (MediaAdapter.MediaViewHolder) holder;
                Media media = (Media) item;

                MediaAdapter adapter = mediaHolder.outer;
                Objects.requireNonNull(adapter);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(adapter.context);
                    dialog.setContentView(R.layout.dialog_cinema);
                    com.google.android.material.bottomsheet.BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    ((android.widget.LinearLayout) dialog.findViewById(R.id.lyAcessWith)).setOnClickListener(new MediaClickListener(adapter, media, 4));
                return;
            }
            // Delegates to the adapter class's static options method with the holder's adapter,
            // the media and the position.
            case 5: {
                MediaListAdapter6.MediaViewHolder mediaHolder = (MediaListAdapter6.MediaViewHolder) holder;
                Media media = (Media) item;
                MediaListAdapter6.showMediaOptions(mediaHolder.outer, media, position);
                return;
            }
            default: {
                SeasonsAdapter.SeasonViewHolder seasonHolder = (SeasonsAdapter.SeasonViewHolder) holder;
                EpisodeItem episode = (EpisodeItem) item;
                int i = position;

                // When settings force login and the stored user has no id, a login snackbar
                // appears instead of playback. Otherwise the holder handles the episode with its
                // position.
                if (seasonHolder.outer.settingsManager.getSettings().getForceLogin() == 1 && seasonHolder.outer.authManager.getUser().getId() == null) {
                    // The snackbar has empty text and a transparent, padding-free view, so the
                    // login layout added at index 0 is what the user sees.
                    Snackbar snackbar1 = Snackbar.make(seasonHolder.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View inflate = LayoutInflater.from(seasonHolder.outer.context).inflate(R.layout.snackbar_login, null);
                    ((TextView) inflate.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para assistir à este episódio!");
                    snackbar1.getView().setBackgroundColor(Color.TRANSPARENT);
                    com.google.android.material.snackbar.Snackbar.SnackbarLayout snackbarlayout1 = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackbar1.getView();
                    snackbarlayout1.setPadding(0, 0, 0, 0);
                    // The action view in the login layout gets an ActionClickListener of kind 29,
                    // bound to this holder and this snackbar.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(seasonHolder, snackbar1, 29));
                    snackbarlayout1.addView(inflate, 0);
                    snackbar1.show();
                } else {
                    seasonHolder.onEpisodeClick(episode, i);
                }
            }
        }
    }
}
