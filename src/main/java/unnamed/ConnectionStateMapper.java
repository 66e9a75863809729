/*
 * Maps a persistence request to the action that carries it out: a restore key becomes a
 * RestoreAction for its id, and a save request becomes a SaveAction with its id and data.
 */
package unnamed;

public final class ConnectionStateMapper<T, R> implements ThrowingFunction {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper<>();

    @Override
    public final Object apply(Object o) {
        com.belrorix.camerakit.internal.PersistenceRequest request = (com.belrorix.camerakit.internal.PersistenceRequest) o;
        if (request instanceof RestoreStateKey) {
            return new RestoreAction(((RestoreStateKey) request).restoreId);
        }
        if (request instanceof SaveRequest) {
            SaveRequest saveRequest = (SaveRequest) request;
            return new SaveAction(saveRequest.id, saveRequest.data);
        }
        // Any other request type, including null (which fails both instanceof checks), ends in a
        // ProcessorException.
        throw new ProcessorException();
    }

}
