package unnamed;

/**
 * The builder of a {@link RequestComponents}, typed by the {@link RequestSpec} it is built for
 * (see {@link RequestFactory#create}).
 */
public final class Request extends BuilderBase<RequestComponents, RequestSpec, Request> {
}
