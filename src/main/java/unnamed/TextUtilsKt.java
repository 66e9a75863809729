/*
 * Static string helpers for searching, splitting, trimming, and handling prefixes and suffixes
 * over CharSequence. Many of them delegate to java.lang.String methods when the inputs are
 * Strings. Other CharSequences go through char-by-char loops that compare with
 * Preconditions2.charEquals, mostly via regionMatchesAt. Substring search funnels through
 * indexOfStringOptions and indexOfStringFrom; splitByString calls the latter repeatedly, and
 * splitByAny and splitByChars build on it. A flags argument with bit 2 set forces the search to
 * start at 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class TextUtilsKt {
    public static boolean containsText(CharSequence text, CharSequence other) {
        // other must be a String, or the cast throws ClassCastException. flags 2 searches the
        // whole text from index 0, and any index of 0 or more counts as found.
        return TextUtilsKt.indexOfStringOptions(text, (String) other, 0, 2) >= 0;
    }

    public static final boolean isBlankText(CharSequence text) {
        if (text.length() == 0) {
            return true;
        }
        // Visits every index 0..length-1 of the inclusive range, and the first non-whitespace char
        // returns false; for example, " a" fails at index 1.
        Iterator iterator = new IntRange2(0, text.length() - 1).iterator();
        while (iterator.hasNext()) {
            if (!Preconditions2.isWhitespace(text.charAt(((RangeIterator) iterator).advance()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean endsWithText(String text, String suffix) {
        return text.endsWith(suffix);
    }

    /**
     * Returns the first index at or after startIndex where other occurs, or -1. String text goes
     * straight to String.indexOf. Other CharSequences clamp startIndex to 0 and try each position
     * up to text.length().
     */
    private static int indexOfStringFrom(CharSequence text, String other, int startIndex) {
        boolean isString = text instanceof String;
        if (isString) {
            return ((String) text).indexOf(other, startIndex);
        }
        int endIndex = text.length();
        if (startIndex < 0) {
            startIndex = 0;
        }
        int length = text.length();
        if (endIndex > length) {
            endIndex = length;
        }
        // The range is inclusive up to length, so an empty other can match at the very end; for
        // example, a StringBuilder "ab" searched for "" from 2 returns 2.
        IntProgression indices = new IntRange2(startIndex, endIndex);
        if (isString && other instanceof String) {
            int index = indices.first;
            int last = indices.last;
            int step = indices.step;
            if (step >= 0 ? index <= last : index >= last) {
                while (!other.regionMatches(0, (String) text, index, other.length())) {
                    if (index == last) {
                        return -1;
                    }
                    index += step;
                }
                return index;
            }
        } else {
            int index = indices.first;
            int last = indices.last;
            int step = indices.step;
            if (step >= 0 ? index <= last : index >= last) {
                // other, taken from offset 0, is the first argument here and is compared
                // case-sensitively with text at index over other.length() chars. The bounds check
                // inside regionMatchesAt rejects positions too near the end for other to fit.
                while (!TextUtilsKt.regionMatchesAt(other, 0, text, index, other.length(), false)) {
                    if (index == last) {
                        return -1;
                    }
                    index += step;
                }
                return index;
            }
        }
        return -1;
    }

    public static int indexOfChar(CharSequence text, char ch, int startIndex, int flags) {
        // bit 2 of flags resets startIndex to its default of 0
        if ((flags & 2) != 0) {
            startIndex = 0;
        }
        // Non-String text goes through indexOfAny with a one-element array and a case-sensitive
        // comparison.
        return text instanceof String ? ((String) text).indexOf(ch, startIndex) : TextUtilsKt.indexOfAny(text, new char[]{ch}, startIndex, false);
    }

    /**
     * Returns the first index from startIndex, clamped to 0, whose char equals any of chars, or
     * -1, which includes a startIndex past the end. A single-char, case-sensitive search on a
     * String uses String.indexOf directly.
     */
    public static final int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        if (!ignoreCase && chars.length == 1 && text instanceof String) {
            char ch = Preconditions2.single(chars);
            return ((String) text).indexOf(ch, startIndex);
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        int lastIndex = text.length() - 1;
        if (startIndex <= lastIndex) {
            while (true) {
                char current = text.charAt(startIndex);
                boolean matches = false;
                for (char candidate : chars) {
                    if (Preconditions2.charEquals(candidate, current, ignoreCase)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    return startIndex;
                }
                // The loop checks for the last index before incrementing, so it stops without
                // reading past the end of text.
                if (startIndex == lastIndex) break;
                ++startIndex;
            }
        }
        return -1;
    }

    /**
     * Wraps the delimiter array in a DelimiterMatcher and returns a DelimitedSequence over text.
     */
    public static DelimitedSequence splitToSequence(CharSequence text, String[] delimiters) {
        List list = Arrays.asList(delimiters);
        return new DelimitedSequence(text, new DelimiterMatcher(list));
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /**
     * Collects the pieces between successive occurrences of delimiter, resuming the search just
     * after each match. For example, "a,b," with "," gives [a, b, ""]. Text without the delimiter,
     * including empty text, comes back as a single-element immutable list.
     */
    private static List<String> splitByString(CharSequence text, String delimiter) {
        int start = 0;
        int index = TextUtilsKt.indexOfStringFrom(text, delimiter, 0);
        if (index != -1) {
            ArrayList<String> list = new ArrayList<String>(10);
            do {
                list.add(text.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = TextUtilsKt.indexOfStringFrom(text, delimiter, start);
            } while (index != -1);
            list.add(text.subSequence(start, text.length()).toString());
            return list;
        }
        return Collections.singletonList(text.toString());
    }

    /**
     * Only delimiters[0] is used, as a one-char string, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List splitByChars(CharSequence text, char[] delimiters) {
        return TextUtilsKt.splitByString(text, String.valueOf(delimiters[0]));
    }

    /**
     * When delimiters[0] is non-empty, text is split on it alone. An empty first delimiter instead
     * sends the whole array to splitToSequence, and each IntRange2 it returns is turned into a
     * substring.
     */
    public static List splitByAny(CharSequence text, String[] delimiters) {
        String delimiter = delimiters[0];
        List result;
        if (delimiter.length() != 0) {
            result = TextUtilsKt.splitByString(text, delimiter);
        } else {
            // an empty delimiter falls back to the range-based sequence split
            Iterable ranges = Preconditions2.asIterable(TextUtilsKt.splitToSequence(text, delimiters));
            ArrayList parts = new ArrayList<>(Preconditions2.collectionSizeOrDefault(ranges, 10));
            for (IntRange2 range : (Iterable<IntRange2>) ranges) {
                parts.add(TextUtilsKt.substringOfRange(text, range));
            }
            result = parts;
        }
        return result;
    }

    /**
     * Case-sensitive calls use String.startsWith. With ignoreCase, the full length of prefix is
     * compared from index 0 without regard to case, and a prefix longer than text gives false.
     */
    public static final boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        int length = prefix.length();
        return !ignoreCase ? text.regionMatches(0, prefix, 0, length) : text.regionMatches(ignoreCase, 0, prefix, 0, length);
    }

    /**
     * Empty text returns false before charAt is reached.
     */
    public static boolean startsWithDot(CharSequence text) {
        return text.length() > 0 && Preconditions2.charEquals(text.charAt(0), '.', false);
    }

    /**
     * IntRange2.last is inclusive, hence the +1; for example, range 1..3 of "abcde" gives "bcd".
     */
    public static final String substringOfRange(CharSequence text, IntRange2 range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }

    public static String substringAfter(String text, String delimiter) {
        // flags 6 includes bit 2, so the search starts at 0. For example, "k=v=w" with "=" gives
        // "v=w", and text that lacks the delimiter is returned unchanged.
        int index = TextUtilsKt.indexOfStringOptions(text, delimiter, 0, 6);
        if (index != -1) {
            return text.substring(index + delimiter.length(), text.length());
        }
        return text;
    }

    public static String substringAfterLastDot(String text) {
        // Searches backward from the last index for char code 46 and returns what follows it, or
        // the whole text when it is absent. A match at the last index gives an empty string.
        int index = text.lastIndexOf(46, text.length() - 1);
        if (index != -1) {
            return text.substring(index + 1, text.length());
        }
        return text;
    }

    public static final String removePrefix(String text, CharSequence prefix) {
        // A String prefix is checked with a case-sensitive startsWithIgnoreCase; other
        // CharSequences are compared char by char through regionMatchesAt.
        boolean hasPrefix = text instanceof String && prefix instanceof String
                ? TextUtilsKt.startsWithIgnoreCase(text, (String) prefix, false)
                : TextUtilsKt.regionMatchesAt(text, 0, prefix, 0, prefix.length(), false);
        if (hasPrefix) {
            text = text.substring(prefix.length());
        }
        return text;
    }

    public static final String removeSuffix(String text, CharSequence suffix) {
        boolean hasSuffix = text instanceof String && suffix instanceof String
                ? text.endsWith((String) suffix)
                : TextUtilsKt.regionMatchesAt(text, text.length() - suffix.length(), suffix, 0, suffix.length(), false);
        if (hasSuffix) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }

    public static int indexOfStringOptions(CharSequence text, String other, int startIndex, int flags) {
        // bit 2 of flags resets startIndex to its default of 0
        return TextUtilsKt.indexOfStringFrom(text, other, (flags & 2) != 0 ? 0 : startIndex);
    }

    /**
     * Returns -1 for empty text.
     */
    public static final int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /**
     * Compares length chars of text starting at offset with other starting at otherOffset. A
     * negative offset or a region that runs past either end returns false instead of throwing; for
     * example, offset 3 and length 2 on a 4-char text fail the check 3 <= 2.
     */
    public static final boolean regionMatchesAt(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset >= 0 && offset >= 0 && offset <= text.length() - length && otherOffset <= other.length() - length) {
            for (int i = 0; i < length; i++) {
                if (!Preconditions2.charEquals(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean startsWith(String text, String prefix) {
        return TextUtilsKt.startsWithIgnoreCase(text, prefix, false);
    }

    // trims whitespace from both ends: first advances the start, then moves the end back
    public static final CharSequence trimCharSequence(CharSequence text) {
        // For all-whitespace text, start runs past end and the result is empty. For "  ab ", start
        // stops at 2 and end moves back from 4 to 3, so "ab" is returned.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean whitespace = Preconditions2.isWhitespace(text.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        return text.subSequence(start, end + 1);
    }
}
