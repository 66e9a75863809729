/*
 * Consumer of ValueEvent values under its own interface name, adding no methods.
 */
package unnamed;

public interface ValueSource2 extends Consumer2<ValueEvent> {}
