/*
 * Factory that builds a new Stopwatch on every get call.
 */
package unnamed;

public class StopwatchFactory implements Factory2 {
    @Override
    public Object get() {
        return new Stopwatch();
    }
}
