/*
 * Holds one caption format per track. When writeCaptionSamples runs, it gets a track output for
 * each format and gives it a text format rebuilt from the source format. Each output is stored in
 * outputs at the same index as its format. Only CEA-608 and CEA-708 mime types are accepted.
 */
package unnamed;

import com.belrorix.camerakit.internal.Format2;

import java.util.List;

public final class CaptionTrackOutputs {
    public final List<Format2> formats;
    public final TrackOutput[] outputs;

    public CaptionTrackOutputs(List<Format2> formats) {
        this.formats = formats;
        // Sized to match formats; entries stay null until writeCaptionSamples fills them.
        this.outputs = new TrackOutput[formats.size()];
    }

    public final void writeCaptionSamples(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        for (int trackIndex = 0; trackIndex < outputs.length; trackIndex++) {
            // A fresh id is generated for every track, and checkGenerated runs before lastId or
            // currentId is read.
            idGenerator.generateNewId();
            idGenerator.checkGenerated();
            int trackId = idGenerator.lastId;
            // trackIdSource must really be a TrackOutputSource, or this cast throws
            // ClassCastException.
            TrackOutput output = ((TrackOutputSource) trackIdSource).getTrackOutput(trackId);
            Format2 format = formats.get(trackIndex);
            String mimeType = format.sampleMimeType;
            LensesUtils.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            // A format without an id takes the generator's currentId instead.
            if (formatId == null) {
                idGenerator.checkGenerated();
                formatId = idGenerator.currentId;
            }
            // The text format copies the selection flags, language, accessibility channel and
            // initialization data from the source format, and passes null and Long.MAX_VALUE for
            // the two remaining arguments.
            final Format2 textFormat = Format2.createText(formatId, mimeType, format.selectionFlags,
                    format.language, format.accessibilityChannel, null, Long.MAX_VALUE,
                    format.initializationData);
            output.setFormat(textFormat);
            outputs[trackIndex] = output;
        }
    }
}
