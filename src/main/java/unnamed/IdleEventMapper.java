/*
 * Stateless function that ignores its input and maps every value to the shared processor Idle
 * event singleton.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class IdleEventMapper<T, R> implements ThrowingFunction {
            public static final IdleEventMapper INSTANCE = new IdleEventMapper<>();

            @Override
            public final Object apply(Object obj) {
                return LensesComponent.Processor.Event.Idle.INSTANCE;
            }
        }
