/*
 * Reporter that does no work. Each method null-checks its argument and returns a shared constant:
 * EmptyObservable for report, CompletedResult for enqueue and EmptySingleResult for fetch. One
 * stateless instance is exposed as INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoopReporter implements Reporter {
  public static final NoopReporter INSTANCE = new NoopReporter();

  public Observable2 report(ReportPayload payload) {
    Preconditions3.checkNotNullParameter(payload, "payload");
    return EmptyObservable.INSTANCE;
  }

  public CompletionResult enqueue(ReportPayload payload) {
    Preconditions3.checkNotNullParameter(payload, "payload");
    return CompletedResult.INSTANCE;
  }

  public SingleResult fetch(ReportRequest request) {
    Preconditions3.checkNotNullParameter(request, "request");
    return EmptySingleResult.INSTANCE;
  }
}
