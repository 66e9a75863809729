/*
 * Pairs a response type with a factory: adapt wraps each cancelable request in a CallbackCall
 * using the factory's callback executor, and responseType returns the stored type.
 */
package unnamed;

import java.lang.reflect.Type;

public class GenericTypeBinding
    implements RequestAdapter
{
    public final CallbackAdapterFactory factory;

    public final Type type;

    @Override
    public Object adapt(CloneableCancelable requestResponsePayload)
    {
        return new CallbackCall<>(factory.callbackExecutor, requestResponsePayload);
    }

    @Override
    public Type responseType()
    {
        return type;
    }

    public GenericTypeBinding(CallbackAdapterFactory factory1, Type type1)
    {
        factory = factory1;
        type = type1;
    }
}
