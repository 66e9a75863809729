/*
 * Builds the recording ProcessingRequest for the owning RecordingController and, when that request
 * has at least one stage, sets up metadata streams against the last stage's render target. Finally
 * it stores the elapsed setup time in the owner's stats. It reads the owner's parameters, config
 * and renderSettings, and writes its request, metadataStreams and stats. config must be set before
 * run; each read of it first calls Preconditions.throwUninitialized with "config" when it is null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RecordingSessionStarter implements Task {
   public final RecordingController owner;

   public RecordingSessionStarter(RecordingController owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      // elapsedRealtime is not affected by wall-clock changes, and the timing spans the whole run,
      // metadata setup included.
      long startTime = SystemClock.elapsedRealtime();
      RecordingController controller = this.owner;
      MediaSource source = controller.parameters.source;
      // Exactly one output is requested: the path of the config's output file.
      OutputFileInfo[] outputs = new OutputFileInfo[1];
      RecorderConfiguration config = controller.config;
      if(config == null) {
         Preconditions.throwUninitialized("config");
      }

      String path = config.outputFile.getPath();
      outputs[0] = new OutputFileInfo(path);
      config = controller.config;
      if(config == null) {
         Preconditions.throwUninitialized("config");
      }

      boolean audioEnabled = config.audioEnabled;
      if(config == null) {
         Preconditions.throwUninitialized("config");
      }

      int rotationHint = config.playbackRotationHint;
      RenderSettings settings = (RenderSettings)controller.renderSettings.getValue();
      ProcessingType processingType = ProcessingType.RECORDING;
      ProcessingMode processingMode = ProcessingMode.DEFAULT;
      // The request is stored on the controller first because requireRequest then reads it back
      // from the owner.
      controller.request = new ProcessingRequest(source, outputs, true, audioEnabled, rotationHint, 0L, false, settings, processingType, processingMode, null);
      ProcessingRequest request = RecordingController.requireRequest(this.owner);
      List stages = request.stages;
      RenderTarget target;
      // The target comes from the last stage; an empty stage list leaves it null and skips
      // metadata setup entirely.
      if(!stages.isEmpty()) {
         List lastStages = request.stages;
         target = ((RequestStage)lastStages.get(lastStages.size() - 1)).target;
      } else {
         target = null;
      }

      if(target != null) {
         controller = this.owner;
         if(controller.config == null) {
            Preconditions.throwUninitialized("config");
         }
         // Cleared before building so that a failure or null config list leaves no streams from an
         // earlier run.
         controller.metadataStreams = null;
         config = controller.config;
         if(config == null) {
            Preconditions.throwUninitialized("config");
         }

         List streamConfigs = config.metadataStreamConfigs;
         // A null list of metadata stream configs means no metadata streams are created.
         if(streamConfigs != null) {
            try {
               ArrayList streams = new ArrayList();
               config = controller.config;
               if(config == null) {
                  Preconditions.throwUninitialized("config");
               }

               boolean singleStream = config.outputSingleMetadataStream;
               // Without the single-stream flag, each config gets its own stream built from a
               // one-element list, so three configs give three streams; with the flag, one stream
               // takes the whole list.
               if(!singleStream) {
                  Iterator iterator = streamConfigs.iterator();

                  while(iterator.hasNext()) {
                     MetadataStreamConfig streamConfig = (MetadataStreamConfig)iterator.next();
                     streams.add(controller.createMetadataStream(target, Collections.singletonList(streamConfig)));
                  }
               } else if(singleStream) {
                  streams.add(controller.createMetadataStream(target, streamConfigs));
               }

               MetadataStreams metadataStreams = new MetadataStreams(streams);
               controller.metadataStreams = metadataStreams;
            } catch (RuntimeException e) {
               SetupMetaDataErrorMessage message = SetupMetaDataErrorMessage.INSTANCE;
            }
         }
      }

      // Time spent setting up the recording
      this.owner.stats.setupDurationMs = SystemClock.elapsedRealtime() - startTime;
   }
}
