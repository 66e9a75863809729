/*
 * Bound reference to a Factory4's get method. invoke calls it and casts the result to a Set.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier extends FunctionReference implements ResultSupplier {

    public SetSupplier(Factory4 factory) {
        super(0, factory, Factory4.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (Set) ((Factory4) this.receiver).get();
    }

}
