/*
 * Search screen fragment with a three-column results grid and a suggestions grid, both using one
 * shared SearchAdapter and both observing a ListViewModel's listItems. Typed text goes from
 * SearchTextWatcher into a PublishSubject, then through a 10 ms debounce, a repeat filter and a
 * switchMap that runs the search, with results handled on the main thread. onCreateView reads the
 * public store fields and the factory and copies them into alias fields for listeners, so they
 * must be set first. onDestroyView disposes the query subscription and detaches the adapter before
 * it drops the binding.
 */
package ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ErrorConsumer;
import app.callbacks4.MultiCallback;
import app.databinding.SearchBaseBinding;
import app.listeners.ActionDispatcher;
import app.listeners.ClickDispatcher;
import app.listeners.LiveDataObserver2;
import app.viewmodel.ListViewModel;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import app.injection.HolderType;

import repository.AdConfig2;
import repository.MediaRepository;

import app.callbacks2.DispatchHolder;

import app.browse.LiveDataObserver;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import helpers.StringHelper;

import utils.AppVersionProvider;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class SearchFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {

    public SearchBaseBinding binding;
    public MediaRepository helper;
    public int viewMode;
    /**
     * Read and cleared by SearchTextWatcher when the input becomes empty; this class never assigns
     * it.
     */
    public List<Media> mediaList;
    /**
     * One adapter instance for both grids, also exposed as searchAdapter and resultsAdapter.
     */
    public SearchAdapter adapter;
    public static final int NO_FLAGS = 0;
    public static final int SEARCH_INIT = 0;

    /**
     * These stores, helper and sharedPreferences are never assigned in this class; they must be
     * set before onCreateView copies them into the alias fields below.
     */
    public ConfigPrefs config;
    public AdConfig2 presenter;
    public UserPrefs sourceLoader;
    public TokenPrefs mediaLoader;

    /**
     * Must be non-null whenever the view model store holds no ListViewModel yet, because create is
     * then called on it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ListViewModel searchViewModel;
    // the same view model, adapter and stores under the names the search listeners use
    public ListViewModel viewModel;
    public SearchAdapter searchAdapter;
    public List<Media> searchResults;
    public MediaRepository mediaRepository;
    public ConfigPrefs settingsManager;
    public UserPrefs authManager;
    public TokenPrefs tokenManager;
    public AdConfig2 menuHandler;
    // the repository, preferences and adapter under the names the suggestions observer (LiveDataObserver kind 8) reads
    public MediaRepository repository;
    public android.content.SharedPreferences downloadRepository;
    public SearchAdapter resultsAdapter;
    public android.content.SharedPreferences sharedPreferences;
    /**
     * Final and reused across view recreations; clear in onDestroyView disposes the query
     * subscription but leaves the container usable for the next onCreateView.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Uses the focused view's window token; when nothing has focus, the keyboard is left as it is.
     */
    public final void hideKeyboard() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), NO_FLAGS);
        }
    }

    /**
     * Attaches the shared adapter to the suggestions grid and adds a second observer on the same
     * listItems; onResume also calls it when ViewUtils.shouldRefresh returns true.
     */
    public final void setupResults() {

        binding.suggestedRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.suggestedRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.suggestedRecycler.setAdapter(adapter);

        searchViewModel.listItems.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 8));

        if (adapter.getItemCount() == 0) {
            binding.suggestedRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.suggestedRecycler.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        requireActivity();
        Pattern pattern = AppVersionProvider.PATTERN;
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        SearchBaseBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding = b;

        // Looks up the view model in the store, creating it with the factory when missing
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ListViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ListViewModel> modelClass = ListViewModel.class;
        // The key uses ViewModelProvider's default prefix plus the canonical class name, so a
        // model stored through the standard provider is found here too.
        String key = StringHelper.join("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // A model already in the store is reused, for example when only the view is recreated, and
        // an OnRequeryFactory is told about it.
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // Otherwise the factory builds one, and the store keeps it for later lookups under the
            // same key.
            viewModel = factory.create(ListViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        (searchViewModel = (ListViewModel) viewModel).loadList();
        // loadList runs on every view creation, whether the model was reused or not. The copies
        // below are taken once here, so reassigning a source field later does not update its
        // alias.
        this.viewModel = searchViewModel;
        mediaRepository = helper;
        settingsManager = config;
        authManager = sourceLoader;
        tokenManager = mediaLoader;
        menuHandler = presenter;
        repository = helper;
        downloadRepository = sharedPreferences;

        viewMode = 2;

        // A fresh adapter per view, so its one-time ad setup and animation state start over each
        // time the view is created.
        adapter = new SearchAdapter();
        searchAdapter = adapter;
        resultsAdapter = adapter;

        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);

        ViewUtils.setupWindow(getActivity());

        binding.searchRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.searchRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), 0), true));

        searchViewModel.listItems.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));

        binding.searchRecycler.setAdapter(adapter);

        // This choice is overridden by the GONE set near the end of this method.
        if (adapter.getItemCount() == 0) {
            binding.searchRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.searchRecycler.setVisibility(View.GONE);
        }

        b.logoImage.setOnClickListener(new app.ui.listeners.ActionClickListener(this, 8));

        // Runs after the adapter exists, since setupResults attaches it to the suggestions grid.
        setupResults();

        binding.suggestedLayout.setVisibility(View.GONE);

        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        EditText searchInput = binding.searchInput;
        //Initialise the subject
        io.reactivex.subjects.PublishSubject subject = io.reactivex.subjects.PublishSubject.create();
        // The watcher pushes each non-empty text into the subject, which feeds the pipeline built
        // below.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, subject));

        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A text is passed on only after 10 ms with no newer one, timed on the computation
        // scheduler; typing "a" and then "ab" 5 ms apart yields only "ab".
        io.reactivex.internal.operators.observable.ObservableDebounceTimed timed = new io.reactivex.internal.operators.observable.ObservableDebounceTimed<>(subject, 10L, unit, scheduler);
        io.reactivex.functions.Function queryMapper = io.reactivex.internal.functions.Functions.identity();
        // The identity mapping leaves each query unchanged.
        io.reactivex.internal.operators.observable.ObservableMap mapped = new io.reactivex.internal.operators.observable.ObservableMap<>(timed, queryMapper);
        io.reactivex.functions.Function keySelector = io.reactivex.internal.functions.Functions.identity();
        // Drops a query equal to the one just before it; typing a letter after "ab" and deleting
        // it within 10 ms yields "ab" again, and that second "ab" is dropped.
        io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged distinct = new io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged<>(mapped, keySelector, io.reactivex.internal.functions.ObjectHelper.equalsPredicate());
        // Supplies the inner observable for each query that reaches the switchMap.
        MultiCallback searchMapper = new MultiCallback(this, 8);
        // Prefetch size for the switchMap, taken from RxJava's global default and checked to be
        // positive.
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        io.reactivex.Observable results;
        // A constant upstream would be mapped once directly; on the switchMap path, a newer query
        // disposes the previous query's inner observable, so only the latest query's results get
        // through.
        if ((Object) distinct instanceof io.reactivex.internal.fuseable.ScalarCallable) {
            Object value = ((io.reactivex.internal.fuseable.ScalarCallable) (Object) distinct).call();
            results = value == null ? io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE : io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, searchMapper);
        } else {
            results = new io.reactivex.internal.operators.observable.ObservableSwitchMap<>(distinct, searchMapper, bufferSize, false);
        }
        // Results and errors are handled on the main thread; under Rx rules an error ends this
        // subscription, and disposables.clear in onDestroyView disposes it.
        disposables.add(results.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this, 7), new ErrorConsumer(this, 8)));

        // Needed for onPrepareOptionsMenu to be called, where the menu is cleared.
        setHasOptionsMenu(true);

        // Starting state: everything is hidden until the watcher shows the progress bar and the
        // clear button as text arrives.
        binding.progressBar.setVisibility(View.GONE);
        binding.searchRecycler.setVisibility(View.GONE);
        binding.suggestedLayout.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);

        binding.clearButton.setOnClickListener(new ClickDispatcher(this, 6));

        // Touching the scroll container hides the keyboard, and the listener consumes the touch.
        binding.scrollContainer.setOnTouchListener(new HideKeyboardOnTouch(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so no queued result is delivered once the view is gone.
        disposables.clear();
        super.onDestroyView();
        // Detaching the shared adapter from both grids lets RecyclerView release their rows before
        // the binding is dropped.
        binding.searchRecycler.setAdapter(null);
        binding.suggestedRecycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.scrollContainer.removeAllViews();
        // From here on, listeners that read binding, such as SearchTextWatcher, must not run.
        binding = null;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item, so the host's menu shows nothing while this fragment supplies the
        // options menu.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the suggestions grid only when ViewUtils.shouldRefresh returns true for the
        // activity.
        if (ViewUtils.shouldRefresh(requireActivity())) {
            setupResults();
        }
    }
}
