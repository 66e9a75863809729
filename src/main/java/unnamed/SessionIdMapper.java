/*
 * Mapper that ignores its input and returns what the session listener's get gives at the time of
 * each call.
 */
package unnamed;

public final class SessionIdMapper<T, R> implements ValueFunction {
    public final OperationListener session;


    public SessionIdMapper(OperationListener listener) {
        this.session = listener;
    }

    @Override
    public final Object a(Object obj) {
        return this.session.get();
    }
}
