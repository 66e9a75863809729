/*
 * Table mapping each UrlParseResult ordinal to a case number from 1 to 5 for switch statements;
 * unlisted constants keep 0.
 */
package unnamed;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$unnamed$UrlParseResult = new int[UrlParseResult.values().length];

    static {
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            $SwitchMap$unnamed$UrlParseResult[UrlParseResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UrlParseResult[UrlParseResult.INVALID_HOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UrlParseResult[UrlParseResult.UNSUPPORTED_SCHEME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UrlParseResult[UrlParseResult.MISSING_SCHEME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UrlParseResult[UrlParseResult.INVALID_PORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
