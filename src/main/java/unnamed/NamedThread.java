/*
 * Plain Thread subclass built from a runnable and a name, tagged with NamedThreadMarker.
 */
package unnamed;

public final class NamedThread extends Thread implements NamedThreadMarker {
    public NamedThread(Runnable runnable, String str) {
        super(runnable, str);
    }
}
