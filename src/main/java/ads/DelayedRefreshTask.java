/*
 * An Action that, when run, refreshes the watch repository for the series held by the row's
 * adapter. Both switch branches make the same call, so caseIndex does not change the outcome.
 */
package ads;

import io.reactivex.functions.Action;

public final class DelayedRefreshTask implements Action {

    public final SeasonsAdapter.SeasonViewHolder host;

    /**
     * Chooses the switch branch in run; 0 and every other value lead to the same refresh.
     */
    public final int caseIndex;

    public DelayedRefreshTask(SeasonsAdapter.SeasonViewHolder host, int i) {
        this.caseIndex = i;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                SeasonsAdapter tmp = host.adapter;
                tmp.watchRepository.refresh(tmp.series);
                break;
            default:
                tmp = host.adapter;
                tmp.watchRepository.refresh(tmp.series);
                break;
        }
    }
}
