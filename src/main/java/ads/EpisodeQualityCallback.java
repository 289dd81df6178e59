/*
 * Receives resolved video links for one episode on the episode details screen and starts playback
 * from them. A full result opens a quality picker, and StreamOptionsClickListener handles the
 * choice. Otherwise, when the activity's player chooser setting is 1, a dialog anchored to the
 * bottom offers one button per player. With the chooser off, the first link streams through the
 * activity. Every branch reads its context and settings from the activity given at construction.
 */
package ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ui.dialogs.DialogClickListener3;
import app.ui.dialogs.OptionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.RewardClickListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import androidx.fragment.app.l_2;

public class EpisodeQualityCallback implements VideoUrlResolver.ResolverListener {
    /**
     * Supplies the context, the settings manager and startStreaming.
     */
    public final EpisodeDetailsActivity activity;
    /**
     * Episode handed to every listener and to startStreaming.
     */
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes episode) {
        this.activity = episodeDetailsActivity;
        this.episode = episode;
    }

    @Override
    public void onError() {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean isFull) {
        if (isFull) {
            if (links != null) {
                // Labels are copied in list order, so the picker's item index matches the index
                // into links.
                CharSequence[] images = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++) {
                    images[i] = links.get(i).label;
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(this.activity.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                // The listener gets the whole list and the episode; the trailing 0 is passed
                // through to it unchanged.
                StreamOptionsClickListener listener = new StreamOptionsClickListener(this, links, this.episode, 0);
                alertDialogBuilder.setItems(images, listener);
                alertDialogBuilder.show();
            } else {
                Toast.makeText(this.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Setting value 1 builds a plain Dialog laid out like a bottom sheet instead of
            // playing at once.
            if (this.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(this.activity);
                // Layout params come from helper calls that take the dialog and the stream layout,
                // and the lines below adjust them.
                WindowManager.LayoutParams wlp = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                        com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, wlp);
                // Bottom gravity, with -1 (MATCH_PARENT) for both width and height, makes the
                // dialog fill the window from the bottom edge.
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = -1;
                wlp.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player button gets the list, the episode and the dialog; the trailing
                // numbers are passed through unchanged.
                vlc.setOnClickListener(new OptionClickListener(this, links, this.episode, dialog, 2));
                mxPlayer.setOnClickListener(new RewardClickListener(this, links, this.episode, dialog, 1));
                webCast.setOnClickListener(new DialogActionClickListener(this, links, this.episode, dialog, 4));
                easyplex.setOnClickListener(new DialogClickListener3(this, this.episode, links, dialog, 5));
                dialog.show();
                // The params are applied after show(), to the window of the dialog now on screen.
                dialog.getWindow().setAttributes(wlp);
                // Hands the dialog, its close button and the params to a helper.
                l_2.c(dialog, 14, dialog.findViewById(R.id.bt_close), wlp);

            } else {

                // With the chooser off, only the first link is played. An empty list shows an error.
                if (links == null || links.isEmpty()) {
                    onError();
                } else {
                    this.activity.startStreaming(this.episode, links.get(0).url);
                }
            }
        }
    }
}
