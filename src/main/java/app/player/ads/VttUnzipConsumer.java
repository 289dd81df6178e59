package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

/**
 * Extracts one subtitle zip entry into the app's external files directory under the fixed name
 * "1.vtt".
 */
public final class VttUnzipConsumer implements java.util.function.Consumer {
    public final EasyPlexMainPlayer.SubtitleZipObserver owner;
    public final java.io.File zipFile;

    public VttUnzipConsumer(EasyPlexMainPlayer.SubtitleZipObserver owner, java.io.File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object entry) {
        // The entry must be a cm.f_2; any other type throws before extraction.
        cm.b_2 header = (cm.f_2) entry;
        try {
            new ul.a_2(zipFile, null)
                    .d(header.j,
                            String.valueOf(owner.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
        } catch (yl.a_2 e) {
            // The failure is only printed, and the completion log below still runs.
            e.printStackTrace();
        }
        Log.i("TAG", "file unzip completed");
    }
}
