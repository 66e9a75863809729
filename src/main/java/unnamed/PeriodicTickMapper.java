/*
 * Maps an OperationListener to Observable2.a, called with the stored period as both of its first
 * two arguments, the stored unit and owner's scheduler, then to e with a SupplierMapper for that
 * listener; e.g. period 5 and SECONDS pass 5, 5, SECONDS.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicTickMapper<T, R> implements ThrowingFunction {
    public final TextureOperation owner;
    public final long period;
    public final TimeUnit unit;

    @Override
    public final Object apply(Object parent){
        OperationListener listener = (OperationListener)parent;
        long period = PeriodicTickMapper.this.period;

        return Observable2.a(
                period,
                period,
                PeriodicTickMapper.this.unit,
                owner.schedulerProvider.scheduler()
        ).e(new SupplierMapper(listener));
    }

    public PeriodicTickMapper(TextureOperation l, long l1, TimeUnit unit) {
        owner = l;
        period = l1;
        this.unit = unit;
    }
}
