/*
 * Value object for two thread flags, with equality, hashing and a text form over both. The private
 * constructor sets both flags to false and runs only in the static block, so DEFAULT is the sole
 * instance.
 */
package unnamed;

public final class ThreadOptions {
    public static final ThreadOptions DEFAULT;
    public final boolean observeOnMainThread;
    public final boolean submitOnMainThread;

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other ThreadOptions compares both flags.
        if (this != other) {
            if (other instanceof ThreadOptions) {
                ThreadOptions threadOptions = (ThreadOptions) other;
                return this.submitOnMainThread == threadOptions.submitOnMainThread && this.observeOnMainThread == threadOptions.observeOnMainThread;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // submit weighs 31 and observe weighs 1: submit true with observe false gives 31, and both
        // false give 0.
        return (this.submitOnMainThread ? 1 : 0) * 31 + (this.observeOnMainThread ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextUtils2.newBuilder("ThreadOptions(submitOnMainThread=");
        sb.append(this.submitOnMainThread);
        sb.append(", observeOnMainThread=");

        return TextUtils2.appendToString(sb, this.observeOnMainThread, ")");
    }

    private ThreadOptions() {
        this.submitOnMainThread = false;
        this.observeOnMainThread = false;
    }

    static {

        ThreadOptions options = new ThreadOptions();

        DEFAULT = options;
    }
}
