package com.belrorix.camerakit.internal;

/** An event of a server-wide update, as listed in a server event batch. */
public final class ServerAllUpdateEvent {
}
