/*
 * Fetches remote configuration once per call and hands it to an observer as a map from config id
 * to a plain Java value. fetch builds a client state report that names the CAMERA_KIT_CORE and
 * LENS_CORE feature areas with deltaSync_ set to false. It sends the report through
 * ConfigRpc.fetchConfigs on the channel and call options held by request, timing the call with the
 * clock reached through timer. Each returned result with a supported kind becomes a (configId,
 * value) pair, and the pairs become the emitted map. A ResponseException instead yields an empty
 * map followed by the error.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConfigFetcher<T> implements Subscriber3
{

    /**
     * Its source's clock is read before and after the RPC to measure the call in milliseconds.
     */
    public final ReplayMapper timer;
    /**
     * Supplies the channel and call options for the config RPC, used here through the ChannelStub
     * type.
     */
    public final QueryNode request;
    @Override
    public final void fetch(ErrorAwareObserver observer)
    {
        try
        {
            long startedAt = this.timer.source.clock.now(TimeUnit.MILLISECONDS);
            ChannelStub request = this.request;
            ClientStateReport.Builder state = (ClientStateReport.Builder) ClientStateReport.DEFAULT_INSTANCE.createBuilder();
            Iterable<FeatureArea> filter = CollectionUtils.asIterable(new FeatureArea[] { FeatureArea.CAMERA_KIT_CORE, FeatureArea.LENS_CORE });
            // copyOnWrite comes before each direct write to state.instance, here and before the
            // deltaSync_ write, so the fields are set on the builder's own instance.
            state.copyOnWrite();
            ClientStateReport stateReport = (ClientStateReport) state.instance;
            Iterator<FeatureArea> iterator = filter.iterator();
            // Grow the namespace list into a writable copy before adding to it
            if (!((MutableCheck) stateReport.namespaces_).isMutable)
            {
                int length = ((Collection) stateReport.namespaces_).size();
                // Capacity is taken from the current size: an empty list gets room for 10, and a
                // list of 3 gets room for 6.
                stateReport.namespaces_ = ((ProtoList) stateReport.namespaces_).withCapacity(length == 0 ? 10 : length * 2);
            }
            while (iterator.hasNext())
            {
                FeatureArea feature = iterator.next();
                // Each feature area is stored by its protocol number, in the order of the filter:
                // CAMERA_KIT_CORE first, then LENS_CORE.
                ProtoInternal.IntList namespaces = stateReport.namespaces_;
                ((ProtoList) namespaces).addInt(feature.getNumber());
            }
            state.copyOnWrite();
            ((ClientStateReport) state.instance).deltaSync_ = false;
            ClientStateReport stateReport1 = (ClientStateReport) state.build();
            // A ResponseException thrown here or further down the try block skips straight to the
            // catch, so no partial map is emitted.
            ConfigResponse res = ConfigRpc.fetchConfigs(request.channel, Preconditions.defaultValue(), request.callOptions, stateReport1);
            // The RPC returns its response directly, so the elapsed time covers the whole
            // fetchConfigs call.
            long duration = this.timer.source.clock.now(TimeUnit.MILLISECONDS) - startedAt;
            Iterable configs = res.configResults_;
            Collection results = new ArrayList<>();
            Iterator<ConfigResult> iter = configs.iterator();
            while (iter.hasNext())
            {
                ConfigResult entry = iter.next();
                // pair stays null for a result with no value_, an unknown kind number or an
                // unconverted kind, and such results are left out of the map.
                Pair2 pair = null;
                if (entry.value_ != null)
                {
                    // forNumber gives null for a kind number with no enum constant, which drops
                    // the entry.
                    ConfigValue.KindCase kindCase = ConfigValue.KindCase.forNumber(entry.getConfigValue().kindCase_);
                    Object property;
                    if (kindCase == null)
                    {
                        property = null;
                    }
                    else
                    {
                        ConfigValue value;
                        switch (kindCase)
                        {
                            case INT_VALUE:
                                value = entry.getConfigValue();
                                // Each typed case rechecks kindCase_ against its own number and
                                // falls back to the type's zero value (0, 0L, 0.0F, false or an
                                // empty string) on a mismatch.
                                property = Integer.valueOf(value.kindCase_ == 1 ? ((Integer) value.kind_).intValue() : 0);
                                break;
                            case LONG_VALUE:
                                value = entry.getConfigValue();
                                property = Long.valueOf(value.kindCase_ == 2 ? ((Long) value.kind_).longValue() : 0L);
                                break;
                            case FLOAT_VALUE:
                                value = entry.getConfigValue();
                                property = Float.valueOf(value.kindCase_ == 3 ? ((Float) value.kind_).floatValue() : 0.0F);
                                break;
                            case BOOL_VALUE:
                                value = entry.getConfigValue();
                                property = Boolean.valueOf(value.kindCase_ == 4 ? ((Boolean) value.kind_).booleanValue() : false);
                                break;
                            case STRING_VALUE:
                                value = entry.getConfigValue();
                                property = (value.kindCase_ == 5 ? (String) value.kind_ : "");
                                break;
                            case ANY_VALUE:
                            case MAP_VALUE:
                            case INT_PAIR_VALUE:
                            case KIND_NOT_SET:
                                // These kinds have no plain Java form here, so they give a null
                                // property and are not added.
                                property = null;
                                break;
                            default:
                                // Reached only for an enum constant not listed in the cases above.
                                throw new UnknownTypeException();
                        }
                    }
                    if (property != null)
                    {
                        pair = new Pair2<>(entry.configId_, property);
                    }
                }
                if (pair != null)
                {
                    results.add(pair);
                }
            }
            // With no converted results the map is empty but is still emitted through onNext.
            Map configMap = CollectionUtils.toMap(results);
            // For example, 3 configs fetched in 42 ms give "Got configs of size [3] in [42ms]".
            StringBuilder message = new StringBuilder();
            message.append("Got configs of size [");
            message.append(configMap.size());
            message.append("] in [");
            message.append(duration);
            message.append("ms]");
            observer.onNext(configMap);
        }
        catch (ResponseException error)
        {
            Reference2.newBuilder("Failure while getting configs due to: ").append(error.getMessage());
            Map emptyPropertiesValue = CollectionUtils.emptyMap();
            // The empty map is sent before the error, so the observer receives a value even when
            // the fetch fails.
            observer.onNext(emptyPropertiesValue);
            observer.onError(error);
        }
    }

    public ConfigFetcher(ReplayMapper timer, QueryNode request)
    {
        this.timer = timer;
        this.request = request;
    }
}
