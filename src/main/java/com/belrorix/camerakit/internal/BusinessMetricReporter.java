/*
 * Turns each reported metric event into a nested analytics message and passes it on to another
 * MetricsSink. report first builds an EventMetadata from the user agent, the locale and the event
 * timestamp. It nests that metadata in a CameraKitEventBase, which also carries device, SDK, app,
 * connectivity and request data, and starts a ServerEventWrapper holding the client id. It then
 * picks one detail message by the event's runtime type, gives it the built base, sets it on a
 * ServerEvent, puts that into the wrapper and reports the wrapper together with the original
 * event. Both providers are read again on every call, so device cluster and connectivity reflect
 * the moment of reporting.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import unnamed.*;

/**
 * All fields are final and report keeps every builder in local variables, so nothing carries over
 * from one call to the next.
 */
public final class BusinessMetricReporter implements MetricsSink {

    /**
     * Copied unchanged into the request id of every base message this instance builds.
     */
    public final String requestId;
    /**
     * Source of the app id, app version, SDK version name and code, system info and client id;
     * report dereferences userAgent.config and userAgent.sdkInfo directly, so a null in either
     * makes it throw NullPointerException.
     */
    public final UserAgent userAgent;
    /**
     * Receives the finished MetricEventWrapper; the constructor takes it under the parameter name
     * businessMetricWrapperEventReporter.
     */
    public final MetricsSink eventReporter;
    /**
     * Only its toString form reaches the message, for example en_US for Locale.US.
     */
    public final Locale locale;
    /**
     * Read once per report; its value must be a Number, which is narrowed with intValue and then
     * widened to long.
     */
    public final ValueProvider deviceClusterProvider;
    /**
     * Read once per report; its value must be a NetworkType2, or the cast in report throws
     * ClassCastException.
     */
    public final ValueProvider networkReachabilityProvider;

    /**
     * Stores the collaborators as given, without checks; a null argument only fails later, when
     * report first uses it.
     */
    public BusinessMetricReporter(String requestId,
            UserAgent userAgent,
            MetricsSink businessMetricWrapperEventReporter,
            Locale locale,
            ValueProvider deviceClusterProvider,
            ValueProvider networkReachabilityProvider) {
        this.requestId = requestId;
        this.userAgent = userAgent;
        this.eventReporter = businessMetricWrapperEventReporter;
        this.locale = locale;
        this.deviceClusterProvider = deviceClusterProvider;
        this.networkReachabilityProvider = networkReachabilityProvider;
    }

