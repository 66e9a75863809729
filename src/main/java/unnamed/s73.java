package unnamed;

/** A lens request: its value and its two optional parts. */
public final class s73 {
    public final v73 value;
    public Object first;
    public Object second;

    public s73(v73 value) {
        this.value = value;
    }

    public s73 d(Object part) {
        this.first = part;
        return this;
    }

    public s73 b(Object part) {
        this.second = part;
        return this;
    }
}
