/*
 * binding must be assigned before resetInput runs, because resetInput reads binding.input
 * directly. resetInput only empties the text; closing the sheet is left to the close button.
 */
package sheets;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A details sheet with a text input; its cancel button (app.listeners.ClickDispatcher kind 8)
 * clears the input and closes the sheet through its close button.
 */
public class DetailsSheetFragment extends BottomSheetDialogFragment {
    /**
     * Null until assigned from outside, since nothing in this class sets it.
     */
    public Binding binding;

    /** The sheet's input and close button. */
    public static class Binding {
        public final EditText input;
        public final View closeButton;

        public Binding(EditText input, View closeButton) {
            this.input = input;
            this.closeButton = closeButton;
        }
    }

    public void resetInput() {
        binding.input.setText("");
    }
}
