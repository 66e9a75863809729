/*
 * Loads a packed suffix rule list from a gzipped classpath resource and searches it. The resource
 * holds two blocks, each an int length followed by that many bytes: first the rules, then the
 * exception rules, each a sorted run of newline-terminated lines. loadFromResource stores both
 * arrays under this object's lock and only then releases readCompleteLatch. findRule is a static
 * search that runs against either array.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import unnamed.*;

public final class PublicSuffixList {
    public static final byte[] WILDCARD_LABEL = {42};
    public static final String[] EMPTY_RULE = new String[0];
    public static final String[] WILDCARD_RULE = {"*"};
    public static final PublicSuffixList INSTANCE = new PublicSuffixList();
    public byte[] rules;
    public byte[] exceptionRules;
    public final AtomicBoolean listRead = new AtomicBoolean(false);
    public final CountDownLatch readCompleteLatch = new CountDownLatch(1);

    public final void loadFromResource() throws EOFException {
        byte[] ruleBytes;
        byte[] exceptionBytes;
        InputStream resourceAsStream = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
        // Without the resource the method returns quietly: neither array is set and the latch is
        // not counted down.
        if (resourceAsStream == null) {
            return;
        }
        Logger logger = LoggerHolder.LOGGER;
        Timeout timeout = new Timeout();
        InputStreamSource inputStreamSource = new InputStreamSource(resourceAsStream, timeout);
        GzipSource gzipSource = new GzipSource(inputStreamSource);
        RealBufferedSource source = new RealBufferedSource(gzipSource);
        try {
            int rulesLength = source.readInt();
            byte[] rulesBuffer = new byte[rulesLength];
            long rulesByteCount = rulesLength;
            try {
                // require asks for the whole block to be buffered. If the stream ends early, the
                // catch copies what is buffered into the array and then rethrows the EOFException,
                // so a short resource ends the load with that exception.
                source.require(rulesByteCount);
            } catch (EOFException e) {
                int offset = 0;
                while (true) {
                    ByteBufferChunk chunk = source.buffer;
                    long size = chunk.size;
                    if (size > 0) {
                        int read = chunk.read(rulesBuffer, offset, (int) size);
                        if (read == -1) {
                            throw new AssertionError();
                        }
                        offset += read;
                    } else {
                        throw e;
                    }
                }
            }
            ByteBufferChunk rulesChunk = source.buffer;
            rulesChunk.getClass();
            int rulesOffset = 0;
            // Loops because one read may return fewer bytes than asked. A -1 before the count is
            // reached raises EOFException.
            while (rulesOffset < rulesLength) {
                int read = rulesChunk.read(rulesBuffer, rulesOffset, rulesLength - rulesOffset);
                if (read != -1) {
                    rulesOffset += read;
                } else {
                    throw new EOFException();
                }
            }
            int exceptionsLength = source.readInt();
            byte[] exceptionsBuffer = new byte[exceptionsLength];
            long exceptionsByteCount = exceptionsLength;
            try {
                source.require(exceptionsByteCount);
            } catch (EOFException e) {
                int offset = 0;
                while (true) {
                    ByteBufferChunk chunk = source.buffer;
                    long size = chunk.size;
                    if (size > 0) {
                        int read = chunk.read(exceptionsBuffer, offset, (int) size);
                        if (read == -1) {
                            throw new AssertionError();
                        }
                        offset += read;
                    } else {
                        throw e;
                    }
                }
            }
            ByteBufferChunk exceptionsChunk = source.buffer;
            exceptionsChunk.getClass();
            int exceptionsOffset = 0;
            while (exceptionsOffset < exceptionsLength) {
                int read = exceptionsChunk.read(exceptionsBuffer, exceptionsOffset, exceptionsLength - exceptionsOffset);
                if (read != -1) {
                    exceptionsOffset += read;
                } else {
                    throw new EOFException();
                }
            }
            ruleBytes = rulesBuffer;
            exceptionBytes = exceptionsBuffer;
        } finally {
            // The source is closed whether reading succeeds or throws. A failure skips the
            // assignments below, leaving both arrays as they were.
            Util.closeQuietly(source);
        }
        // Both arrays are assigned in one synchronized block, so a reader holding the same lock
        // never sees one without the other.
        synchronized (this) {
            this.rules = ruleBytes;
            this.exceptionRules = exceptionBytes;
        }
        // Counted down after the assignment, so a thread waiting on the latch finds both arrays
        // filled.
        this.readCompleteLatch.countDown();
    }

    // Binary search over newline-separated rules for the one matching the labels from start on.
    public static String findRule(byte[] rules, byte[][] labels, int start) {
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Back up to the start of the line containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {
            }
            // Steps past the newline, or from -1 to 0 when the midpoint lies in the first line.
            mid++;
            int lineOffset = 1;
            int lineEnd;
            // Relies on every line, the last one included, ending with a newline byte (10).
            while (true) {
                lineEnd = mid + lineOffset;
                if (rules[lineEnd] == 10) {
                    break;
                }
                lineOffset++;
            }
            int ruleLength = lineEnd - mid;
            int label = start;
            // Compares the labels, joined by '.', against the rule byte by byte. expectDot injects
            // '.' (46) between labels, and labelByte is set to -1 so that it reaches 0 after the
            // dot step.
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;
            while (true) {
                int current;
                if (expectDot) {
                    current = 46;
                    expectDot = false;
                } else {
                    current = labels[label][labelByte] & 255;
                }
                compare = current - (rules[mid + ruleByte] & 255);
                if (compare != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[label].length != labelByte) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                expectDot = true;
                labelByte = -1;
            }
            // A positive difference means the labels sort after this rule, so low moves past its
            // line; a negative one moves high below the line start.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On a full prefix match, compares the bytes left in the rule with those left in
                // the labels, without counting dots. Example: labels {co, uk} against rule co.uk
                // match all five bytes, both remainders are 0, and co.uk is returned. Against rule
                // co, the labels keep 2 bytes, so the search moves to later lines.
                int ruleRemaining = ruleLength - ruleByte;
                int labelsRemaining = labels[label].length - labelByte;
                while (true) {
                    label++;
                    if (label >= labels.length) {
                        break;
                    }
                    labelsRemaining += labels[label].length;
                }
                if (labelsRemaining >= ruleRemaining) {
                    if (labelsRemaining <= ruleRemaining) {
                        return new String(rules, mid, ruleLength, Util.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid - 1;
        }
        // Reached when the range empties without an exact match.
        return null;
    }
}
