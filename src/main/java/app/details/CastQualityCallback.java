/*
 * Receives the resolved quality options for a Media item from VideoUrlResolver and decides how to
 * play them. When a quality choice is requested, it shows a dialog of quality labels and hands the
 * choice to StreamOptionClickListener. Otherwise it takes the first option: it casts to a
 * connected cast session, or it shows a bottom sheet of player rows when external players are
 * enabled in the settings, or else it plays the stream directly. The owner FeaturedTrailerHolder
 * supplies the context, the settings and the history used by each path.
 */
package app.details;

import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.clicklisteners.DetailsClickListener;
import app.helpers.DialogUtils;
import app.listeners.DialogClickDispatcher;
import app.listeners.DialogClickListener;
import app.listeners.MediaActionClickListener;
import app.listeners.StreamOptionClickListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class CastQualityCallback implements VideoUrlResolver.ResolverListener {
    /**
     * owner is the source of the context, the settings manager, the remover and the History passed
     * to every listener.
     */
    public final AdConstants.HistoryRemover.FeaturedTrailerHolder owner;
    /**
     * session may be null; onLinks checks it before casting.
     */
    public final CastSession session;
    public final Media media;

    public CastQualityCallback(AdConstants.HistoryRemover.FeaturedTrailerHolder owner, CastSession session, Media media) {
        this.owner = owner;
        this.session = session;
        this.media = media;
    }

    /**
     * With showQualityDialog true, the list is shown for the user to pick from. With it false, the
     * first option is used without asking, or the bottom sheet decides.
     */
    @Override
    public void onLinks(ArrayList<QualityOption> list, boolean showQualityDialog) {
        // index serves only as the loop counter that copies the labels.
        int index = 0;
        if (showQualityDialog) {
            if (list != null) {
                // The labels keep the list's order, so item i in the dialog is list.get(i). For
                // example, options labelled 1080p, 720p and 480p give a three-item array, and
                // tapping 720p reports position 1.
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; index < list.size(); index++) {
                    sequences[index] = list.get(index).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.remover.adConstants.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.remover.adConstants.context.getString(R.string.select_qualities));
                // params is the same builder as builder, so the cancelable flag and items set
                // through it are part of the dialog shown on the next step.
                androidx.appcompat.app.AlertDialog.Builder params = builder;
                params.setCancelable(true);
                CastSession castSession = session;
                Media media = this.media;
                History history = owner.history;
                // StreamOptionClickListener gets the full list, the session, the Media and the
                // History, so it can map the tapped position back to an option.
                StreamOptionClickListener listener = new StreamOptionClickListener(this, castSession, list, media, history);
                params.setItems(sequences, listener);
                builder.show();
            } else {
                // A null list in dialog mode only shows a short toast; no dialog is built.
                Toast.makeText(owner.remover.adConstants.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting is chosen first. A non-null, connected session sends the first option's url
            // to startCasting, even if external players are enabled.
            Session castSession = session;
            if (castSession != null && castSession.isConnected()) {
                AdConstants.HistoryRemover.startCasting(owner.remover, session, list.get(0).url, media);
            } else if (owner.remover.adConstants.settingsManager.getSettings().getEnableExternalPlayers() == 1) {
                BottomSheetDialog dialog = new BottomSheetDialog(owner.remover.adConstants.context);
                DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
                LinearLayout vlcLayout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                LinearLayout downloadLayout = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
                LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
                LinearLayout reportLayout = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
                LinearLayout commentLayout = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
                LinearLayout moreLayout = (LinearLayout) dialog.findViewById(R.id.lyMoreWith);
                // Only the more row is made visible. The share, download, report and comment rows
                // are hidden, so this sheet offers the player choices plus more.
                moreLayout.setVisibility(View.VISIBLE);
                shareLayout.setVisibility(View.GONE);
                downloadLayout.setVisibility(View.GONE);
                reportLayout.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
                History history = owner.history;
                moreLayout.setOnClickListener(new DetailsClickListener(this, history, 10));
                Media media = this.media;
                BottomSheetDialog dialog1;
                // dialog1 is assigned the same dialog inside the call, so the row listeners all
                // hold the one sheet they may need to close.
                vlcLayout.setOnClickListener(new MediaActionClickListener(this, list, media, dialog1 = dialog, 5));
                mxPlayerLayout.setOnClickListener(new DialogClickDispatcher(this, list, media, dialog1, 5));
                webCastLayout.setOnClickListener(new DialogClickListener(this, list, media, dialog1, 8));
                // The easyplexPlayer row gets the History as well as the list, unlike the other
                // three player rows.
                easyplexPlayerLayout.setOnClickListener(new OptionClickListener(this, media, history, list, dialog));
            } else {
                // With no cast session and external players off, the first option's url is played
                // at once, with 0 and the owner's History passed along.
                AdConstants.HistoryRemover.playMediaStream(owner.remover, media, 0, owner.history, list.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short "Error" toast; no dialog or playback starts.
        Toast.makeText(owner.remover.adConstants.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
