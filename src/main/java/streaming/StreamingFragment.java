/*
 * Screen that shows streaming content filtered by genre. When its view is created, it gets the
 * genres view model from the fragment's ViewModelStore, starts loading and observing genres, sets
 * up the list and shows a progress bar in place of the content. refreshWithDelay runs at view
 * creation and on each swipe; after 1.5 seconds it swaps the progress bar for the content and
 * scrolls to the top.
 */
package streaming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveDataObserver;
import app.databinding.MoviesListBindingBase;
import app.injection.HolderType;
import listeners.ClickDispatcher;
import app.viewmodel.GenresViewModel2;

import com.garvara.tv.R;

import helpers.StringHelper;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.util.Locale;

public class StreamingFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * True from a refreshWithDelay call until its delayed callback runs; swipe refreshes are
     * ignored while it is set, so delays do not stack.
     */
    public boolean refreshing;
    /**
     * Must be assigned before onCreateView whenever the store holds no view model yet, because it
     * creates the instance.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesListBindingBase binding;
    public GenresViewModel2 viewModel;
    public TwoLinesStreamingAdapter adapter;

    public final void refreshWithDelay() {
        refreshing = true;
        // Posted on the main looper so the callback can touch views; 1500 ms later it reveals the
        // content.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            refreshing = false;
            // The view may be gone when the callback runs. onDestroyView sets binding to null, and
            // this check stops the callback from using a released layout.
            if (binding == null) {
                return;
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.progressBar.setAlpha(0.0f);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.recyclerView.smoothScrollToPosition(DEFAULT_POSITION);
        }, 1500);
    }

    public final void observeViewModel() {
        viewModel.loadGenres();
        viewModel.genresByIdLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 8));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MoviesListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel2.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<GenresViewModel2> modelClass = GenresViewModel2.class;
        // Built the same way as ViewModelProvider's default key, so an instance stored under that
        // key for this class in this store is found and reused.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // A stored instance is reused, and the factory is told about the requery if it supports
        // that; otherwise the factory creates a new instance and the store keeps it.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(GenresViewModel2.class);
            viewModelStore.put(key, model);
        }
        viewModel = (GenresViewModel2) model;
        viewModel.loadGenres();
        observeViewModel();
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.filterRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterRow.setBackgroundResource(R.drawable.bg_episodes_rtl);
        }
        binding.filterRow.setOnClickListener(new ClickDispatcher(this, 8));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Replaces the grid manager set on the line above, so the list lays out as a single
        // vertical column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        int largePadding = 1;
        int smallPadding = 1;
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(largePadding, ViewUtils.dpToPx(requireActivity(), smallPadding), true));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshing = false;
        // Starting state: the progress bar is shown and the content hidden until
        // refreshWithDelay's callback swaps them.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1.0f);
        binding.scrollView.setVisibility(View.GONE);
        adapter = new TwoLinesStreamingAdapter(getContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // Once binding is null, a pending refresh callback returns without touching any views.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu hides any items the host activity added while this fragment is shown.
        // setHasOptionsMenu(true) in onViewCreated is what makes this method get called.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        refreshWithDelay();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (!refreshing) {
                refreshWithDelay();
            }
        });

        // Set the colors for the refresh animation
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        );
    }
}
