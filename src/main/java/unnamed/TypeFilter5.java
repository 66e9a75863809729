/*
 * Filter contract with one test for a FieldRef and another for a Class.
 */
package unnamed;

public interface TypeFilter5 {
    boolean accepts(FieldRef fieldRef);

    boolean acceptsClass(Class<?> cls);
}
