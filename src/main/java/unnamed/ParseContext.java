package unnamed;

/**
 * What a text matcher has found so far. {@link #cache} holds the saved state that a matcher can go
 * back to after trying an alternative; {@link #restore} goes back to it.
 */
public class ParseContext {
    public Object cache;

    /**
     * Goes back to a state saved from this context; a state of another context, or no state, is
     * refused.
     */
    public boolean restore(Object state) {
        if (state instanceof ParseCache && ((ParseCache) state).context == this) {
            this.cache = state;
            return true;
        }
        return false;
    }
}
