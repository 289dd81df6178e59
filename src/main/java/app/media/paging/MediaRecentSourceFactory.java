/*
 * Builds a MediaRecentSource from the shared ApiService and session whenever the paging library
 * needs one, and posts it to sourceLiveData for observers.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;

public class MediaRecentSourceFactory extends androidx.paging.DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaRecentSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaRecentSource source = new MediaRecentSource(api, session);
        // postValue is applied later on the main thread, so sourceLiveData can lag one source
        // behind right after this returns.
        sourceLiveData.postValue(source);
        return source;
    }
}
