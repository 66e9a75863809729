/*
 * Component whose observe wraps itself through LensesUtils.fromProvider, and whose subscribe runs
 * PollAction on the session's first event only.
 */
package unnamed;

public final class PeriodicPollSource implements Component {
  public final LensSource3 session;

  public PeriodicPollSource(LensSource3 session) {
    this.session = session;
  }

  @Override
  public Observable2<Object> observe() {
    return LensesUtils.fromProvider(this);
  }

  @Override
  public Disposable subscribe() {
    return session.events()
        .take(1L)
        .doOnNext(new PollAction(this))
        .subscribe();
  }
}
