/*
 * Creates MediaBrowseSource instances that share one ApiService and session, and publishes each
 * new one through sourceLiveData so observers can reach the current source.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;

public class MediaBrowseSourceFactory extends androidx.paging.DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaBrowseSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaBrowseSource source = new MediaBrowseSource(api, session);
        // postValue hands the value to the main thread later, so sourceLiveData may still show the
        // older source just after create returns.
        sourceLiveData.postValue(source);
        return source;
    }
}
