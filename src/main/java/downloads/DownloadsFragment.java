package downloads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.service.DownloadService;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import app.callbacks2.DispatchHolder;
import app.callbacks4.DownloadTask;
import app.callbacks4.MultiCallback;
import app.callbacks4.TrackFactory;
import app.callbacks4.DownloadTaskManager;
import app.downloadui.DownloadsViewModel;
import app.player.action.BackNavigationFragment;
import app.player.action.DownloadActionHandler;
import app.player.action.DownloadListActions;
import app.ui.listeners.CallbackDispatcher2;
import app.ui.listeners.DownloadNameFragment;
import dialogs.AlertDialogFragment;
import imaging.ImageLoader;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import settings.SettingsStore;
import storage.ConfigPrefs;

/**
 * The download manager's list: queued downloads (running, waiting, paused) on one tab and
 * finished ones (done or failed) on the other. A row pauses or resumes its download, a finished
 * one opens in the player; its menu deletes or shares the download. The button adds a download
 * by its link.
 */
public class DownloadsFragment extends BackNavigationFragment
        implements DownloadListActions.MenuActionListener, DownloadListActions.DownloadItemHandler {

    public static int value;

    /** The app's media store and settings, for playing a finished download (set by the injector). */
    public MediaRepository repository;
    public ConfigPrefs settingsManager;
    public ConfigPrefs session;

    public CoordinatorLayout coordinatorLayout;
    public TabLayout tabLayout;
    public EmptyRecyclerView recyclerView;
    public DownloadListActions adapter;
    public DownloadsViewModel viewModel;
    public DialogFragment deleteDownloadsDialog;
    public DialogFragment permDeniedDialog;
    public ActionMode actionMode;
    // the rows picked for a batch action (ActionDispatcher kind 2 deletes them)
    public androidx.recyclerview.selection.SelectionTracker<DownloadItem> selectionTracker;
    private DownloadInfo pendingDelete;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinator_layout);
        tabLayout = view.findViewById(R.id.tab_layout);
        recyclerView = view.findViewById(R.id.download_list);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.fragment_title_queued));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.fragment_title_completed));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDownloads();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        adapter = new DownloadListActions(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
        recyclerView.setAdapter(adapter);
        FloatingActionButton add = view.findViewById(R.id.add_fab);
        add.setOnClickListener(v -> showAddDownloadDialog(null));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DownloadsViewModel.class);
        // The rows come through MultiCallback kind 2: the engine's store observed on io, filtered
        // by the tab and the search text, sorted and handed to the adapter on main.
        holder = DownloadTaskManager.getInstance(requireContext());
        listActions = adapter;
        sortFilterSettings.nameFilter = new CallbackDispatcher2(viewModel, 0);
        deleteDownloadsDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("delete_downloads_dialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        showDownloads();
    }

    /** (Re)subscribes the list for the selected tab (finished downloads on the second) and the dialog events. */
    void showDownloads() {
        disposables.clear();
        itemFilter = tabLayout.getSelectedTabPosition() == 1 ? TrackFactory.PIECES_FILTER : row -> !TrackFactory.PIECES_FILTER.test(row);
        disposables.add(Observable.just(true).filter(DispatchHolder.SLOT_3).subscribe(new MultiCallback(this, 2)));
        disposables.add(new ViewModelProvider(requireActivity()).get(AlertDialogFragment.SharedViewModel.class)
                .observeEvents().subscribe(this::onDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** Opens the add-download dialog for url (null: the user types or pastes it). */
    public void showAddDownloadDialog(String url) {
        if (getChildFragmentManager().findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        Context context = requireContext();
        SettingsStore settings = (SettingsStore) ImageLoader.getSettings(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.dirPath = Uri.parse(settings.getSaveDownloadsIn());
        params.userAgent = settings.getUserAgent();
        params.retry = prefs.getBoolean(getString(R.string.add_download_retry_flag), true);
        params.replaceFile = prefs.getBoolean(getString(R.string.add_download_replace_file_flag), false);
        params.unmeteredConnectionsOnly = prefs.getBoolean(getString(R.string.add_download_unmetered_only_flag), false);
        params.numPieces = prefs.getInt(getString(R.string.add_download_num_pieces), 1);
        DownloadNameFragment.newInstance(params).show(getChildFragmentManager(), "add_download_dialog");
    }

    /** A tap on a row: a finished download plays, any other pauses or resumes. */
    @Override
    public void onMenuItemClicked(DownloadItem item) {
        if (item.info.statusCode != DownloadTask.STATUS_SUCCESS) {
            handle(item);
            return;
        }
        DownloadActionHandler handler = new DownloadActionHandler(new DownloadListActions.DownloadListState(this),
                requireContext(), item);
        int mediaId = -1;
        try {
            mediaId = item.info.mediaId == null ? -1 : Integer.parseInt(item.info.mediaId);
        } catch (NumberFormatException e) {
            // Not one of the app's media: played as a plain file.
        }
        if (repository != null && mediaId >= 0) {
            repository.downloadDao.getDownloadById(mediaId).observe(getViewLifecycleOwner(), handler);
        } else {
            handler.onChanged(null);
        }
    }

    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        if (menuId == R.id.delete_menu) {
            pendingDelete = item.info;
            if (getChildFragmentManager().findFragmentByTag("delete_downloads_dialog") == null) {
                deleteDownloadsDialog = AlertDialogFragment.newInstance(getString(R.string.deleting),
                        getString(R.string.delete_selected_download), R.layout.dialog_delete_downloads,
                        getString(R.string.ok), getString(R.string.cancel), null, false);
                deleteDownloadsDialog.show(getChildFragmentManager(), "delete_downloads_dialog");
            }
        } else if (menuId == R.id.share_link_menu) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "url");
            intent.putExtra(Intent.EXTRA_TEXT, item.info.url);
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        }
    }

    /** The pause/resume button: the download service does it, so a resumed download keeps running. */
    @Override
    public void handle(DownloadItem item) {
        Intent intent = new Intent(requireContext(), DownloadService.class);
        intent.setAction(DownloadService.ACTION_PAUSE_RESUME);
        intent.putExtra("download_id", item.info.id);
        ContextCompat.startForegroundService(requireContext(), intent);
    }

    void onDialogEvent(AlertDialogFragment.Event event) {
        if (!"delete_downloads_dialog".equals(event.tag) || deleteDownloadsDialog == null) {
            return;
        }
        if (event.type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED && pendingDelete != null) {
            Dialog dialog = deleteDownloadsDialog.getDialog();
            boolean withFile = dialog != null && ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
            DownloadInfo info = pendingDelete;
            DownloadTaskManager engine = DownloadTaskManager.getInstance(requireContext());
            disposables.add(Completable.fromAction(() -> engine.deleteDownloads(Collections.singletonList(info), withFile))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, e -> { }));
        }
        pendingDelete = null;
        deleteDownloadsDialog.dismiss();
    }
}
