package unnamed;

import java.util.List;

public final class CaptionTrackOutputs {
    public final List<Format> formats;
    public final TrackOutput[] outputs;

    public CaptionTrackOutputs(List<Format> formats) {
        this.formats = formats;
        this.outputs = new TrackOutput[formats.size()];
    }

    public final void writeCaptionSamples(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        for (int trackIndex = 0; trackIndex < outputs.length; trackIndex++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            int trackId = idGenerator.trackId;
            TrackOutput output = ((TrackOutputSource) trackIdSource).getTrackOutput(trackId);
            Format format = formats.get(trackIndex);
            String mimeType = format.sampleMimeType;
            LensesUtils.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            if (formatId == null) {
                idGenerator.checkInitialized();
                formatId = idGenerator.formatId;
            }
            final Format textFormat = Format.createTextFormat(formatId, mimeType, format.bitrate,
                    format.width, format.height, null, Long.MAX_VALUE,
                    format.accessibilityChannel);
            output.setFormat(textFormat);
            outputs[trackIndex] = output;
        }
    }
}
