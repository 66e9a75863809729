/*
 * Empty abstract subclass of java.net.SocketAddress that adds no members.
 */
package com.belrorix.camerakit.internal;

import java.net.SocketAddress;

public abstract class AbstractSocketAddress extends SocketAddress {}
