package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensBitmojiListenerSetter extends hd7 implements jc7 {
    public final BitmojiRequestListener listener;

    @Override
    public final Object a(Object obj) {
        ((LSCoreManagerWrapper) obj).setLensBitmojiListener(this.listener);
        return na7.a;
    }

    public LensBitmojiListenerSetter(BitmojiRequestListener bitmojiRequestListener) {
        super(1);
        this.listener = bitmojiRequestListener;
    }
}
