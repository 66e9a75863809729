/*
 * Extends NoArgAction and declares a no-argument void run() method.
 */
package unnamed;

public interface Task extends NoArgAction {
    void run();
}
