/*
 * One-argument function that turns each known FrameSnapshot kind into its matching result object,
 * each built with Rectangle.EMPTY, and throws ProcessorException for any other input. The checks
 * run in a fixed order: FrameStats, LensMap, LensLoadEvent, the EmptySnapshot singleton,
 * SyncEvent, then the EmptyAction singleton, which maps to IdentityFunction5.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameStatsConverter extends AbstractLambda implements ResultFunction {

    public static final FrameStatsConverter INSTANCE = new FrameStatsConverter();

    @Override
    public final Object apply(Object obj) {
        FrameSnapshot frameStats = (FrameSnapshot) obj;
        if (frameStats instanceof FrameStats) {
            FrameStats parentFrameStats = (FrameStats) frameStats;
            double frameRate = parentFrameStats.cameraAverageFps;
            // Guards the division so that a zero or negative rate gives 0. At 25 fps the duration
            // is 1000 / 25 = 40.
            double frameDuration = frameRate > 0 ? (1000.0 / frameRate) : 0;

            double processingPerf = parentFrameStats.processingTime.processingTimeAverageMs;
            double processingSD = parentFrameStats.processingTime.processingTimeStandardDeviation;
            // Applies the same guard to the average processing time: an average of 20 gives 1000 /
            // 20 = 50, and 0 or less gives 0.
            double processingWarmPerf = processingPerf > 0 ? 1.0 / processingPerf * 1000.0 : 0;

            // The arguments are, in order: the average, its standard deviation, the derived rate,
            // the frame duration and the camera rate.
            return new FrameStats2(processingPerf, processingSD, processingWarmPerf, frameDuration, frameRate, Rectangle.EMPTY);
        }

        if (frameStats instanceof LensMap) {
            Map<String, LoadedAsset> assets = ((LensMap) frameStats).assets;
            // The map is pre-sized from the asset count and keeps insertion order, so the result
            // follows the input map's iteration order. Each key maps to that asset's average
            // processing time.
            Map result1 = new LinkedHashMap(Preconditions2.capacityFor(assets.size()));

            Iterator assetIterator = assets.entrySet().iterator();
            while (assetIterator.hasNext()) {
                Map.Entry asset = (Map.Entry) assetIterator.next();
                result1.put(asset.getKey(), ((LoadedAsset) asset.getValue()).processingTimeAverageMs);
            }

            return new ProfilerStats(result1, Rectangle.EMPTY);
        }

        if (frameStats instanceof LensLoadEvent) {
            LensLoadEvent loadEvent = (LensLoadEvent) frameStats;
            return new LensLoadSnapshot(loadEvent.lensId, loadEvent.format, loadEvent.loadTimeMs, loadEvent.startTimeMs, loadEvent.endTimeMs, Rectangle.EMPTY);
        }

        // The singleton cases are matched with Preconditions.areEqual against the shared instances
        // rather than by type.
        if (Preconditions.areEqual(frameStats, EmptySnapshot.INSTANCE)) {
            return new InfoHiddenState(Rectangle.EMPTY);
        }

        if (frameStats instanceof SyncEvent) {
            SyncEvent syncEvent = (SyncEvent) frameStats;
            List result2 = SyncHandlers.select(syncEvent.handlers, syncEvent.timeoutMs);
            return new SyncStats(result2, Rectangle.EMPTY);
        }

        if (Preconditions.areEqual(frameStats, EmptyAction.INSTANCE)) {
            return IdentityFunction5.INSTANCE;
        }

        throw new ProcessorException();
    }

    public FrameStatsConverter() {
        super(1);
    }

}
