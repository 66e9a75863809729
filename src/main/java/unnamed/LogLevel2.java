/*
 * Five log levels from ERROR to USER, with one shared EnumLookup2 held in sink.
 */
package unnamed;

public enum LogLevel2 {

    ERROR,
    WARNING,
    INFO,
    DEBUG,
    USER;

    public static final EnumLookup2 sink = new EnumLookup2();
}
