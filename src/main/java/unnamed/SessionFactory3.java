/*
 * Callable that returns a new VideoCodecContext with profile 1 on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionFactory3<T> implements Callable {
    public final int profile;

    public SessionFactory3() {
        this.profile = 1;
    }

    @Override
    public final Object call() {
        return new VideoCodecContext(this.profile);
    }
}
