/*
 * Turns the raw bytes of a timestamped metadata event into an EntryList holding one IcyInfo. The
 * bytes are decoded as UTF-8, or as ISO-8859-1 when UTF-8 fails. The text is then scanned with
 * metadataPattern, and a key that URL-decodes to "streamtitle" or "streamurl" sets the title or
 * the URL. Both return paths keep the raw bytes, and the title and URL stay null when decoding
 * fails or no key matches.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser implements MetadataParser {
    public static final Pattern metadataPattern = Pattern.compile("", 32);
    /**
     * The decoders belong to the instance and are reused across parse calls, which is why each one
     * is reset after every decode.
     */
    public final CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();
    public final CharsetDecoder latin1Decoder = Charset.forName("ISO-8859-1").newDecoder();

    @Override // unnamed.MetadataParser
    public final EntryList parse(TimestampedEvent timestampedEvent) {
        ByteBuffer buffer = LensesUtils.wrapBuffer(timestampedEvent.b);
        // Try UTF-8 first, then fall back to ISO-8859-1; both decoders are reset after use.
        String metadataText;
        try {
            try {
                metadataText = utf8Decoder.decode(buffer).toString();
            } finally {
                // This finally runs before the catch below, so the buffer is already back at
                // position 0 when the ISO-8859-1 attempt starts.
                this.utf8Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        } catch (CharacterCodingException e) {
            try {
                metadataText = this.latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                // When both charsets fail, metadataText stays null and the early return below
                // carries only the raw bytes.
                metadataText = null;
            } finally {
                this.latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        }
        // Both decode paths rewind the buffer, so this copy reads every byte from position 0 up to
        // the limit.
        byte[] rawBytes = new byte[buffer.limit()];
        buffer.get(rawBytes);
        if (metadataText == null) {
            return new EntryList(new IcyInfo(rawBytes, null, null));
        }
        Matcher matcher = metadataPattern.matcher(metadataText);
        String title = null;
        String url = null;
        // Each search resumes at the end of the previous match. A later match of the same key
        // overwrites an earlier one, so the last streamtitle found wins. Keys other than the two
        // cases are ignored.
        for (int index = 0; matcher.find(index); index = matcher.end()) {
            String key = DuplicateRegister.urlDecode(matcher.group(1));
            String value = matcher.group(2);
            switch (key) {
                case "streamtitle":
                    title = value;
                    break;
                case "streamurl":
                    url = value;
                    break;
            }
        }
        return new EntryList(new IcyInfo(rawBytes, title, url));
    }
}
