package unnamed;

/**
 * Some fields of a date and time, without a full instant.
 */
public interface PartialDateTime {
}
