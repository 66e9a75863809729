package unnamed;

public interface CommandHandler {
}
