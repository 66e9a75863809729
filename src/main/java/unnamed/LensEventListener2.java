/*
 * Interface that extends LensEventListener and declares no members of its own.
 */
package unnamed;

public interface LensEventListener2 extends LensEventListener {}
