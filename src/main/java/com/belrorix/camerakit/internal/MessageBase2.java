package com.belrorix.camerakit.internal;

/** Base of the messages. */
public abstract class MessageBase2 {
}
