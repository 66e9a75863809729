/*
 * Nests one InterceptedChannel per interceptor, in list order, so the last interceptor ends up
 * outermost. An empty list returns the channel itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class InterceptorChain2 {
    public static ServiceStubFactory wrap(ServiceStubFactory channel, List<? extends ClientInterceptor> interceptors) {
        LensesUtils.requireNonNullWithMessage(channel, "channel");
        Iterator<? extends ClientInterceptor> it = interceptors.iterator();
        ServiceStubFactory interceptedChannel = channel;
        while (it.hasNext()) {
            // Example: with [a, b] the result is InterceptedChannel(InterceptedChannel(channel,
            // a), b).
            interceptedChannel = new InterceptedChannel(interceptedChannel, it.next());
        }
        return interceptedChannel;
    }
}
