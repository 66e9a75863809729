/*
 * Zero-argument Kotlin function that builds a fresh OperationTask on every invoke from the
 * listener's coreContainer, an empty string and UnitValue.INSTANCE; nothing is cached between
 * calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextInstanceProvider extends Lambda implements Function0 {
    public final AvatarRequestListener listener;

    public TextInstanceProvider(AvatarRequestListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        ComponentGraph coreContainer = this.listener.coreContainer;
        UnitValue unitValue = UnitValue.INSTANCE;
        OperationTask operationTask = new OperationTask(coreContainer, "", unitValue);
        new StringBuilder("Created: ").append(operationTask);
        return operationTask;
    }
}
