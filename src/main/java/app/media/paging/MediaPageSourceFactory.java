package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import x3.w_2;

/**
 * Every a() call builds a new MediaPageSource. postValue publishes it asynchronously, so observers
 * of sourceLiveData may see it after it is returned.
 */
public class MediaPageSourceFactory extends x3.d_2.b_2 {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public x3.d_2 a() {
        MediaPageSource source = new MediaPageSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
