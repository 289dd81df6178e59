/*
 * Quality-dialog listener that, once a quality is tapped, either plays it at once or opens a
 * bottom sheet of player choices, depending on the configured player type. Type 0 serves the anime
 * screen's stream owner. Type 1 serves a cast-aware callback and first tries an active
 * CastSession. Each sheet row gets a listener holding the links, the tapped which index, the item
 * and usually the sheet, so that row can play that quality later. The download, share, comment and
 * report rows are hidden.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeStreamOwner;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.details.CastQualityCallback;
import app.details.DismissingPlayClickListener;
import app.details.AdConstants;
import app.feed.HomeFeed;
import quality.QualityOption;
import ads.ClickDispatcher;
import storage.ConfigPrefs;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener{

    /**
     * Fixed to 0 or 1 by the constructor used; 1 runs the default branch.
     */
    public final int type;
    public final Object target;
    public final ArrayList items;
    public final History history;
    /**
     * HomeFeed for type 0; for type 1 a CastSession, which may be null.
     */
    public final Object extra;
    public final Media media;

    /**
     * Type 0 constructor; the feed is stored in extra and later passed to the direct player screen
     * or the in-app player row.
     */
    public StreamOptionClickListener(AnimeStreamOwner hs, ArrayList items, History history, HomeFeed feed, Media media){
        this.type = 0;
        this.target = hs;
        this.items = items;
        this.history = history;
        this.extra = feed;
        this.media = media;
    }

    /**
     * Type 1 constructor; the session is stored in extra and checked for a connection at click
     * time.
     */
    public StreamOptionClickListener(CastQualityCallback castQualityCallback1, CastSession mCastSession, ArrayList links, Media media, History history){
        this.type = 1;
        this.target = castQualityCallback1;
        this.extra = mCastSession;
        this.items = links;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type){
             case 0 :
                final AnimeStreamOwner receiver = (AnimeStreamOwner) target;
                final ArrayList links = this.items;
                final  History history = this.history;
                final HomeFeed feed = (HomeFeed) extra;
                final Media media = this.media;
                ConfigPrefs playsPrefs = receiver.holder.outer.configPrefs;
                // Player type 1 shows the chooser sheet; any other value plays at once through
                // AnimeDetailsActivity.open.
                if (playsPrefs.loadConfig().getPlayerType() == 1) {
                    final BottomSheetDialog sheetDialog = new BottomSheetDialog(receiver.holder.outer);
                    sheetDialog.setContentView(R.layout.dialog_bottom_stream);
                    // Forces the sheet fully expanded, so every row is visible without dragging;
                    // design_bottom_sheet is the material library's sheet container id.
                    BottomSheetBehavior.from(sheetDialog.findViewById(R.id.design_bottom_sheet))

                            .setState(BottomSheetBehavior.STATE_EXPANDED);

                    sheetDialog.setCanceledOnTouchOutside(true);
                    sheetDialog.setCancelable(true);
                    sheetDialog.show();
                    LinearLayout vlcLayout, mxPlayerLayout, webCastLayout,
                            easyplexPlayer, lyShareWith, lyDownWith, lyCommentWith, lyReportWith;
                    TextView titleType, titleWebcast;

                    vlcLayout = sheetDialog.findViewById(R.id.vlc);
                    mxPlayerLayout = sheetDialog.findViewById(R.id.mxPlayer);
                    easyplexPlayer = sheetDialog.findViewById(R.id.easyplexPlayer);
                    webCastLayout = sheetDialog.findViewById(R.id.webCast);
                    lyDownWith = sheetDialog.findViewById(R.id.lyDownWith);
                    lyShareWith = sheetDialog.findViewById(R.id.lyShareWith);
                    lyCommentWith = sheetDialog.findViewById(R.id.lyCommentWith);
                    lyReportWith = sheetDialog.findViewById(R.id.lyReportWith);
                    titleType = sheetDialog.findViewById(R.id.titleType);
                    titleWebcast = sheetDialog.findViewById(R.id.titleWebcast);
                    titleType.setText("Assistir");
                    titleWebcast.setText("Transmitir");

                    // Four action rows of the shared layout are hidden, leaving only the player
                    // rows visible.
                    lyDownWith.setVisibility(View.GONE);
                    lyReportWith.setVisibility(View.GONE);
                    lyShareWith.setVisibility(View.GONE);
                    lyCommentWith.setVisibility(View.GONE);

                    // The cast row uses ExternalPlayerClickListener kind 1 and is built without
                    // the sheet dialog, unlike the other rows.
                    webCastLayout.setOnClickListener(new ExternalPlayerClickListener(
                                    receiver, links, which, history, 1));

                    // The external-player row uses ActionItemClickListener kind 0, which sends
                    // links[which] to that app together with the configured user agent.
                    vlcLayout.setOnClickListener(new ActionItemClickListener(
                                    receiver, links, which, history, sheetDialog, 0));
                    mxPlayerLayout.setOnClickListener(new DialogOptionClickListener2(
                                    receiver, links, which, history, sheetDialog, 0));
                    // Easyplex player
                    easyplexPlayer.setOnClickListener(new HistoryOptionClickListener(
                            receiver, links, which, history, feed, media, sheetDialog));


                }else {
                    // Direct path: opens the player screen with the tapped URL, history, feed and
                    // media; no sheet is created.
                    AnimeDetailsActivity.open(
                            receiver.holder.outer,
                            ((QualityOption) links.get(which)).url,
                            history,
                            feed,
                            media
                    );
                }

                return;

            default:

                CastQualityCallback callback = (CastQualityCallback) target;
                CastSession mCastSession = (CastSession) extra;
                final ArrayList links1 = this.items;
                final Media media1 = this.media;
                final History history1 = this.history;


                // A connected cast session takes priority: the tapped URL is sent to it, and
                // neither a sheet nor a local player is shown. A null or disconnected session
                // falls through to the player-type check.
                if (mCastSession != null && mCastSession.isConnected()) {

                    AdConstants.HistoryRemover.playOnCast(callback.owner.outer,
                            mCastSession, ((QualityOption) links1.get(which)).url, media1);

                }else{

                    // Same player-type check as type 0, but reached through the callback's owner
                    // chain.
                    if (callback.owner.outer.outer.configPrefs.loadConfig().getPlayerType() == 1) {
                        final BottomSheetDialog sheetDialog = new BottomSheetDialog(callback.owner.outer.outer.context);
                        sheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        BottomSheetBehavior.from(sheetDialog.findViewById(R.id.design_bottom_sheet))
                                .setState(BottomSheetBehavior.STATE_EXPANDED);
                        sheetDialog.setCanceledOnTouchOutside(true);
                        sheetDialog.setCancelable(true);
                        sheetDialog.show();
                        LinearLayout vlcLayout, mxPlayerLayout,
                                easyplexPlayer, webCastLayout, lyDownWith,
                                lyShareWith, lyReportWith, lyCommentWith, lyMoreWith;


                        vlcLayout = sheetDialog.findViewById(R.id.vlc);
                        mxPlayerLayout = sheetDialog.findViewById(R.id.mxPlayer);
                        easyplexPlayer = sheetDialog.findViewById(R.id.easyplexPlayer);
                        webCastLayout = sheetDialog.findViewById(R.id.webCast);
                        lyDownWith = sheetDialog.findViewById(R.id.lyDownWith);
                        lyShareWith = sheetDialog.findViewById(R.id.lyShareWith);
                        lyReportWith = sheetDialog.findViewById(R.id.lyReportWith);
                        lyCommentWith = sheetDialog.findViewById(R.id.lyCommentWith);
                        lyMoreWith = sheetDialog.findViewById(R.id.lyMoreWith);

                        // Only type 1 shows the more row, wired to ClickDispatcher kind 6 with the
                        // history.
                        lyMoreWith.setVisibility(View.VISIBLE);

                        lyDownWith.setVisibility(View.GONE);
                        lyShareWith.setVisibility(View.GONE);
                        lyCommentWith.setVisibility(View.GONE);
                        lyReportWith.setVisibility(View.GONE);

                        lyMoreWith.setOnClickListener(new ClickDispatcher(callback, history1, 6));

                        // The two external-player rows use kind 7 on two different listener
                        // classes, and the cast row uses kind 8; each one is given the links,
                        // which, media and sheet.
                        vlcLayout.setOnClickListener(new EpisodeActionClickListener(
                                        callback, links1, which, media1, sheetDialog, 7));

                        mxPlayerLayout.setOnClickListener(new DialogOptionClickListener(
                                        callback, links1, which, media1, sheetDialog, 7));


                        webCastLayout.setOnClickListener(new BottomSheetClickListener(
                                        callback, links1, which, media1, sheetDialog, 8));

                        // Easyplex player
                        easyplexPlayer.setOnClickListener(new DismissingPlayClickListener(callback,
                                media1, history1, links1, which, sheetDialog));

                    } else {
                        // Without the sheet, the tapped URL goes straight to playLocal together
                        // with the media and history.
                        AdConstants.HistoryRemover.playLocal(callback.owner.outer, media1, 0,
                                history1,
                                ((QualityOption) links1.get(which)).url
                        );

                    }

                }

        }
    }
}
