package unnamed;

/** A named state of a player. */
public abstract class PlayerState {
    public final String name;

    public PlayerState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
