/*
 * Consumes a pair of a recording flag and a loaded asset, then logs a lens.processing_time timer
 * to the owner's event sink. The timer carries the scheduler's duration in milliseconds, the asset
 * value rounded to a long, and an is_recording dimension set to "true" or "false".
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ProcessingTimeLogger<T> implements Consumer2 {
  public final ProfileSource owner;

  public ProcessingTimeLogger(ProfileSource profileSource) {
    super();
    this.owner = profileSource;
  }

  @Override
  public final void accept(Object input) {
    Pair2 i = (Pair2) input;
    // Unboxing throws NullPointerException if the first item is null.
    boolean isRecording = (Boolean) i.first;
    LoadedAsset loadedAsset = (LoadedAsset) i.second;
    EventConsumer2<AnalyticsEvent> sink = owner.configProvider;
    long elapsedMs = owner.scheduler.getDuration(TimeUnit.MILLISECONDS);
    double rawValue = loadedAsset.value;
    // NaN cannot be rounded to a long, so it is rejected. Other values round half up, so 12.5
    // becomes 13.
    if (Double.isNaN(rawValue)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    long value = Math.round(rawValue);
    sink
        .log(
            new Timer2(
                    "lens.processing_time",
                    elapsedMs,
                    value)
                .addCustomDimension(
                    "is_recording",
                    String.valueOf(isRecording)));
  }
}
