/*
 * Maps each UserProcessor to a new UserProcessorSource built from this mapper and that processor
 * and passed through Preconditions2.onAssembly; the source receives this mapper, so it can reach
 * the stored input.
 */
package unnamed;

import com.belrorix.camerakit.UserProcessor;

public final class UserProcessorMapper<T, R> implements ThrowingFunction
{
    public final UserProcessor.Input input;
    
    @Override
    public final Object apply(final Object o) {
        final UserProcessor userProcessor = (UserProcessor) o;
        return Preconditions2.onAssembly(new UserProcessorSource(this, userProcessor));
    }
    
    public UserProcessorMapper(final UserProcessor.Input input) {
        this.input = input;
    }
}
