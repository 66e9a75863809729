package unnamed;

/** The tracing implementation used when no other one is loaded; it records nothing. */
public class PerfMarkImpl extends SharedInstances {
    public PerfMarkImpl(PrimaryInstance token) {
        super(token);
    }
}
