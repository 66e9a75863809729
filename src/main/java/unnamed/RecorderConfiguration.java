/*
 * Immutable recording setup. It holds video and audio encoder settings, the audio recorder
 * configuration, the audio frame processing pass, the output file and a noise suppression flag,
 * plus several tuning fields. The only constructor sets each tuning field to zero, false or null,
 * so instances built through it differ only in the six values passed in. Audio counts as enabled
 * only when both the audio encoder settings and the audio recorder configuration are present.
 * equals, hashCode and toString cover every stored field except audioEnabled, and they also
 * include a device info slot that is always null.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class RecorderConfiguration {
    public final AudioFrameProcessingPass audioFrameProcessingPass;
    /**
     * Not compared in equals and not hashed; this stays consistent because it is derived from two
     * fields that are compared.
     */
    public final boolean audioEnabled;
    public final AudioRecorderConfiguration audioRecorderConfiguration;
    public final EncoderConfiguration audioConfiguration;
    public final int asyncModeRecordingFlag;
    public final boolean isNoiseSuppressorEnabled;
    public final boolean shouldEarlyInitRecorder;
    public final boolean shouldStartEncoderWhenEarlyInitRecorder;
    public final boolean shouldStopInsteadOfResetVideoEncoder;
    public final File outputFile;
    public final int playbackRotationHint;
    public final int recorderSetupThreadCount;
    public final int recorderSetupThreadPriority;
    /**
     * Left null by the constructor; equals compares it null-safely and hashCode counts null as 0.
     */
    public final List<MetadataStreamConfig> metadataStreamConfigs;
    public final boolean outputSingleMetadataStream;
    public final EncoderConfiguration videoConfiguration;

    public RecorderConfiguration(EncoderConfiguration videoConfiguration, EncoderConfiguration audioConfiguration, AudioRecorderConfiguration audioRecorderConfiguration, AudioFrameProcessingPass audioFrameProcessingPass, File file, boolean isNoiseSuppressorEnabled2) {
        this.videoConfiguration = videoConfiguration;
        this.audioConfiguration = audioConfiguration;
        this.audioRecorderConfiguration = audioRecorderConfiguration;
        this.audioFrameProcessingPass = audioFrameProcessingPass;
        // The fixed values below still take part in equals and hashCode, but because this
        // constructor always sets them the same way, they never tell two of its instances apart.
        this.playbackRotationHint = 0;
        this.outputFile = file;
        this.isNoiseSuppressorEnabled = isNoiseSuppressorEnabled2;
        this.asyncModeRecordingFlag = 0;
        this.shouldEarlyInitRecorder = false;
        this.shouldStartEncoderWhenEarlyInitRecorder = false;
        this.shouldStopInsteadOfResetVideoEncoder = false;
        this.recorderSetupThreadPriority = 0;
        this.recorderSetupThreadCount = 0;
        this.metadataStreamConfigs = null;
        this.outputSingleMetadataStream = false;
        // For example, an audio encoder with a null recorder gives false; both non-null gives
        // true; a null encoder gives false whatever the recorder is.
        this.audioEnabled = (audioConfiguration != null) && (audioRecorderConfiguration != null);
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check returns true first. After that, the type and the four
        // configuration references are checked null-safely, then the rotation hint, file and noise
        // flag, then the async flag, the three booleans and the thread settings, and the first
        // mismatch returns false.
        if (this != obj) {
            if (obj instanceof RecorderConfiguration) {
                RecorderConfiguration other = (RecorderConfiguration) obj;
                if (NullSafeEquals.a(this.videoConfiguration, other.videoConfiguration)) {
                    if (NullSafeEquals.a(this.audioConfiguration, other.audioConfiguration)) {
                        if (NullSafeEquals.a(this.audioRecorderConfiguration, other.audioRecorderConfiguration)) {
                            if (NullSafeEquals.a(this.audioFrameProcessingPass, other.audioFrameProcessingPass)) {
                                // The output file is compared null-safely, while the int and
                                // boolean fields are compared with plain equality.
                                if (!(this.playbackRotationHint == other.playbackRotationHint) || !NullSafeEquals.a(this.outputFile, other.outputFile) || this.isNoiseSuppressorEnabled != other.isNoiseSuppressorEnabled) {
                                    return false;
                                }
                                if (!(this.asyncModeRecordingFlag == other.asyncModeRecordingFlag) || this.shouldEarlyInitRecorder != other.shouldEarlyInitRecorder || this.shouldStartEncoderWhenEarlyInitRecorder != other.shouldStartEncoderWhenEarlyInitRecorder || this.shouldStopInsteadOfResetVideoEncoder != other.shouldStopInsteadOfResetVideoEncoder || !(this.recorderSetupThreadPriority == other.recorderSetupThreadPriority) || !(this.recorderSetupThreadCount == other.recorderSetupThreadCount)) {
                                    return false;
                                }
                                // This compares the device info slot, which is null on both sides,
                                // then the metadata list null-safely and the single-stream flag.
                                if (!NullSafeEquals.a((Object) null, (Object) null) || !NullSafeEquals.a(this.metadataStreamConfigs, other.metadataStreamConfigs) || this.outputSingleMetadataStream != other.outputSingleMetadataStream) {
                                    return false;
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals with a multiplier of 31, counting null
        // references as 0 and booleans as 1 or 0; when every field is null, zero or false the
        // result is 0.
        EncoderConfiguration video = this.videoConfiguration;
        int hashCode = (video != null ? video.hashCode() : 0) * 31;
        EncoderConfiguration audio = this.audioConfiguration;
        int hashCode2 = (hashCode + (audio != null ? audio.hashCode() : 0)) * 31;
        AudioRecorderConfiguration recorder = this.audioRecorderConfiguration;
        int hashCode3 = (hashCode2 + (recorder != null ? recorder.hashCode() : 0)) * 31;
        AudioFrameProcessingPass pass = this.audioFrameProcessingPass;
        // The rotation hint is added as a raw int, without hashing.
        int hashCode4 = (((hashCode3 + (pass != null ? pass.hashCode() : 0)) * 31) + this.playbackRotationHint) * 31;
        File file = this.outputFile;
        int hashCode5 = (hashCode4 + (file != null ? file.hashCode() : 0)) * 31;
        boolean noiseSuppressor = this.isNoiseSuppressorEnabled;
        int i2 = (((hashCode5 + (noiseSuppressor ? 1 : 0)) * 31) + this.asyncModeRecordingFlag) * 31;
        boolean earlyInit = this.shouldEarlyInitRecorder;
        int i3 = (i2 + (earlyInit ? 1 : 0)) * 31;
        boolean startEncoder = this.shouldStartEncoderWhenEarlyInitRecorder;
        int i4 = (i3 + (startEncoder ? 1 : 0)) * 31;
        boolean stopEncoder = this.shouldStopInsteadOfResetVideoEncoder;
        // For example, if all earlier terms are 0, a priority of 2 and a count of 3 give (0 * 31 +
        // 2) * 31 + 3 = 65.
        int recorderSetupThreadPriority2 = ((((i4 + (stopEncoder ? 1 : 0)) * 31) + this.recorderSetupThreadPriority) * 31) + this.recorderSetupThreadCount;

        // The device info slot is always null and hashes as 0
        int i5 = recorderSetupThreadPriority2 * 31 * 31;
        List<MetadataStreamConfig> list = this.metadataStreamConfigs;
        // A null metadata list adds 0, and null is what the constructor stores.
        int i6 = (i5 + (list != null ? list.hashCode() : 0)) * 31;
        boolean singleStream = this.outputSingleMetadataStream;
        // The single-stream flag adds 1 or 0 as the last term, with no multiply after it.
        return i6 + (singleStream ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in the order equals checks them, with deviceInfo always printed as
        // null; TextUtils2.appendBoolThenString appends the last boolean and the closing
        // parenthesis.
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("RecorderConfiguration(videoConfiguration=").append(this.videoConfiguration).append(", audioConfiguration=").append(this.audioConfiguration).append(", audioRecorderConfiguration=").append(this.audioRecorderConfiguration).append(", audioFrameProcessingPass=").append(this.audioFrameProcessingPass).append(", playbackRotationHint=").append(this.playbackRotationHint).append(", outputFile=").append(this.outputFile).append(", isNoiseSuppressorEnabled=").append(this.isNoiseSuppressorEnabled).append(", asyncModeRecordingFlag=").append(this.asyncModeRecordingFlag).append(", shouldEarlyInitRecorder=").append(this.shouldEarlyInitRecorder).append(", shouldStartEncoderWhenEarlyInitRecorder=").append(this.shouldStartEncoderWhenEarlyInitRecorder).append(", shouldStopInsteadOfResetVideoEncoder=").append(this.shouldStopInsteadOfResetVideoEncoder).append(", recorderSetupThreadPriority=").append(this.recorderSetupThreadPriority).append(", recorderSetupThreadCount=").append(this.recorderSetupThreadCount).append(", deviceInfo=").append((Object) null).append(", metadataStreamConfigs=").append(this.metadataStreamConfigs).append(", outputSingleMetadataStream="), this.outputSingleMetadataStream, ")");
    }
}
