/*
 * Handles resolved links for a StreamingHolderC item in three ways. In preview mode the labels
 * fill a quality picker backed by QualityChoiceClickListener. Otherwise, when the settings' player
 * mode is 1, a bottom sheet offers player rows, each wired to its own listener that receives this
 * callback, the link list and the resolver. The player rows also receive the dialog, and each
 * listener gets a distinct integer tag. In any other mode the first link plays at once through
 * playStream. The owner, callback and holder fields are aliases of parent.
 */
package app.details;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogClickListener;
import app.moviedetails.listeners.ActionClickListener2;
import app.player.action.DialogActionListener;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import favourites.ClickActionListener;

public class QualityPickCallback implements VideoUrlResolver.ResolverListener {
	public final AdConstants.HistoryRemover.StreamingHolderC owner, callback, holder;
	public final AdConstants.HistoryRemover.StreamingHolderC parent;
	public final HomeFeed resolver;

	public QualityPickCallback(AdConstants.HistoryRemover.StreamingHolderC parent, HomeFeed resolver) {
		this.parent = parent;
		// All four holder fields refer to the same object, so a listener that reads any one of
		// them sees the same StreamingHolderC.
		this.owner = this.callback = this.holder = parent;
		this.resolver = resolver;
	}

	@Override
	public void onError() {
		Toast.makeText(parent.outer.owner.context, "Error", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLinks(final ArrayList<QualityOption> list, boolean preview) {
		if (preview) {
			if (list != null) {
				// The array follows list order, so the index the user taps selects the matching
				// QualityOption in the listener.
				CharSequence[] qualities = new CharSequence[list.size()];
				for (int i = 0; i < list.size(); i++) {
					QualityOption link = list.get(i);
					qualities[i] = link.label;
				}
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(parent.outer.owner.context, R.style.MyAlertDialogTheme);
				alertBuilder.setTitle(parent.outer.owner.context.getString(R.string.select_qualities));
				alertBuilder.setCancelable(true);
				QualityChoiceClickListener listener = new QualityChoiceClickListener(this, parent.history, list, resolver, 0);

				alertBuilder.setItems(qualities, listener);
				alertBuilder.show();
			} else {
				// A null list in preview mode shows only a toast; no picker appears.
				Toast.makeText(parent.outer.owner.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else if (parent.outer.owner.settings.get().getPlayerMode() == 1) {
			// Player mode 1: let the user pick a player from a bottom sheet
			final BottomSheetDialog dialog = new BottomSheetDialog(parent.outer.owner.context);
			// Everything from here to the end of this branch configures the player-choice sheet:
			// some rows are hidden or shown and each row gets a click listener.
			DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
			final LinearLayout lyout = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
			final LinearLayout mInshlayout = dialog.findViewById(R.id.mxPlayer);
			final LinearLayout mMxlayout = dialog.findViewById(R.id.easyplexPlayer);
			final LinearLayout webCast = dialog.findViewById(R.id.webCast);

			// Download, share, report and comment rows are hidden, so the sheet offers only the
			// player rows and the "more" row.
			final LinearLayout lyDown = dialog.findViewById(R.id.lyDownWith);
			lyDown.setVisibility(LinearLayout.GONE);
			final LinearLayout lyShare = dialog.findViewById(R.id.lyShareWith);
			lyShare.setVisibility(LinearLayout.GONE);
			final LinearLayout lyReport = dialog.findViewById(R.id.lyReportWith);
			lyReport.setVisibility(LinearLayout.GONE);
			final LinearLayout lyComment = dialog.findViewById(R.id.lyCommentWith);
			lyComment.setVisibility(LinearLayout.GONE);
			final LinearLayout lyMoreWith = dialog.findViewById(R.id.lyMoreWith);
			// The "more" row is forced visible and is the only row that gets the history entry
			// instead of the link list.
			lyMoreWith.setVisibility(LinearLayout.VISIBLE);
			lyMoreWith.setOnClickListener(new ClickActionListener(this, parent.history, 10));
			lyout.setOnClickListener(new DialogClickListener(this, list, resolver, dialog, 11));
			mInshlayout.setOnClickListener(new DialogActionClickListener2(this, list, resolver, dialog, 12));
			webCast.setOnClickListener(new DialogActionListener(this, list, resolver, dialog, 9));
			mMxlayout.setOnClickListener(new ActionClickListener2(this, resolver, parent.history, list, dialog, 2));
		} else {
			// Any player mode other than 1 skips the chooser and plays index 0 directly, which
			// requires a non-empty list.
			AdConstants.HistoryRemover.playStream(parent.outer, resolver, parent.history, 0, list.get(0).url);

		}
	}
}
