/*
 * Handles a tap on an item in a quality list dialog, where which is both the tapped row and the
 * index of the chosen QualityOption in offsets. The untyped fields are read according to index.
 * Index 0 treats them as a QualityDownloadCallback, a History and a HomeFeed, and either opens a
 * bottom sheet of player choices or plays the link directly. Any other index treats them as a
 * Context and two Strings and hands the chosen URL to ViewUtils.openLink.
 */
package app.details;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.clicklisteners.WatchlistClickListener;
import app.feed.HomeFeed;
import app.listeners.AdRewardClickListener;
import app.listeners.BottomSheetClickListener;
import quality.QualityOption;
import app.ui.dialogs.OptionClickListener3;
import utils.ViewUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The meaning of these four fields depends on index. Pairing an index with arguments of the
     * wrong types fails with ClassCastException in onClick.
     */
    public final Object context;
    public final Object busy;
    public final ArrayList offsets;
    public final Object compatInfo;
    public final int index;

    public DialogClickListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, int i) {
        this.index = i;
        this.context = obj;
        this.busy = obj2;
        this.offsets = arrayList;
        this.compatInfo = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualityDownloadCallback outerClass;
        History history;

        // Index 0 is the only special case; every other value, not just 1, takes the link-opening
        // branch.
        switch (index){
            case 0 :
                 outerClass = (QualityDownloadCallback) this.context;
                history = (History) this.busy;
                ArrayList<QualityOption> offsets = this.offsets;
                HomeFeed homeFeed = (HomeFeed) this.compatInfo;

                // With player selection 1 the choice of player is offered in a bottom sheet; any
                // other value skips the sheet and plays at once.
                if (outerClass.parent.outer.host.settingsManager.getSettings().getPlayerSelection() == 1) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(outerClass.parent.outer.host.context);
                    bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                    BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                    // The sheet is forced to the expanded state, so every row is visible without
                    // dragging.
                    from.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.show();
                    LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                    LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                    LinearLayout linearLayout9 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWith);
                    LinearLayout linearLayout10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                    LinearLayout linearLayout11 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                    LinearLayout linearLayout12 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                    // Among the action rows only the more row stays; the download, share, report
                    // and comment rows are hidden.
                    linearLayout12.setVisibility(View.VISIBLE);
                    linearLayout9.setVisibility(View.GONE);
                    linearLayout8.setVisibility(View.GONE);
                    linearLayout10.setVisibility(View.GONE);
                    linearLayout11.setVisibility(View.GONE);
                    linearLayout12.setOnClickListener(new WatchlistClickListener(outerClass, history, 9));
                    // Each player row gets the same offsets and which, so whichever player is
                    // tapped works from the URL at offsets.get(which).
                    linearLayout.setOnClickListener(new app.ui.dialogs.QualityChoiceClickListener(outerClass, offsets, which, homeFeed, bottomSheetDialog, 5));
                    linearLayout5.setOnClickListener(new app.listeners.DialogOptionClickListener2(outerClass, offsets, which, homeFeed, bottomSheetDialog, 6));
                    linearLayout7.setOnClickListener(new app.ui.dialogs.DialogActionListener2(outerClass, offsets, which, homeFeed, bottomSheetDialog, 5));
                    linearLayout6.setOnClickListener(new StreamOptionClickListener2(outerClass, homeFeed, history, offsets, which, bottomSheetDialog));
                } else {
                    // Example: tapping the third quality row gives which 2, and the URL of
                    // offsets.get(2) is played with 0 as the integer argument.
                    AdConstants.HistoryRemover.openPlayer(outerClass.parent.outer, homeFeed, history, 0, offsets.get(which).url);
                }
                return;

            default:
                // Here context must be a Context, and busy and compatInfo must be Strings; they go
                // to openLink along with the URL of the tapped option.
                Context context = (Context) this.context;
                String illegalArgumentException = (String) this.busy;
                ArrayList<QualityOption> offsets2 = this.offsets;
                String date = (String) this.compatInfo;
                ViewUtils.openLink(context, illegalArgumentException, offsets2.get(which).url, date);

                return;
        }
    }
}
