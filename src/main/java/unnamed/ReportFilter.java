package unnamed;

/** A filter that a profiling report was made with. */
public interface ReportFilter {
}
