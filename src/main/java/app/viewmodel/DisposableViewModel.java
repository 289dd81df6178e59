/*
 * Base ViewModel that owns a CompositeDisposable and clears it when the ViewModel is cleared,
 * disposing every subscription added to it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import repository.LayoutConfig;

public class DisposableViewModel extends ViewModel {
  public final CompositeDisposable disposables;

  /**
   * The LayoutConfig argument is accepted but not stored.
   */
  public DisposableViewModel(LayoutConfig appPrefs) {
    super();
    this.disposables = new CompositeDisposable();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    this.disposables.clear();
  }
}
