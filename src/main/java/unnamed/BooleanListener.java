/*
 * Narrows HostListener.Handler to Boolean values under one named type.
 */
package unnamed;

public interface BooleanListener extends HostListener.Handler<Boolean> {}
