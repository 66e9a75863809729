package unnamed;

/** Which lenses a query asks for. */
public abstract class QueryCriteria {
}
