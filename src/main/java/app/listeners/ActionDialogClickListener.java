/*
 * Forwards a click on an episode action option to the owning comments fragment, with the episode,
 * key and option given at construction, then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.media.ContentItem;
import app.media.EpisodeItem;

public final class ActionDialogClickListener implements View.OnClickListener {
	public final CommentsFragment owner;
	public final EpisodeItem item;
	public final String key;
	public final ContentItem option;
	public final Dialog dialog;

	public ActionDialogClickListener(CommentsFragment p_owner, EpisodeItem p_item, String p_key, ContentItem p_option, Dialog p_dialog) {
		 owner = p_owner;
		 item = p_item;
		 key = p_key;
		 option = p_option;
		 dialog = p_dialog;
	}

	 @Override
	public final void onClick(View p_v) {
	 	// The owner handles the selection first, and only then is the dialog dismissed.
	 	owner.onEpisodeOptionSelected(item, key, option);
		dialog.dismiss();
	}
}
