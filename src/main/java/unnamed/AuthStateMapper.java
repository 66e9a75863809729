/*
 * Maps an auth event to an observable: a turned-off event yields one default instance, a logged-in
 * event loads that user's attachment and maps the result, and any other event yields a wrapped
 * empty value.
 */
package unnamed;

public final class AuthStateMapper<T, R> implements ThrowingFunction {

    public final AttachmentStore authRepository;

    @Override
    public final Object apply(Object event) {
        return event instanceof TurnedOffEvent
                ? Observable2.just(DefaultInstanceHolder4.INSTANCE)
                : event instanceof LoggedInEvent
                ? AttachmentStore.loadAttachment(authRepository, ((LoggedInEvent) event)
                .userId)
                .map(new EmptyResultMapper5(this))
                : Preconditions.wrap(EmptyValue.EMPTY);
    }

    public AuthStateMapper(AttachmentStore attachmentStore) {
        this.authRepository = attachmentStore;
    }
}
