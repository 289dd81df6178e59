/*
 * Shows an error dialog with a title, a message, and an error detail inside an expandable section,
 * with report and cancel buttons. newInstance stores the three strings in the arguments bundle,
 * and onCreateDialog reads them back under the same keys. The fragment therefore has to be created
 * through newInstance, because without arguments getArguments returns null and reading the title
 * fails.
 */
package ui.errordialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.garvara.tv.R;

import app.ads.ClickListener;
import app.databinding.ExpandableSectionBinding;

import dialogs.AlertDialogFragment;

public class ErrorDialogFragment extends AlertDialogFragment {
    public static final int FLAG_NONE = 0;

    public static ErrorDialogFragment newInstance(String dialogTitle, String dialogMessage, String errorDetail) {

        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();

        Bundle args = new Bundle();
        // These keys must stay in step with the getString calls in onCreateDialog.
        args.putString("title", dialogTitle);
        args.putString("message", dialogMessage);
        args.putString("detail_error", errorDetail);
        errorDialogFragment.setArguments(args);

        return errorDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        Bundle bundle = getArguments();


       String textTitle =  bundle.getString("title");
       String textContent =  bundle.getString("message");
       // Button labels come from string resources, so they follow the device locale.
       String textPositive =  getString(R.string.report);
       String textNegative =  getString(R.string.cancel);
       String textNeutral =  null;
        String errorDetail = bundle.getString("detail_error");

        // The detail text lives in its own data-bound layout rather than in the plain dialog
        // message.
        ExpandableSectionBinding binding = (ExpandableSectionBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_error, null, false);
        // The binding's title variable receives the error detail, not the dialog title.
        binding.setTitle(errorDetail);
        binding.header.setOnClickListener(new ClickListener(binding, 2));
        // The inflated layout is passed as the custom view, alongside the title, message and
        // button labels read above.
        return buildDialog(textTitle, textContent, binding.getRoot(), textPositive, textNegative, textNeutral, false);
    }

}
