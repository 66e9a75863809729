/*
 * Holder pairing a period source with a timeline, both fixed at construction.
 */
package unnamed;

public final class ComponentPair {

    public final PeriodSource period;

    public final Timeline timeline;

    public ComponentPair(PeriodSource period, Timeline timeline) {
        super();
        this.period = period;
        this.timeline = timeline;
    }
}
