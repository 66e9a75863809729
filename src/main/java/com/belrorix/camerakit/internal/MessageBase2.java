package com.belrorix.camerakit.internal;

import unnamed.*;

/** Base of the messages. */
public abstract class MessageBase2 {
}
