package unnamed;

/**
 * Carries out commands.
 */
public interface CommandHandler {
    void accept(Command command);
}
