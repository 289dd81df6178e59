package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import storage.ConfigPrefs;

import x3.w_2;

/**
 * Each a() call builds a new MediaTopSource. postValue hands it to sourceLiveData asynchronously,
 * after the source is returned.
 */
public class MediaTopSourceFactory extends x3.d_2.b_2 {

    public final ApiService api;
    public final ConfigPrefs session;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaTopSourceFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public x3.d_2 a() {
        MediaTopSource source = new MediaTopSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
