/*
 * A base for states that carry a fixed name, which toString returns.
 */
package unnamed;

/** A named state. */
public abstract class State {
    public final String name;

    public State(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
