package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** Base of the mutable primitive lists of messages. */
public abstract class AbstractProtoList extends AbstractList {
}
