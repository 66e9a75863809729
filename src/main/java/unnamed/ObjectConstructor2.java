/*
 * Interface whose one method, construct, takes no arguments and returns an Object.
 */
package unnamed;

public interface ObjectConstructor2 {
    Object construct();
}
