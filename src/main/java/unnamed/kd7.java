package unnamed;

/** Base of the property readers. */
public abstract class kd7 implements fe7 {
}
