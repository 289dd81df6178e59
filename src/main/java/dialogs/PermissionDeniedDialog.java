package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garvara.tv.R;

/**
 * Tells the user that downloads cannot be saved without the storage permission they refused.
 */
public class PermissionDeniedDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.perm_denied_title)
                .setMessage(R.string.perm_denied_warning)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
