/*
 * Holds three MessageTag constants keyed local-addr, remote-addr and ssl-session.
 */
package com.belrorix.camerakit.internal;

public abstract class RequestAttributes {
    public static final MessageTag LOCAL_ADDR = new MessageTag("local-addr");
    public static final MessageTag REMOTE_ADDR = new MessageTag("remote-addr");
    public static final MessageTag SSL_SESSION = new MessageTag("ssl-session");
}
