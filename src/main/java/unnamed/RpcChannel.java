/*
 * Opens client calls for a method with given headers and options, and starts on a supplied
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface RpcChannel extends Factory<Object> {

    ClientCall newStream(MethodDescriptor<?, ?> method, Metadata2 headers, CallOptions3 options);

    void start(TransportHolder nextSessionTemplate, Executor sameThreadExecutor);
}
