package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Holds the callbacks that a {@link CallbackRunner} runs in order.
 */
public class CallbackHolder {
    public final List<Function0<KotlinUnit>> callbacks = new CopyOnWriteArrayList<>();
}
