/*
 * Functional test over five int arguments that returns a boolean.
 */
package unnamed;

public interface PredicateInt5 {

    boolean test(int int1, int int2, int int3, int int4, int int5);

}
