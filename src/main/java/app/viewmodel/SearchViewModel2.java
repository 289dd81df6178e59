package app.viewmodel;

import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;
import paging.CastersPage;
import repository.MediaRepository;

/**
 * Holds a query and the paging config. Anything added to disposables is cleared in onCleared.
 */
public class SearchViewModel2 extends ViewModel {

    public final DisposableBag disposables = new DisposableBag();
    public final MediaRepository repository;
    public final androidx.lifecycle.MutableLiveData<String> query = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Same values as GenresViewModel2.pagingConfig.
     */
    public final CastersPage.PagedListConfig pagingConfig = new CastersPage.PagedListConfig(
            12,
            12,
            false,
            12,
            Integer.MAX_VALUE
    );


    public SearchViewModel2(MediaRepository mediaRepository) {
        // LiveData instances that are created but never kept
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        this.repository = mediaRepository;
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
