/*
 * Singleton enum-like type named MEMORIES.
 */
package unnamed;

public final class MemoriesSection extends EnumType {
    public static final MemoriesSection INSTANCE = new MemoriesSection();

    public MemoriesSection() {
        super("MEMORIES");
    }
}
