/*
 * Client interceptor that wraps each call created by the next factory in an AuthClientCall. The
 * wrapper is built with this interceptor, so it has access to the supplier, application info and
 * name held here.
 */
package unnamed;

public final class AuthInterceptor implements ClientInterceptor {
    public final ResultSupplier supplier;
    public final ApplicationInfo2 source;
    public final String name;

    public AuthInterceptor(ResultSupplier supplier, ApplicationInfo2 source, String name) {
        this.supplier = supplier;
        this.source = source;
        this.name = name;
    }

    @Override
    public <ReqT, RespT> ServerCallListener<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions3 callOptions, ServiceStubFactory next) {
        return new AuthClientCall(this, next.newCall(method, callOptions));
    }
}
