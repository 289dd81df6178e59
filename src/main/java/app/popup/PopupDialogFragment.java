/*
 * A DialogFragment subclass with no behaviour of its own beyond a zero flag constant.
 */
package app.popup;

import androidx.fragment.app.DialogFragment;

/**
 * A pop-up shown as a dialog fragment; its close button (ui.listeners.ActionClickListener kind 7)
 * dismisses it.
 */
public class PopupDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
}
