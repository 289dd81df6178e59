/*
 * Receives the result of resolving video links for one episode and decides how to play it. When
 * onLinks is told to offer a choice, it lists the quality labels in a dialog. Otherwise it casts
 * the first link to a connected cast session, or, without one, either opens a bottom sheet of
 * player options or plays the first link in place. Every path reaches the screen through
 * owner.fragment for its context and settings, and onError only shows a short toast.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.helpers.DialogUtils;
import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

import java.util.ArrayList;

public class CastQualityCallback implements VideoUrlResolver.ResolverListener
{
    /**
     * The constructor sets owner, viewHolder and holder to the same holder, so each of them
     * reaches the same fragment and playback methods.
     */
    public final CommentsFragment.CommentsHolder owner;
    public final CommentsFragment.CommentsHolder viewHolder;
    public final CommentsFragment.CommentsHolder holder;
    public final EpisodeItem item;
    /**
     * Index into item.getVideos() of the episode video being played; it is passed on to playback
     * and to the option listeners.
     */
    public final int position;
    /**
     * May be null; onLinks treats a null or disconnected session as having no cast target.
     */
    public final CastSession session;
    
    public CastQualityCallback(final CommentsFragment.CommentsHolder owner, final EpisodeItem item, final int position, final CastSession session) {
        this.owner = owner;
        this.viewHolder = owner;
        this.holder = owner;
        this.item = item;
        this.position = position;
        this.session = session;
    }
    
    @Override
    public void onError() {
        Toast.makeText(this.owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onLinks(final ArrayList<QualityOption> list, final boolean b) {
        // b selects the mode: true lets the user pick a quality, false plays or casts without
        // asking.
        if (b) {
            if (list != null) {
                // Labels follow the list order, so dialog row i shows list.get(i).quality; an
                // empty list gives a dialog with no rows.
                final CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    items[i] = list.get(i).quality;
                }
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.fragment.context.getString(R.string.select_qualities));
                final androidx.appcompat.app.AlertDialog.Builder params = builder;
                params.setCancelable(true);
                final MultiActionClickListener2 clickListener = new MultiActionClickListener2(this, this.item, list, this.position, 0);
                params.setItems(items, clickListener);
                builder.show();
            }
            else {
                Toast.makeText(this.owner.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            CastSession session;
            if ((session = this.session) == null || !session.isConnected()) {
                // Only the setting value 1 opens the player chooser; any other value plays the
                // first link directly.
                if (this.owner.fragment.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.owner.fragment.context);
                    DialogUtils.setupBottomSheet(bottomSheetDialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
                    final LinearLayout linearLayout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(bottomSheetDialog, true, R.id.vlc);
                    final LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                    final LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                    // Each row gets its own listener holding the resolved list, the episode and
                    // the sheet, so the click can play the choice and close the sheet itself.
                    linearLayout.setOnClickListener(new DialogClickListener(this, list, this.item, bottomSheetDialog, 1));
                    linearLayout2.setOnClickListener(new DialogClickDispatcher(this, list, this.item, bottomSheetDialog, 1));
                    linearLayout4.setOnClickListener(new EpisodePlayerClickListener(this, list, this.item, bottomSheetDialog, 2));
                    linearLayout3.setOnClickListener(new DialogActionListener(this, this.item, this.position, list, bottomSheetDialog, 1));
                }
                else {
                    // Takes the first link; a null or empty list shows a toast instead.
                    if (list == null || list.isEmpty()) {
                        Toast.makeText(this.owner.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The first resolved link is played, and the episode's video at position
                        // is passed as its source entry.
                        this.owner.playEpisode(this.item, this.position, list.get(0).url, this.item.getVideos().get(this.position));
                    }
                }
            }
            else {
                // Casts the first link to the connected session; a null or empty list shows a
                // toast instead.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(this.owner.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
                }
                else {
                    this.owner.castEpisode(this.item, this.session, list.get(0).url);
                }
            }
        }
    }
}
