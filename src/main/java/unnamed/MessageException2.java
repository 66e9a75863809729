/*
 * Exception whose message is kept in its own field and returned from getMessage.
 */
package unnamed;

public final class MessageException2 extends BaseMessageException {
    public final String message;

    public MessageException2(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
