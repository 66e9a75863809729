/*
 * Interface adding no members of its own; its contract comes from zx.
 */
package unnamed;

public interface ConfigProvider2 extends zx {
}
