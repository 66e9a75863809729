/*
 * Function reference returning true when the given List has any element; a non-List argument
 * throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class NotEmptyPredicate extends FunctionReference implements ResultFunction {

    @Override
    public final Object apply(Object t) {
        List list = (List) t;
        return !list.isEmpty();
    }

    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    public NotEmptyPredicate() {
        super(1, BaseAdapter2.class, "isNotEmpty", "isNotEmpty(Ljava/util/Collection;)Z", 1);
    }
}
