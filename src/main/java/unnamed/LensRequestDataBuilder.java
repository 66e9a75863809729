package unnamed;

/** Builds a lens request around its value. */
public final class LensRequestDataBuilder {
    public LensRequestValue aJ;

    public Object a(LensRequestValue value) {
        this.aJ = value;
        return new LensRequestData(value);
    }
}
