/*
 * Declares a matcher that returns an index for a parse bucket, a character sequence and a
 * position, and reports a maximum length.
 */
package com.belrorix.camerakit.internal;

public interface TextMatcher {
    int findIndex(ParseBucket parseBucket, CharSequence charSequence, int i);

    int getMaxLength();
}
