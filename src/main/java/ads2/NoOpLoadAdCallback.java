/*
 * A Vungle load callback that ignores both a finished load and an error; the holder passed to the
 * constructor is not kept.
 */
package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpLoadAdCallback implements LoadAdCallback {
    public NoOpLoadAdCallback(LiveTvAdapter.LiveTvViewHolder holder) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
