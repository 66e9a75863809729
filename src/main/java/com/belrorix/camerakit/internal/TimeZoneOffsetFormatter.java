/*
 * Parses and prints time-zone offsets as signed hours with optional minutes, seconds and
 * milliseconds, for example "+05:30" or "-0800", and holds the value in milliseconds. findIndex
 * reads from a position, stores the offset in the bucket's fixedOffset and returns the new
 * position; on failure it returns the bitwise complement of the failing position. A configured
 * zeroText matches offset zero. The six-argument printTo writes the reverse form, printing zoneId
 * for a zero offset and stopping at fieldCount fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class TimeZoneOffsetFormatter implements TextPrinter, TextMatcher {

    /**
     * Counts consecutive ASCII digits starting at position, capped at digitCount and at the end of
     * the text; for example, "12a" with cap 2 gives 2, and "1a" gives 1. A position past the end
     * yields 0.
     */
    public static int parseDigits(CharSequence text, int position, int digitCount) {
        int available = Math.min(text.length() - position, digitCount);
        int index = 0;
        while (available > 0) {
            char charAt = text.charAt(position + index);
            if (charAt < '0' || charAt > '9') {
                break;
            }
            index++;
            available--;
        }
        return index;
    }

    public final String zoneId;
    public final String zeroText;
    public final boolean withColon;

    /**
     * Always 2, as set by the constructor, so printTo always prints minutes but leaves out seconds
     * and milliseconds when they are zero.
     */
    public final int minDigits;
    public final int fieldCount;

    public TimeZoneOffsetFormatter(int fieldCount, String zoneId, String zeroText, boolean withColon) {
        this.zoneId = zoneId;
        this.zeroText = zeroText;
        this.withColon = withColon;
        // A fieldCount of at least 2 means hours and minutes are always printed.
        if (fieldCount < 2) {
            throw new IllegalArgumentException();
        }
        this.minDigits = 2;
        this.fieldCount = fieldCount;
    }

    @Override
    public final int findIndex(ParseBucket bucket, CharSequence text, int position) {
        int length = text.length() - position;

        if (zeroText != null) {
            // An empty zeroText treats unsigned or empty input as offset 0 without consuming
            // anything; a leading '+' or '-' falls through to normal parsing.
            if (zeroText.length() == 0) {
                if (length > 0) {
                    char sign = text.charAt(position);
                    if (sign == '-' || sign == '+') {
                        // parse normally
                    } else {
                        bucket.savedState = null;
                        bucket.fixedOffset = Integer.valueOf(0);
                        return position;
                    }
                } else {
                    bucket.savedState = null;
                    bucket.fixedOffset = Integer.valueOf(0);
                    return position;
                }
            } else {
                // A non-empty zeroText is matched case-insensitively by comparing both the
                // upper-case and lower-case forms of each character. On a match it is consumed and
                // yields offset 0; otherwise signed parsing continues from the same position.
                String zoneText = zeroText;
                int zoneTextLength = zoneText.length();
                boolean matched = false;
                if (text.length() - position >= zoneTextLength) {
                    matched = true;
                    for (int i = 0; i < zoneTextLength; i++) {
                        char charAt = text.charAt(position + i);
                        char patternChar = zoneText.charAt(i);
                        if (charAt != patternChar) {
                            char upperPattern1 = Character.toUpperCase(charAt);
                            char upperPattern2 = Character.toUpperCase(patternChar);
                            if (upperPattern1 != upperPattern2 &&
                                    Character.toLowerCase(upperPattern1) != Character.toLowerCase(upperPattern2)) {
                                matched = false;
                                break;
                            }
                        }
                    }
                }
                if (matched) {
                    bucket.savedState = null;
                    bucket.fixedOffset = 0;
                    return position + this.zeroText.length();
                }
            }
        }

        // Fewer than two characters cannot hold a sign and a digit, so parsing fails with the
        // complement of the position; for example, position 5 returns -6.
        if (length <= 1) {
            return ~position;
        }

        boolean negative;
        char sign = text.charAt(position);

        if (sign == '-') {
            negative = true;
        } else if (sign == '+') {
            negative = false;
        } else {
            return ~position;
        }

        // The sign is consumed, so any failure from here on reports a position after it.
        length--;
        position++;

        // hour
        int digits = parseDigits(text, position, 2);
        if (digits < 2) {
            return ~position;
        }

        int hour = text.charAt(position) - '0';
        // (h<<3)+(h<<1) equals h*10, so "07" gives 0*10 + 7 = 7; hours above 23 fail.
        hour = (((hour << 3) + (hour << 1)) + text.charAt(position + 1) - '0');
        if (hour > 23) {
            return ~position;
        }

        int offset = hour * 3600000;
        length -= 2;
        position += 2;

        // The character after the hours selects the style. A ':' means separated fields, each of
        // which must have two digits; a digit means compact form; anything else ends the offset at
        // hours only.
        if (length > 0) {
            char separator = text.charAt(position);
            boolean hasSeparator = false;
            if (separator == ':') {
                hasSeparator = true;
                position++;
                length--;
            } else if (separator >= '0' && separator <= '9') {
                hasSeparator = false;
            } else {
                if (negative) {
                    offset = -offset;
                }

                bucket.savedState = null;
                bucket.fixedOffset = offset;
                return position;
            }
            digits = parseDigits(text, position, 2);

            // In compact form, finding no further digits simply ends parsing; after a colon,
            // exactly two digits are required.
            if (digits != 0 || hasSeparator) {
                if (digits < 2) {
                    return ~position;
                }
                int minute = text.charAt(position) - '0';
                minute = (((minute << 3) + (minute << 1)) + text.charAt(position + 1) - '0');
                if (minute > 59) {
                    return ~position;
                }
                offset += minute * 60000;
                length -= 2;
                position += 2;

                if (length > 0) {
                    // In colon style, seconds follow only after another ':'; without it, parsing
                    // ends with hours and minutes.
                    if (hasSeparator) {
                        if (text.charAt(position) == ':') {
                            position++;
                            length--;
                        } else {
                            if (negative) {
                                offset = -offset;
                            }

                            bucket.savedState = null;
                            bucket.fixedOffset = offset;
                            return position;
                        }
                    }

                    digits = parseDigits(text, position, 2);

                    if (digits != 0 || hasSeparator) {
                        if (digits < 2) {
                            return ~position;
                        }

                        int second = text.charAt(position) - '0';
                        second = (((second << 3) + (second << 1)) + text.charAt(position + 1) - '0');
                        if (second > 59) {
                            return ~position;
                        }

                        offset += second * 1000;
                        length -= 2;
                        position += 2;

                        if (length > 0) {
                            if (hasSeparator) {
                                // The fraction separator may be '.' or ',' and is only looked for
                                // in colon style. Compact form reads fraction digits directly
                                // after the seconds.
                                if (text.charAt(position) == '.' || text.charAt(position) == ',') {
                                    position++;
                                } else {
                                    if (negative) {
                                        offset = -offset;
                                    }

                                    bucket.savedState = null;
                                    bucket.fixedOffset = offset;
                                    return position;
                                }
                            }

                            // Up to three fraction digits are read as the hundreds, tens and units
                            // of milliseconds, so ".5" adds 500 and ".123" adds 123.
                            digits = parseDigits(text, position, 3);
                            if (digits != 0 || hasSeparator) {
                                if (digits < 1) {
                                    return ~position;
                                }

                                offset += ((text.charAt(position++) - '0') * 100);

                                if (digits > 1) {
                                    offset += ((text.charAt(position++) - '0') * 10);
                                    if (digits > 2) {
                                        offset += (text.charAt(position++) - '0');
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Negation happens once at the end so that each field adds a positive amount; for example,
        // "-05:30" gives -(5*3600000 + 30*60000) = -19800000.
        if (negative) {
            offset = -offset;
        }

        // Every successful exit clears savedState and sets fixedOffset, while every failure
        // returns without touching the bucket.
        bucket.savedState = null;
        bucket.fixedOffset = offset;
        return position;
    }

    @Override
    public final int estimatePrintedLength() {
        // With minDigits at 2 this is (2+1)*2 = 6, and colons add 1 for 7. A longer zoneId raises
        // the estimate to the zoneId's length.
        int len = (minDigits + 1) << 1;
        if (withColon) {
            len += minDigits - 1;
        }

        String zoneId = this.zoneId;
        if (zoneId != null && zoneId.length() > len) {
            len = zoneId.length();
        }
        return len;
    }

    @Override
    public final void printTo(StringBuilder ax2, PartialInstant writer, Locale config) {
        // noop
    }

    @Override
    public final void printTo(StringBuilder cameraConfig, long lookSearchRequestApi, CameraConfig watchTimeSource, int cameraEffectConfig, ZoneInfo observerIndex, Locale configs) {
        // Nothing is printed without zone info. The offset to print is taken from
        // cameraEffectConfig, in milliseconds.
        if (observerIndex == null) {
            return;
        }

        // A zero offset prints zoneId verbatim, when one is set, instead of digits.
        if ((cameraEffectConfig == 0) && (zoneId != null)) {
            cameraConfig.append(zoneId);
            return;
        }
        // The sign is written first and the value made non-negative, so the divisions that follow
        // yield non-negative field values.
        if (cameraEffectConfig >= 0) {
            cameraConfig.append('+');
        } else {
            cameraConfig.append('-');
            cameraEffectConfig = -cameraEffectConfig;
        }

        // For example, 19800000 gives 5 hours and leaves 1800000, which gives 30 minutes, printing
        // "+05:30" with colons or "+0530" without.
        int watchTime = cameraEffectConfig / 3600000;

        IntAppender.appendPadded(cameraConfig, watchTime, 2);
        if (fieldCount == 1) {
            return;
        }

        cameraEffectConfig -= watchTime * 3600000;
        if (cameraEffectConfig == 0 && minDigits <= 1) {
            return;
        }

        int isAdTag = cameraEffectConfig / 60000;
        if (withColon) {
            cameraConfig.append(':');
        }
        IntAppender.appendPadded(cameraConfig, isAdTag, 2);

        if (fieldCount == 2) {
            return;
        }

        cameraEffectConfig -= isAdTag * 60000;
        // Stops after minutes when nothing remains, because minDigits is 2; seconds appear only
        // when nonzero and fieldCount is above 2.
        if (cameraEffectConfig == 0 && minDigits <= 2) {
            return;
        }

        int duration = cameraEffectConfig / 1000;
        if (withColon) {
            cameraConfig.append(':');
        }
        IntAppender.appendPadded(cameraConfig, duration, 2);
        if (fieldCount == 3) {
            return;
        }

        cameraEffectConfig -= duration * 1000;
        if (cameraEffectConfig == 0 && minDigits <= 3) {
            return;
        }
        // Milliseconds take a '.' separator only in colon style and are zero-padded to three
        // digits.
        if (withColon) {
            cameraConfig.append('.');
        }
        IntAppender.appendPadded(cameraConfig, cameraEffectConfig, 3);
    }

    @Override
    public final int estimateParsedLength() {
        return estimatePrintedLength();
    }
}
