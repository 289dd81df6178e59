/*
 * Acts as a stateless RxJava Function, so the one shared INSTANCE serves every stream. apply
 * returns the row's own DownloadInfo object without copying it.
 */
package selection;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.functions.Function;

/**
 * Maps a picked row of the downloads list to its download.
 */
public final class SelectionInfoMapper implements Function<DownloadItem, DownloadInfo> {

    public static final SelectionInfoMapper INSTANCE = new SelectionInfoMapper();

    @Override
    public DownloadInfo apply(DownloadItem item) {
        return item.info;
    }
}
