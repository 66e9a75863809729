/*
 * Wraps a filter applicator so that each FilterRequest first passes through a transformer and the
 * transformed request then goes to the applicator's flow. The asynchronous path (applyAsync,
 * toObservable2) chains the transformer and composeFilter on a SingleItemStream. The synchronous
 * path (execute) blocks on a BlockingMultiObserver until the transformer's single completes,
 * rethrows any error it reports, and runs the applicator flow's execute on the result. Equality
 * and hashing use both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ApplyFilterWithTransformer implements Flow {

  public final FilterApplicator filterApplicator;
  public final hm7 transformer;

  public ApplyFilterWithTransformer(FilterApplicator filterApplicator, hm7 transformer) {
    IntrinsicChecks.c(filterApplicator, "filterApplicator");
    IntrinsicChecks.c(transformer, "transformer");
    this.filterApplicator = filterApplicator;
    this.transformer = transformer;
  }

  @Override
  public final ObservableBridge timeout(long timeout, TimeUnit timeUnit) {
    IntrinsicChecks.c(timeUnit, "timeUnit");
    // Apart from the null check, the timeout and unit are ignored, and the same eb6.b value is
    // returned on every call.
    return eb6.b;
  }

  @Override
  public final ObservableBridge toObservable2(Object o) {
    // Builds the full transform-then-apply single and converts it to an ObservableBridge, so
    // observable subscribers get the same chain as applyAsync.
    ObservableBridge observable = applyFilter((FilterRequest) o).f();
    IntrinsicChecks.b(observable, "toSingle(input).toObservable()");
    return observable;
  }

  /**
   * Static so the lambda in applyFilter can call it with the owning instance. It looks up the
   * applicator's flow on each call, not once at construction, and then starts that flow
   * asynchronously on the transformed request.
   */
  public static final sl7 composeFilter(ApplyFilterWithTransformer owner, FilterRequest request) {
    IntrinsicChecks.c(owner, "this$0");
    String message = IntrinsicChecks.e("ApplyFilterWithTransformer#compose", "LOOK:");
    Tracer.INSTANCE.trace(message);
    Flow flow = owner.filterApplicator.getFlow();
    IntrinsicChecks.b(request, "request");
    return flow.applyAsync(request);
  }

  /**
   * Runs the input through the transformer, then hands the result to the filter applicator's flow.
   */
  public final SingleItemStream applyFilter(FilterRequest input) {
    IntrinsicChecks.c(input, "input");
    return SingleItemStream.a(input).a(transformer).a((RxFunction) request -> composeFilter(this, (FilterRequest) request));
  }

  @Override
  public final SingleItemStream applyAsync(Object o) {
    return applyFilter((FilterRequest) o);
  }

  /**
   * Blocks until the transformed input is available, then applies the filter synchronously.
   */
  @Override
  public final Object execute(Object o) {
    FilterRequest input = (FilterRequest) o;
    IntrinsicChecks.c(input, "input");
    String message = IntrinsicChecks.e("ApplyFilterWithTransformer#execute", "LOOK:");
    Tracer.INSTANCE.trace(message);
    SingleItemStream single = SingleItemStream.a(input).a(this.transformer);
    BlockingMultiObserver observer = new BlockingMultiObserver();
    single.a(observer);
    // A nonzero count means the transformer's single has not yet signalled, so the thread waits.
    // If it already completed during subscribe, the wait is skipped.
    if (observer.getCount() != 0L) {
      try {
        observer.await();
      } catch (InterruptedException e) {
        // On interrupt the observer is marked cancelled and the upstream is disposed; a handle
        // that arrives later is disposed by BlockingMultiObserver itself.
        observer.e = true;
        DisposableHandle upstream = observer.d;
        if (upstream != null) {
          upstream.d();
        }
        throw ObjectHelper.a(e);
      }
    }
    // An error from the transformer is rethrown through ObjectHelper.a, and the filter flow is
    // then never reached.
    Throwable error = observer.c;
    if (error != null) {
      throw ObjectHelper.a(error);
    }
    // On success the observer's b field holds the transformed request, which becomes the
    // synchronous flow's input.
    FilterRequest transformedInput = (FilterRequest) observer.b;
    Flow flow = filterApplicator.getFlow();
    IntrinsicChecks.b(transformedInput, "transformedInput");
    return (Boolean) flow.execute(transformedInput);
  }

  @Override
  public final Object execute(FilterInput input) {
    // Delegates to the Object overload, so both entry points trace and transform in the same way
    // and cast the flow result to Boolean.
    return (Boolean) execute((Object) (FilterRequest) (Object) input);
  }

  @Override
  public String toString() {
    return "ApplyFilterWithTransformer(filterApplicator=" + filterApplicator + ", transformer=" + transformer + ')';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApplyFilterWithTransformer)) return false;

    ApplyFilterWithTransformer that = (ApplyFilterWithTransformer) o;

    if (!filterApplicator.equals(that.filterApplicator)) return false;
    if (!transformer.equals(that.transformer)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes with the usual 31 multiplier, matching the fields compared in
    // equals.
    int result = filterApplicator.hashCode();
    result = 31 * result + transformer.hashCode();
    return result;
  }
}
