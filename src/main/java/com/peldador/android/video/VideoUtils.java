package com.peldador.android.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The output settings of the videos the app composes: square frames of getVideoSize pixels a side.
 */
public class VideoUtils {
    private static final int VIDEO_SIZE = 480;
    private static final int BIT_RATE = 2000000;
    private static final int HIGH_BIT_RATE = 12000000;
    private static final int HIGH_VIDEO_SIZE = 720;
    /** One frame each 33,333 µs, as VideoComposer feeds its encoder. */
    private static final int FRAME_RATE = 30;

    public static int getVideoSize() {
        return VIDEO_SIZE;
    }

    public static int getBitRate() {
        return BIT_RATE;
    }

    public static int getFrameRate() {
        return FRAME_RATE;
    }

    /** The bit rate of recorded video: the composed videos' rate, or 12 Mbit/s for high quality. */
    public static int getEncodingBitrate(boolean highBitrate) {
        return highBitrate ? HIGH_BIT_RATE : BIT_RATE;
    }

    /**
     * The frame size of recorded video: square, getVideoSize pixels a side, or 720 for high
     * quality, whatever the display's rotation.
     */
    public static android.graphics.Point getRecordingSize(int displayRotation, boolean highBitrate) {
        int side = highBitrate ? HIGH_VIDEO_SIZE : VIDEO_SIZE;
        return new android.graphics.Point(side, side);
    }

    /** The AAC rate of a re-encoded audio track whose source names none. */
    private static final int AUDIO_BIT_RATE = 128000;
    private static final String AAC_MIME = "audio/mp4a-latm";
    private static final int SAMPLE_BUFFER_SIZE = 1024 * 1024;

    /**
     * The time of the video's last key frame at or before startUs, so that a trim starting there
     * begins with a decodable frame; startUs when the file has no video track or no frame there.
     */
    public static long adjustStartTime(String videoPath, long startUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            int videoTrack = findTrack(extractor, "video/");
            if (videoTrack < 0) {
                return startUs;
            }
            extractor.selectTrack(videoTrack);
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long sampleTime = extractor.getSampleTime();
            return sampleTime >= 0 ? sampleTime : startUs;
        } finally {
            extractor.release();
        }
    }

    /**
     * Writes durationUs of srcPath, from startUs on, to dstPath (MP4): the video track and the
     * audio track, the audio copied as it is or, with reencodeAudio, re-encoded to AAC.
     */
    public static void trimVideo(String srcPath, String dstPath, long startUs, long durationUs,
            boolean reencodeAudio) throws IOException {
        trim(srcPath, srcPath, dstPath, startUs, startUs, durationUs, reencodeAudio);
    }

    /**
     * Writes durationUs of the video of videoPath (from videoStartUs on) together with the audio of
     * audioPath (from audioStartUs on), re-encoded to AAC, to dstPath (MP4).
     */
    public static void trimVideoWithAudio(String videoPath, String audioPath, String dstPath,
            long videoStartUs, long audioStartUs, long durationUs) throws IOException {
        trim(videoPath, audioPath, dstPath, videoStartUs, audioStartUs, durationUs, true);
    }

    private static void trim(String videoPath, String audioPath, String dstPath, long videoStartUs,
            long audioStartUs, long durationUs, boolean reencodeAudio) throws IOException {
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            videoExtractor.setDataSource(videoPath);
            audioExtractor.setDataSource(audioPath);
            muxTracks(muxer, videoExtractor, videoStartUs, audioExtractor, audioStartUs, durationUs, reencodeAudio);
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            muxer.release();
        }
    }

    /**
     * AudioReencoder adds its track and starts the muxer itself, so the video track is added first
     * and its samples are written once the muxer runs.
     */
    private static void muxTracks(MediaMuxer muxer, MediaExtractor videoExtractor, long videoStartUs,
            MediaExtractor audioExtractor, long audioStartUs, long durationUs, boolean reencodeAudio)
            throws IOException {
        int videoTrack = findTrack(videoExtractor, "video/");
        if (videoTrack < 0) {
            throw new IOException("No video track to trim");
        }
        int audioTrack = findTrack(audioExtractor, "audio/");
        int muxerVideoTrack = muxer.addTrack(videoExtractor.getTrackFormat(videoTrack));
        if (audioTrack >= 0 && reencodeAudio) {
            MediaFormat audioFormat = audioExtractor.getTrackFormat(audioTrack);
            int bitRate = audioFormat.containsKey(MediaFormat.KEY_BIT_RATE)
                    ? audioFormat.getInteger(MediaFormat.KEY_BIT_RATE) : AUDIO_BIT_RATE;
            new AudioReencoder(muxer, audioExtractor, audioTrack, bitRate)
                    .encode(AAC_MIME, audioStartUs, audioStartUs + durationUs);
        } else if (audioTrack >= 0) {
            int muxerAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            muxer.start();
            copySamples(audioExtractor, audioTrack, muxer, muxerAudioTrack, audioStartUs, durationUs);
        } else {
            muxer.start();
        }
        copySamples(videoExtractor, videoTrack, muxer, muxerVideoTrack, videoStartUs, durationUs);
        muxer.stop();
    }

    /** Copies the samples from the sync frame at or before startUs, shifted to start at 0. */
    private static void copySamples(MediaExtractor extractor, int track, MediaMuxer muxer,
            int muxerTrack, long startUs, long durationUs) {
        extractor.selectTrack(track);
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        ByteBuffer buffer = ByteBuffer.allocate(SAMPLE_BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long firstUs = -1;
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            long sampleUs = extractor.getSampleTime();
            if (size < 0 || sampleUs < 0) {
                break;
            }
            if (firstUs < 0) {
                firstUs = sampleUs;
            }
            if (sampleUs - firstUs >= durationUs) {
                break;
            }
            int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            info.set(0, size, sampleUs - firstUs, flags);
            muxer.writeSampleData(muxerTrack, buffer, info);
            extractor.advance();
        }
        extractor.unselectTrack(track);
    }

    /** The first track whose mime type starts with mimePrefix, or -1. */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
