/*
 * Base for stubs that carry a channel and call options; the constructor passes both through
 * LensesUtils.requireNonNullWithMessage with their names, and the type parameter S names the
 * concrete subclass.
 */
package unnamed;

public abstract class ChannelStub<S extends ChannelStub<S>> {
    public final ServiceStubFactory channel;
    public final CallOptions3 callOptions;

    public ChannelStub(ServiceStubFactory channel, CallOptions3 callOptions) {
        this.channel = LensesUtils.requireNonNullWithMessage(channel, "channel");
        this.callOptions = LensesUtils.requireNonNullWithMessage(callOptions, "callOptions");
    }
}
