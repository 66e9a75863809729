/*
 * Represents a Java wildcard type with exactly one upper bound and at most one lower bound, both
 * canonicalized. A lower bound forces the upper bound to Object, printed as "? super T". Otherwise
 * the upper bound prints as "? extends T", or "?" when it is Object. equals compares against any
 * WildcardType through TypeUtils.typeEquals.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import unnamed.*;

public final class WildcardTypeImpl implements WildcardType, Serializable {
  public final Type lowerBound;
  public final Type upperBound;

  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    // One upper bound and zero or one lower bound are required. Arrays of any other length fail
    // these checks.
    Checks.checkArgument(lowerBounds.length <= 1);
    Checks.checkArgument(upperBounds.length == 1);
    if (lowerBounds.length == 1) {
      Checks.checkNotNull(lowerBounds[0]);
      TypeUtils.checkNotPrimitive(lowerBounds[0]);
      // With a lower bound, the given upper bound must be Object itself.
      Checks.checkArgument(upperBounds[0] == Object.class);
      this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Checks.checkNotNull(upperBounds[0]);
      TypeUtils.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }
  }

  public final boolean equals(Object other) {
    return (other instanceof WildcardType) && TypeUtils.typeEquals(this, (WildcardType) other);
  }

  public final int hashCode() {
    Type type = this.lowerBound;
    // A missing lower bound contributes 1. For example, an upper bound hashing to 5 with no lower
    // bound gives 1 ^ 36.
    return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
  }

  public final String toString() {
    if (this.lowerBound != null) {
      return StringBuilders.newBuilder("? super ").append(TypeUtils.typeName(this.lowerBound)).toString();
    }
    Type type = this.upperBound;
    if (type == Object.class) {
      return "?";
    }
    return StringBuilders.newBuilder("? extends ").append(TypeUtils.typeName(type)).toString();
  }

  public final Type[] getLowerBounds() {
    Type type = this.lowerBound;
    return type != null ? new Type[]{type} : TypeUtils.emptyTypes;
  }

  public final Type[] getUpperBounds() {
    return new Type[]{this.upperBound};
  }
}
