/*
 * Builds a fresh MediaPageSourceFive on each create() call, handing it the shared ApiService and
 * ConfigPrefs, and publishes every new source through sourceLiveData so observers can reach the
 * one in use.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFiveFactory extends DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageSourceFiveFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @NotNull
    @Override
    public DataSource create() {
        MediaPageSourceFive source = new MediaPageSourceFive(api, session);
        // postValue works from any thread; if several sources are posted before delivery,
        // observers see only the latest.
        this.sourceLiveData.postValue(source);
        return source;
    }

}
