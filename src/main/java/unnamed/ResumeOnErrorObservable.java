/*
 * Completable that subscribes its source with an ErrorPredicateCompletable. That observer is built
 * from this instance, which carries the onError predicate, and from the emitter.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResumeOnErrorObservable extends CompletableSource {
  public final CompletableProvider source;
  public final Predicate<? super Throwable> onError;

  public ResumeOnErrorObservable(CompletableProvider source, Predicate<? super Throwable> onError) {
    this.source = source;
    this.onError = onError;
  }

  @Override
  public final void subscribeActual(Emitter emitter) {
    ErrorPredicateCompletable observer = new ErrorPredicateCompletable(this, emitter);
    ((CompletableSource) this.source).subscribe(observer);
  }
}
