/*
 * Row-click handler shared by several media and episode adapters: the kind given at construction
 * decides how owner and item are cast and what opens. Kinds 0, 1, 4 and 6 hand off to the owning
 * adapter's own option methods. Kinds 3 and 5, and any other unlisted value, open an expanded
 * cinema bottom sheet. Kind 2 runs an episode play gate that reads the owning adapter's account,
 * config and ad providers, and then either starts playback or shows a countdown webview,
 * subscribe, premium or no-links dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.MediaAdapter;
import app.clicks.DialogDismissListener;
import app.listeners.AdActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.MediaSheetClickListener;
import app.moviedetails.listeners.ActionClickListener;
import app.browse.MediaListAdapter;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * Owner and item are untyped, and onClick casts them per kind, so a pair that does not match
     * the kind throws ClassCastException at click time, not here.
     */
    public EpisodeActionClickListener(Object owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MediaRowAdapter.showMediaOptions(((MediaRowAdapter.MediaViewHolder) this.owner).outer, (Media) this.item, this.position);
                break;
            case 1:
                int marker = EpisodeListAdapter.MediaViewHolder.INIT_MARKER;
                ((EpisodeListAdapter.MediaViewHolder) this.owner).showPlayOptions((Media) this.item);
                break;
            case 2: {
                final ContinueEpisodesAdapter.EpisodeAdOwner adapter = (ContinueEpisodesAdapter.EpisodeAdOwner) owner;
                final LatestEpisodes episodeItem = (LatestEpisodes) item;
                int position = this.position;
                int ownerMarker = ContinueEpisodesAdapter.EpisodeAdOwner.INIT_MARKER;

                // An episode with no videos shows the no-links dialog and returns before any
                // premium or config check runs.
                if (episodeItem.getVideos().isEmpty()) {
                    DialogHelper.showNoLinksDialog(adapter.outer.context);
                    return;
                }

                // Branches are tried top to bottom and the first match wins; premium values are
                // Integers, so a null one would throw on intValue(). Example: episode premium 1,
                // account premium 0 and webview flag 1 reach the webview dialog; with webview 0
                // and subscribe flag 1, the same pair matches no later branch and ends in the
                // premium dialog.
                if (episodeItem.getPremium().intValue() == 1 && adapter.outer.accountProvider.get().getPremium().intValue() == 1) {
                    // The ad loader is fetched from its provider before playback on this branch
                    // only.
                    adapter.outer.adLoader.get();
                    adapter.playEpisode(episodeItem, position);

                } else if (adapter.outer.configProvider.get().getEpisodeWebviewEnabled() == 1) {


                    // Reached whenever the webview flag is 1 and the premium-for-premium branch
                    // did not match, whatever the subscribe flag says; back cannot cancel this
                    // dialog.
                    final Dialog dialog = new Dialog(adapter.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The params start as a copy of the window's own attributes, so only gravity
                    // and size differ when they are applied after show().
                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    int finalPosition = position;
                    // The countdown runs 10000 ms in 1000 ms ticks, ten ticks in all, and the
                    // started timer replaces whatever the outer adapter's countDownTimer held
                    // before.
                    adapter.outer.countDownTimer = new CountdownTimer(adapter, 10000L, 1000L, dialog, episodeItem, finalPosition).start();

                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    return;

                } else if (adapter.outer.configProvider.get().getSubscribeDialogEnabled() == 1 && episodeItem.getPremium().intValue() != 1 && adapter.outer.accountProvider.get().getPremium().intValue() == 0) {

                    final Dialog dialog = new Dialog(adapter.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    int finalPosition = position;
                    // Three controls get handlers: watch-ads-to-play as kind 3 with the episode
                    // and position, go-pro as kind 4, and close as a kind-7 DialogDismissListener,
                    // since back cannot cancel this dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdActionClickListener(adapter, episodeItem, finalPosition, dialog, 3));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(adapter, dialog, 4));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);

                } else if (adapter.outer.configProvider.get().getSubscribeDialogEnabled() == 0 && episodeItem.getPremium().intValue() == 0) {
                    // With the subscribe flag at 0, any free episode plays regardless of the
                    // account.
                    adapter.playEpisode(episodeItem, position);
                } else if (adapter.outer.accountProvider.get().getPremium().intValue() == 1 && episodeItem.getPremium().intValue() == 0) {

                    // When the subscribe flag is not 0, premium accounts still play free episodes
                    // directly.
                    adapter.playEpisode(episodeItem, position);
                } else {
                    // Everything left, such as a premium episode for a non-premium account with
                    // both flags at 0, gets the premium dialog.
                    DialogHelper.showPremiumDialog(adapter.outer.context);
                }
                break;
            }
            case 3: {
                final MediaListAdapter6.MediaViewHolder adapter = (MediaListAdapter6.MediaViewHolder) owner;
                final Media episodeItem = (Media) item;
                final MediaListAdapter6 fragment = adapter.outer;
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(fragment.context);
                mBottomSheetDialog.setContentView(R.layout.dialog_cinema);
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mBottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                // The sheet opens already expanded and, unlike the episode dialogs, can be
                // cancelled by back or an outside touch.
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.show();

                final LinearLayout cancel = (LinearLayout) mBottomSheetDialog.findViewById(R.id.lyAcessWith);

                // Only the lyAcessWith row gets a handler: kind 8 with the fragment and the media.
                cancel.setOnClickListener(new ClickActionListener(fragment, episodeItem, 8));
                break;
            }
            case 4:
                ((MediaListAdapter) this.owner).showOptionsSheet((Media) this.item);
                break;
            case 6:
                // MediaAdapter4's movie card with an episode action: the same options as kind 0, from that adapter.
                MediaAdapter4.showMediaOptions(((MediaAdapter4.MediaViewHolder) this.owner).outer, (Media) this.item, this.position);
                break;
            // Kind 5 and every unlisted kind, 7 included, land here: it is the same cinema sheet
            // as kind 3, but owned by MediaAdapter, with the row handled by
            // MediaSheetClickListener kind 5.
            default: {
                final MediaAdapter.MediaViewHolder adapter = (MediaAdapter.MediaViewHolder) owner;
                final Media episodeItem = (Media) item;
                final MediaAdapter fragment = adapter.outer;

                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(fragment.context);
                mBottomSheetDialog.setContentView(R.layout.dialog_cinema);
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mBottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.show();

                final LinearLayout cancel = (LinearLayout) mBottomSheetDialog.findViewById(R.id.lyAcessWith);

                cancel.setOnClickListener(new MediaSheetClickListener(fragment, episodeItem, 5));
                break;
            }
        }
    }
}
