/*
 * Every other helper here passes its arguments unchanged to finish, so all five return the same
 * text for the same input.
 */
package com.belrorix.camerakit.internal;

/** Ends a generated message or toString: appends the last value and the closing character. */
public final class MessageFormat2 {
    private MessageFormat2() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    /**
     * The caller's builder is changed and keeps the appended text; "Foo(a=" with value 1 and ')'
     * returns "Foo(a=1)".
     */
    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String build(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String finishWith(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }
}
