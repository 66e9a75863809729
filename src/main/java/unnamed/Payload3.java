/*
 * Abstract payload that serializes itself with toBytes and exposes its content through a
 * generically typed read.
 */
package unnamed;

public abstract class Payload3<T> {
    public abstract byte[] toBytes();

    public abstract <T2> T2 read();
}
