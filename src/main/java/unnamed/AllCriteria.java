/*
 * Singleton criteria value with no state, whose string form is the fixed label QueryCriteria.All.
 */
package unnamed;

public final class AllCriteria extends QueryCriteria {

    @Override
    public final String toString() {
        return "QueryCriteria.All";
    }

    public static final AllCriteria INSTANCE = new AllCriteria();
}
