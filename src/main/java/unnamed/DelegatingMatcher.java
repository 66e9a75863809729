package unnamed;

/**
 * A matcher that hands matching to the {@link ProxyMatcher} it wraps.
 */
public class DelegatingMatcher implements TextMatcher {
    public final ProxyMatcher delegate;

    public DelegatingMatcher(ProxyMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getMaxLength() {
        return this.delegate.getMaxLength();
    }

    @Override
    public int matchAt(ParseContext context, CharSequence text, int position) {
        return this.delegate.matchAt(context, text, position);
    }
}
