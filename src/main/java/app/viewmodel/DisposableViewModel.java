package app.viewmodel;

import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;
import repository.LayoutConfig;

public class DisposableViewModel extends ViewModel {
  public final DisposableBag disposables;

  public DisposableViewModel(LayoutConfig appPrefs) {
    super();
    this.disposables = new DisposableBag();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Disposes everything added to the bag once the view model is cleared.
    this.disposables.clear();
  }
}
