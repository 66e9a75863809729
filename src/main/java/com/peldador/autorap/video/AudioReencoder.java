/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.peldador.autorap.video;

public class AudioReencoder {
}
