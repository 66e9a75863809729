package unnamed;

/** Base of the property readers: another name of {@link PropertyReference2}. */
public abstract class PropertyReference1 extends PropertyReference2 implements ReadableProperty {
    public PropertyReference1(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
