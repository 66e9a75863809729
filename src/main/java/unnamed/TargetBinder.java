/*
 * Consumer that binds one stored value onto each accepted BindableTarget and ignores every other
 * item.
 */
package unnamed;

public final class TargetBinder<T> implements Consumer2<T> {
    public final Object value;

    public TargetBinder(Object value) {
        this.value = value;
    }

    @Override
    public final void accept(T t) {
        if (t instanceof BindableTarget) {
            ((ActionSubscriber) t).bind(value);
        }
    }
}
