package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Ignores both the load result and the error. The owner argument is not kept.
 */
public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(MediaStreamAdapter.AdCallbackHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}
