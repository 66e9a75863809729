package unnamed;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import kotlin.jvm.functions.Function1;

public final class AsyncInflaterProvider2 extends AbstractLambda implements Function1 {
    public final ValueProvider lazyInflater;

    @Override
    public final Object invoke(Object receiver) {
        return (AsyncLayoutInflater) this.lazyInflater.getValue();
    }

    public AsyncInflaterProvider2(ValueProvider lazyInflater) {
        super(1);
        this.lazyInflater = lazyInflater;
    }
}
