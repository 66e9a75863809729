package unnamed;

/** Base of the performance reports. */
public abstract class PerformanceReportBase {
}
