package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** A list that cannot be changed. */
public abstract class ImmutableListBase extends AbstractList {
}
