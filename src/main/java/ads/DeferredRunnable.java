/*
 * Rx Action that, when run, saves the season adapter's current series through the watch
 * repository's series DAO. Both mode branches run the same insert.
 */
package ads;

public final class DeferredRunnable implements io.reactivex.functions.Action {
  public final int mode;
  public final SeasonsAdapter.SeasonViewHolder owner;

  @Override
  public final void run() {
    SeasonsAdapter adapter;
    switch (mode) {
      case 0:
        adapter = owner.adapter;
        adapter.watchRepository.seriesDao.insertSeries(adapter.series);
        return;
      default:
        adapter = owner.adapter;
        adapter.watchRepository.seriesDao.insertSeries(adapter.series);
    }
  }

  public DeferredRunnable(SeasonsAdapter.SeasonViewHolder view, int mode) {
    this.mode = mode;
    owner = view;
  }

}
