package unnamed;

import com.belrorix.camerakit.UserProcessor;

/** Connects the mapper's user input to the user processor each time it is invoked. */
public final class UserProcessorSource extends AbstractLambda implements ZeroArgFunction {
    public final UserProcessorMapper owner;
    public final UserProcessor userProcessor;

    public UserProcessorSource(UserProcessorMapper owner, UserProcessor userProcessor) {
        super(0);
        this.owner = owner;
        this.userProcessor = userProcessor;
    }

    @Override
    public final Object invoke() {
        return Assertions.checkNotNull(userProcessor.connectInput(owner.input));
    }
}
