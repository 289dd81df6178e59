/*
 * Shows the add-download dialog and keeps its views and the AddDownloadViewModel's params in step
 * both ways. Text watchers and check listeners write user edits into params. A property callback
 * on params posts fillViews, which writes params back while bindingFields mutes the watchers. The
 * view model survives recreation, so onCreate starts the first link look-up only on a fresh start.
 * Paste, add-user-agent and error boxes are child dialogs; their results come through
 * activity-scoped shared view models, subscribed between onStart and onStop.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.garvara.tv.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import db.ChooseDirectoryContract;
import db.FileNameChecker;
import dialogs.AlertDialogFragment;
import dialogs.ClipboardDialog;
import exceptions.InvalidUrlException;
import exceptions.NoSpaceException;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The add-download dialog: it asks the file name (and, opened up, the folder, the user agent,
 * referer, checksum and pieces), looks the link up for the size, and adds the download, which
 * the download service then runs. Opened with newInstance(AddInitParams).
 */
public class DownloadNameFragment extends DialogFragment {

    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_FLAG = 0;
    public static final int NO_FLAGS = 0;

    /** The dialog's views. */
    public static class Binding {
        public final View root;
        public final TextInputLayout layoutUrl;
        public final TextInputEditText url;
        public final View pasteUrl;
        public final ProgressBar fetchProgress;
        public final TextInputLayout layoutName;
        public final TextInputEditText name;
        public final TextView folderPath;
        public final View folderChooserButton;
        public final TextView sizeInfo;
        public final ExpansionHeader listDirsHeader;
        public final ExpandableLayout listDirsExpandable;
        public final Spinner userAgentSpinner;
        public final View addUserAgent;
        public final TextInputEditText referer;
        public final View pasteReferer;
        public final TextInputLayout checksumLayout;
        public final TextInputEditText checksum;
        public final View pasteChecksum;
        public final EditText inputField;
        public final CheckBox retry;
        public final CheckBox replaceFile;
        public final CheckBox unmeteredOnly;

        Binding(View root) {
            this.root = root;
            layoutUrl = root.findViewById(R.id.layout_link);
            url = root.findViewById(R.id.link);
            pasteUrl = root.findViewById(R.id.paste_link);
            fetchProgress = root.findViewById(R.id.fetch_progress);
            layoutName = root.findViewById(R.id.layout_name);
            name = root.findViewById(R.id.name);
            folderPath = root.findViewById(R.id.folder_path);
            folderChooserButton = root.findViewById(R.id.folder_chooser_button);
            sizeInfo = root.findViewById(R.id.size_info);
            listDirsHeader = root.findViewById(R.id.advanced_header);
            listDirsExpandable = root.findViewById(R.id.advanced_layout);
            userAgentSpinner = root.findViewById(R.id.user_agent_spinner);
            addUserAgent = root.findViewById(R.id.add_user_agent);
            referer = root.findViewById(R.id.referer);
            pasteReferer = root.findViewById(R.id.paste_referer);
            checksumLayout = root.findViewById(R.id.layout_checksum);
            checksum = root.findViewById(R.id.checksum);
            pasteChecksum = root.findViewById(R.id.paste_checksum);
            inputField = root.findViewById(R.id.pieces_number);
            retry = root.findViewById(R.id.retry);
            replaceFile = root.findViewById(R.id.replace_file);
            unmeteredOnly = root.findViewById(R.id.unmetered_connections_only);
        }
    }

    public AppCompatActivity activity;
    public AddDownloadViewModel viewModel;
    /** The same view model, under the name the listeners use. */
    public AddDownloadViewModel presenter;
    public Binding binding;
    public AlertDialog alertDialog;
    /**
     * The add-user-agent child dialog, kept so onDialogEvent can read its text field and dismiss
     * it.
     */
    public DialogFragment dialog;
    /**
     * The spinner adapter is built on this same list, so onUserAgents replaces its contents in
     * place rather than assigning a new list.
     */
    public final List<UserAgentItem> userAgentList = new ArrayList<>();
    public ArrayAdapter<UserAgentItem> userAgentAdapter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * registerForActivityResult must run before the fragment is started, which a field initializer
     * guarantees. onDirChosen receives the chosen folder, or null.
     */
    public final ActivityResultLauncher<Uri> dirChooser = registerForActivityResult(new ChooseDirectoryContract(), this::onDirChosen);

