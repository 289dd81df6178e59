/*
 * Handles a pick from a stream list dialog in one of two modes. Mode 0 serves a latest episode
 * with a list of quality options and, depending on a setting, either offers a player chooser
 * dialog or plays the picked quality at once. Any other mode serves a movie's video list: it
 * stores the picked video's user agent and referer in shared static fields, then opens an embed
 * link, shows a chooser, starts the movie player or casts to a connected session.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import app.clicks.DialogDismissListener;
import app.listeners.DialogOptionClickListener;
import app.listeners.DialogActionListener;
import utils.AppConstants;
import utils.ViewUtils;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * For mode 0 the Object fields hold a QualitySelectionCallback, a list of QualityOption and a
     * LatestEpisodes; for any other mode they hold the carousel holder, a Media and a CastSession,
     * which may be null.
     */
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public StreamChoiceClickListener(Object owner, Object data, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    /**
     * The index i selects from the quality list in mode 0 and from the media's video list
     * otherwise, and must be within that list's bounds.
     */
    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (this.mode) {
            case 0:
                QualitySelectionCallback c1 = (QualitySelectionCallback) this.owner;
                ArrayList qualities = (ArrayList) this.data;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                // Setting value 1 builds a non-cancelable bottom dialog; any other value plays the
                // quality at index i directly through playEpisode.
                if (c1.owner.outer.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(c1.owner.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    android.view.WindowManager.LayoutParams WMLP = new android.view.WindowManager.LayoutParams();
                    WMLP.copyFrom(dialog.getWindow().getAttributes());
                    WMLP.gravity = Gravity.BOTTOM;
                    WMLP.width = -1;
                    WMLP.height = -1;

                    LinearLayout btn_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout btn_mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout btn_easyplex_player = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout btn_web_cast_player = (LinearLayout) dialog.findViewById(R.id.webCast);
                    QualitySelectionCallback b1 = c1;
                    ArrayList list = qualities;
                    LatestEpisodes episodes = episode;
                    // Each button gets the callback, qualities, index, episode and dialog so it
                    // can start its player and close the dialog; the built-in player listener
                    // takes the episode before the list.
                    btn_vlc.setOnClickListener(new DialogActionListener2(b1, list, i, episodes, dialog, 0));
                    btn_mx_player.setOnClickListener(new QualityChoiceClickListener(b1, list, i, episodes, dialog, 0));
                    btn_web_cast_player.setOnClickListener(new DialogActionListener(b1, list, i, episodes, dialog, 2));
                    btn_easyplex_player.setOnClickListener(new DialogOptionClickListener(b1, episode, qualities, i, dialog, 3));
                    dialog.show();
                    // The window becomes full width and height, anchored at the bottom, once
                    // setAttributes runs after show().
                    dialog.getWindow().setAttributes(WMLP);
                    // The close button is the only way out of the dialog, since it is not
                    // cancelable.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(WMLP);
                } else {
                    LatestEpisodesAdapter.AdNetworkHandler.playEpisode(c1.owner, episode, ((QualityOption) qualities.get(i)).url);
                }
                return;
            default:
                FeaturedCarouselAdapter.AdDismissIdHolder c2 = (FeaturedCarouselAdapter.AdDismissIdHolder) this.owner;
                Media media = (Media) this.data;
                Session session = (CastSession) this.extra;
                int c1_obj = FeaturedCarouselAdapter.AdDismissIdHolder.defaultIndex;
                // Fails with NullPointerException when the holder is null, before the shared user
                // agent or referer are touched.
                Objects.requireNonNull(c2);
                // Only non-empty values overwrite the shared user agent and referer; otherwise the
                // previous values remain for the next player.
                if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(i).getUserAgent();
                }

                if (!(media.getVideos().get(i).getReferer() == null || media.getVideos().get(i).getReferer().isEmpty())) {
                    AppConstants.referer = media.getVideos().get(i).getReferer();
                }


                // Embed takes precedence over casting: an embed video opens through openEmbedLink
                // even when a session is connected.
                if (media.getVideos().get(i).getEmbed() == 1) {
                    c2.openEmbedLink(media.getVideos().get(i).getLink());
                } else if (session == null || !session.isConnected()) {
                    if (c2.outer.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                        c2.showPlayerChooser(media, media.getVideos().get(i).getLink(), media.getVideos().get(i).getServer(), media.getVideos().get(i));
                    } else {
                        ViewUtils.startMoviePlayer(c2.outer.context, media, media.getVideos().get(i).getLink(), media.getVideos().get(i));
                    }
                } else {
                    c2.castMovie(media, media.getVideos().get(i).getLink());
                }

        }
    }
}
