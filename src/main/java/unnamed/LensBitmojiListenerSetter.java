/*
 * One-argument callback that installs the stored request listener on the wrapper object it
 * receives, then returns KotlinUnit.a.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensBitmojiListenerSetter extends CompiledLambda implements OneArgFunction {
    public final BitmojiRequestListener listener;

    @Override
    public final Object a(Object obj) {
        ((LSCoreManagerWrapper) obj).setLensBitmojiListener(this.listener);
        return KotlinUnit.a;
    }

    public LensBitmojiListenerSetter(BitmojiRequestListener bitmojiRequestListener) {
        // Arity 1 matches the single argument that a expects.
        super(1);
        this.listener = bitmojiRequestListener;
    }
}
