/*
 * Abstract class with one abstract method, apply, that maps one Object to another Object.
 */
package unnamed;

public abstract class ObjectFunction {
    public abstract Object apply(Object obj);
}
