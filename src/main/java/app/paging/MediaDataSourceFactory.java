/*
 * Creates a new MediaPageSource for one media id each time the paging library asks. Every source
 * it makes shares the one totalPagesLiveData passed in, so the page count posted by each new
 * source's first load reaches the same observers.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import storage.ConfigPrefs;

public class MediaDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {
    public final ConfigPrefs preferences;
    public final String mediaId;
    public final MutableLiveData<String> totalPagesLiveData;

    public MediaDataSourceFactory(String mediaId, ConfigPrefs preferences, MutableLiveData<String> totalPagesLiveData) {
        this.preferences = preferences;
        this.mediaId = mediaId;
        this.totalPagesLiveData = totalPagesLiveData;
    }

    @Override
    public androidx.paging.DataSource<Integer, Media> create() {
        return  new MediaPageSource(this.mediaId, this.preferences, totalPagesLiveData);
    }


}
