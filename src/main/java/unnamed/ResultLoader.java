/*
 * On each call, derives a stream from the owner's subject through k and a ConditionalMapper bound
 * to this loader. It joins that stream with a chain of CaptureResultFilter, LensSourceBase,
 * LockingTimestampMapper, CaptureResultCheck and CaptureResultHandler, and returns f() of the
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultLoader<V> implements Callable {
    public final SessionController owner;

    @Override
    public final Object call() {
        SessionController owner = ResultLoader.this.owner;
        Observable2 zk = SessionController.getSubject(owner).k().h(new ConditionalMapper(this));
        return zk.a(zk.a(CaptureResultFilter.INSTANCE).a(LensSourceBase.class).a(1L).h(new LockingTimestampMapper(owner)).a(CaptureResultCheck.INSTANCE).b(new CaptureResultHandler(owner))).f();
    }

    public ResultLoader(SessionController p) {
        this.owner = p;
    }
}
