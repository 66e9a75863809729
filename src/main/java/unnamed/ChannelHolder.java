/*
 * Holds one ResultFunction, fixed at construction, in a public final field.
 */
package unnamed;

public final class ChannelHolder {
    public final ResultFunction channel;

    public ChannelHolder(ResultFunction channel) {
        this.channel = channel;
    }
}
