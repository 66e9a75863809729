/*
 * Turns serialized event envelopes into business metric objects, and writes wrapped metrics back
 * out. parse rejects empty input, parses the bytes into an EventEnvelope, and reads its eventData
 * (or the default instance if it is absent). It then picks one of ten metric classes by
 * eventTypeCase_ and fills it from the matching payload message, stamping each with the client
 * timestamp from that payload's CameraKitEventBase. The result is a MetricWrapper holding the
 * metric and the parsed envelope; writeTo instead writes the wrapper's serverEvent. Any failure,
 * checked or not, leaves parse unwrapped and undeclared through sneakyThrow.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.io.OutputStream;

/**
 * [BusinessMetric] codec for extracting [BusinessMetric]s from [EventEnvelope].
 *
 * Metrics encoded in [EventEnvelope.eventData] are extracted into a [MetricWrapper].
 */
public final class BusinessMetricCodec implements Codec2 {
    /**
     * Shared instance; the class has no instance fields, so a single object can serve every
     * caller.
     */
    public static final BusinessMetricCodec instance = new BusinessMetricCodec();

    @Override
    public final void writeTo(Object data, OutputStream outputStream) {
        ((MetricWrapper) data).serverEvent.writeTo(outputStream);
    }

    @Override
    public final Object parse(byte[] bytes) {
        // The whole body sits in the try so that protobuf parse errors and the IOExceptions thrown
        // below all pass through sneakyThrow with their original type intact.
        try {
            int length = bytes.length;

            // Zero-length input is never handed to the parser; it goes straight to the dedicated
            // "empty bytes array" error at the end.
            if (!(length == 0)) {
                EventEnvelope parseFrom =
                        GeneratedMessageLite.parseFrom(EventEnvelope.DEFAULT_INSTANCE, bytes);
                EventData orDefaultInstance = parseFrom.eventData_;
                // An envelope without eventData is read as the default EventData, so the case
                // checks below need no null test.
                if (orDefaultInstance == null) {
                    orDefaultInstance = EventData.DEFAULT_INSTANCE;
                }
                // Stays null when no branch matches, which the check after the chain turns into
                // the "Could not decode" error.
                BusinessMetric businessMetric = null;

                // Each branch casts eventType_ to the message type paired with its case number,
                // copies that message's fields into locals, and reads the timestamp through
                // getClientInfo() on cameraKitEventBase_, using the default instance when that
                // field is unset.
                if (orDefaultInstance.eventTypeCase_ == 233) {
                    LensFeedbackEvent lensFeedbackEventType = orDefaultInstance.eventTypeCase_ == 233
                            ? (LensFeedbackEvent) orDefaultInstance.eventType_
                            : LensFeedbackEvent.DEFAULT_INSTANCE;
                    String type = lensFeedbackEventType.type_;
                    String reason = lensFeedbackEventType.reason_;
                    String lensId = lensFeedbackEventType.lensId_;
                    CameraKitEventBase cameraKitEventBase = lensFeedbackEventType.cameraKitEventBase_;
                    // The constructor takes type, lensId, reason, which is not the order the
                    // fields are read in above; keep the arguments in this order if fields are
                    // added.
                    businessMetric = new TypedMetricEvent(type, lensId, reason, (cameraKitEventBase == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 236) {
                    LensSelectedEvent2 lensSelectedEventType = orDefaultInstance.eventTypeCase_ == 236
                            ? (LensSelectedEvent2) orDefaultInstance.eventType_
                            : LensSelectedEvent2.DEFAULT_INSTANCE;
                    String lensId2 = lensSelectedEventType.lensId_;
                    String upcomingLensId = lensSelectedEventType.upcomingLensId_;
                    CameraKitEventBase cameraKitEventBase2 = lensSelectedEventType.cameraKitEventBase_;
                    // Case 236 maps a LensSelectedEvent2 to PossibleLensCrashEvent, passing the
                    // current and upcoming lens ids unchanged.
                    businessMetric = new PossibleLensCrashEvent(lensId2, upcomingLensId, (cameraKitEventBase2 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase2).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 241) {
                    LensDownloadEvent lensDownloadEventType = orDefaultInstance.eventTypeCase_ == 241
                            ? (LensDownloadEvent) orDefaultInstance.eventType_
                            : LensDownloadEvent.DEFAULT_INSTANCE;
                    String lensId3 = lensDownloadEventType.lensId_;
                    double downloadTimeSec = lensDownloadEventType.downloadTimeSec_;
                    long sizeByte = lensDownloadEventType.sizeByte_;
                    boolean automaticDownload = lensDownloadEventType.automaticDownload_;
                    CameraKitEventBase cameraKitEventBase3 = lensDownloadEventType.cameraKitEventBase_;
                    // Download time stays in seconds as a double, and size stays in bytes as a
                    // long; no unit conversion happens here.
                    businessMetric = new ContentDownloadEvent(lensId3, downloadTimeSec, sizeByte, automaticDownload, (cameraKitEventBase3 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase3).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 240) {
                    LensEventMessage lensEventMessageType = orDefaultInstance.eventTypeCase_ == 240
                            ? (LensEventMessage) orDefaultInstance.eventType_
                            : LensEventMessage.DEFAULT_INSTANCE;
                    String lensId4 = lensEventMessageType.lensId_;
                    CameraKitEventBase cameraKitEventBase4 = lensEventMessageType.cameraKitEventBase_;
                    // Case 240 keeps only the lens id and timestamp of the LensEventMessage; any
                    // other fields it may have are dropped.
                    businessMetric = new LensContentValidationFailure(lensId4, (cameraKitEventBase4 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase4).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 235) {
                    AssetDownloadEvent assetDownloadEventType = orDefaultInstance.eventTypeCase_ == 235
                            ? (AssetDownloadEvent) orDefaultInstance.eventType_
                            : AssetDownloadEvent.DEFAULT_INSTANCE;
                    String assetId = assetDownloadEventType.assetId_;
                    double downloadTimeSec2 = assetDownloadEventType.downloadTimeSec_;
                    long sizeByte2 = assetDownloadEventType.sizeByte_;
                    boolean automaticDownload2 = assetDownloadEventType.automaticDownload_;
                    CameraKitEventBase cameraKitEventBase5 = assetDownloadEventType.cameraKitEventBase_;
                    // Same field set as the lens download branch, but keyed by assetId and built
                    // as AssetDownloadEvent2.
                    businessMetric = new AssetDownloadEvent2(assetId, downloadTimeSec2, sizeByte2, automaticDownload2, (cameraKitEventBase5 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase5).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 242) {
                    AssetEvent assetEventType = orDefaultInstance.eventTypeCase_ == 242
                            ? (AssetEvent) orDefaultInstance.eventType_
                            : AssetEvent.DEFAULT_INSTANCE;
                    String assetId2 = assetEventType.assetId_;
                    CameraKitEventBase cameraKitEventBase6 = assetEventType.cameraKitEventBase_;
                    // Case 242 reduces an AssetEvent to its asset id and timestamp.
                    businessMetric = new AssetDownloadFailedEvent(assetId2, (cameraKitEventBase6 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase6).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 239) {
                    LensPerformanceEvent lensPerformanceEventType = orDefaultInstance.eventTypeCase_ == 239
                            ? (LensPerformanceEvent) orDefaultInstance.eventType_
                            : LensPerformanceEvent.DEFAULT_INSTANCE;
                    String lensId5 = lensPerformanceEventType.lensId_;
                    double lensFrameProcessingTimeMsAvg = lensPerformanceEventType.lensFrameProcessingTimeMsAvg_;
                    double lensFrameProcessingTimeMsStd = lensPerformanceEventType.lensFrameProcessingTimeMsStd_;
                    double avgFps = lensPerformanceEventType.avgFps_;
                    double viewTimeSec = lensPerformanceEventType.viewTimeSec_;
                    double recordingTimeSec = lensPerformanceEventType.recordingTimeSec_;
                    double applyDelaySec = lensPerformanceEventType.applyDelaySec_;
                    CameraKitEventBase cameraKitEventBase7 = lensPerformanceEventType.cameraKitEventBase_;
                    // Case 239 maps LensPerformanceEvent to LensSwipeEvent, passing the six
                    // doubles in the same order they were read.
                    businessMetric = new LensSwipeEvent(lensId5, lensFrameProcessingTimeMsAvg, lensFrameProcessingTimeMsStd, avgFps, viewTimeSec, recordingTimeSec, applyDelaySec, (cameraKitEventBase7 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase7).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 234) {
                    LensViewEventType lensViewEventType = orDefaultInstance.eventTypeCase_ == 234
                            ? (LensViewEventType) orDefaultInstance.eventType_
                            : LensViewEventType.DEFAULT_INSTANCE;
                    String lensId6 = lensViewEventType.lensId_;
                    double viewTimeSec2 = lensViewEventType.viewTimeSec_;
                    CameraKitEventBase cameraKitEventBase8 = lensViewEventType.cameraKitEventBase_;
                    // Case 234 carries only lens id, view time in seconds and timestamp.
                    businessMetric = new LensViewEvent(lensId6, viewTimeSec2, (cameraKitEventBase8 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase8).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 237) {
                    CameraRecordingEvent cameraRecordingEventType = orDefaultInstance.eventTypeCase_ == 237
                            ? (CameraRecordingEvent) orDefaultInstance.eventType_
                            : CameraRecordingEvent.DEFAULT_INSTANCE;
                    // forNumber gives null for a camera_ value with no matching constant; mapping
                    // that to UNRECOGNIZED makes it fall into the default branch below, so an
                    // unknown number yields CameraFacing3.UNKNOWN.
                    CameraType forNumber = CameraType.forNumber(cameraRecordingEventType.camera_);
                    if (forNumber == null) {
                        forNumber = CameraType.UNRECOGNIZED;
                    }

                    CameraFacing3 cameraFacing;
                    if (forNumber != null) {
                        // Only the FRONT and BACK constants map to a specific facing; every other
                        // constant, including UNRECOGNIZED, becomes UNKNOWN.
                        switch (forNumber) {
                            case CAMERA_KIT_CAMERA_TYPE_FRONT:
                                cameraFacing = CameraFacing3.FRONT;
                                break;
                            case CAMERA_KIT_CAMERA_TYPE_BACK:
                                cameraFacing = CameraFacing3.BACK;
                                break;
                            default:
                                cameraFacing = CameraFacing3.UNKNOWN;
                                break;
                        }
                    } else {
                        cameraFacing = CameraFacing3.UNKNOWN;
                    }

                    // Same scheme as the camera field: an unmatched mediaType_ number becomes
                    // UNRECOGNIZED and then MediaType2.UNKNOWN, so only IMAGE and VIDEO survive.
                    MediaType3 forNumber2 = MediaType3.forNumber(cameraRecordingEventType.mediaType_);
                    if (forNumber2 == null) {
                        forNumber2 = MediaType3.UNRECOGNIZED;
                    }

                    MediaType2 mediaType;
                    if (forNumber2 != null) {
                        switch (forNumber2) {
                            case CAMERA_KIT_MEDIA_TYPE_IMAGE:
                                mediaType = MediaType2.IMAGE;
                                break;
                            case CAMERA_KIT_MEDIA_TYPE_VIDEO:
                                mediaType = MediaType2.VIDEO;
                                break;
                            default:
                                mediaType = MediaType2.UNKNOWN;
                                break;
                        }
                    } else {
                        mediaType = MediaType2.UNKNOWN;
                    }
                    double recordingTimeSec2 = cameraRecordingEventType.recordingTimeSec_;
                    String lensId7 = cameraRecordingEventType.lensId_;
                    CameraKitEventBase cameraKitEventBase9 = cameraRecordingEventType.cameraKitEventBase_;
                    // SnapCreate takes facing, recording time, media type, lens id, then
                    // timestamp, which differs from the order the values were read.
                    businessMetric = new SnapCreate(cameraFacing, recordingTimeSec2, mediaType, lensId7, (cameraKitEventBase9 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase9).getClientInfo().kitClientTimestampMillis_);
                } else if (orDefaultInstance.eventTypeCase_ == 238) {
                    LensPerformanceMetrics lensPerformanceMetricsType = orDefaultInstance.eventTypeCase_ == 238
                            ? (LensPerformanceMetrics) orDefaultInstance.eventType_
                            : LensPerformanceMetrics.DEFAULT_INSTANCE;
                    String lensId8 = lensPerformanceMetricsType.lensId_;
                    boolean withRecordingOccuring = lensPerformanceMetricsType.withRecordingOccuring_;
                    double lensFrameTimeMs = lensPerformanceMetricsType.lensFrameTimeMs_;
                    double lensFrameTimeWarmMs = lensPerformanceMetricsType.lensFrameTimeWarmMs_;
                    double lensTrackingTimeMs = lensPerformanceMetricsType.lensTrackingTimeMs_;
                    double lensEngineTimeMs = lensPerformanceMetricsType.lensEngineTimeMs_;
                    double lensScriptTimeMs = lensPerformanceMetricsType.lensScriptTimeMs_;
                    double lensBadFrames = lensPerformanceMetricsType.lensBadFrames_;
                    double lensFirstFrameMs = lensPerformanceMetricsType.lensFirstFrameMs_;
                    double lensStartFrameRatio = lensPerformanceMetricsType.lensStartFrameRatio_;
                    double lensLoadTimeMs = lensPerformanceMetricsType.lensLoadTimeMs_;
                    double lensLoadTimeAndFiveFramesMs = lensPerformanceMetricsType.lensLoadTimeAndFiveFramesMs_;
                    double lensLoadTimeAndTwentyFramesMs = lensPerformanceMetricsType.lensLoadTimeAndTwentyFramesMs_;
                    double lensUnloadTimeMs = lensPerformanceMetricsType.lensUnloadTimeMs_;
                    double lensStdFrameTimeMs = lensPerformanceMetricsType.lensStdFrameTimeMs_;
                    double lensStdFrameTimeWarmMs = lensPerformanceMetricsType.lensStdFrameTimeWarmMs_;
                    double lensGpuTimeMs = lensPerformanceMetricsType.lensGpuTimeMs_;
                    double lensGpuTimeWarmMs = lensPerformanceMetricsType.lensGpuTimeWarmMs_;
                    double lensFps = lensPerformanceMetricsType.lensFps_;
                    double lensFpsWarm = lensPerformanceMetricsType.lensFpsWarm_;
                    CameraKitEventBase cameraKitEventBase10 = lensPerformanceMetricsType.cameraKitEventBase_;
                    // The constructor interleaves each mean with its standard deviation
                    // (frameTime, stdFrameTime, frameTimeWarm, stdFrameTimeWarm), unlike the read
                    // order above; the remaining values follow in read order, so check positions
                    // against LensProfile when editing.
                    businessMetric = new LensProfile(lensId8, withRecordingOccuring, lensFrameTimeMs, lensStdFrameTimeMs, lensFrameTimeWarmMs, lensStdFrameTimeWarmMs, lensTrackingTimeMs, lensEngineTimeMs, lensScriptTimeMs, lensBadFrames, lensFirstFrameMs, lensStartFrameRatio, lensLoadTimeMs, lensLoadTimeAndFiveFramesMs, lensLoadTimeAndTwentyFramesMs, lensUnloadTimeMs, lensGpuTimeMs, lensGpuTimeWarmMs, lensFps, lensFpsWarm, (cameraKitEventBase10 == null ? CameraKitEventBase.DEFAULT_INSTANCE : cameraKitEventBase10).getClientInfo().kitClientTimestampMillis_);
                }

                if (businessMetric != null) {
                    // The wrapper keeps the parsed envelope alongside the metric, so the source
                    // message stays available after decoding.
                    return new MetricWrapper(businessMetric, parseFrom);
                }
                // The envelope's string form goes into the message so the unhandled event type can
                // be seen in the error.
                throw new IOException("Could not decode expected BusinessMetric from: ".concat(String.valueOf(parseFrom)));
            }
            throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
        } catch (Throwable t) {
            // sneakyThrow never returns normally; writing throw before it tells the compiler that
            // parse cannot fall off the end.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // rethrown as is; callers infer T as an unchecked type, which is why nothing has to be
        // declared.
        throw (T) thrown;
    }
}
