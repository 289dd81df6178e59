package upcoming;

import helpers.StringHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.browse.SwitchObserver;
import app.databinding.MainBinding;
import app.injection.HolderType;
import app.viewmodel.UpcomingViewModel;

import com.garvara.tv.R;

import androidx.core.view.ViewCompat;

import filemanager.ClickHandler;

import java.util.WeakHashMap;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator2;

import storage.ConfigPrefs;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * Shows the upcoming items as a vertical list with a page indicator. The view model comes from the
 * injected factory and is kept in this fragment's view model store.
 */
public class UpcomingFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {

    public static final int DEFAULT_POSITION = 0;

    public MainBinding binding;

    public UpcomingViewModel viewModel;
    @Inject
    public ConfigPrefs listener;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public boolean initialized;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate data binding layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);

        ViewUtils.setupHeader(getActivity(), binding.headerView);
        // tells android that the fragment contains menu items
        setHasOptionsMenu(true);

        // show progress on initial loading
        binding.progressBar.setVisibility(View.VISIBLE);

        // return the view of the binding
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and child views are removed before binding is nulled. After
        // this, binding is null until onCreateView runs again.
        super.onDestroyView();
        // prevent recycler adapter from keeping reference to view holders
        binding.recyclerView.setAdapter(null);
        // clear Glide image cache
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory();
        // remove all child views of the container
        binding.containerLayout.removeAllViews();
        binding = null;
    }

    /**
     * Together with setHasOptionsMenu(true), this leaves the menu empty while this fragment is
     * shown, including items inflated elsewhere.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // remove whatever menu items were inflated
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // obtain the view model from the view model store, creating it with the factory if needed
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        // getCanonicalName() returns null for local and anonymous classes, so no key could be
        // built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> modelClass = UpcomingViewModel.class;
        // Using the ViewModelProvider default-key prefix means this shares one instance with any
        // ViewModelProvider.get call for the same class on this store.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // An existing model is reused, for example after a configuration change, and the factory
        // is only notified through onRequery.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // A keyed factory receives the store key. Otherwise the plain create(Class) is used.
            model = factory.create(UpcomingViewModel.class);
            // If the store held another model under this key, it is cleared so its resources are
            // released.
            viewModelStore.put(key, model);
        }
        viewModel = (UpcomingViewModel) model;
        binding.progressBar.setVisibility(View.VISIBLE);

        // define the recycler adapter of the upcoming view fragment
        //noinspection NullableProblems
        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        binding.recyclerView.setItemViewCacheSize(20);
        // snap helper used by the page indicator
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

        binding.actionButton.setOnClickListener(new ClickHandler(this, 6));

        CircleIndicator2 indicator = binding.indicator;
        RecyclerView recyclerView = binding.recyclerView;
        // attachToRecyclerView removes its scroll listener before adding it, so it is registered
        // once even if this runs more than once.
        indicator.attachToRecyclerView(recyclerView, pagerSnapHelper);
        // The adapter's list is still null here, so the count is 0. The observer registered next
        // updates the indicator when the data changes.
        binding.indicator.createIndicators(adapter.getItemCount(), DEFAULT_POSITION);
        adapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());

        // disable nested scrolling on the recycler view
        RecyclerView scrollingView = binding.recyclerView;
        ViewCompat.setNestedScrollingEnabled(scrollingView, false);

        // load the upcoming items
        viewModel.loadUpcoming();

        // The view lifecycle owner stops updates at onDestroyView, before binding becomes null.
        viewModel.detail.observe(getViewLifecycleOwner(), new SwitchObserver(this, adapter, 2));

    }

}
