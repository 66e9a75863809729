/*
 * Predicate over Request2 values that passes only requests whose blank flag is false. Filtering a
 * stream with the shared INSTANCE therefore drops blank requests.
 */
package unnamed;

public final class EmptyTrackingFilter<T> implements Predicate {
    public static final EmptyTrackingFilter INSTANCE = new EmptyTrackingFilter<>();

    @Override
    public final boolean test(Object obj) {
        Request2 request = (Request2) obj;
       boolean blank = request.blank;
        if (!blank) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tracking data is empty: ");
            sb.append(request);
        }
        return !blank;
    }
}
