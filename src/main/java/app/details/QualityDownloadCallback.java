/*
 * Receives resolved stream links for a StreamingHolderB item and either asks the user to pick a
 * quality or opens the first link directly. In preview mode the option labels fill an alert dialog
 * whose taps go to ChoiceClickListener. Otherwise the first link goes to openStream and its URL is
 * logged. Resolver errors show a short "Error" toast.
 */
package app.details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;

import app.feed.HomeFeed;
import logging.Logger;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualityDownloadCallback implements VideoUrlResolver.ResolverListener {
	public final AdConstants.HistoryRemover.StreamingHolderB parent;
	public final HomeFeed resolver;

	public QualityDownloadCallback(AdConstants.HistoryRemover.StreamingHolderB parent, HomeFeed resolver) {
		this.parent = parent;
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
				// Labels keep list order, so dialog item i maps to list.get(i); for example, three
				// options give a three-entry array.
				CharSequence[] qualities = new CharSequence[list.size()];
				for (int i = 0; i < list.size(); i++) {
					QualityOption link = list.get(i);
					qualities[i] = link.label;
				}
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(parent.outer.owner.context, R.style.MyAlertDialogTheme);
				alertBuilder.setTitle(parent.outer.owner.context.getString(R.string.select_qualities));
				alertBuilder.setCancelable(true);
				ChoiceClickListener listener = new ChoiceClickListener(this, parent.history, list, resolver, 0);
				alertBuilder.setItems(qualities, listener);
				alertBuilder.show();
			} else {
				// In preview mode a null list only shows a toast, and no dialog opens.
				Toast.makeText(parent.outer.owner.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The non-preview path always takes index 0, so it needs a non-null, non-empty list.
			AdConstants.HistoryRemover.openStream(parent.outer, resolver, parent.history, 0, list.get(0).url);
			Logger.DEFAULT.log("URL IS :%s", new Object[]{list.get(0).url});

		}
	}
}
