/*
 * Shows a dialog for editing a browser bookmark. It fills two text fields from the bookmark passed
 * in the fragment arguments, clears each field's error as soon as its text changes, and builds an
 * AlertDialog with apply, cancel and delete buttons. ShowListener attaches the button handlers
 * later and BackKeyListener handles the back key. Both read this fragment's dialog and activity
 * fields and report results through the activity's DownloadResult callback. Rx work held in
 * disposables is disposed when the fragment stops.
 */
package app.bookmark;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.LoginFormBaseBinding;
import io.reactivex.disposables.CompositeDisposable;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

public class BookmarkEditDialog extends DialogFragment {


    /**
     * Log tag used when a bookmark delete fails.
     */
    public static final String className = BookmarkEditDialog.class.getSimpleName();
    public LoginFormBaseBinding binding;
    public BookmarkEditViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AlertDialog dialog;
    /**
     * Stays null when the attached context is not an AppCompatActivity; onCreateDialog then falls
     * back to getActivity().
     */
    public AppCompatActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of the dialog.
        viewModel = new ViewModelProvider(this).get(BookmarkEditViewModel.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_edit_bookmark, null, false);
        // Arguments must be set with a parcelable under the key bookmark; without any arguments
        // getArguments() returns null and this line throws.
        BrowserBookmark bookmark = getArguments().getParcelable("bookmark");
        if (bookmark != null) {
            // The bookmark name goes into the username field and its URL into the password field
            // of the reused login form layout.
            binding.usernameInput.setText(bookmark.name);
            binding.passwordInput.setText(bookmark.url);
        }
        binding.passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.passwordLayout.setErrorEnabled(false);
                binding.passwordLayout.setError(null);
            }
        });
        binding.usernameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.usernameLayout.setErrorEnabled(false);
                binding.usernameLayout.setError(null);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.browser_edit_bookmark);
        // The buttons get null listeners here; ShowListener replaces each button's click handler
        // after the dialog is shown, so clicks do not auto-dismiss it.
        dialog = builder.setPositiveButton(R.string.apply, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null)
                .setView(binding.getRoot())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new ShowListener(this));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume because getDialog() only exists after onCreateDialog has run.
        getDialog().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.dispose();
    }

}
