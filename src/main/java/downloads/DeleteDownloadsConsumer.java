package downloads;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

import app.callbacks4.DownloadTaskManager;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes the downloads picked in the list (with their files when withFile), off the main thread.
 */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadInfo>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadInfo> infos) {
        DownloadTaskManager engine = DownloadTaskManager.getInstance(fragment.requireContext());
        fragment.disposables.add(Completable.fromAction(() -> engine.deleteDownloads(infos, withFile))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> { }));
    }
}
