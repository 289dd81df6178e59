/*
 * Creates a MediaTopSource from one shared ApiService and session per create call and posts it
 * into sourceLiveData so observers can reach the newest source.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;

public class MediaTopSourceFactory extends androidx.paging.DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaTopSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaTopSource source = new MediaTopSource(api, session);
        // postValue takes effect later on the main thread, so sourceLiveData can briefly hold the
        // earlier source.
        sourceLiveData.postValue(source);
        return source;
    }
}
