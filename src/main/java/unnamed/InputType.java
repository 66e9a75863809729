/*
 * Four input kinds. Their declaration order fixes the ordinals, from 0 for Text to 3 for Url.
 */
package unnamed;

public enum InputType {
    Text,
    Number,
    Phone,
    Url
}
