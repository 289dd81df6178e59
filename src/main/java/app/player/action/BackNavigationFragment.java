/*
 * A DialogFragment that only holds state that other code sets and reads. It keeps the repository
 * and prefs the component provides. When it is used as a downloads list, it also keeps a row
 * filter, a sort setting, the download engine, the list adapter and a container for its
 * subscriptions.
 */
package app.player.action;

import androidx.fragment.app.DialogFragment;

import app.callbacks4.DownloadTaskManager;
import io.reactivex.disposables.CompositeDisposable;

import repository.MediaRepository;
import storage.ConfigPrefs;
import helpers.DownloadSorting;
import helpers.SortComparator;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import listing.SortFilterSettings;

/**
 * A player screen part (shown as a fragment or as a dialog) whose back button takes the screen
 * back (ActionClickListener2 kind 1). The component gives it the media repository and the
 * settings.
 */
public class BackNavigationFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;
    public static final int BACK_NAV_INIT = 0;

    public MediaRepository mediaRepository;
    public ConfigPrefs configPrefs;

    // As a downloads list: which rows it shows and how they are sorted (googlepaylauncher.a_2's mapper).
    public static final int NO_FLAGS = 0;
    /**
     * The default filter lets every row through until another predicate is assigned.
     */
    public Predicate<Object> itemFilter = Functions.alwaysTrue();
    /**
     * The default sort is by date added, newest first.
     */
    public SortFilterSettings sortFilterSettings = new SortFilterSettings(new SortComparator(
            new DownloadSorting(DownloadSorting.SortingColumn.dateAdded, DownloadSorting.SortDirection.DESC)));
    // As a downloads list (MultiCallback kind 2): the engine whose store it reads, the rows'
    // adapter and the subscriptions it holds.
    public DownloadTaskManager holder;
    public DownloadListActions listActions;
    /**
     * The container is final, so subscriptions are added to and cleared from this one container
     * rather than a replacement.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
}
