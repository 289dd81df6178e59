/*
 * Shared dialog click handler whose integer type chooses one of four jobs, with the three Object
 * fields cast to the types that job expects. Type 0 handles a link chosen for a media item: it may
 * update the global header and user agent, then embeds, resolves, casts, offers a player picker or
 * plays. Type 1 makes the same cast, picker or play choice for a latest episode's quality list,
 * using a bottom sheet. Type 2 hands the chosen quality to a download options dialog, and any
 * other type changes the player speed. In each job the clicked index i selects the entry read from
 * the job's list.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import adapter.DownloadAdapter;
import adapter.DownloadQualityCallback;
import utils.AppConstants;
import app.player.base.PlayerControllerBase;
import app.listeners.MediaClickListener;
import app.listeners.DismissDialogClickListener;
import listeners.EasyplexClickListener;
import app.listeners.MediaActionListener;
import listeners.MxPlayerClickListener;
import listeners.PlayerOptionClickListener;
import app.listeners.SheetActionListener;
import listeners.PlayerOptionListener;
import listeners.StreamOptionClickListener;
import logging.Logger;
import speed.SpeedSelector;
import app.player.PlayerController;
import quality.QualityOption;
import app.episode.MediaLink;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    /**
     * The holder for types 0 and 1, the download callback for 2, and the speed selector otherwise;
     * a field that does not match its type throws ClassCastException in onClick.
     */
    public final Object state;
    /**
     * The Media for type 0, the episode for 1, the media link for 2, and the list of speed values
     * otherwise.
     */
    public final Object item;
    /**
     * The Cast session for type 0 (may be null), the quality list for types 1 and 2, and otherwise
     * the speed labels, which must line up index for index with the speeds.
     */
    public final Object extra;
    public final int type;

    // type selects the branch taken in onClick
    public StreamChoiceListener2(Object s, Object i, Object e, int t) {
        this.state = s;
        this.item = i;
        this.extra = e;
        this.type = t;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {

            case 0: {  // stream picked from a media's link list
                FeaturedCarouselAdapter.AdDismissIdHolder c0 = (FeaturedCarouselAdapter.AdDismissIdHolder) this.state;
                Media m = (Media) this.item;
                CastSession cs = (CastSession) this.extra;
                Objects.requireNonNull(c0);
                // Header and user agent are written only when non-empty, so a link without them
                // leaves the values set by an earlier link in the globals.
                if (m.getLinks().get(i).getHeader() != null && !m.getLinks().get(i).getHeader().isEmpty()) {
                    AppConstants.header = m.getLinks().get(i).getHeader();
                }
                if (m.getLinks().get(i).getUserAgent() != null && !m.getLinks().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = m.getLinks().get(i).getUserAgent();
                }
                // Check order matters: embed links open in the web activity and resolvable links
                // go to the resolver, so only plain links reach casting, the picker or direct
                // play.
                if (m.getLinks().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(c0.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", m.getLinks().get(i).getLink());
                    c0.fragment.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (m.getLinks().get(i).getResolvable() == 1) {
                    c0.resolveLink(m, i, m.getLinks().get(i));
                } else if (cs != null && cs.isConnected()) {
                    c0.castStream(m, cs, m.getLinks().get(i).getLink());
                } else if (c0.fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(c0.fragment.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Params are copied from the window and then overridden to full size at the
                    // bottom; they are applied after show() so they take effect on the displayed
                    // window.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each row listener receives the holder, the media, the clicked index and the
                    // picker dialog, so every row acts on the same link.
                    vlc.setOnClickListener(new PlayerOptionListener(c0, m, i, dialog, PlayerOptionListener.VLC));
                    mxPlayer.setOnClickListener(new MxPlayerClickListener(c0, m, i, dialog));
                    webCast.setOnClickListener(new SheetActionListener(c0, m, i, dialog, 1));
                    easyplexPlayer.setOnClickListener(new EasyplexClickListener(c0, m, i, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    c0.playStream(m, i, m.getLinks().get(i).getLink());
                }

                // Runs after every type-0 branch, so the choice dialog closes whether the link was
                // embedded, resolved, cast, offered in a picker or played.
                dialogInterface.dismiss();
                break;
            }

            case 1: {  // quality picked for a latest episode
                LatestEpisodesHolder h = (LatestEpisodesHolder) this.state;
                LatestEpisodes ep = (LatestEpisodes) this.item;
                ArrayList<QualityOption> lst = (ArrayList<QualityOption>) this.extra;

                // The Cast session is looked up fresh from the shared CastContext here rather than
                // passed in as it is for type 0.
                CastSession cs2 = CastContext.getSharedInstance(h.owner.outer.context)
                        .getSessionManager()
                        .getCurrentCastSession();
                if (cs2 != null && cs2.isConnected()) {
                    LatestEpisodesAdapter.AdNetworkHandler.castEpisode(
                            h.owner,
                            ep,
                            cs2,
                            lst.get(i).url
                    );
                } else if (h.owner.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // A chooser setting of 1 opens this bottom sheet; other values call
                    // playEpisode with the chosen url and 0.
                    final BottomSheetDialog dialog = new BottomSheetDialog(h.owner.outer.context);
                    dialog.setContentView(R.layout.dialog_bottom_stream);

                    // Expanding the sheet shows every row at once without the user dragging it up.
                    BottomSheetBehavior<?> bs = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                    bs.setState(BottomSheetBehavior.STATE_EXPANDED);

                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    LinearLayout moreWith = dialog.findViewById(R.id.lyMoreWith);
                    LinearLayout downWith = dialog.findViewById(R.id.lyDownWith);
                    LinearLayout commWith = dialog.findViewById(R.id.lyCommentWith);
                    LinearLayout repWith = dialog.findViewById(R.id.lyReportWith);

                    // In this episode picker only the more row is shown; the download, comment and
                    // report rows are hidden.
                    moreWith.setVisibility(View.VISIBLE);
                    downWith.setVisibility(View.GONE);
                    commWith.setVisibility(View.GONE);
                    repWith.setVisibility(View.GONE);

                    moreWith.setOnClickListener(new MediaClickListener(h, ep, 8));
                    vlc.setOnClickListener(new StreamOptionClickListener(h, lst, i, ep, dialog, 6));
                    mxPlayer.setOnClickListener(new PlayerOptionClickListener(h, lst, i, ep, dialog, 5));
                    webCast.setOnClickListener(new ExternalPlayerClickListener(h, lst, i, ep, dialog, 6));
                    easyplexPlayer.setOnClickListener(new EpisodeOptionClickListener(h, ep, lst, i, dialog));
                } else {
                    h.owner.playEpisode(ep, lst.get(i).url, 0);
                }
                break;
            }

            case 2: {  // quality picked for a download
                DownloadQualityCallback dq = (DownloadQualityCallback) this.state;
                MediaLink link = (MediaLink) this.item;
                ArrayList<QualityOption> qs = (ArrayList<QualityOption>) this.extra;

                // The chosen quality url goes to the download view holder's options dialog and is
                // logged; this branch does not dismiss the choice dialog.
                DownloadAdapter.DownloadViewHolder.showOptionsDialog(
                        dq.viewHolder,
                        link,
                        qs.get(i).url
                );
                Logger.instance.log(qs.get(i).url);
                break;
            }

            default: {  // playback speed picked
                SpeedSelector ss = (SpeedSelector) this.state;
                ArrayList<Float> speeds = (ArrayList<Float>) this.item;
                ArrayList<String> labels = (ArrayList<String>) this.extra;

                // Only the speed changes, because pitch is copied from the current parameters.
                // Example: pitch 1.0, speeds [0.5, 1.0, 2.0] and i = 2 give
                // PlaybackParameters(2.0, 1.0).
                PlaybackParameters currentPp = ss.player.getPlaybackParameters();
                PlaybackParameters newPp = new PlaybackParameters(
                        speeds.get(i),
                        currentPp.pitch
                );
                ss.player.setPlaybackParameters(newPp);

                // The controller is cast to PlayerController to reach its speedText field, so any
                // other controller type throws here.
                PlayerControllerBase pc = ss.playerView.getController();
                // Example: label "2x" yields "Speed (2x)", which becomes the controller's speed
                // text.
                String txt = "Speed (" + labels.get(i) + ")";
                ObservableField<String> ft = ((PlayerController) pc).speedText;
                if (txt != ft.get()) {
                    ft.set(txt);
                }
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
