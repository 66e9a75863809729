/*
 * Singleton LoadingStateBase whose toString returns "Loading".
 */
package unnamed;

public final class LoadingState2 extends LoadingStateBase {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public final String toString() {
        return "Loading";
    }
}
