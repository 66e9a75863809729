/*
 * f disposes the resource; g answers whether it is disposed.
 */
package unnamed;

public interface DisposableResource {

    void f();

    boolean g();
}
