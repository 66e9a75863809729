/*
 * Text matcher that forwards length and matching to a wrapped matcher. The static wrap factory
 * avoids layering a proxy over a proxy.
 */
package unnamed;

public class ProxyMatcher implements TextMatcher {
    public final TextMatcher delegate;

    public static ProxyMatcher wrap(TextMatcher matcher) {
        // A DelegatingMatcher already holds a ProxyMatcher, which is returned directly instead of
        // wrapping again.
        if (matcher instanceof DelegatingMatcher) {
            return ((DelegatingMatcher) matcher).delegate;
        }
        if (matcher instanceof ProxyMatcher) {
            return (ProxyMatcher) matcher;
        }
        // A null matcher maps to null; the instanceof checks above are false for null, so they are
        // reached safely first.
        if (matcher == null) {
            return null;
        }
        return new ProxyMatcher(matcher);
    }

    private ProxyMatcher(TextMatcher delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.TextMatcher
    public int getMaxLength() {
        return this.delegate.getMaxLength();
    }

    @Override // unnamed.TextMatcher
    public int matchAt(ParseContext context, CharSequence source, int offset) {
        return this.delegate.matchAt(context, source, offset);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProxyMatcher)) {
            return false;
        }
        // Two proxies are equal when their delegates are equal.
        return this.delegate.equals(((ProxyMatcher) obj).delegate);
    }
}
