/*
 * RxJava error consumer that passes every Throwable it receives to MediaDetailViewModel.onError,
 * which logs its message; kind does not change the outcome.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final MediaDetailViewModel owner;

  public final int kind;

  public ErrorConsumer(MediaDetailViewModel owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object error) {
    switch (this.kind) {
      default: MediaDetailViewModel.onError(owner, (Throwable) error);
    }
  }
}
