/*
 * Receives the resolved video qualities for a latest-episode entry and decides how to play them.
 * When asked to show choices, it lists the quality labels in an alert dialog whose picks go to
 * EpisodeClickListener. Otherwise it casts the first quality if a connected cast session exists,
 * opens a player-chooser bottom sheet when the config enables it, or starts the player directly
 * with the first URL. owner, handler and holder all reference the same EpisodeActionHandler, and
 * context is taken from its owner at construction.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.helpers.DialogUtils;
import app.listeners.ClickActionListener;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogClickDispatcher;
import app.listeners.DialogClickListener;
import app.player.action.DialogActionListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class StreamSourcesCallback implements VideoUrlResolver.ResolverListener {
    public final LatestEpisodesAdapter.EpisodeActionHandler owner;

    public final LatestEpisodesAdapter.EpisodeActionHandler handler;
    public final LatestEpisodes episodes;

    public StreamSourcesCallback(LatestEpisodesAdapter.EpisodeActionHandler handler, LatestEpisodes episodes) {
        this.handler = handler;
        this.owner = handler;
        this.episodes = episodes;
        this.holder = handler;
        this.context = handler.owner.context;
    }

    /** The links of a cast-menu episode: its quality choice is made the same way. */
    public StreamSourcesCallback(LatestEpisodesAdapter.CastMenuHolder holder, LatestEpisodes episodes) {
        // Creates a new EpisodeActionHandler as an inner instance of the holder's adapter and
        // passes it to the main constructor.
        this(holder.adapter.new EpisodeActionHandler(), episodes);
    }

    public final LatestEpisodesAdapter.EpisodeActionHandler holder;
    public final android.content.Context context;

    @Override
    public void onLinks(ArrayList<QualityOption> qualities, boolean show) {
        if (show) {
            if (qualities != null) {
                // Labels are copied in list order, so the index of a pick in the dialog matches
                // the position in qualities.
                CharSequence[] options = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i ++) {
                    options[i] = qualities.get(i).label;
                }

                AlertDialog.Builder b = new AlertDialog.Builder(handler.owner.context, R.style.MyAlertDialogTheme);
                b.setTitle(handler.owner.context.getString(R.string.select_qualities));
                b.setCancelable(true);
                b.setItems(options, new EpisodeClickListener(this, episodes, qualities));
                b.show();
            } else {
                // With show set but a null list, only a short toast appears and no dialog opens.
                Toast.makeText(handler.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // From here on qualities must be non-null, and non-empty for the direct and cast
            // routes, which read qualities.get(0).
            Session session = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(handler.owner.context);

            // With no session or a disconnected one, playback stays on the device. A connected
            // session sends the first quality through startCast.
            if (session == null || !session.isConnected()) {
                if (handler.owner.settings.loadConfig().getEnablePlayerChooser() == 1) {
                    BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(handler.owner.context);
                    DialogUtils.setupBottomSheet(mBottomSheetDialog,
                            R.layout.dialog_bottom_stream,
                            R.id.design_bottom_sheet,
                            BottomSheetBehavior.STATE_EXPANDED,
                            true);

                    LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(mBottomSheetDialog, true, R.id.vlc);
                    LinearLayout mxPlayer = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);
                    LinearLayout lymoreWith = mBottomSheetDialog.findViewById(R.id.lyMoreWith);
                    LinearLayout lyDownWith = mBottomSheetDialog.findViewById(R.id.lyDownWith);
                    LinearLayout lyCommentWith = mBottomSheetDialog.findViewById(R.id.lyCommentWith);
                    LinearLayout lyReportWith = mBottomSheetDialog.findViewById(R.id.lyReportWith);

                    // Only the more row stays visible in this sheet; the download, comment and
                    // report rows are hidden.
                    lymoreWith.setVisibility(View.VISIBLE);
                    lyDownWith.setVisibility(View.GONE);
                    lyCommentWith.setVisibility(View.GONE);
                    lyReportWith.setVisibility(View.GONE);

                    lymoreWith.setOnClickListener(new ClickActionListener(this, episodes, 2));
                    // Each player row's listener gets the full quality list, the episode and the
                    // sheet itself, with its own trailing code.
                    vlc.setOnClickListener(new DialogClickDispatcher(this, qualities, episodes, mBottomSheetDialog, 2));
                    mxPlayer.setOnClickListener(new DialogClickListener(this, qualities, episodes, mBottomSheetDialog, 3));
                    webCast.setOnClickListener(new DialogActionClickListener2(this, qualities, episodes, mBottomSheetDialog, 4));
                    easyplexPlayer.setOnClickListener(new DialogActionListener(this, episodes, qualities, mBottomSheetDialog, 1));

                } else {
                    // With the player chooser disabled in config, the first quality plays
                    // directly.
                    LatestEpisodesAdapter.EpisodeActionHandler.startPlayer(handler, episodes, qualities.get(0).url);
                }

            } else {
                LatestEpisodesAdapter.EpisodeActionHandler.startCast(handler, episodes, qualities.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short generic toast; no dialog or playback follows.
        Toast.makeText(handler.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
