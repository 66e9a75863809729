/*
 * Transformer that closes the ProfileResponse it is given and returns null, shared through one
 * instance.
 */
package unnamed;

public final class CloseConsumer implements Transformer2 {
    public static final CloseConsumer INSTANCE = new CloseConsumer();

    @Override
    public final Object transform(Object o) {
        ((ProfileResponse) o).close();

        return null;
    }
}
