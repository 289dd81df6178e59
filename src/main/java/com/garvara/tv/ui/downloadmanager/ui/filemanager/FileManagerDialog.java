/*
 * Runs a folder browser over a FileManagerViewModel built from the config extra and an optional
 * start_path. The view model lists the current folder into its files stream, and onStart
 * subscribes to that stream and to the shared dialog events. Taps, the select button and dialog
 * answers lead to returnResult, which ends the screen with RESULT_OK and a URI. The mode decides
 * which controls show and what a tap or select does. Folder creation, replace prompts and errors
 * use AlertDialogFragment instances that are found again by tag after recreation.
 */
package com.garvara.tv.ui.downloadmanager.ui.filemanager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;

import dialogs.AlertDialogFragment;
import filemanager.ClickHandler;
import filemanager.FileManagerViewModel;
import filemanager.FileManagerViewModelFactory;
import filemanager.FileNode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The download manager's own file manager, shown as a screen: it browses folders and hands back,
 * as the result's data URI, the file to open, the folder picked or the file to save, as the
 * FileManagerConfig extra "config" asks. The system file manager can be used instead.
 */
public class FileManagerDialog extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    /** The views of the screen. */
    public static class Binding {
        public final CoordinatorLayout layout;
        public final Toolbar toolbar;
        public final TextView curPath;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RecyclerView fileList;
        public final TextInputLayout layoutFileName;
        public final TextInputEditText fileName;
        public final View addFolder;
        public final View openSystemFilemanager;
        public final View select;

        /**
         * Must be built after setContentView, or every lookup returns null.
         */
        Binding(AppCompatActivity activity) {
            layout = activity.findViewById(R.id.layout);
            toolbar = activity.findViewById(R.id.toolbar);
            curPath = activity.findViewById(R.id.cur_path);
            swipeRefreshLayout = activity.findViewById(R.id.swipe_refresh_layout);
            fileList = activity.findViewById(R.id.file_list);
            layoutFileName = activity.findViewById(R.id.layout_file_name);
            fileName = activity.findViewById(R.id.file_name);
            addFolder = activity.findViewById(R.id.add_folder);
            openSystemFilemanager = activity.findViewById(R.id.open_system_filemanager);
            select = activity.findViewById(R.id.select);
        }
    }

    public Binding binding;
    public FileManagerViewModel viewModel;
    public FileManagerAdapter adapter;
    public DialogFragment inputNameDialog;
    public DialogFragment inputDialog;
    public DialogFragment errorReportDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a config, the screen picks a folder with no initial path or name.
        FileManagerConfig config = getIntent().getParcelableExtra("config");
        if (config == null) {
            config = new FileManagerConfig(null, null, 1);
        }
        String startPath = getIntent().getStringExtra("start_path");
        // The factory is only used when no view model exists yet; after rotation the existing one,
        // with its path and config, is returned.
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config, startPath))
                .get(FileManagerViewModel.class);
        setContentView(R.layout.activity_filemanager_dialog);
        binding = new Binding(this);
        // Keeps the handle to a restored new-folder dialog, since onDialogEvent reads the typed
        // name from it.
        inputNameDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("input_name_dialog");

        // Modes 1 and 2 have their own titles; 0 and any other value use the open-file title.
        binding.toolbar.setTitle(config.showMode == 1 ? R.string.dialog_choose_dir_title
                : config.showMode == 2 ? R.string.dialog_save_file_title : R.string.dialog_open_file_title);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The name field exists only for saving; in open mode the select button is hidden because
        // tapping a file returns it directly.
        binding.layoutFileName.setVisibility(config.showMode == 2 ? View.VISIBLE : View.GONE);
        binding.select.setVisibility(config.showMode == 0 ? View.GONE : View.VISIBLE);
        // Prefilled only on first creation, so a name typed before rotation is not overwritten.
        if (config.showMode == 2 && savedInstanceState == null) {
            binding.fileName.setText(config.fileName);
        }

        adapter = new FileManagerAdapter(this::onItemClicked);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // The refresh pushes a fresh listing into files; the subscriber in onStart turns the
        // spinner off when it arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            viewModel.files.onNext(viewModel.listFiles());
        });
        binding.addFolder.setOnClickListener(v -> showInputNameDialog());
        binding.openSystemFilemanager.setOnClickListener(new ClickHandler(this, 0));
        binding.select.setOnClickListener(v -> confirmSelection(false));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Updates the path label and the list on the main thread each time files emits; like the
        // dialog events, it is only received between onStart and onStop.
        disposables.add(viewModel.files.observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.curPath.setText(viewModel.path.get());
            adapter.setItems(list);
        }));
        disposables.add(new ViewModelProvider(this).get(AlertDialogFragment.SharedViewModel.class)
                .observeEvents().subscribe(this::onDialogEvent));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Folders are entered in every mode, while a file returns only in open mode and is otherwise
     * ignored. A SecurityException shows a short notice and an IOException shows an error dialog.
     */
    void onItemClicked(FileNode item) {
        if (item.isDirectory()) {
            try {
                viewModel.enterChild(item.name);
            } catch (SecurityException e) {
                showPermissionDenied();
            } catch (IOException e) {
                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                showErrorDialog(e);
            }
        } else if (viewModel.config.showMode == 0) {
            // The result is a file URI built from the current path and the entry name.
            returnResult(Uri.fromFile(new File(viewModel.path.get(), item.name)));
        }
    }

    void showInputNameDialog() {
        // The tag check keeps repeated taps from opening a second dialog.
        if (getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
            inputNameDialog = AlertDialogFragment.newInstance(getString(R.string.dialog_new_folder_title), null,
                    R.layout.dialog_text_input, getString(R.string.ok), getString(R.string.cancel), null, false);
            inputDialog = inputNameDialog;
            inputNameDialog.show(getSupportFragmentManager(), "input_name_dialog");
        }
    }

    void onDialogEvent(AlertDialogFragment.Event event) {
        if (event.tag == null) {
            return;
        }
        // Any other event type, such as the negative button, counts as not positive.
        boolean positive = event.type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED;
        if (event.tag.equals("input_name_dialog") && inputNameDialog != null) {
            Dialog dialog = inputNameDialog.getDialog();
            if (positive && dialog != null) {
                // The typed name is used as it is, without trimming.
                String name = ((EditText) dialog.findViewById(R.id.text_input_dialog)).getText().toString();
                File dir = new File(viewModel.path.get(), name);
                // Checks run left to right, so mkdir is only tried for a non-empty name that does
                // not exist yet. For an existing "docs", the error shows and nothing is created.
                if (TextUtils.isEmpty(name) || dir.exists() || !dir.mkdir()) {
                    AlertDialogFragment.newInstance(getString(R.string.error), getString(R.string.error_dialog_new_folder),
                            0, getString(R.string.ok), null, null, true).show(getSupportFragmentManager(), "err_create_dir");
                } else {
                    try {
                        // A newly created folder is entered at once.
                        viewModel.enterChild(name);
                    } catch (SecurityException e) {
                        showPermissionDenied();
                    } catch (IOException e) {
                        showErrorDialog(e);
                    }
                }
            }
            // The dialog is dismissed whichever button was pressed.
            inputNameDialog.dismiss();
        } else if (event.tag.equals("replace_file_dialog") && positive) {
            // Positive on the replace prompt repeats the selection with the existence check
            // skipped.
            confirmSelection(true);
        }
    }

    /** In save mode the file name must not be empty; the field shows why it is refused. */
    public boolean checkFileNameField() {
        Editable text = binding.fileName.getText();
        if (text == null || TextUtils.isEmpty(text.toString())) {
            binding.layoutFileName.setErrorEnabled(true);
            binding.layoutFileName.setError(getString(R.string.file_name_is_empty));
            binding.layoutFileName.requestFocus();
            return false;
        }
        binding.layoutFileName.setErrorEnabled(false);
        binding.layoutFileName.setError(null);
        return true;
    }

    /**
     * Hands the current folder back (folder mode) or the file to save in it (save mode); an
     * existing file is only overwritten once replace is confirmed.
     */
    public void confirmSelection(boolean replace) {
        // Folder mode returns the current folder and ignores the name field.
        if (viewModel.config.showMode == 1) {
            returnResult(Uri.fromFile(new File(viewModel.path.get())));
            return;
        }
        if (!checkFileNameField()) {
            return;
        }
        String name = binding.fileName.getText().toString();
        // An existing file stops here and asks first; the answer comes back through onDialogEvent.
        if (!replace && new File(viewModel.path.get(), name).exists()) {
            if (getSupportFragmentManager().findFragmentByTag("replace_file_dialog") == null) {
                AlertDialogFragment.newInstance(getString(R.string.replace_file_dialog_title),
                        getString(R.string.replace_file_dialog_message), 0, getString(R.string.yes),
                        getString(R.string.no), null, true).show(getSupportFragmentManager(), "replace_file_dialog");
            }
            return;
        }
        try {
            // A null URI from the view model is reported as an IOException naming the file.
            Uri uri = viewModel.createFile(name);
            if (uri == null) {
                showErrorDialog(new IOException("Cannot create " + name));
            } else {
                returnResult(uri);
            }
        } catch (SecurityException e) {
            showPermissionDenied();
        }
    }

    public void showPermissionDenied() {
        Snackbar.make(binding.layout, R.string.permission_denied, Snackbar.LENGTH_SHORT).show();
    }

    public void showErrorDialog(Exception e) {
        // The exception is kept on the view model, which outlives recreation; a later error
        // replaces it even while a dialog is still showing.
        viewModel.error = e;
        // Only one error dialog shows at a time.
        if (getSupportFragmentManager().findFragmentByTag("error_report_dialog") == null) {
            errorReportDialog = AlertDialogFragment.newInstance(getString(R.string.error),
                    getString(R.string.error_open_dir), 0, getString(R.string.ok), null, null, true);
            errorReportDialog.show(getSupportFragmentManager(), "error_report_dialog");
        }
    }

    void returnResult(Uri uri) {
        Intent data = new Intent();
        data.setData(uri);
        setResult(RESULT_OK, data);
        // Every successful pick, from this screen or the system file manager, ends here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system file manager's answer (requests 1 to 3) is handed back as it is.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            returnResult(data.getData());
        }
    }
}
