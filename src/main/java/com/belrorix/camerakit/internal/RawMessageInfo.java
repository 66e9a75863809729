/*
 * Holds the default instance, info string and field-name objects of a generated message, and
 * decodes a flags integer from the start of the info string. A character below 0xD800 ends the
 * value; each earlier character adds its low 13 bits, least significant first. getSyntax returns 1
 * when the lowest flag bit is set and 2 otherwise.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RawMessageInfo implements MessageInfoMarker {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int part = info.charAt(0);
        if (part < 0xD800) {
            this.flags = part;
        } else {
            // Example: the characters 0xE001 then 0x0002 give 0x0001 | (2 << 13) = 16385.
            int result = part & 0x1FFF;
            int shift = 13;
            int chars = 1;
            for (char nextChar; ; ) {
                // If every remaining character is at or above 0xD800, the read runs past the end
                // and charAt throws StringIndexOutOfBoundsException.
                nextChar = info.charAt(chars++);
                if (nextChar < 0xD800) {
                    result |= nextChar << shift;
                    break;
                }
                result |= (nextChar & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result;
        }
    }

    public final GeneratedMessageLite getDefaultInstance() {
        return defaultInstance;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getStringInfo() {
        return info;
    }

    public final int getSyntax() {
        if ((this.flags & 1) == 1) {
            return 1;
        } else {
            return 2;
        }
    }

}
