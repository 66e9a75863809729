package unnamed;

/**
 * A {@link Disposable} under the name some streams use.
 */
public interface Disposable2 extends Disposable {
}
