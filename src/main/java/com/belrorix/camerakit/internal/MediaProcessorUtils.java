/*
 * Converts media sources into MediaProcessor media values and checks image size limits. It also
 * pairs a detected image with each face found in it, running face detection and mapping the
 * detected list through withFaces.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public abstract class MediaProcessorUtils {
    public static final LensSignal getFacesForImage(MediaProcessor.Media.Image.Original original, FaceDetector faceDetector) {
        return faceDetector.detect(original).transform(value -> {
            return withFaces(original, (List) value);
        });
    }

    public static final List withFaces(MediaProcessor.Media.Image.Original original, List list) {
        Intrinsics.checkNotNullParameter(original, "$media");
        Intrinsics.checkNotNullExpressionValue(list, "faces");
        // Preallocated to the face count; an empty face list yields an empty result.
        ArrayList arrayList = new ArrayList<>(CollectionSizer.collectionSizeOrDefault((Iterable) list));
        for (MediaProcessor.Media.Image.Face face : (List<MediaProcessor.Media.Image.Face>) list) {
            arrayList.add(new MediaProcessor.Media.Image.WithFace(original, face));
        }
        return arrayList;
    }

    public static final boolean isWithinLimits(MediaSource mediaSource) {
        if (mediaSource instanceof LazyUriSource) {
            // Images above 20 MiB (20971520 bytes), or wider or taller than 4096 pixels, fail;
            // exactly 4096 passes. Video sources are always within limits, and any other source
            // type throws.
            if (mediaSource.getFileSize() > 20971520L || mediaSource.getWidth() > 4096 || mediaSource.getHeight() > 4096) {
                return false;
            }
        } else if (!(mediaSource instanceof LazyUriSource2)) {
            throw new LensRuntimeException();
        }
        return true;
    }

    public static final MediaProcessor.Media toMedia(MediaSource mediaSource) {
        MediaProcessor.Media media;
        if (mediaSource instanceof LazyUriSource) {
            media = new MediaProcessor.Media.Image.Original.ByUri(mediaSource.getUri(), mediaSource.getWidth(), mediaSource.getHeight(), ((LazyUriSource) mediaSource).getPriority());
        } else if (mediaSource instanceof LazyUriSource2) {
            media = new MediaProcessor.Media.Video.Original.ByUri(mediaSource.getUri(), ((LazyUriSource2) mediaSource).getDurationInMillis());
        } else {
            // A source that is neither an image nor a video fails here rather than producing a
            // default media value.
            throw new IllegalStateException("Unexpected media " + mediaSource + '.');
        }
        return media;
    }
}
