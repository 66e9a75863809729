/*
 * Builds a condition builder for a request with its visible, enabled and active states each fixed
 * to a single false emission.
 */
package unnamed;

public final class RequestFactory5 {
    public static BooleanConditionBuilder create(RequestData request) {
        ComponentBuilder builder = ComponentFactory.builder();
        builder.request = request;
        return ((BooleanConditionBuilder) builder.withRequest(request))
                .whenVisible(Observable2.just(Boolean.FALSE))
                .whenEnabled(Observable2.just(Boolean.FALSE))
                .whenActive(Observable2.just(Boolean.FALSE));
    }
}
