/*
 * Contract for a session with start, stop and reset, observable LensStats, selectable events and
 * modes, and a final Report.
 */
package unnamed;

import java.util.Set;

public interface MediaSession {
    Observable2<LensStats> observeStates();

    void applyChanges(
        Set<? extends PerformanceCategory> events,
        Set<? extends TraceMode> modes);

    void start();

    void stop();

    void reset();

    Report finish();
}
