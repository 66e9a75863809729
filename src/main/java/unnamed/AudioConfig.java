/*
 * Fixed set of audio attribute values, available only as DEFAULT because the constructor is
 * private, that converts lazily into a platform AudioAttributes object. The converted object is
 * cached after the first call and is left out of equals and hashCode, which compare only the four
 * int fields.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioConfig {
    public static final AudioConfig DEFAULT = new AudioConfig();

    public final int contentType;
    public final int flags;

    public final int usage;

    public final int allowedCapturePolicy;

    public AudioAttributes cachedAudioAttributes;

    private AudioConfig() {
        contentType = AudioAttributes.CONTENT_TYPE_UNKNOWN;
        flags = 0;
        usage = AudioAttributes.USAGE_MEDIA;
        allowedCapturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_ALL;
    }

    public final AudioAttributes getAudioAttributes() {
        if (cachedAudioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setFlags(flags)
                    .setUsage(usage);
            // setAllowedCapturePolicy exists only from API level 29, so older devices get
            // attributes without a capture policy.
            if (Util2.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(allowedCapturePolicy);
            }
            cachedAudioAttributes = builder.build();
        }
        return cachedAudioAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (obj != null && AudioConfig.class == obj.getClass()) {
            AudioConfig attributes = (AudioConfig) obj;
            return    contentType == attributes.contentType
                    && flags == attributes.flags
                    && usage == attributes.usage
                    && allowedCapturePolicy == attributes.allowedCapturePolicy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT (0, 0, USAGE_MEDIA = 1, ALLOW_CAPTURE_BY_ALL = 1) this yields 15699889.
        int result = 17;
        result = 31 * result + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + allowedCapturePolicy;
        return result;
    }
}
