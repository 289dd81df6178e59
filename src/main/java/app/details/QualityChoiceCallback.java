/*
 * Receives the quality links resolved by VideoUrlResolver and decides how a featured item is
 * played. With showDialog set, each link's label becomes an entry of an AlertDialog whose taps go
 * to StreamChoiceListener. Otherwise the first link is used: it is cast to a connected
 * CastSession, or offered in a player-picker bottom sheet when the default player setting is 1, or
 * else played through HistoryRemover.playLink. The holder's outer.owner supplies the Context and
 * settings for every path, and resolver failures end in a toast.
 */
package app.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.helpers.DialogUtils;
import app.clicklisteners.DetailsClickListener;
import app.details.AdConstants.HistoryRemover;
import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.ui.dialogs.DialogActionListener2;
import java.util.ArrayList;
import app.listeners.ActionItemClickListener;
import app.listeners.DialogOptionClickListener2;
import app.moviedetails.listeners.DialogClickListener2;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualityChoiceCallback implements VideoUrlResolver.ResolverListener {
   /**
    * parent and owner are both assigned the same FeaturedTrailerHolder.
    */
   public final  FeaturedTrailerHolder parent;
   public final  FeaturedTrailerHolder owner;
   public final  CastSession castSession;
   public final  Media media;
   public final  History history;
   /**
    * Index of the item being played; it is passed unchanged to StreamChoiceListener, the sheet
    * listeners and playLink.
    */
   public final  int position;

    public QualityChoiceCallback(FeaturedTrailerHolder featuredTrailerHolder, CastSession castSession, Media media, History history, int position) {
        this.parent = featuredTrailerHolder;
        this.owner = featuredTrailerHolder;
        this.castSession = castSession;
        this.media = media;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onLinks(final ArrayList<QualityOption> links, boolean showDialog) {
    
        if (showDialog){
        if (links != null) {
            // Labels are copied in list order, so dialog entry i maps to links.get(i); for links
            // labelled 720p and 1080p, the dialog shows those two entries in that order.
            CharSequence[] list = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                list[i] = (links.get(i).label);
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(parent.outer.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(parent.outer.owner.context.getString(R.string.select_qualities))
                    .setCancelable(true);
            builder.setItems(list, new StreamChoiceListener(this , castSession, links,media, history ,position));
            builder.show();
        } else {
            // When showDialog is true and the list is null, a toast reading "NULL" is shown and
            // nothing opens.
            Toast.makeText(parent.outer.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        }
        }else {



            // In this branch links is not checked for null, and both the cast and direct-play
            // paths read get(0), so an empty list throws IndexOutOfBoundsException. Casting takes
            // precedence whenever a session exists and is connected.
            if (castSession != null && (castSession.isConnected())) {
                HistoryRemover.playCast(parent.outer,castSession,links.get(0).url,media);
            }else {

                // A default player value of 1 shows a picker sheet; any other value plays the
                // first link immediately.
                if (parent.outer.owner.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    BottomSheetDialog dialog = new BottomSheetDialog(parent.outer.owner.context);
                    DialogUtils.setupBottomSheet(dialog,R.layout.dialog_bottom_stream,R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED,true);
                    // The VLC row is obtained through a helper call on the sheet; the other rows
                    // come from findViewById.
                    LinearLayout playVLC = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
                    LinearLayout playMX = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout playEasyPlex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCaster = dialog.findViewById(R.id.webCast);
                    LinearLayout lyDownWith = dialog.findViewById(R.id.lyDownWith);
                    LinearLayout lyShareWith = dialog.findViewById(R.id.lyShareWith);
                    LinearLayout lyReportWith = dialog.findViewById(R.id.lyReportWith);
                    LinearLayout lyCommentWith = dialog.findViewById(R.id.lyCommentWith);
                    LinearLayout lyMoreWith = dialog.findViewById(R.id.lyMoreWith);

                    // Among the five action rows only the "more" row stays visible.
                    lyMoreWith.setVisibility(View.VISIBLE);
                    lyShareWith.setVisibility(View.GONE);
                    lyDownWith.setVisibility(View.GONE);
                    lyReportWith.setVisibility(View.GONE);
                    lyCommentWith.setVisibility(View.GONE);

                    lyMoreWith.setOnClickListener(new DetailsClickListener(this,history, 9));

                    playVLC.setOnClickListener(new ActionItemClickListener(this, (ArrayList) links,media, position, dialog,6));
                    playMX.setOnClickListener(new DialogOptionClickListener2(this, (ArrayList) links,media, position, dialog));
                    webCaster.setOnClickListener(new DialogActionListener2(this, (ArrayList) links,media, position, dialog));
                    playEasyPlex.setOnClickListener(new DialogClickListener2(this ,media, position,history, (ArrayList) links, dialog, 1));
                }else {
                    HistoryRemover.playLink(parent.outer, media, position, history, links.get(0).url);
                }
            }
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short "Error" toast; nothing is retried.
        Toast.makeText(parent.outer.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
