package unnamed;

/** Base of the property readers: another name of {@link PropertyReference2}. */
public abstract class kd7 extends PropertyReference2 implements fe7 {
    public kd7(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
