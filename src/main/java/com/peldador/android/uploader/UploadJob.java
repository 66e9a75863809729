package com.peldador.android.uploader;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.logging.Log;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

/**
 * One upload of a performance's files to the server, sent in chunks.
 */
public class UploadJob {

    /**
     * A byte range of a file that has reached the server. Both ends are included, so a chunk
     * from 0 to 1023 holds 1024 bytes. Chunks sort by start, then by end.
     */
    public static class Chunk implements Comparable<Chunk> {
        public final long start;
        public final long end;

        @JsonCreator
        public Chunk(@JsonProperty("start") long start, @JsonProperty("end") long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int compareTo(Chunk other) {
            int byStart = Long.compare(start, other.start);
            return byStart != 0 ? byStart : Long.compare(end, other.end);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chunk && ((Chunk) other).start == start && ((Chunk) other).end == end;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(start) * 31 + Long.hashCode(end);
        }
    }

    /** One file of the upload: the server's slot for it and the local file that fills it. */
    public static class UploadResourceInfo {
        public PerformanceManager.PerformanceResourceInfo mPerformanceResourceInfo;
        public String mResourceFilename;
        /** The file's length in bytes, read from disk before each chunk is sent. */
        public long mResourceSize;
        /** Bytes per chunk; 0 for a file that goes up whole. */
        public long mSliceSize;
        public int mTimeoutSec;

        @Override
        public String toString() {
            return "UploadResourceInfo(" + (mPerformanceResourceInfo == null ? null : mPerformanceResourceInfo.mResourceType)
                    + ", " + mResourceFilename + ")";
        }
    }

    private static final String TAG = UploadJob.class.getName();

    public String id = UUID.randomUUID().toString();
    public UploadResourceInfo resourceInfo;
    public String trackKey;
    public PerformanceV2 performance;
    public String performanceKey;
    public String songUid;
    public String arrangementKey;
    public boolean isOnboarding;
    public boolean isJoin;
    public boolean audioEffectVIPOnly;
    public String audioEffectName;
    public boolean videoEffectVIPOnly;
    public String videoStyleId;
    public String colorFilterId;
    public String intensityId;
    public boolean isAirbrushOn;
    public boolean usedHeadphone;
    public boolean headphonesHadMic;
    public boolean boosted;
    public String avTemplateId;
    public boolean isAddVideoUsed;
    /** Set until the first run has logged the upload's start. */
    public boolean isNew;
    public UploadStatus status = UploadStatus.UNKNOWN;
    /** The byte ranges of the file that the server holds, merged into disjoint ranges. */
    public SortedSet<Chunk> uploadedChunks = new TreeSet<>();
    /** The id of the background request that runs the job; 0 before one is scheduled. */
    public int backgroundJobId;
    public int consecutiveFailures;
    /** The server refused the media; the job is not tried again. */
    public boolean invalidMedia;
    public boolean audioAnalyticsFired;
    public boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    /** A file that goes up in slices (the video); the others go up whole. */
    @JsonIgnore
    public boolean isChunkedUpload() {
        return resourceInfo != null && resourceInfo.mSliceSize > 0;
    }

    /**
     * Adds the ranges the server reported and merges those that overlap or touch, so the first
     * range always ends where the upload resumes.
     */
    public void addUploadedChunks(SortedSet<Chunk> chunks) {
        List<Chunk> all = new ArrayList<>(uploadedChunks);
        all.addAll(chunks);
        java.util.Collections.sort(all);
        SortedSet<Chunk> merged = new TreeSet<>();
        Chunk current = null;
        for (Chunk chunk : all) {
            if (current == null) {
                current = chunk;
            } else if (chunk.start <= current.end + 1) {
                current = new Chunk(current.start, Math.max(current.end, chunk.end));
            } else {
                merged.add(current);
                current = chunk;
            }
        }
        if (current != null) {
            merged.add(current);
        }
        uploadedChunks = merged;
    }

    /** The video and audio effect choices of the recording, as the analytics events carry them. */
    @JsonIgnore
    public String getEffectSettings() {
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("videoStyleId", videoStyleId);
        settings.put("colorFilterId", colorFilterId);
        settings.put("intensityId", intensityId);
        settings.put("airbrush", isAirbrushOn);
        settings.put("audioEffectVIPOnly", audioEffectVIPOnly);
        settings.put("videoEffectVIPOnly", videoEffectVIPOnly);
        return JsonUtils.toJson(settings);
    }

    /** Writes the job as JSON to <dir>/<id>.json, replacing an older copy. */
    public void saveTo(String dir) {
        File file = new File(dir, id + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(JsonUtils.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "Failed to save " + file.getAbsolutePath(), e);
        }
    }

    public void deleteFrom(String dir) {
        File file = new File(dir, id + ".json");
        if (file.exists() && !file.delete()) {
            Log.e(TAG, "Failed to delete " + file.getAbsolutePath());
        }
    }
}
