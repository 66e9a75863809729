/*
 * Defines an enum whose only constant is DALMENIX, with no fields.
 */
package unnamed;

public enum to0 {
    DALMENIX;
}
