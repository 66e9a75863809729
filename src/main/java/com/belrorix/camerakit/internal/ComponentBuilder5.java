/*
 * Builder that collects ten dependencies through public fields and turns them into a
 * ComponentImpl.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentBuilder5 extends AbstractComponentBuilder {
   public EventMarker3 eventMarker;
   public Observable2 firstObservable;
   public Observable2 secondObservable;
   public Boolean flag;
   public Observable2 thirdObservable;
   public StateSelector stateSelector;
   public ComponentContext context;
   public ComponentSettings settings;
   public Clock3 clock;
   public Consumer2 consumer;

   @Override
   public final Object build() {
      // Every field must be assigned before build; requireSet checks them in declaration order, so
      // the first unset one is reported and no ComponentImpl is created.
      CameraSession_Factory.requireSet(this.eventMarker, EventMarker3.class);
      CameraSession_Factory.requireSet(this.firstObservable, Observable2.class);
      CameraSession_Factory.requireSet(this.secondObservable, Observable2.class);
      CameraSession_Factory.requireSet(this.flag, Boolean.class);
      CameraSession_Factory.requireSet(this.thirdObservable, Observable2.class);
      CameraSession_Factory.requireSet(this.stateSelector, StateSelector.class);
      CameraSession_Factory.requireSet(this.context, ComponentContext.class);
      CameraSession_Factory.requireSet(this.settings, ComponentSettings.class);
      CameraSession_Factory.requireSet(this.clock, Clock3.class);
      CameraSession_Factory.requireSet(this.consumer, Consumer2.class);
      // Arguments follow the field declaration order; three of them share the Observable2 type, so
      // reordering either side would silently swap those streams.
      return new ComponentImpl(this.eventMarker, this.firstObservable, this.secondObservable, this.flag, this.thirdObservable, this.stateSelector, this.context, this.settings, this.clock, this.consumer);
   }
}
