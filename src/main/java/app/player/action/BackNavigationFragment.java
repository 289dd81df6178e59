package app.player.action;

import androidx.fragment.app.DialogFragment;

import repository.MediaRepository;
import storage.ConfigPrefs;

/**
 * A player screen part (shown as a fragment or as a dialog) whose back button takes the screen
 * back (ActionClickListener2 kind 1). The component gives it the media repository and the
 * settings.
 */
public class BackNavigationFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    public MediaRepository mediaRepository;
    public ConfigPrefs configPrefs;
}
