/*
 * Builds debug-info streams for a lens running in a lens core. These cover frame processing times
 * paired with camera fps, lens content details paired with the current lens count, and native logs
 * of level 5 trimmed to the newest count entries. lensInfo starts from a lens query by id and
 * turns each DebugInfoAction into either real data or a placeholder. The camera fps stream, the
 * consumer and the outputs exposed through ImageStage live in lazy holders and are read with
 * getValue.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensProcessingInfoSource implements ImageStage {
    public final y28 cameraFpsLazy;
    public final LensContentInfoSource contentInfoProvider;
    /**
     * Upper bound on the logs that appendTrimmed keeps; a negative value makes appendTrimmed
     * throw.
     */
    public final int count;
    public final y28 consumerLazy;
    public final p18 eventStream;
    public final ObservableBridge frameEvents;
    public final ObservableBridge lensEvents;
    public final ElapsedTimeSource elapsedTimeSource;
    public final y28 outputsLazy;
    public final QueryExecutor queryExecutor;
    public final QualifiedSchedulers schedulers;

    public LensProcessingInfoSource(ObservableBridge lensEvents, ObservableBridge frameEvents, QualifiedSchedulers schedulers, QueryExecutor queryExecutor, LensContentInfoSource contentInfoProvider, ElapsedTimeSource elapsedTimeSource, int count) {
        this.lensEvents = lensEvents;
        this.frameEvents = frameEvents;
        this.schedulers = schedulers;
        this.queryExecutor = queryExecutor;
        this.contentInfoProvider = contentInfoProvider;
        this.elapsedTimeSource = elapsedTimeSource;
        this.count = count;
        // Each factory receives this while the constructor is still running, so cameraFpsLazy's
        // factory gets an object whose later fields are not yet assigned.
        this.cameraFpsLazy = LazyFactory.a(new FpsStreamFactory(this));
        this.eventStream = zs6.n().m();
        this.consumerLazy = LazyFactory.a(new ConsumerFactory(this));
        this.outputsLazy = LazyFactory.a(new OutputsFactory(this));
    }

    public final ad6 reportableLogs(Context2 lensCore, long timestamp) {
        // Keeps only level-5 logs and folds them through appendTrimmed, starting from o93.b. Each
        // accumulated list is then wrapped with timestamp as NativeLogsDebugInfo.
        return lensCore.nativeLogs().observe().a((StreamPredicate) log -> isReportable((NativeLog) log))
                .b(o93.b, (logs, log) -> appendTrimmed(this, (List) logs, (NativeLog) log))
                .n(logs -> toLogsInfo(timestamp, (List) logs));
    }

    // Appends the log and keeps only the newest {@code count} entries.
    public static List appendTrimmed(LensProcessingInfoSource source, List list, NativeLog nativeLog) {
        IntrinsicChecks.c(source, "");
        IntrinsicChecks.b(list, "list");
        // The trimming below works on appended, the list dc1.a returns, not on the list parameter.
        ArrayList appended = dc1.a(nativeLog, list);
        int count = source.count;
        // The count is checked only after appending, so a negative count throws on the first log.
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        List result;
        if (count == 0) {
            // A count of 0 yields o93.b, the same value reportableLogs uses as its starting
            // accumulator.
            result = o93.b;
        } else {
            int size = appended.size();
            // When everything fits, for example count 10 and size 3, all of appended is passed to
            // dc1.e.
            if (count >= size) {
                result = dc1.e((Iterable) appended);
            } else if (count == 1) {
                result = tb1.a(dc1.e(appended));
            } else {
                ArrayList newest = new ArrayList<>(count);
                // Copies the last count items; with size 7 and count 3, the loop reads indexes 4,
                // 5 and 6.
                for (int index = size - count; index < size; index++) {
                    newest.add(appended.get(index));
                }
                result = newest;
            }
        }
        return result;
    }

    public static DebugInfo toLogsInfo(long timestamp, List list) {
        IntrinsicChecks.b(list, "");
        return new NativeLogsDebugInfo(timestamp, list);
    }

    public final ObservableBridge processingInfo(Context2 lensCore) {
        // Pairs processing times, passed through a(1, SECONDS), with the camera fps stream after
        // f(0.0), and builds a ProcessingDebugInfo from each pair.
        return ObservableBridge.a((PushSource) lensCore.processingTimes().observe().a(1L, TimeUnit.SECONDS), (PushSource) ((ObservableBridge) this.cameraFpsLazy.getValue()).f(Double.valueOf(0.0d)),
                (time, fps) -> toProcessingInfo((FrameTime) time, ((Double) fps).doubleValue()));
    }

    public final pa6 lensInfo(Context2 lensCore, NonBlankString lensId, ObservableBridge debugInfoActions) {
        QueryResult queryResult = this.queryExecutor.query(new LensQuery(lensId));
        // Drops empty query results, maps each list to its first lens and drops lenses in
        // NoLensState. Each remaining lens is handed to switchDebugInfo, and NoLensDebugInfo is
        // supplied through ObservableBridge.d.
        return new QueryObservable(queryResult).a((StreamPredicate) lenses -> isNotEmpty((List) lenses))
                .n(lenses -> first((List) lenses))
                .a((StreamPredicate) lens -> isActiveLens((InternalLens) lens))
                .b(1L)
                .s(lens -> switchDebugInfo(debugInfoActions, this, lensCore, (InternalLens) lens))
                .a(ObservableBridge.d(NoLensDebugInfo.INSTANCE))
                .f();
    }

    @Override
    public final Consumer2 getConsumer() {
        return (Consumer2) this.consumerLazy.getValue();
    }

    @Override
    public final ObservableBridge getOutputs() {
        Object value = this.outputsLazy.getValue();
        // The lazy value goes through IntrinsicChecks.b with the accessor's name before the cast.
        IntrinsicChecks.b(value, "<get-outputs>(...)");
        return (ObservableBridge) value;
    }

    public static LensContentDebugInfo toContentInfo(InternalLens lens, int count, LensContentInfo lensContentInfo) {
        IntrinsicChecks.c(lens, "");
        IntrinsicChecks.c(lensContentInfo, "lensContentInfo");
        // Combines the lens id with the content id, size and checksum of lensContentInfo and with
        // the lens count taken from pollLenses.
        return new LensContentDebugInfo(lens.id, lensContentInfo.content.id, count, lensContentInfo.size, lensContentInfo.checksum);
    }

    public static boolean isActiveLens(InternalLens lens) {
        return !(lens.getState() instanceof NoLensState);
    }

    public static boolean isNotEmpty(List list) {
        IntrinsicChecks.b(list, "");
        return !list.isEmpty();
    }

    public static InternalLens first(List list) {
        // lensInfo calls isNotEmpty before this; on an empty list, get(0) would throw
        // IndexOutOfBoundsException.
        return (InternalLens) list.get(0);
    }

    public static PushSource selectDebugInfo(LensProcessingInfoSource source, Context2 lensCore, InternalLens lens, DebugInfoAction action) {
        ObservableBridge observable;
        IntrinsicChecks.c(source, "");
        IntrinsicChecks.c(lensCore, "");
        // Only EmptyDefaultOne actions produce data: processing info combined with content info
        // for this lens. Every other action yields ObservableBridge.d of UnitSupplier3.INSTANCE.
        if (action instanceof EmptyDefaultOne) {
            ObservableBridge processing = source.processingInfo(lensCore);
            IntrinsicChecks.b(lens, "lens");
            observable = ObservableBridge.a(processing, source.contentInfo(lensCore, lens));
        } else {
            observable = ObservableBridge.d(UnitSupplier3.INSTANCE);
        }
        return observable;
    }

    public static PushSource switchDebugInfo(ObservableBridge debugInfoActions, LensProcessingInfoSource source, Context2 lensCore, InternalLens lens) {
        IntrinsicChecks.c(debugInfoActions, "$debugInfoActions");
        IntrinsicChecks.c(source, "");
        IntrinsicChecks.c(lensCore, "");
        // Each action from debugInfoActions is passed through s to selectDebugInfo, always with
        // the same lens and lensCore.
        return debugInfoActions.s(action -> selectDebugInfo(source, lensCore, lens, (DebugInfoAction) action));
    }

    public final ObservableBridge contentInfo(Context2 lensCore, InternalLens lens) {
        // A stream made by ObservableBridge.a(0, 1, SECONDS) on the computation scheduler is
        // mapped through pollLenses to the lens count. That count is then combined with
        // contentInfoProvider's stream for the lens.
        return ObservableBridge.a(ObservableBridge.a(0L, 1L, TimeUnit.SECONDS, this.schedulers.computation()).s(tick -> pollLenses(lensCore, (Long) tick)),
                (PushSource) this.contentInfoProvider.get(lens),
                (lensCount, info) -> toContentInfo(lens, ((Integer) lensCount).intValue(), (LensContentInfo) info));
    }

    public static PushSource pollLenses(Context2 lensCore, Long tick) {
        IntrinsicChecks.c(lensCore, "");
        // The tick value is not used; each tick observes lensCore's lenses again and maps them
        // with LensCountMapper.
        return lensCore.lenses().observe().c(LensCountMapper.INSTANCE);
    }

    public static ProcessingDebugInfo toProcessingInfo(FrameTime processingTime, double fps) {
        IntrinsicChecks.c(processingTime, "processingTime");
        return new ProcessingDebugInfo(processingTime, fps);
    }

    public static boolean isReportable(NativeLog nativeLog) {
        // Only logs whose level equals 5 pass; reportableLogs drops all the others.
        return nativeLog.level == 5;
    }
}
