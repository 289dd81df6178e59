/*
 * Handles a tap on one entry of a quality list dialog, where the tapped index selects a
 * QualityOption from items. With type 0 it plays that option's URL through
 * HistoryRemover.playFeedLink, or, when the default player setting is 1, it opens a bottom sheet
 * of player choices whose rows get listeners carrying the same links, index, feed and sheet. Any
 * other type hands the URL to ViewUtils.openWithPlayer. The meaning of the three Object fields
 * depends on type, so constructor callers must pass matching kinds.
 */
package app.details;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.browse.ClickDispatcher;
import app.details.AdConstants.HistoryRemover;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.QualityChoiceClickListener;
import app.feed.HomeFeed;
import app.listeners.DialogOptionClickListener2;
import quality.QualityOption;
import utils.ViewUtils;

public final  class ChoiceClickListener implements DialogInterface.OnClickListener {
    // selects which of the two click behaviours below is used
    public final  int type;
    /**
     * Holds the constructor's first argument: a Context for the default branch, or a
     * QualityDownloadCallback for type 0.
     */
    public final  Object context;
    /**
     * Holds the constructor's second argument: the video path String by default, or a History for
     * type 0.
     */
    public final  Object detailTV;

    /**
     * Holds the options shown in the dialog; their order must match the dialog's item order,
     * because which is used as the index.
     */
    public final  ArrayList items;
    /**
     * Holds the constructor's fourth argument: the file name String by default, or a HomeFeed for
     * type 0.
     */
    public final  Object source;

    public ChoiceClickListener(Object topShelfPresenter, Object wrapper, ArrayList presenter, Object detailTV, int type) {
        this.type = type;
        this.context = topShelfPresenter;
        this.detailTV = wrapper;
        this.items = presenter;
        this.source = detailTV;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type){
            default:
                Context mContext = (Context) context;
                String videoPath = (String) detailTV;
                int position = which;

                String fileName = (String) source;
                ViewUtils.openWithPlayer(mContext,videoPath,((QualityOption) items.get(position)).url,fileName);

                break;
            case 0:
                QualityDownloadCallback callback = (QualityDownloadCallback) context;
                History h = (History) detailTV;
                ArrayList<QualityOption> links = items;
                int position2 = which;
                HomeFeed feed = (HomeFeed) source;
                // A setting value of 1 routes the choice through a player-picker sheet instead of
                // playing at once.
                if (callback.parent.outer.owner.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    BottomSheetDialog dialog2 = new BottomSheetDialog(callback.parent.outer.owner.context);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    BottomSheetBehavior.from(dialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog2.setCanceledOnTouchOutside(true);
                    dialog2.setCancelable(true);
                    dialog2.show();
                    LinearLayout playVLC2 = dialog2.findViewById(R.id.vlc);
                    LinearLayout playMX2 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout playEasyPlex2 = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCaster2 = dialog2.findViewById(R.id.webCast);
                    LinearLayout lyDownWith = dialog2.findViewById(R.id.lyDownWith);
                    LinearLayout lyShareWith = dialog2.findViewById(R.id.lyShareWith);
                    LinearLayout lyReportWith = dialog2.findViewById(R.id.lyReportWith);
                    LinearLayout lyCommentWith = dialog2.findViewById(R.id.lyCommentWith);
                    LinearLayout lyMoreWith = dialog2.findViewById(R.id.lyMoreWith);

                    // Of the five action rows only the "more" row is shown; the share, download,
                    // report and comment rows are hidden.
                    lyMoreWith.setVisibility(View.VISIBLE);
                    lyShareWith.setVisibility(View.GONE);
                    lyDownWith.setVisibility(View.GONE);
                    lyReportWith.setVisibility(View.GONE);
                    lyCommentWith.setVisibility(View.GONE);

                    lyMoreWith.setOnClickListener(new ClickDispatcher(callback, h,12));

                    playVLC2.setOnClickListener(new DialogOptionClickListener2(callback, links,position2, feed, dialog2,6));
                    playMX2.setOnClickListener(new DialogActionListener2(callback, links,position2, feed, dialog2,5));
                    webCaster2.setOnClickListener(new QualityChoiceClickListener(callback, links,position2, feed, dialog2,5));
                    playEasyPlex2.setOnClickListener(new DialogActionClickListener(callback,feed,h,links,position2,dialog2));
                    return;
                }


                // Direct playback passes 0 as the third argument, along with the chosen option's
                // URL.
                HistoryRemover.playFeedLink(callback.parent.outer, feed, h,0,links.get(position2).url);
                return;
        }
        }

}
