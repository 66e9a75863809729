/*
 * Declares an empty public class that has no fields or methods.
 */
package com.peldador.autorap;

public class DataBindingInfo {
}
