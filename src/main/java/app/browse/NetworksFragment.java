/*
 * Shows a grid of networks. On view creation it looks up or creates a GenresViewModel under the
 * default provider key in its own store, creates an empty NetworkAdapter and starts loading. When
 * genresResult emits, LiveDataObserver kind 1 fills the adapter's networks, context and repository
 * and attaches it to recyclerView. When the list is empty it reveals noMoviesFoundLayout instead.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerViewBinding;
import app.injection.HolderType;
import app.viewmodel.GenresViewModel;

import com.garvara.tv.R;

import helpers.StringHelper;

import repository.MediaRepository;

public class NetworksFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {

    public static final int DEFAULT_TYPE = 0;
    public RecyclerViewBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel networksViewModel;
    /**
     * Created empty in onCreateView; its data fields are filled only by LiveDataObserver kind 1.
     */
    public NetworkAdapter networksAdapter;
    /**
     * Must be set before results arrive, since the observer copies it into the adapter.
     */
    public MediaRepository mediaRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        // create is called on this factory when the store holds no GenresViewModel yet, so it must
        // be non-null then.
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        Class<GenresViewModel> abstractViewModel = GenresViewModel.class;
        ViewModelStore owner = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        // Java returns a null canonical name for local and anonymous classes; that case ends in
        // the exception below.
        if (canonicalName != null) {
            // Reuse the stored view model for the default key, or create and store a new one
            String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = owner.get(key);
            if (abstractViewModel.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            } else {
                viewModel = viewModelFactory.create(GenresViewModel.class);
                owner.put(key, viewModel);
            }
            networksViewModel = (GenresViewModel) viewModel;

            networksAdapter = new NetworkAdapter();

            networksViewModel.loadGenres();

            // Registered on the view lifecycle, so a recreated view adds a fresh observer and the
            // old one goes with the destroyed view.
            networksViewModel.genresResult.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));


            return binding.getRoot();
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        // binding is null after this until the next onCreateView.
        binding = null;
    }

}
