/*
 * Three constant configuration key strings, all sharing the "autorap." prefix.
 */
package com.peldador.autorap;

public class Users {
    public static final String configPlays = "autorap.plays";
    public static final String configPrefs = "autorap.preferences";
    public static final String configStyles = "autorap.styles";
}
