/*
 * Click handler that plays the first quality option in the supplied list for the media and history
 * entry, then hides the bottom sheet. Whichever view was clicked, the option at index 0 is used
 * and 0 is passed as playMedia's third argument.
 */
package app.details;

import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import quality.QualityOption;

public final class OptionClickListener implements View.OnClickListener {
	public final CastQualityCallback parent;
	public final Media media;
	public final History history;
	public final ArrayList options;
	public final BottomSheetDialog dialog;

	public OptionClickListener(CastQualityCallback parent, Media media, History history, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
		this.parent = parent;
		this.media = media;
		this.history = history;
		this.options = arrayList;
		this.dialog = bottomSheetDialog;
	}

	@Override
	public final void onClick(View view) {
		// The options list must not be empty, because get(0) throws IndexOutOfBoundsException on
		// an empty list.
		AdConstants.HistoryRemover.playMedia(this.parent.owner.outer, this.media, 0, this.history, ((QualityOption) this.options.get(0)).url);
		this.dialog.hide();
	}
}
