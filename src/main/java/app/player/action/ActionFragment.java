/*
 * A Fragment subclass with no behaviour of its own beyond a zero flags constant.
 */
package app.player.action;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose button (app.listeners.ActionClickListener2 kind 2) brings the home screen
 * forward in the activity's fragment container.
 */
public class ActionFragment extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
}
