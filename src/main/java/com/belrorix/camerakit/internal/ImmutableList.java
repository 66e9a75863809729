package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/**
 * An immutable list.
 */
public abstract class ImmutableList extends AbstractList {
}
