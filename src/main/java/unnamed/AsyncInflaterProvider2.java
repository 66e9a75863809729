/*
 * Function of one argument that ignores its receiver and returns the AsyncLayoutInflater supplied
 * by the held ValueProvider each time it is applied.
 */
package unnamed;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class AsyncInflaterProvider2 extends AbstractLambda implements ResultFunction {
    public final ValueProvider lazyInflater;

    @Override
    public final Object apply(Object receiver) {
        return (AsyncLayoutInflater) this.lazyInflater.getValue();
    }

    public AsyncInflaterProvider2(ValueProvider lazyInflater) {
        super(1);
        this.lazyInflater = lazyInflater;
    }
}
