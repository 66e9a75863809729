/*
 * Unwraps each incoming ValuePair, takes its first value as an EventPayload and passes it to the
 * consumer held in the dialogue state's consumerHolder.
 */
package unnamed;
import com.belrorix.camerakit.common.Consumer;

import com.belrorix.camerakit.internal.*;

public final class ConsumerAdapter6<T> implements Consumer {
    public final DialogueState2 dialogueState;

    @Override
    public final void accept(Object obj) {
        // Any other argument type fails with ClassCastException.
        EventPayload payload = (EventPayload) ((ValuePair) obj).getFirstValue();
        ((ConsumerHolder) this.dialogueState.consumerHolder).consumer.accept(payload);
    }

    public ConsumerAdapter6(DialogueState2 dialogueState) {
        this.dialogueState = dialogueState;
    }
}
