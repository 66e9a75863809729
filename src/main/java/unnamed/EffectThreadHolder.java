package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Lazy;

/** What the effect thread of a lens session holds: its core manager and its listeners. */
public final class EffectThreadHolder {
    public final Set<OneArgFunction> listeners = new CopyOnWriteArraySet<>();
    public Lazy<CoreManagerHolder> coreManagerHolder;
}
