/*
 * Runnable that asks the owner's presenter for a request numbered one past the current attempt and
 * submits it to that presenter.
 */
package com.belrorix.camerakit.internal;

import unnamed.LogTag;

public final class ScheduledRetry implements Runnable {
  public final RetryTask owner;

  public ScheduledRetry(RetryTask owner) {
    this.owner = owner;
  }

  public void run() {
    RetryState state = this.owner.state;
    RetryPresenter presenter = state.presenter;
    // For example, a current attempt of 2 produces a request for attempt 3. Each run reads the
    // attempt afresh from the owner's state.
    int attempt = state.current.attempt + 1;
    LogTag tag = RetryPresenter.TAG;
    RetryRequest request = presenter.createRequest(attempt);
    this.owner.state.presenter.submit(request);
  }
}
