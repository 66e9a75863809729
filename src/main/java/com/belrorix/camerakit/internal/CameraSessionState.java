/*
 * Keeps the collaborators given to the constructor and, before the constructor returns, builds six
 * state flows from CameraSessionStateProvider objects that each receive this object as owner plus
 * an index. Each provider is wrapped in AbstractFlow1 unless it already is one. The two getters
 * reach into sessionSource by casting it to CameraComponentModule2, so they work only when the
 * session source has that runtime type.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraSessionState extends SnappableLensesSource {

   public Supplier3 firstStateFlow;
   public Supplier3 secondStateFlow;
   public Supplier3 thirdStateFlow;
   public Supplier3 fourthStateFlow;
   public Supplier3 fifthStateFlow;
   public Supplier3 sixthStateFlow;
   /**
    * Assigned as a field initializer, which runs before the constructor body, so initStateFlows
    * can already pass it as the owner.
    */
   public final CameraSessionState self = this;
   public final ItemMarker sessionSource;
   public final ValueConsumer3 imageSizeReceiver;
   public final Observable2 clockSource;
   public final Boolean enabledFlag;
   public final Observable2 flagSourceF;
   public final Observable2 flagSourceG;
   public final Observable2 flagSourceH;
   public final Observable2 flagSourceI;
   public final ProtoMarker2 configHolder;
   public final Observable2 flagSourceK;


   public CameraSessionState(ItemMarker sessionSource, Observable2 clockSource, Boolean enabledFlag, Observable2 flagSourceG, Observable2 flagSourceF, Observable2 flagSourceK, Observable2 flagSourceH, Observable2 flagSourceI, ProtoMarker2 configHolder, ValueConsumer3 imageSizeReceiver) {
      super();
      this.sessionSource = sessionSource;
      this.imageSizeReceiver = imageSizeReceiver;
      this.clockSource = clockSource;
      this.enabledFlag = enabledFlag;
      this.flagSourceF = flagSourceF;
      this.flagSourceG = flagSourceG;
      this.flagSourceH = flagSourceH;
      this.flagSourceI = flagSourceI;
      this.configHolder = configHolder;
      this.flagSourceK = flagSourceK;
      // Called last so every final field is assigned before any provider receives the owner.
      this.initStateFlows();
   }

   public final void initStateFlows() {
      CameraSessionState owner = this.self;
      // Index 0 feeds firstStateFlow; indices 2 through 6 feed the second through sixth flows in
      // that order.
      Supplier3 provider = new CameraSessionStateProvider(owner, 0);
      Object empty = AbstractFlow1.EMPTY;
      // The wrap is skipped only when the provider already is an AbstractFlow1, so no flow is
      // wrapped twice.
      this.firstStateFlow = !(provider instanceof AbstractFlow1) ? new AbstractFlow1(provider) : provider;
      CameraSessionState owner1 = this.self;
      if ((Object) new CameraSessionStateProvider(owner1, 1) instanceof AbstractFlow1) {
      }
      CameraSessionState owner2 = this.self;
      Supplier3 provider2 = new CameraSessionStateProvider(owner2, 2);
      this.secondStateFlow = !(provider2 instanceof AbstractFlow1) ? new AbstractFlow1(provider2) : provider2;
      CameraSessionState owner3 = this.self;
      Supplier3 provider3 = new CameraSessionStateProvider(owner3, 3);
      this.thirdStateFlow = !(provider3 instanceof AbstractFlow1) ? new AbstractFlow1(provider3) : provider3;
      CameraSessionState owner4 = this.self;
      Supplier3 provider4 = new CameraSessionStateProvider(owner4, 4);
      this.fourthStateFlow = !(provider4 instanceof AbstractFlow1) ? new AbstractFlow1(provider4) : provider4;
      CameraSessionState owner5 = this.self;
      Supplier3 provider5 = new CameraSessionStateProvider(owner5, 5);
      this.fifthStateFlow = !(provider5 instanceof AbstractFlow1) ? new AbstractFlow1(provider5) : provider5;
      CameraSessionState owner6 = this.self;
      Supplier3 provider6 = new CameraSessionStateProvider(owner6, 6);
      this.sixthStateFlow = !(provider6 instanceof AbstractFlow1) ? new AbstractFlow1(provider6) : provider6;
   }

   public final ProjectEntity getSessionData() {
      // Throws ClassCastException when sessionSource is not a CameraComponentModule2; a null
      // source fails with NullPointerException on the call instead.
      return ((CameraComponentModule2)this.sessionSource).getCameraComponentLifecycle();
   }

   public final SchedulersProvider getSessionConfig() {
      // Uses the same cast as getSessionData and returns the surface provider as the session
      // config.
      return ((CameraComponentModule2)this.sessionSource).getSurfaceProvider();
   }

}
