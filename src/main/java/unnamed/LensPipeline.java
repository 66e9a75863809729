/*
 * Names oq0 parameterised with pa1 and sa1 and adds no members.
 */
package unnamed;

public interface LensPipeline extends oq0<pa1, sa1> {}
