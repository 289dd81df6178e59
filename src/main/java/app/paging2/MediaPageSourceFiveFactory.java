package app.paging2;

import androidx.lifecycle.f0_2;

import app.api.ApiService;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;

import x3.DataSource;
import x3.PageKeyedDataSource;

public class MediaPageSourceFiveFactory extends DataSource.Factory {

    public final ApiService api;
    public final ConfigPrefs session;

    public final f0_2<PageKeyedDataSource<Integer, Media>> sourceLiveData = new f0_2<>();

    public MediaPageSourceFiveFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Each call builds a new source and posts it to sourceLiveData, so anyone observing it can
     * reach the most recently created source.
     */
    @NotNull
    @Override
    public DataSource create() {
        MediaPageSourceFive source = new MediaPageSourceFive(api, session);
        this.sourceLiveData.postValue(source);
        return source;
    }

}
