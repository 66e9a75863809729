package unnamed;

/** Base of the factories of http data sources. */
public abstract class qi {
}