    /**
     * True while fillViews writes params into the views, so the text watchers do not write the
     * same values back into params.
     */
    private boolean bindingFields;
    /** The link last looked up. */
    private String fetchedUrl;
    /**
     * Kept so that onDestroyView can unregister it, since the params outlive the view.
     */
    private Observable.OnPropertyChangedCallback paramsCallback;

    public static DownloadNameFragment newInstance(AddInitParams initParams) {
        DownloadNameFragment fragment = new DownloadNameFragment();
        Bundle args = new Bundle();
        // The init params travel in the arguments, which survive a recreation of the fragment.
        args.putParcelable("init_params", initParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        presenter = viewModel;
        AddInitParams init = getArguments() == null ? null : getArguments().getParcelable("init_params");
        // On a restore, the view model already holds the edited params, so they are not reset from
        // the arguments and no new look-up starts.
        if (savedInstanceState == null && init != null) {
            viewModel.initParams(init);
            // The first look-up of the link fills the size and, when empty, the name.
            fetchedUrl = viewModel.params.url;
            viewModel.fetchLink();
        } else {
            // After a recreation the link in params counts as already looked up. Leaving the link
            // field starts a new look-up only if the link changed.
            fetchedUrl = viewModel.params.url;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onAttach sets activity only for an AppCompatActivity host; this fallback casts
        // requireActivity instead.
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_add_download, null);
        binding = new Binding(root);
        initViews();
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download)
                .setView(root)
                .setPositiveButton(R.string.download, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The builder got null button listeners, and the real ones are set on the buttons after
        // show. A button listener set on the button itself does not dismiss the dialog by itself,
        // so a failed check keeps it open.
        alertDialog.setOnShowListener(d -> {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> handlePositiveClick());
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> closeDialog());
        });
        return alertDialog;
    }

    private void initViews() {
        AddDownloadParams params = viewModel.params;
        // Both the closed spinner and its drop-down show the item's userAgent string instead of
        // the adapter's default text.
        userAgentAdapter = new ArrayAdapter<UserAgentItem>(activity, android.R.layout.simple_spinner_item, userAgentList) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).userAgent);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                view.setText(getItem(position).userAgent);
                return view;
            }
        };
        userAgentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.userAgentSpinner.setAdapter(userAgentAdapter);
        binding.userAgentSpinner.setOnItemSelectedListener(new UserAgentSelectionListener(this));

        binding.listDirsHeader.setOnClickListener(new ExpandClickListener(this, 0));
        binding.folderChooserButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.checksum.addTextChangedListener(new ChecksumTextWatcher(this));
        binding.inputField.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));
        binding.pasteUrl.setOnClickListener(v -> showClipboardDialog("url_clipboard_dialog"));
        binding.pasteReferer.setOnClickListener(v -> showClipboardDialog("referer_clipboard_dialog"));
        binding.pasteChecksum.setOnClickListener(v -> showClipboardDialog("checksum_clipboard_dialog"));
        binding.addUserAgent.setOnClickListener(v -> showAddUserAgentDialog());
        binding.root.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(this));

        binding.url.addTextChangedListener(watcher(s -> params.url = s));
        // The look-up runs when the link field loses focus holding a link different from the last
        // one looked up, not on every keystroke.
        binding.url.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !Objects.equals(params.url, fetchedUrl)) {
                onUrlChanged();
            }
        });
        binding.name.addTextChangedListener(watcher(s -> params.fileName = s));
        binding.referer.addTextChangedListener(watcher(s -> params.referer = s));
        binding.checksum.addTextChangedListener(watcher(s -> params.checksum = s));
        binding.inputField.addTextChangedListener(watcher(s -> {
            try {
                params.numPieces = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // An empty field keeps the last number; focus loss writes it back.
            }
        }));
        binding.retry.setOnCheckedChangeListener((b, checked) -> params.retry = checked);
        binding.replaceFile.setOnCheckedChangeListener((b, checked) -> params.replaceFile = checked);
        binding.unmeteredOnly.setOnCheckedChangeListener((b, checked) -> params.unmeteredConnectionsOnly = checked);
        // Property changes can come from the io thread after a look-up, so the refill is posted to
        // the root view's thread. The binding check skips the post when there is no binding.
        paramsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (binding != null) {
                    binding.root.post(DownloadNameFragment.this::fillViews);
                }
            }
        };
        params.addOnPropertyChangedCallback(paramsCallback);
        // fillViews runs before the observers attach, so the views show the current or restored
        // params at once.
        fillViews();
        refreshLayout();
        viewModel.fetchState.observe(this, new app.listeners.SwitchObserver(this, 1));
        // The user agent list follows the stored agents live; every change rebuilds the spinner
        // through onUserAgents.
        viewModel.downloadRepository.database.userAgentDao().observeAll().observe(this, this::onUserAgents);
    }

    private interface TextSetter {
        void set(String text);
    }

    private TextWatcher watcher(TextSetter setter) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!bindingFields) {
                    setter.set(s.toString());
                }
            }
        };
    }

    private static void setText(TextView view, String text) {
        // Writing only changed text avoids firing the watchers and resetting the cursor when the
        // text is already equal.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** Shows the params in the views. */
    void fillViews() {
        AddDownloadParams params = viewModel.params;
        bindingFields = true;
        setText(binding.url, params.url);
        setText(binding.name, params.fileName);
        setText(binding.referer, params.referer);
        setText(binding.checksum, params.checksum);
        // numPieces is written as text; for example, 4 becomes "4". This also puts back the last
        // valid number after the field was emptied.
        setText(binding.inputField, String.valueOf(params.numPieces));
        binding.retry.setChecked(params.retry);
        binding.replaceFile.setChecked(params.replaceFile);
        binding.unmeteredOnly.setChecked(params.unmeteredConnectionsOnly);
        binding.folderPath.setText(params.dirPath == null ? null
                : ((FileNameChecker) viewModel.fileChecker).getDirPath(params.dirPath));
        // A negative size or free space shows the not-available text instead of a formatted size.
        String size = params.totalBytes >= 0 ? Formatter.formatFileSize(activity, params.totalBytes)
                : getString(R.string.not_available);
        String free = params.storageFreeSpace >= 0 ? Formatter.formatFileSize(activity, params.storageFreeSpace)
                : getString(R.string.not_available);
        binding.sizeInfo.setText(getString(R.string.download_size_and_free_space, size, free));
        bindingFields = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed in onStart and cleared in onStop, so clipboard and dialog results are handled
        // only while the fragment is started. ViewModelProvider on the activity gives every
        // fragment of that activity the same shared instance.
        disposables.add(new ViewModelProvider(requireActivity()).get(ClipboardDialog.SharedViewModel.class)
                .observeResults().subscribe(this::onClipboardResult));
        disposables.add(new ViewModelProvider(requireActivity()).get(AlertDialogFragment.SharedViewModel.class)
                .observeEvents().subscribe(this::onDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same CompositeDisposable also holds the user-agent store from onDialogEvent, so
        // clear disposes that too.
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        // The params live in the view model and outlive this view, so the callback is removed here
        // or it would keep posting to a gone view.
        if (paramsCallback != null) {
            viewModel.params.removeOnPropertyChangedCallback(paramsCallback);
            paramsCallback = null;
        }
        super.onDestroyView();
    }

    public void onFetchStateChanged(AddDownloadViewModel.FetchState state) {
        if (binding == null) {
            return;
        }
        binding.fetchProgress.setVisibility(state == AddDownloadViewModel.FetchState.FETCHING ? View.VISIBLE : View.GONE);
        if (state == AddDownloadViewModel.FetchState.ERROR) {
            binding.layoutUrl.setErrorEnabled(true);
            binding.layoutUrl.setError(getString(R.string.add_download_error_fetch_link));
        } else {
            binding.layoutUrl.setErrorEnabled(false);
            binding.layoutUrl.setError(null);
        }
        // Refills the views, so the size and any name the look-up wrote into params appear.
        fillViews();
    }

    /** The stored user agents, with the params' one added (as custom) when missing, selected. */
    void onUserAgents(List<UserAgentItem> items) {
        List<UserAgentItem> list = new ArrayList<>(items);
        String ua = viewModel.params.userAgent;
        int position = -1;
        // The loop runs only when params has a user agent, and stops at the first equal one.
        for (int i = 0; ua != null && i < list.size(); i++) {
            if (ua.equals(list.get(i).userAgent)) {
                position = i;
                break;
            }
        }
        // A user agent not in the store, such as one passed in by the caller, is appended as
        // custom so the spinner can still show it selected.
        if (position < 0 && ua != null) {
            UserAgentItem item = new UserAgentItem(ua);
            item.custom = true;
            list.add(item);
            position = list.size() - 1;
        }
        userAgentList.clear();
        userAgentList.addAll(list);
        userAgentAdapter.notifyDataSetChanged();
        // With no user agent in params nothing is selected, and the spinner keeps its current
        // choice.
        if (position >= 0) {
            binding.userAgentSpinner.setSelection(position);
        }
    }

    void onClipboardResult(ClipboardDialog.Result result) {
        // Results with no tag or empty text are ignored. The tag tells which field the paste was
        // for.
        if (result.tag == null || TextUtils.isEmpty(result.text)) {
            return;
        }
        AddDownloadParams params = viewModel.params;
        switch (result.tag) {
            // Each case writes one field and notifies params, whose callback then refills the
            // views. A pasted link also starts a new look-up through onUrlChanged.
            case "checksum_clipboard_dialog":
                params.checksum = result.text;
                params.notifyPropertyChanged(1);
                break;
            case "referer_clipboard_dialog":
                params.referer = result.text;
                params.notifyPropertyChanged(17);
                break;
            case "url_clipboard_dialog":
                params.url = result.text;
                params.notifyPropertyChanged(26);
                onUrlChanged();
                break;
        }
    }

    void onDialogEvent(AlertDialogFragment.Event event) {
        // Ignores events from other dialogs, and events when this fragment holds no add-user-agent
        // dialog.
        if (!"add_user_agent_dialog".equals(event.tag) || dialog == null) {
            return;
        }
        if (event.type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
            Dialog d = dialog.getDialog();
            if (d != null) {
                String text = ((EditText) d.findViewById(R.id.text_input_dialog)).getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    UserAgentItem item = new UserAgentItem(text);
                    item.custom = true;
                    // The new user agent becomes the params' one before the store is written. When
                    // the stored list changes, onUserAgents then finds it and selects it.
                    viewModel.params.userAgent = text;
                    disposables.add(Completable.fromAction(new BookmarkResultRunnable(presenter, item, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> { }, e -> { }));
                }
            }
        }
        // The box is dismissed for every event that passes the first check, not only the positive
        // button.
        dialog.dismiss();
    }

    void onDirChosen(Uri uri) {
        // The uri is null when the chooser was cancelled; nothing changes then.
        if (uri == null) {
            return;
        }
        try {
            ((FileNameChecker) viewModel.fileChecker).fileSystems.forUri(uri).openDirectory(uri);
            viewModel.params.dirPath = uri;
            viewModel.updateFreeSpace();
            viewModel.params.notifyPropertyChanged(6);
        } catch (Exception e) {
            // The tag check keeps a repeated failure from stacking a second error dialog.
            if (isAdded() && getChildFragmentManager().findFragmentByTag("open_dir_error_dialog") == null) {
                AlertDialogFragment.newInstance(getString(R.string.error), getString(R.string.unable_to_open_folder), 0,
                        getString(R.string.ok), null, null, true).show(getChildFragmentManager(), "open_dir_error_dialog");
            }
        }
    }

    void showAddUserAgentDialog() {
        // Opening only when no dialog with this tag exists keeps double taps from opening two
        // boxes.
        if (isAdded() && getChildFragmentManager().findFragmentByTag("add_user_agent_dialog") == null) {
            dialog = AlertDialogFragment.newInstance(getString(R.string.dialog_add_user_agent_title), null,
                    R.layout.dialog_text_input, getString(R.string.ok), getString(R.string.cancel), null, false);
            dialog.show(getChildFragmentManager(), "add_user_agent_dialog");
        }
    }

    public void showClipboardDialog(String tag) {
        // The tag is how onClipboardResult later knows which field the paste goes to.
        if (isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            ClipboardDialog.newInstance().show(getChildFragmentManager(), tag);
        }
    }

    public void dismissDialog(String tag) {
        DialogFragment fragment = (DialogFragment) getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /** The paste buttons show only while the clipboard holds something. */
    public void refreshLayout() {
        if (binding == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // hasPrimaryClip tells only that the clipboard holds something, not that it is text.
        int visibility = clipboard != null && clipboard.hasPrimaryClip() ? View.VISIBLE : View.GONE;
        binding.pasteUrl.setVisibility(visibility);
        binding.pasteReferer.setVisibility(visibility);
        binding.pasteChecksum.setVisibility(visibility);
    }

    public void onUrlChanged() {
        // fetchedUrl is set before the look-up, so the focus listener does not start a second one
        // for the same link.
        fetchedUrl = viewModel.params.url;
        fillViews();
        viewModel.fetchLink();
    }

    /** The link must be given; pieces at least 1; a checksum, when given, must be valid. */
    public boolean checkInput() {
        AddDownloadParams params = viewModel.params;
        if (TextUtils.isEmpty(params.url)) {
            binding.layoutUrl.setErrorEnabled(true);
            binding.layoutUrl.setError(getString(R.string.add_download_error_invalid_url));
            binding.layoutUrl.requestFocus();
            return false;
        }
        // A pieces value below 1 is set to 1 rather than refused.
        if (params.numPieces < 1) {
            params.numPieces = 1;
        }
        // An empty checksum passes; a non-empty one must be 32 or 64 hex characters.
        return TextUtils.isEmpty(params.checksum) || viewModel.isValidChecksum(params.checksum);
    }

    /** Checks the fields and the file name, then adds the download and closes. */
    public void handlePositiveClick() {
        if (!checkInput()) {
            return;
        }
        String fileName = viewModel.params.fileName;
        FileNameChecker checker = (FileNameChecker) viewModel.nameChecker;
        if (TextUtils.isEmpty(fileName)) {
            binding.layoutName.setErrorEnabled(true);
            binding.layoutName.setError(getString(R.string.download_error_empty_name));
            binding.layoutName.requestFocus();
            return;
        }
        // When filterName changes the name, the typed name is refused and the error offers the
        // filtered name.
        if (!Objects.equals(fileName, checker.filterName(fileName))) {
            binding.layoutName.setErrorEnabled(true);
            binding.layoutName.setError(getString(R.string.download_error_name_is_not_correct, checker.filterName(fileName)));
            binding.layoutName.requestFocus();
            return;
        }
        binding.layoutName.setErrorEnabled(false);
        binding.layoutName.setError(null);
        FragmentManager fm = getChildFragmentManager();
        // startDownload creates the file on this thread. Each of its exceptions keeps the dialog
        // open, and only success goes on to the toast and closing.
        try {
            viewModel.startDownload();
        } catch (IOException e) {
            if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                AlertDialogFragment.newInstance(getString(R.string.error), getString(R.string.unable_to_create_file), 0,
                        getString(R.string.ok), null, null, true).show(fm, "create_file_error_dialog");
            }
            return;
        } catch (NoSpaceException e) {
            // The message gets free space first, then the size; for example, 300 MB free against
            // 500 MB needed.
            Toast.makeText(activity.getApplicationContext(), getString(R.string.download_error_no_enough_free_space,
                    Formatter.formatFileSize(activity, viewModel.params.storageFreeSpace),
                    Formatter.formatFileSize(activity, viewModel.params.totalBytes)), Toast.LENGTH_LONG).show();
            return;
        } catch (InvalidUrlException e) {
            // Uses the same tag as the create-file error, so only one error dialog of either kind
            // is shown at a time.
            if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                AlertDialogFragment.newInstance(getString(R.string.error), getString(R.string.add_download_error_invalid_url), 0,
                        getString(R.string.ok), null, null, true).show(fm, "create_file_error_dialog");
            }
            return;
        }
        // The title here may be the one startDownload filled in from the final file name.
        Toast.makeText(activity.getApplicationContext(), getString(R.string.download_ticker_notify, viewModel.params.title),
                Toast.LENGTH_SHORT).show();
        finish();
    }

    public void closeDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    public void finish() {
        // Closes the same way as the cancel button once the download has been added.
        dismissAllowingStateLoss();
    }
}
