/*
 * Holds the search screen's query, paging configuration and repository. It starts no requests of
 * its own, and onCleared clears the shared CompositeDisposable.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import androidx.paging.PagedList;
import repository.MediaRepository;

public class SearchViewModel2 extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaRepository repository;
    /**
     * Holds the search text; nothing in this class turns it into a paged list.
     */
    public final androidx.lifecycle.MutableLiveData<String> query = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The same paging as GenresViewModel2: pages and initial load of 12, prefetch at 12 items from
     * the end, no placeholders and no page dropping.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();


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
