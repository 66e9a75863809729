/*
 * Adapts a TextParser to TextMatcher by forwarding to its matcher, converting the CharSequence to
 * a String first. The delegate must be a TextMatcherParser; any other type fails with
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class CharSequenceAdapter implements TextMatcher {
    public final TextParser delegate;

    public CharSequenceAdapter(TextParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getMaxLength() {
        return ((TextMatcherParser) delegate).matcher.getMaxLength();
    }

    @Override
    public final int findIndex(ParseBucket state, CharSequence text, int offset) {
        TextParser delegate = this.delegate;
        String text1 = text.toString();
        return ((TextMatcherParser) delegate).matcher.findIndex(state, text1, offset);
    }
}
