/*
 * Extracts frameCount bitmaps spaced evenly across a video with MediaMetadataRetriever. getFrames,
 * also reached through invoke, creates a retriever for each subscription and runs extractFrames on
 * the io scheduler. It then releases the retriever and delivers the filled array on the main
 * scheduler. extractFrames resolves the URI, reads the duration, turns it into a frame interval
 * and fills one array slot per frame index.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import unnamed.*;

public final class VideoFrameProvider implements SessionMarker {
    public final Context context;
    public final ValueSupplier retrieverProvider;
    public final SingleArgFunction uriResolver;
    public final QualifiedSchedulers schedulers;

    public VideoFrameProvider(Context context, QualifiedSchedulers schedulers) {
        RetrieverFactory retrieverFactory = RetrieverFactory.INSTANCE;
        CameraRollUriMapper uriMapper = CameraRollUriMapper.INSTANCE;
        this.context = context;
        this.retrieverProvider = retrieverFactory;
        this.uriResolver = uriMapper;
        this.schedulers = schedulers;
    }

    public final Observable2 getFrames(int frameCount, AbstractMessageBuilder videoUri) {
        Preconditions3.checkParameter(videoUri, "videoUri");
        // Only a LensIdValue input with a positive frameCount produces frames; anything else
        // yields EmptyStream.INSTANCE.
        if (videoUri instanceof LensIdValue) {
            if (frameCount < 1) {
                return EmptyStream.INSTANCE;
            }
            ValueSupplier retrieverProvider = this.retrieverProvider;
            // using ties the retriever's lifetime to the subscription: createRetriever makes it,
            // extractFrames reads from it, and releaseRetriever releases it when the stream ends.
            return Observable2.using(() -> createRetriever(retrieverProvider),
                    metadataRetriever -> extractFrames(this, videoUri, frameCount, (MediaMetadataRetriever) metadataRetriever),
                    (ValueConsumer3) metadataRetriever -> releaseRetriever((MediaMetadataRetriever) metadataRetriever))
                    .subscribeOn(schedulers.io())
                    .toObservable()
                    .observeOn(schedulers.main());
        } else {
            return EmptyStream.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object videoUri, Object frameCount) {
        AbstractMessageBuilder uri = (AbstractMessageBuilder) videoUri;
        // Arguments arrive as videoUri then frameCount and are reordered for getFrames. frameCount
        // may be any Number and is truncated by intValue.
        return getFrames(((Number) frameCount).intValue(), uri);
    }

    public static final MediaMetadataRetriever createRetriever(ValueSupplier retrieverProvider) {
        Preconditions3.checkParameter(retrieverProvider, "");
        return (MediaMetadataRetriever) retrieverProvider.invoke();
    }

    /**
     * MediaMetadataRetriever.release declares IOException on newer platform levels, and
     * sneakyThrow rethrows any failure unchanged without wrapping it.
     */
    public static final void releaseRetriever(MediaMetadataRetriever metadataRetriever) {
        try {
            metadataRetriever.release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final BadgeState extractFrames(VideoFrameProvider videoFrameProvider, AbstractMessageBuilder videoUri, int frameCount, MediaMetadataRetriever metadataRetriever) {
        Preconditions3.checkParameter(videoFrameProvider, "");
        Preconditions3.checkParameter(videoUri, "$videoUri");
        final Uri uri = (Uri) videoFrameProvider.uriResolver.invoke(videoUri);
        // setDataSource must come before any metadata or frame read on this retriever.
        metadataRetriever.setDataSource(videoFrameProvider.context, uri);

        String durationText = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long durationUs;
        if (durationText != null) {
            Radix.checkRadix(10);
            // Decimal parse that yields null on malformed or overflowing text
            Long parsed = null;
            // Digits build up as a negative number so that Long.MIN_VALUE fits. limit is
            // Long.MIN_VALUE after a leading minus and -Long.MAX_VALUE otherwise. Empty text, a
            // lone sign, or any other leading character below '0' leaves parsed null.
            parse:
            {
                int length = durationText.length();
                if (length == 0) {
                    break parse;
                }
                char first = durationText.charAt(0);
                int start;
                boolean negative;
                long limit;
                if (first < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    start = 1;
                    if (first == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                    } else if (first == '+') {
                        negative = false;
                        limit = -Long.MAX_VALUE;
                    } else {
                        break parse;
                    }
                } else {
                    start = 0;
                    negative = false;
                    limit = -Long.MAX_VALUE;
                }
                long limitForMaxRadix = -256204778801521550L;
                long limitBeforeMul = limitForMaxRadix;
                long result = 0L;
                for (int index = start; index < length; index++) {
                    int digit = Character.digit((int) durationText.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // The first time result falls below limitBeforeMul, the bound is recomputed as
                    // limit / 10 and checked again. Falling below it a second time means the next
                    // multiply would overflow.
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != limitForMaxRadix) {
                            break parse;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // After multiplying, result must stay at or above limit + digit, or
                    // subtracting the digit would pass the limit.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                }
                // For example, "1500" ends with result -1500, so parsed is 1500 and durationUs
                // becomes 1,500,000.
                parsed = negative ? result : -result;
            }
            // The duration is given in milliseconds; frames are asked for in microseconds.
            durationUs = parsed != null ? parsed * 1000L : 0L;
        } else {
            durationUs = 0L;
        }

        // Frames span the whole duration, both ends included: 10,000,000 us with frameCount 5
        // gives an interval of 2,500,000 us, so frames fall at 0, 2.5, 5, 7.5 and 10 seconds. With
        // frameCount 1 the float division is by zero, but the only index is 0, so that frame's
        // time is still 0.
        final long frameIntervalUs = (long) ((float) durationUs / (frameCount - 1));
        // The array is allocated once when extractFrames runs, so retry(1) resubscribes into the
        // same array and a second attempt overwrites slots from the first.
        return Observable2.fromIterable(IntRanges.until(0, frameCount))
                .map(frameIndex -> extractFrame(frameIntervalUs, metadataRetriever, (Integer) frameIndex))
                .reduce(new Bitmap[frameCount], (bitmaps, pair) -> storeFrame((Bitmap[]) bitmaps, (Pair2) pair))
                .retry(1L)
                .subscribeOn(videoFrameProvider.schedulers.io());
    }

    public static final Pair2 extractFrame(long frameIntervalUs, MediaMetadataRetriever metadataRetriever, Integer frameIndex) {
        // An int times a long multiplies in long, so index 3 with an interval of 2,500,000 gives
        // 7,500,000 us.
        long timeUs = frameIndex.intValue() * frameIntervalUs;
        Preconditions3.checkValue(metadataRetriever, "metadataRetriever");
        Bitmap bitmap = VideoFrames.frameAtTime(metadataRetriever, timeUs);
        // A null bitmap is carried as MetricsReporter.INSTANCE instead of a PresentOptional2.
        Optional2 frameOptional = bitmap == null ? MetricsReporter.INSTANCE : new PresentOptional2(bitmap);
        return new Pair2(frameIndex, frameOptional);
    }

    public static final Bitmap[] storeFrame(Bitmap[] bitmaps, Pair2 pair) {
        Integer index = (Integer) pair.first;
        Optional2 frame = (Optional2) pair.second;
        Preconditions3.checkValue(index, "frameIndex");
        // Each pair writes to its own index, so slot order follows frame index whatever order the
        // pairs arrive in.
        bitmaps[index.intValue()] = (Bitmap) frame.orNull();
        return bitmaps;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
