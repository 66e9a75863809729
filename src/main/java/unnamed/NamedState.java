package unnamed;

public abstract class NamedState {
    public NamedState() {
    }

    public NamedState(String p0) { // LCTODO
    }

    public NamedState(String p0, int p1) { // LCTODO
    }


}
