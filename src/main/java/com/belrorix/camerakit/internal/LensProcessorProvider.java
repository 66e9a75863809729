/*
 * Supplies three flows, each kept in a Lazies.lazy holder built from a factory that receives the
 * lens core. The capture factory also receives this provider, the processing-size mapper, the
 * input-size receiver and the capture-info supplier. sessionFlow, errorFlow and stateFlow each
 * return the value of one holder, cast to Flow.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.SpectaclesInfo;
import unnamed.*;

public final class LensProcessorProvider implements ProviderSet {

   public final ValueHolder3 captureProcessor;
   public final ValueHolder3 newportProcessor;
   public final ValueHolder3 fallbackProcessor;
   public int cachedWidth;
   public int cachedHeight;


   public LensProcessorProvider(LensCore2 lensCore, ResultMapper3 processingSizeMapper, ValueConsumer3 inputImageSizeReceiver, Supplier spectaclesCaptureInfoGet) {
      // Each argument is passed with its parameter name to Preconditions3.checkNotNull before any
      // holder is made.
      Preconditions3.checkNotNull(lensCore, "lensCore");
      Preconditions3.checkNotNull(processingSizeMapper, "processingSizeMapper");
      Preconditions3.checkNotNull(inputImageSizeReceiver, "inputImageSizeReceiver");
      Preconditions3.checkNotNull(spectaclesCaptureInfoGet, "spectaclesCaptureInfoGet");
      // This provider is handed to the capture factory while the constructor is still running,
      // before the other two holders are assigned.
      ValueHolder3 holder = Lazies.lazy(2, new CaptureProcessorFactory(lensCore, this, processingSizeMapper, inputImageSizeReceiver, spectaclesCaptureInfoGet));
      this.captureProcessor = holder;
      holder = Lazies.lazy(2, new NewportProcessorFactory(lensCore));
      this.newportProcessor = holder;
      holder = Lazies.lazy(2, new OutputTypesSupplier(lensCore));
      this.fallbackProcessor = holder;
   }

   /**
    * Ignores the provider argument; returns true for every version except NEWPORT, and a null info
    * throws NullPointerException.
    */
   public static final boolean isNotNewport(LensProcessorProvider provider, SpectaclesInfo info) {
      if(info.getSpectaclesVersion() != SpectaclesInfo.SpectaclesVersion.NEWPORT) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Flow sessionFlow() {
      // sessionFlow reads captureProcessor, errorFlow reads newportProcessor and stateFlow reads
      // fallbackProcessor; keep this pairing when renaming members.
      return (Flow)this.captureProcessor.getValue();
   }

   @Override
   public final Flow errorFlow() {
      return (Flow)this.newportProcessor.getValue();
   }

   @Override
   public final Flow stateFlow() {
      return (Flow)this.fallbackProcessor.getValue();
   }
}
