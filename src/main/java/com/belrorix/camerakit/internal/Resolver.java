/*
 * Contract that turns an InetSocketAddress into an AbstractSocketAddress and may throw
 * UnknownHostException.
 */
package com.belrorix.camerakit.internal;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface Resolver {

  AbstractSocketAddress resolve(InetSocketAddress socketAddress) throws UnknownHostException;
}
