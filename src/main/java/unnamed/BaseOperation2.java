package unnamed;

/** Another name of BaseOperation. */
public abstract class BaseOperation2 extends BaseOperation {
}
