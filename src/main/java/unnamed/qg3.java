package unnamed;

/** Builds a lens request around its value. */
public final class qg3 {
    public v73 aJ;

    public Object a(v73 value) {
        this.aJ = value;
        return new s73(value);
    }
}
