/*
 * Receives the result of resolving video links for one episode in a season list row and turns it
 * into playback. With a full result the user picks a quality from a dialog, and
 * CastStreamClickListener handles the tap. Otherwise the first link goes to a connected cast
 * session, to a bottom sheet of player buttons, or straight to the row's player, in that order of
 * precedence. The row holder supplies the context, the settings and the cast and player actions.
 * The season item and position given at construction choose the episode played.
 */
package ads;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.ui.dialogs.DialogClickListener3;
import app.helpers.DialogUtils;
import app.listeners.ActionItemClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener3;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class CastQualityCallback implements VideoUrlResolver.ResolverListener {
    /**
     * Row holder whose adapter supplies the context, the config provider and the cast and player
     * actions that every branch uses.
     */
    public final SeasonsAdapter.SeasonViewHolder holder;
    public final SeasonsAdapter.SeasonViewHolder owner;
    public final EpisodeItem season;
    /**
     * Index into season.getEpisodes() of the episode passed to openPlayer when playback skips the
     * chooser.
     */
    public final int seasonPosition;
    /**
     * Session captured when this callback is built; the non-full path casts only if it is still
     * connected when links arrive.
     */
    public final CastSession castSession;

    public CastQualityCallback(SeasonsAdapter.SeasonViewHolder seasonViewHolder, EpisodeItem seasonItem, int seasonPosition, CastSession castSession) {
        this.holder = seasonViewHolder;
        this.owner = seasonViewHolder;
        this.season = seasonItem;
        this.seasonPosition = seasonPosition;
        this.castSession = castSession;
    }

    @Override
    public void onError() {
        // Called by the resolver on failure, and also from onLinks when a non-full list is null or
        // empty.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean isFull) {
        // A full result lets the user choose among all qualities; otherwise only the first link is
        // used.
        if (isFull) {
            if (links != null) {
                // Labels are copied in list order, so the dialog's item index i matches
                // links.get(i) in the click listener.
                CharSequence[] images = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++) {
                    images[i] = links.get(i).label;
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.holder.adapter.context, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(this.holder.adapter.context.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                // The listener keeps the whole list and the season position so that a tapped index
                // can later be turned into a URL and an episode.
                CastStreamClickListener listener = new CastStreamClickListener(this, this.season, links, this.seasonPosition);
                alertDialogBuilder.setItems(images, listener);
                alertDialogBuilder.show();
            } else {
                Toast.makeText(this.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Guards the links.get(0) calls in every branch below.
            if (links == null || links.isEmpty()) { onError(); return; }
            CastSession castSession = this.castSession;
            // A connected cast session takes priority over the player chooser setting.
            if (castSession != null && castSession.isConnected()) {
                this.holder.showCastQueuePopup(this.season, this.castSession, links.get(0).url);
            }

            else if (this.holder.adapter.configProvider.getSettings().getPlayerChooser() == 1) {
                BottomSheetDialog dialog = new BottomSheetDialog(this.holder.adapter.context);
                DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
                LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new DialogActionClickListener(this, links, this.season, dialog, 3));
                mxPlayer.setOnClickListener(new DialogClickListener3(this, links, this.season, dialog, 4));
                webCast.setOnClickListener(new MultiActionClickListener3(this, links, this.season, dialog, 6));
                // This listener also gets the season position and index 0, so it works on the
                // first link.
                easyplex.setOnClickListener(new app.ui.dialogs.DialogActionClickListener(this, this.season, this.seasonPosition, links, 0, dialog));

            } else {

                // With the chooser off, the first link plays for the episode at seasonPosition.
                // That index has to be in range; an empty list shows the error.
                this.holder.openPlayer(this.season, this.seasonPosition, links.get(0).url, this.season.getEpisodes().get(this.seasonPosition));
            }
        }
    }
}
