/*
 * Singleton recorder state, exposed as INSTANCE, whose string form is "Stop".
 */
package unnamed;

public final class StopState extends RecorderState2 {

    public static final StopState INSTANCE = new StopState();

    @Override
    public String toString() {
        return "Stop";
    }
}
