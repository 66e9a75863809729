package unnamed;

/** A lens request: its value and its two optional parts. */
public final class LensRequestData {
    public final LensRequestValue value;
    public Object first;
    public Object second;

    public LensRequestData(LensRequestValue value) {
        this.value = value;
    }

    public LensRequestData d(Object part) {
        this.first = part;
        return this;
    }

    public LensRequestData b(Object part) {
        this.second = part;
        return this;
    }
}
