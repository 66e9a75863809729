/*
 * Collects a parent component, an enabled flag, two Observable streams and a Function1 mapper in
 * public fields, then hands them to a new BuiltComponent. Every field must be assigned before
 * build is called.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class ComponentBuilder9 extends AbstractComponentBuilder {
   public ParentComponent parent;
   public Boolean enabled;
   public Observable firstStream;
   public Observable secondStream;
   public Function1 mapper;

   @Override
   public final Object build() {
      // Each field is checked with Preconditions.requireSet, in declaration order, before the
      // component is constructed.
      Preconditions.requireSet(this.parent, ParentComponent.class);
      Preconditions.requireSet(this.enabled, Boolean.class);
      Preconditions.requireSet(this.firstStream, Observable.class);
      Preconditions.requireSet(this.secondStream, Observable.class);
      Preconditions.requireSet(this.mapper, Function1.class);
      return new BuiltComponent(this.parent, this.enabled, this.firstStream, this.secondStream, this.mapper);
   }
}
