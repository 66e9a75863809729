package unnamed;

/** Logs analytics events of a component. */
public interface AnalyticsLogger {
}
