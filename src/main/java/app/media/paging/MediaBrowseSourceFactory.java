package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import x3.w_2;

/**
 * Each a() call builds a new MediaBrowseSource. postValue hands it to sourceLiveData
 * asynchronously, after the source has been returned.
 */
public class MediaBrowseSourceFactory extends x3.d_2.b_2 {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaBrowseSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public x3.d_2 a() {
        MediaBrowseSource source = new MediaBrowseSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
