/*
 * Receives the resolved quality options for a latest-episodes entry and decides how playback
 * starts. When hasdubblePartd is set, a quality list dialog lets the user pick. Otherwise an empty
 * result goes to onError, an active Cast session casts the first link, and a player chooser sheet
 * appears when the settings enable it; in the remaining case the first link plays at once. owner
 * and parent hold the same handler, and each listener wired here receives this holder and the
 * episodes.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.helpers.DialogUtils;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogClickListener;
import app.listeners.MediaClickListener;
import app.player.action.DialogActionListener;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

public class LatestEpisodesHolder implements VideoUrlResolver.ResolverListener {

    public final LatestEpisodesAdapter.AdNetworkHandler owner;
    public final LatestEpisodes episodes;

    public LatestEpisodesHolder(LatestEpisodesAdapter.AdNetworkHandler owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
        // parent is given the same owner, so either field reaches the same handler.
        this.parent = owner;
    }

    public final LatestEpisodesAdapter.AdNetworkHandler parent;

    @Override
    public void onLinks(ArrayList<QualityOption> url, boolean hasdubblePartd) {


        if (hasdubblePartd) {
            if (url != null) {

                // Labels are copied in list order, so the index of a tapped row in the dialog is
                // also its index into url; the choice listener gets the full list with kind 1.
                CharSequence[] items = new CharSequence[url.size()];
                for (int i = 0; i < url.size(); i++) {


                    items[i] = url.get(i).label;
                }


                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(owner.outer.context.getString(R.string.select_qualities));

                // Cancelable list of qualities with its click handler
                dialogBuilder.setCancelable(true);

                final LatestEpisodes episodes1 = episodes;
                dialogBuilder
                        .setItems(items, new StreamChoiceListener2(LatestEpisodesHolder.this, episodes1, url, 1));
                dialogBuilder.show();


            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {


            // On this branch a null or empty list is reported as an error, and nothing plays.
            if (url == null || url.isEmpty()) {
                onError();
                return;
            }
            // A null or disconnected session falls through to local playback below.
            CastSession session = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(owner.outer.context);


            if (session != null && session.isConnected()) {


                // Casting uses only the first option's url; the other options are ignored on this
                // path.
                LatestEpisodesAdapter.AdNetworkHandler.startCasting(owner, episodes, session, url.get(0).url);


            } else {
                // Only the value 1 turns the chooser on; any other value skips the sheet and plays
                // the first link directly.
                if (owner.outer.configPrefs.getSettings().getPlayerChooserEnabled() == 1) {

                    final BottomSheetDialog d = new BottomSheetDialog(owner.outer.context);

                    DialogUtils.setupBottomSheet(d, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet,
                            BottomSheetBehavior.STATE_EXPANDED, true);

                    // The first row is obtained through a helper taking the sheet and its id, and
                    // the others use findViewById; each row must exist in dialog_bottom_stream or
                    // the setVisibility and setOnClickListener calls below throw.
                    LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(d, true, R.id.vlc);
                    LinearLayout mx = d.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = d.findViewById(R.id.easyplexPlayer);

                    LinearLayout cast = d.findViewById(R.id.webCast);
                    LinearLayout lyMoreWith = d.findViewById(R.id.lyMoreWith);
                    LinearLayout lyDownWith = d.findViewById(R.id.lyDownWith);
                    LinearLayout lyCommentWith = d.findViewById(R.id.lyCommentWith);
                    LinearLayout lyReportWith = d.findViewById(R.id.lyReportWith);

                    // Only the more row stays visible; the download, comment and report rows are
                    // hidden for this sheet.
                    lyMoreWith.setVisibility(View.VISIBLE);
                    lyDownWith.setVisibility(View.GONE);
                    lyCommentWith.setVisibility(View.GONE);
                    lyReportWith.setVisibility(View.GONE);


                    final LatestEpisodes episodes1 = episodes;
                    lyMoreWith.setOnClickListener(new MediaClickListener(LatestEpisodesHolder.this, episodes1, 8));

                    final LatestEpisodes episodes2 = episodes;
                    // Each player row gets the same options, episodes and sheet, differing only by
                    // listener class and kind, so whichever row is tapped holds the sheet it came
                    // from.
                    vlc.setOnClickListener(new DialogClickListener(LatestEpisodesHolder.this, url, episodes2, d, 5));

                    final LatestEpisodes episodes3 = episodes;
                    mx.setOnClickListener(new DialogActionClickListener2(LatestEpisodesHolder.this, url, episodes3, d, 7));

                    final LatestEpisodes episodes5 = episodes;
                    cast.setOnClickListener(new DialogActionListener(LatestEpisodesHolder.this, url, episodes5, d, 4));

                    final LatestEpisodes episodes6 = episodes;
                    easyplexPlayer.setOnClickListener(new MultiActionClickListener(LatestEpisodesHolder.this, url, episodes6, d, 2));


                } else {

                    // Plays the first option with no chooser; the trailing 0 is passed to
                    // playEpisode as it is.
                    owner.playEpisode(episodes, url.get(0).url, 0);

                }


            }


        }

    }


    @Override
    public void onError() {
        // Shows a short toast only; no retry or fallback follows.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
