/*
 * A random-access list of floats on the protobuf list base; subclasses implement a(float).
 */
package com.belrorix.camerakit.internal;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends AbstractProtobufList implements FloatList, RandomAccess {

  public abstract void a(float element);
}