    /**
     * Builds and forwards one message per call. The argument must be a TimestampedItem whose
     * concrete type matches one of the branches below; otherwise the method throws before
     * eventReporter sees anything.
     */
    @Override
    public final void report(MetricEvent metricEvent) {
        TimestampedItem event = (TimestampedItem) metricEvent;

        // The metadata is finished before the base is built because the base stores the built
        // EventMetadata, not its builder.
        MessageBuilder metricBuilder = EventMetadata.newBuilder();

        //noinspection ConstantConditions
        metricBuilder.copyOnWrite();
        // Every setter in this method writes straight into builder.instance and is preceded by
        // copyOnWrite on the same builder; keep that pairing when adding or moving a field.
        EventMetadata.setAppId((EventMetadata) metricBuilder.instance, userAgent.config.appId);
        //noinspection ConstantConditions
        metricBuilder.copyOnWrite();
        EventMetadata.setLocale((EventMetadata) metricBuilder.instance, locale.toString());
        //noinspection ConstantConditions
        metricBuilder.copyOnWrite();
        // The platform is a fixed constant and does not depend on the user agent.
        EventMetadata.setPlatform((EventMetadata) metricBuilder.instance, EventPlatform.CAMERA_KIT);
        //noinspection ConstantConditions
        metricBuilder.copyOnWrite();
        // The metadata stores versionName after takeBefore and dropSeparator with "-" and then
        // again with "+". The base further down stores versionName untouched, so the two SDK
        // version fields can differ.
        EventMetadata.setSdkVersion((EventMetadata) metricBuilder.instance, StringsKt2.dropSeparator("+", StringsKt2.takeBefore(
                StringsKt2.dropSeparator("-", StringsKt2.takeBefore(userAgent.sdkInfo.versionName, "-")),
                "+")));
        //noinspection ConstantConditions
        metricBuilder.copyOnWrite();
        // The timestamp is the only metadata value taken from the event itself.
        EventMetadata.setTimestamp((EventMetadata) metricBuilder.instance, event.getTimestamp());

        // The base is shared: the branch that matches below calls eventBuilder.build() once and
        // nests the result in its detail message.
        MessageBuilder eventBuilder = CameraKitEventBase.newBuilder();

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        // The metadata is built here, once all five of its fields (app id, locale, platform, SDK
        // version, timestamp) are set.
        CameraKitEventBase.setMetadata((CameraKitEventBase) eventBuilder.instance, (EventMetadata) metricBuilder.build());

        // intValue truncates values outside the int range before the widening to long, so a Long
        // of 4294967297 becomes 1; a null provider value throws NullPointerException.
        long deviceCluster = ((Number) deviceClusterProvider.current()).intValue();
        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        CameraKitEventBase.setDeviceCluster((CameraKitEventBase) eventBuilder.instance, deviceCluster);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        // Unlike the metadata's SDK version, this is versionName exactly as supplied.
        CameraKitEventBase.setSdkVersion((CameraKitEventBase) eventBuilder.instance, userAgent.sdkInfo.versionName);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        // Variant and flavor are fixed constants that no input changes.
        CameraKitEventBase.setVariant((CameraKitEventBase) eventBuilder.instance, CameraKitVariant.CAMERA_KIT_VARIANT_PARTNER);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        CameraKitEventBase.setFlavor((CameraKitEventBase) eventBuilder.instance, CameraKitFlavor.CAMERA_KIT_FLAVOR_RELEASE);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        // The numeric version code is sent as text, so 123 becomes "123".
        CameraKitEventBase.setSdkVersionCode((CameraKitEventBase) eventBuilder.instance, String.valueOf(userAgent.sdkInfo.versionCode));

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        CameraKitEventBase.setSystemInfo((CameraKitEventBase) eventBuilder.instance, userAgent.systemInfo);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        CameraKitEventBase.setAppVersion((CameraKitEventBase) eventBuilder.instance, userAgent.config.appVersion);

        // A null provider value makes the switch below throw NullPointerException, and a value of
        // another type fails this cast.
        NetworkType2 networkType = (NetworkType2) networkReachabilityProvider.current();
        ConnectivityType connectivityType;
        // Each of the four listed NetworkType2 constants maps to its own connectivity type. Any
        // other constant reaches default and throws LensRuntimeException, which aborts the whole
        // report.
        switch (networkType) {
            case WWAN:
                connectivityType = ConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE;
                break;
            case WIFI:
                connectivityType = ConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_WIFI;
                break;
            case NOT_REACHABLE:
                connectivityType = ConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE;
                break;
            case UNRECOGNIZED_VALUE:
                connectivityType = ConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN;
                break;
            default:
                throw new LensRuntimeException();
        }

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        CameraKitEventBase.setConnectivityType((CameraKitEventBase) eventBuilder.instance, connectivityType);

        //noinspection ConstantConditions
        eventBuilder.copyOnWrite();
        // The request id is the last base field set, and every branch builds the base after this
        // line, so the nested base always has all of its fields.
        CameraKitEventBase.setRequestId((CameraKitEventBase) eventBuilder.instance, requestId);

        // The wrapper is started before the event type is examined, but it only receives its event
        // after one branch below has succeeded.
        MessageBuilder wrapperBuilder = ServerEventWrapper.newBuilder();

        //noinspection ConstantConditions
        wrapperBuilder.copyOnWrite();
        // initialize runs on the fresh wrapper before any field is set on it.
        ServerEventWrapper.initialize((ServerEventWrapper) wrapperBuilder.instance);

        //noinspection ConstantConditions
        wrapperBuilder.copyOnWrite();
        ServerEventWrapper.setClientId((ServerEventWrapper) wrapperBuilder.instance, userAgent.clientId);

        // Exactly one setXxxEvent call below fills this builder, so each ServerEvent carries a
        // single detail message.
        MessageBuilder serverEventBuilder = ServerEvent.newBuilder();

        // The instanceof checks run in this order and the first match wins; an event type that
        // extends one listed earlier is reported as that earlier type.
        if (event instanceof BadgeEvent) {
            MessageBuilder detailBuilder = BadgeEventData.newBuilder();
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            BadgeEventData.setBase((BadgeEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            String attribution = ((BadgeEvent) event).attribution;

            // Attribution and badge name are optional: a null leaves the field unset instead of
            // writing null, while the id is always set.
            if (attribution != null) {
                //noinspection ConstantConditions
                detailBuilder.copyOnWrite();
                BadgeEventData.setAttribution((BadgeEventData) detailBuilder.instance, attribution);
            }

            String badgeName = ((BadgeEvent) event).badgeName;
            if (badgeName != null) {
                //noinspection ConstantConditions
                detailBuilder.copyOnWrite();
                BadgeEventData.setBadgeName((BadgeEventData) detailBuilder.instance, badgeName);
            }
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            BadgeEventData.setId((BadgeEventData) detailBuilder.instance, ((BadgeEvent) event).id);
            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setBadgeEvent((ServerEvent) serverEventBuilder.instance, (BadgeEventData) detailBuilder.build());
        } else if (event instanceof ChangeEvent) {
            MessageBuilder detailBuilder = ChangeEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ChangeEventData.setBase((ChangeEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            // Both endpoints pass through NameDefaults.nameOrOriginal before being stored, as do
            // the lens, reference and target strings in later branches.
            String from = NameDefaults.nameOrOriginal(((ChangeEvent) event).from);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ChangeEventData.setFrom((ChangeEventData) detailBuilder.instance, from);

            String to = NameDefaults.nameOrOriginal(((ChangeEvent) event).to);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ChangeEventData.setTo((ChangeEventData) detailBuilder.instance, to);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setChangeEvent((ServerEvent) serverEventBuilder.instance, (ChangeEventData) detailBuilder.build());

        } else if (event instanceof OutcomeEvent) {
            MessageBuilder detailBuilder = OutcomeEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            OutcomeEventData.setBase((OutcomeEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // Outcome fields are copied one to one with no conversion.
            OutcomeEventData.setId((OutcomeEventData) detailBuilder.instance, ((OutcomeEvent) event).id);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            OutcomeEventData.setDuration((OutcomeEventData) detailBuilder.instance, ((OutcomeEvent) event).duration);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            OutcomeEventData.setSize((OutcomeEventData) detailBuilder.instance, ((OutcomeEvent) event).size);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            OutcomeEventData.setSuccessful((OutcomeEventData) detailBuilder.instance, ((OutcomeEvent) event).successful);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setOutcomeEvent((ServerEvent) serverEventBuilder.instance, (OutcomeEventData) detailBuilder.build());

        } else if (event instanceof MarkerEvent) {
            MessageBuilder detailBuilder = MarkerEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MarkerEventData.setBase((MarkerEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // Marker events add only the id beyond the shared base.
            MarkerEventData.setId((MarkerEventData) detailBuilder.instance, ((MarkerEvent) event).id);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setMarkerEvent((ServerEvent) serverEventBuilder.instance, (MarkerEventData) detailBuilder.build());

        } else if (event instanceof TransferEvent) {
            MessageBuilder detailBuilder = TransferEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            TransferEventData.setBase((TransferEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // Transfer events carry the same id, duration, size and success flag as outcome events
            // but go into TransferEventData.
            TransferEventData.setId((TransferEventData) detailBuilder.instance, ((TransferEvent) event).id);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            TransferEventData.setDuration((TransferEventData) detailBuilder.instance, ((TransferEvent) event).duration);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            TransferEventData.setSize((TransferEventData) detailBuilder.instance, ((TransferEvent) event).size);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            TransferEventData.setSuccessful((TransferEventData) detailBuilder.instance, ((TransferEvent) event).successful);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setTransferEvent((ServerEvent) serverEventBuilder.instance, (TransferEventData) detailBuilder.build());

        } else if (event instanceof NoticeEvent) {
            MessageBuilder detailBuilder = NoticeEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            NoticeEventData.setBase((NoticeEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            NoticeEventData.setId((NoticeEventData) detailBuilder.instance, ((NoticeEvent) event).id);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setNoticeEvent((ServerEvent) serverEventBuilder.instance, (NoticeEventData) detailBuilder.build());

        } else if (event instanceof MeasurementEvent) {
            MessageBuilder detailBuilder = MeasurementEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setBase((MeasurementEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // The six statistics are copied as given; nothing here compares them with one another.
            MeasurementEventData.setId((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).id);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setMinimum((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).minimum);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setMaximum((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).maximum);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setMean((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).mean);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setMedian((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).median);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setLowPercentile((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).lowPercentile);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            MeasurementEventData.setHighPercentile((MeasurementEventData) detailBuilder.instance, ((MeasurementEvent) event).highPercentile);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setMeasurementEvent((ServerEvent) serverEventBuilder.instance, (MeasurementEventData) detailBuilder.build());

        } else if (event instanceof ValueEvent) {
            MessageBuilder detailBuilder = ValueEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ValueEventData.setBase((ValueEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ValueEventData.setId((ValueEventData) detailBuilder.instance, ((ValueEvent) event).id);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ValueEventData.setValue((ValueEventData) detailBuilder.instance, ((ValueEvent) event).value);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setValueEvent((ServerEvent) serverEventBuilder.instance, (ValueEventData) detailBuilder.build());

        } else if (event instanceof CaptureEvent) {
            MessageBuilder detailBuilder = CaptureEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            CaptureEventData.setBase((CaptureEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            CameraKitCameraType cameraType;
            // Camera facing maps FRONT, BACK and UNKNOWN to their camera types. An unlisted
            // constant throws LensRuntimeException, as does an unlisted media type below.
            switch (((CaptureEvent) event).cameraFacing) {
                case FRONT:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
                    break;
                case BACK:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
                    break;
                case UNKNOWN:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new LensRuntimeException();
            }

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            CaptureEventData.setCameraType((CaptureEventData) detailBuilder.instance, cameraType);

            CameraKitMediaType mediaType;
            switch (((CaptureEvent) event).mediaType) {
                case IMAGE:
                    mediaType = CameraKitMediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE;
                    break;
                case VIDEO:
                    mediaType = CameraKitMediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO;
                    break;
                case UNKNOWN:
                    mediaType = CameraKitMediaType.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new LensRuntimeException();
            }

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            CaptureEventData.setMediaType((CaptureEventData) detailBuilder.instance, mediaType);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            CaptureEventData.setDuration((CaptureEventData) detailBuilder.instance, ((CaptureEvent) event).duration);

            String lens = NameDefaults.nameOrOriginal(((CaptureEvent) event).lens);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            CaptureEventData.setLens((CaptureEventData) detailBuilder.instance, lens);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setCaptureEvent((ServerEvent) serverEventBuilder.instance, (CaptureEventData) detailBuilder.build());

        } else if (event instanceof PerformanceEvent) {
            MessageBuilder detailBuilder = PerformanceEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setBase((PerformanceEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // Every PerformanceEvent field from here on goes to the setter of the same name
            // without conversion.
            PerformanceEventData.setId((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).id);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setFirstRun((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).firstRun);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageFps((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageFps);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumFps((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumFps);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMinimumFrameTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).minimumFrameTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumFrameTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumFrameTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageCpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageCpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMinimumCpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).minimumCpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumCpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumCpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageGpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageGpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMinimumGpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).minimumGpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumGpuUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumGpuUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageMemoryUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageMemoryUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumMemoryUsage((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumMemoryUsage);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMinimumFps((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).minimumFps);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageFrameTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageFrameTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setAverageProcessingTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).averageProcessingTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMinimumProcessingTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).minimumProcessingTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setMaximumProcessingTime((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).maximumProcessingTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            PerformanceEventData.setDuration((PerformanceEventData) detailBuilder.instance, ((PerformanceEvent) event).duration);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setPerformanceEvent((ServerEvent) serverEventBuilder.instance, (PerformanceEventData) detailBuilder.build());

        } else if (event instanceof SessionEvent) {
            MessageBuilder detailBuilder = SessionEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            SessionEventData.setBase((SessionEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            // Session counts collapse into buckets. Counts 1 to 9 each get their own bucket, zero
            // or any negative count gives NO_SESSION_BUCKET, and 10 or more give
            // TEN_OR_MORE_SESSION, so 12 and 500 land in the same bucket.
            SessionCountBucket sessionBucket;
            long sessionCount = ((SessionEvent) event).sessionCount;
            if (sessionCount <= 0L || (sessionCount == 0L)) {
                sessionBucket = SessionCountBucket.NO_SESSION_BUCKET;
            } else if (sessionCount == 1L) {
                sessionBucket = SessionCountBucket.ONE_SESSION;
            } else if (sessionCount == 2L) {
                sessionBucket = SessionCountBucket.TWO_SESSION;
            } else if (sessionCount == 3L) {
                sessionBucket = SessionCountBucket.THREE_SESSION;
            } else if (sessionCount == 4L) {
                sessionBucket = SessionCountBucket.FOUR_SESSION;
            } else if (sessionCount == 5L) {
                sessionBucket = SessionCountBucket.FIVE_SESSION;
            } else if (sessionCount == 6L) {
                sessionBucket = SessionCountBucket.SIX_SESSION;
            } else if (sessionCount == 7L) {
                sessionBucket = SessionCountBucket.SEVEN_SESSION;
            } else if (sessionCount == 8L) {
                sessionBucket = SessionCountBucket.EIGHT_SESSION;
            } else if (sessionCount == 9L) {
                sessionBucket = SessionCountBucket.NINE_SESSION;
            } else {
                sessionBucket = SessionCountBucket.TEN_OR_MORE_SESSION;
            }

            //noinspection ConstantConditions
            detailBuilder
                    .copyOnWrite();
            SessionEventData.setSessionBucket((SessionEventData) detailBuilder.instance, sessionBucket
            );

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // The remaining session fields are copied without bucketing, so eventCount and
            // lensCount stay exact even though the session count does not.
            SessionEventData.setFirstSession((SessionEventData) detailBuilder.instance, ((SessionEvent) event).firstSession);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            SessionEventData.setElapsedTime((SessionEventData) detailBuilder.instance, ((SessionEvent) event).elapsedTime);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            SessionEventData.setEventCount((SessionEventData) detailBuilder.instance, ((SessionEvent) event).eventCount);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            SessionEventData.setLensCount((SessionEventData) detailBuilder.instance, ((SessionEvent) event).lensCount);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setSessionEvent((ServerEvent) serverEventBuilder.instance, (SessionEventData) detailBuilder.build());

        } else if (event instanceof ReferenceEvent) {

            MessageBuilder detailBuilder = ReferenceEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ReferenceEventData.setBase((ReferenceEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ReferenceEventData.setId((ReferenceEventData) detailBuilder.instance, ((ReferenceEvent) event).id);

            String reference = NameDefaults.nameOrOriginal(((ReferenceEvent) event).reference);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            ReferenceEventData.setReference((ReferenceEventData) detailBuilder.instance, reference);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setReferenceEvent((ServerEvent) serverEventBuilder.instance, (ReferenceEventData) detailBuilder.build());

        } else if (event instanceof DetailedReferenceEvent) {
            MessageBuilder detailBuilder = DetailedReferenceEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            DetailedReferenceEventData.setBase((DetailedReferenceEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            DetailedReferenceEventData.setId((DetailedReferenceEventData) detailBuilder.instance, ((DetailedReferenceEvent) event).id);

            String reference = NameDefaults.nameOrOriginal(((DetailedReferenceEvent) event).reference);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            DetailedReferenceEventData.setReference((DetailedReferenceEventData) detailBuilder.instance, reference);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            // Category and detail are copied raw, unlike the reference above them.
            DetailedReferenceEventData.setCategory((DetailedReferenceEventData) detailBuilder.instance, ((DetailedReferenceEvent) event).category);

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            DetailedReferenceEventData.setDetail((DetailedReferenceEventData) detailBuilder.instance, ((DetailedReferenceEvent) event).detail);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setDetailedReferenceEvent((ServerEvent) serverEventBuilder.instance, (DetailedReferenceEventData) detailBuilder.build());

        } else if (event instanceof LinkEvent) {

            MessageBuilder detailBuilder = LinkEventData.newBuilder();

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            LinkEventData.setBase((LinkEventData) detailBuilder.instance, (CameraKitEventBase) eventBuilder.build());

            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            LinkEventData.setId((LinkEventData) detailBuilder.instance, ((LinkEvent) event).id);

            // Link events follow the reference pattern, except that the string passed through
            // nameOrOriginal is the target.
            String target = NameDefaults.nameOrOriginal(((LinkEvent) event).target);
            //noinspection ConstantConditions
            detailBuilder.copyOnWrite();
            LinkEventData.setTarget((LinkEventData) detailBuilder.instance, target);

            //noinspection ConstantConditions
            serverEventBuilder.copyOnWrite();
            ServerEvent.setLinkEvent((ServerEvent) serverEventBuilder.instance, (LinkEventData) detailBuilder.build());

        } else {
            // Any other TimestampedItem subtype ends here, before the wrapper gets an event, so
            // nothing is reported for it.
            throw new LensRuntimeException();
        }

        //noinspection ConstantConditions
        wrapperBuilder.copyOnWrite();
        // The ServerEvent is built only after one branch has set its detail message.
        ServerEventWrapper.setEvent((ServerEventWrapper) wrapperBuilder.instance, (ServerEvent) serverEventBuilder.build());

        ServerEventWrapper wrapper = (ServerEventWrapper) wrapperBuilder.build();

        // The downstream sink receives both the original event and the built wrapper.
        eventReporter.report(new MetricEventWrapper(event, wrapper));
    }
}
