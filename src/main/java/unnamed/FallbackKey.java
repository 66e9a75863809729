/*
 * Composite NamedItem that pairs a current item with a fallback. Its name is built from both
 * names, and its equality and hash use only the two items.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FallbackKey extends NamedItem {
    public final NamedItem current;
    public final NamedItem fallback;

    public FallbackKey(NamedItem current, NamedItem fallback) {
        // Builds the name as Fallback[current, fallback], so names a and b give Fallback[a, b].
        // Both names are read here, so a null current or fallback throws before construction
        // completes.
        super(StringBuilders.newBuilder("Fallback[").append(current.name).append(", ").append(fallback.name).append(']').toString());
        this.current = current;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FallbackKey) {
                FallbackKey fallbackKey = (FallbackKey) obj;
                if (Intrinsics.areEqual(this.current, fallbackKey.current) && Intrinsics.areEqual(this.fallback, fallbackKey.fallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        NamedItem namedItem = this.current;
        int i = 0;
        if (namedItem != null) {
            hashCode = namedItem.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash is 31*h(current) + h(fallback), with null counting as 0; for hashes 2 and 5
        // that is 67.
        hashCode *= 31;
        NamedItem namedItem2 = this.fallback;
        if (namedItem2 != null) {
            i = namedItem2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.newBuilder("WithFallback(current=");
        stringBuilder.append(this.current);
        stringBuilder.append("");
        stringBuilder.append(this.fallback);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
