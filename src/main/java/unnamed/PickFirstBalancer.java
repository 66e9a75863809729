/*
 * Load balancer that manages at most one subchannel. The first subchannel-state update creates the
 * subchannel from an immutable copy of the addresses, attaches a ListenerForwarder, reports
 * CONNECTING with a picker fixed to it and then calls close() on it. Later updates refresh the
 * owner's scheduler and pass the addresses to the existing subchannel's resolver. Resolved-address
 * callbacks reset and drop the subchannel and report TRANSIENT_FAILURE. The static
 * updateBalancingState turns each state change into a matching picker.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PickFirstBalancer extends LoadBalancerBase {
  public final Helper helper;
  public BaseLifecycle subchannel;

  public PickFirstBalancer(Helper helper) {
    this.helper = LensesUtils.requireNonNullWithMessage(helper, "helper");
  }

  @Override
  public final void handleResolvedAddresses(ConfigHeader resolvedAddresses) {
    BaseLifecycle subchannel = this.subchannel;
    if (subchannel != null) {
      subchannel.reset();
      this.subchannel = null;
    }

    this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedPickResultFactory(PickResult.withError(resolvedAddresses)));
  }

  @Override
  public final void handleSubchannelState(SubchannelState subchannelState) {
    List servers = subchannelState.addresses;
    BaseLifecycle handler = this.subchannel;
    if (handler == null) {
      Object attrs = Attributes.EMPTY;
      Object[][] o = (Object[][]) Array.newInstance(Object.class, 0, 2);
      // An empty address list throws here, before any subchannel exists.
      LensesUtils.requireArgumentWithMessage(!servers.isEmpty(), "addrs is empty");
      // Copied so later changes to the caller's list do not reach the subchannel.
      List immutableServers = Collections.unmodifiableList(new ArrayList<>(servers));
      ResolvedAddresses addrs = new ResolvedAddresses(immutableServers, (Attributes) attrs, (Object[][]) o);
      BaseLifecycle sc = this.helper.createSubchannel(addrs);
      sc.handle(new ListenerForwarder(this, sc));
      this.subchannel = sc;
      ConnectivityState connectivityState = ConnectivityState.CONNECTING;
      Factory3 picker = new FixedPickResultFactory(PickResult.withSubchannel(sc));
      this.helper.updateBalancingState(connectivityState, picker);
      sc.close();
    } else {
      // Assumes the stored subchannel is a ChannelManager.ChannelState; any other BaseLifecycle
      // throws ClassCastException.
      ChannelManager.ChannelState sc = (ChannelManager.ChannelState) handler;
      sc.owner.scheduler.refresh();
      sc.resolver.handleResolvedAddresses(servers);
    }
  }

  @Override
  public final void shutdown() {
    BaseLifecycle subchannel = this.subchannel;
    if (subchannel != null) {
      // Does nothing if no subchannel was ever created.
      subchannel.reset();
    }
  }

  public static void updateBalancingState(PickFirstBalancer balancer, BaseLifecycle subchannel, ConnectivityStateInfo stateInfo) {
    ConnectivityState currentState = stateInfo.state;
    // SHUTDOWN produces no picker and no state update.
    if (currentState != ConnectivityState.SHUTDOWN) {
      Factory3 newPicker;
      int ordinal = currentState.ordinal();
      // Ordinals 0 to 3 map to no result, the subchannel, an error carrying stateInfo.status, and
      // a OneShotShutdown picker. Any other non-SHUTDOWN state throws with the message Unsupported
      // state: followed by the state's name.
      if (ordinal == 0) {
        newPicker = new FixedPickResultFactory(PickResult.NO_RESULT);
      } else if (ordinal == 1) {
        newPicker = new FixedPickResultFactory(PickResult.withSubchannel(subchannel));
      } else if (ordinal == 2) {
        newPicker = new FixedPickResultFactory(PickResult.withError(stateInfo.status));
      } else if (ordinal == 3) {
        newPicker = new OneShotShutdown(balancer, subchannel);
      } else {
        String literalToString = String.valueOf(currentState);
        throw new IllegalArgumentException("Unsupported state:".concat(literalToString));
      }

      balancer.helper.updateBalancingState(currentState, newPicker);
    }
  }
}
