/*
 * Vungle load callback that ignores both outcomes: the holder passed in is not kept, and neither a
 * loaded ad nor a load error leads to any action.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadCallbackStub implements LoadAdCallback {

    public AdLoadCallbackStub(LatestEpisodesAdapter.CastMenuHolder holder) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
