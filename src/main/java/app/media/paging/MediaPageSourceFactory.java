/*
 * Makes a MediaPageSource from the shared ApiService and session on each create call and posts it
 * into sourceLiveData, letting observers hold the newest source.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactory extends androidx.paging.DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSource source = new MediaPageSource(api, session);
        // postValue applies on the main thread afterwards, so a read right after create can still
        // return the source made before.
        sourceLiveData.postValue(source);
        return source;
    }
}
