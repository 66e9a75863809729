/*
 * When run, reports the owner's type through the reporter held by the owner's source. The message
 * passed to the constructor is kept with the task.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReportTask implements Task {
    public final MaybeEventObserver owner;
    public final Object message;

    public ReportTask(MaybeEventObserver observer, Object obj) {
        this.owner = observer;
        this.message = obj;
    }

    @Override
    public final void run() {
        StringBuilders.newBuilder("Reported [").append(this.message).append(']');
        MaybeEventObserver owner = this.owner;
        owner.source.reporter.report(owner.type);
    }
}
