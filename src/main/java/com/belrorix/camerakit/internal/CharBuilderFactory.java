/*
 * Creates a CharBuilder that already holds the one given character.
 */
package com.belrorix.camerakit.internal;

public abstract class CharBuilderFactory {

    public static CharBuilder forChar(char ch) {
        return new CharBuilder().append(ch);
    }
}
