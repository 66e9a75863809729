/*
 * Contract for supplying configuration objects: a reader bound to a default policy, a parameters
 * builder and track information.
 */
package unnamed;

public interface ConfigProvider4 {
    TypedValueReader createReader(DefaultPolicy defaultPolicy);

    ParamsBuilder createParamsBuilder();

    TrackInfo getTrackInfo();
}
