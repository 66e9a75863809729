/*
 * Tracks the device's connectivity as immutable NetworkState snapshots and picks one of four
 * Monitor implementations by SDK level when init runs. Each monitor keeps its latest snapshot in
 * an AtomicReference. setInitialState seeds it, and connectivity broadcasts or default-network
 * callbacks replace it. Every new snapshot goes through onStateChanged, which logs it and, when
 * connected, drains the queue of tasks registered through whenConnected. Snapshots come either
 * from legacy NetworkInfo plus interface enumeration, or from NetworkCapabilities and
 * LinkProperties, and the WiFi link speed comes from WifiManager or from the capabilities'
 * transport info. init must run before current(), which reads the monitor without checking
 * isInitialized.
 */
package com.peldador.android.network.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.lateInitOnce
import com.peldador.android.base.util.singleton
import com.peldador.android.base.util.concurrent.BackgroundUtils
import com.peldador.android.logging.Log
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Snapshot of the device's network connectivity state.
 */
class NetworkState internal constructor(
    /**
     * Whether the active network is connected and provides internet access.
     */
    val isConnected: Boolean,
    /**
     * Whether we're connected to an unmetered network.
     */
    val isUnmetered: Boolean,
    /**
     * Whether we're connected over a cellular transport.
     */
    val isTransportCellular: Boolean,
    /**
     * Whether we're connected to a WiFi network.
     */
    val isTransportWifi: Boolean,
    /**
     * Reported (NOT VERIFIED) WiFi link speed.
     */
    val wifiLinkSpeed: Int,
    /**
     * Set of NetworkCapabilities.TRANSPORT_*
     */
    private val transports: Set<Int>,
    /**
     * Non-loopback IP addresses of the network.
     */
    private val inetAddresses: List<InetAddress>) {

    /**
     * First address of the list, or an empty string when there is none. On the legacy path the
     * order follows interface enumeration; on the capabilities paths it follows
     * LinkProperties.linkAddresses.
     */
    val hostAddress: String = inetAddresses.firstOrNull()?.hostAddress ?: ""

    /**
     * Compares all seven fields, including the private transports and addresses. List equality is
     * order-sensitive, so two snapshots with the same addresses in a different order are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkState

        if (isConnected != other.isConnected) return false
        if (isUnmetered != other.isUnmetered) return false
        if (isTransportCellular != other.isTransportCellular) return false
        if (isTransportWifi != other.isTransportWifi) return false
        if (wifiLinkSpeed != other.wifiLinkSpeed) return false
        if (transports != other.transports) return false
        if (inetAddresses != other.inetAddresses) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, with booleans as 1 or 0. For example,
     * connected, unmetered, not cellular, WiFi gives 1, then 1*31+1=32, then 32*31+0=992, then
     * 992*31+1=30753, before speed, transports and addresses are folded in.
     */
    override fun hashCode(): Int {
        var result = if (isConnected) 1 else 0
        result = result * 31 + (if (isUnmetered) 1 else 0)
        result = result * 31 + (if (isTransportCellular) 1 else 0)
        result = result * 31 + (if (isTransportWifi) 1 else 0)
        result = result * 31 + wifiLinkSpeed.hashCode()
        result = result * 31 + transports.hashCode()
        result = result * 31 + inetAddresses.hashCode()
        return result
    }

    /**
     * This text appears in the "connectivity available" log written by onStateChanged, and it
     * includes every address.
     */
    override fun toString(): String {
        return "NetworkState(" +
                "isConnected=$isConnected, " +
                "isUnmetered=$isUnmetered, " +
                "isTransportCellular=$isTransportCellular, " +
                "isTransportWifi=$isTransportWifi, " +
                "wifiLinkSpeed=$wifiLinkSpeed, " +
                "transports=$transports, " +
                "inetAddresses=$inetAddresses" +
                ")"
    }

    /**
     * Each implementation owns the latest snapshot. getState may be called from any thread, so the
     * implementations back it with an AtomicReference.
     */
    internal interface Monitor {
        @AnyThread
        fun getState(): NetworkState
    }

    companion object {
        /**
         * Holder for the monitor. init fills it through monitor.init, and readers use
         * monitor.value and monitor.isInitialized.
         */
        private val monitorSingleton = singleton<Companion, LateInitOnce<Monitor>> {
            lateInitOnce("NetworkState.Monitor")
        }
        private val monitor by monitorSingleton
        /**
         * Tasks waiting for a connected snapshot. The list itself is the lock. runCompletions
         * empties it on each drain, so each queued entry runs once; the same Runnable added twice
         * runs twice.
         */
        @GuardedBy("connectedOnceCompletions")
        private val connectedOnceCompletions = arrayListOf<Runnable>()
        /**
         * Disconnected snapshot with a link speed of 0 from linkSpeedOf(null). It is used when
         * there is no active network or a lookup returns null, when a broadcast reports no
         * connectivity, and when the callback accumulator is null.
         */
        private val empty = NetworkState(false, false, false, false, linkSpeedOf(null), emptySet(), listOf())

        @JvmStatic
        @AnyThread
        fun current(): NetworkState {
            // Returns whatever snapshot the monitor last stored; it does not query the system.
            return monitor.value.getState()
        }

        @JvmStatic
        @WorkerThread
        fun init(context: Context) {
            val appContext = context.applicationContext
            // The block builds the monitor for the running SDK. Each branch registers for updates
            // before reading the initial snapshot, and hands that snapshot to setInitialState.
            monitor.init {
                val connMan =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // API version <23, use legacy network info intent to retrieve state
                    val wifiMan = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val impl = MonitorApi21(connMan, wifiMan)
                    // The receiver is registered before the initial snapshot is read, so a change
                    // that lands between the two is still delivered. Broadcasts arrive on
                    // BackgroundUtils.serialHandler(), not the main thread.
                    context.registerReceiver(
                        impl,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                        null,
                        BackgroundUtils.serialHandler()
                    )
                    // setInitialState stores the snapshot only if the reference is still null. If
                    // a broadcast already arrived, that newer state is kept and this older read is
                    // dropped without a second onStateChanged.
                    impl.setInitialState(fromLegacyConnectivity(connMan, wifiMan))
                    impl
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // API version >=23 && <26, read the active network but still use intents
                    val wifiMan = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val impl = MonitorApi23(connMan, wifiMan)
                    // Same ordering as the branch above, but the initial read and later updates
                    // use activeNetwork and capabilities instead of NetworkInfo.
                    context.registerReceiver(
                        impl,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                        null,
                        BackgroundUtils.serialHandler()
                    )
                    impl.setInitialState(fromActiveNetwork(connMan, wifiMan))
                    impl
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { // API version >=26 && <31, using the new ConnectivityManager.NetworkCallback to retrieve state
                    val wifiMan = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val impl = MonitorApi26(wifiMan)
                    // Registered without a Handler, so these callbacks do not come on
                    // serialHandler like the broadcasts above; ConnectivityManager chooses the
                    // thread.
                    connMan.registerDefaultNetworkCallback(impl)
                    impl.setInitialState(fromActiveNetwork(connMan, wifiMan))
                    impl
                } else { // API version >=31, using the TransportInfo exposed on the default network capabilities
                    // No WifiManager is needed here: link speed comes from the WifiInfo carried in
                    // the capabilities' transportInfo.
                    val impl = MonitorApi31()
                    connMan.registerDefaultNetworkCallback(impl)
                    impl.setInitialState(fromActiveNetworkCaps(connMan))
                    impl
                }
            }
            // setInitialState already drained the queue if the initial state was connected. In
            // that case runCompletions finds an empty list and does nothing.
            if (monitor.value.getState().isConnected) {
                runCompletions()
            }
        }

        /**
         * Schedules a task to be run when the network becomes available
         */
        @JvmStatic
        @AnyThread
        fun whenConnected(completion: Runnable) {
            // This unlocked fast path runs the task at once on the caller's thread. The check is
            // repeated under the lock because runCompletions drains under the same lock after a
            // connected state is stored. A task added while disconnected is therefore picked up by
            // the next connected update, on that update's thread.
            if (monitor.isInitialized() && monitor.value.getState().isConnected) {
                completion.run()
            } else {
                val immediateUpdate = synchronized(connectedOnceCompletions) {
                    if (monitor.isInitialized() && monitor.value.getState().isConnected) {
                        true
                    } else {
                        connectedOnceCompletions.add(completion)
                        false
                    }
                }
                if (immediateUpdate) {
                    completion.run()
                }
            }
        }

        /**
         * Legacy state retrieval via the active NetworkInfo
         */
        @WorkerThread
        private fun fromLegacyConnectivity(
            connMan: ConnectivityManager,
            wifiMan: WifiManager
        ): NetworkState {
            // A null activeNetworkInfo yields the empty snapshot. connectionInfo is read whatever
            // the active network type is.
            val netInfo = connMan.activeNetworkInfo ?: return empty
            val wifiInfo = wifiMan.connectionInfo
            return fromNetworkInfo(netInfo, wifiInfo)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        @WorkerThread
        private fun fromActiveNetwork(
            connMan: ConnectivityManager,
            wifiMan: WifiManager
        ): NetworkState {
            // If any of the three lookups returns null, the empty snapshot is returned. This
            // covers a network that disappears between calls.
            val network = connMan.activeNetwork ?: return empty
            val caps = connMan.getNetworkCapabilities(network) ?: return empty
            val props = connMan.getLinkProperties(network) ?: return empty
            val wifiInfo = wifiMan.connectionInfo
            return fromCapabilities(caps, props, wifiInfo)
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        @WorkerThread
        private fun fromActiveNetworkCaps(
            connMan: ConnectivityManager
        ): NetworkState {
            val network = connMan.activeNetwork ?: return empty
            val caps = connMan.getNetworkCapabilities(network) ?: return empty
            val props = connMan.getLinkProperties(network) ?: return empty
            return fromTransportInfo(caps, props)
        }

        @AnyThread
        private fun fromCapabilities(
            caps: NetworkCapabilities,
            props: LinkProperties,
            wifiInfo: WifiInfo?
        ): NetworkState {
            // Only these five transports are checked. A network whose only transport is something
            // else gets an empty transports set and both transport flags false.
            val allTransports = arrayOf(
                NetworkCapabilities.TRANSPORT_BLUETOOTH,
                NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET,
                NetworkCapabilities.TRANSPORT_VPN,
                NetworkCapabilities.TRANSPORT_WIFI
            )
            val transports = allTransports.asSequence().filter { transport -> caps.hasTransport(transport) }.toSet()
            // Addresses come only from this network's link properties, with loopback removed,
            // unlike the legacy path, which enumerates every interface.
            val inetAddresses =
                props.linkAddresses.asSequence()
                    .map { it.address }
                    .filter { !it.isLoopbackAddress }
                    .toList()
            // Here isConnected means the INTERNET capability is present, and unmetered means
            // NOT_METERED is present; neither is derived from the transport.
            return NetworkState(
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                transports.contains(NetworkCapabilities.TRANSPORT_CELLULAR),
                transports.contains(NetworkCapabilities.TRANSPORT_WIFI),
                linkSpeedOf(wifiInfo),
                transports,
                inetAddresses
            )
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        @AnyThread
        private fun fromTransportInfo(caps: NetworkCapabilities, props: LinkProperties): NetworkState {
            // If the transport info is not WifiInfo, for example on cellular, the cast yields null
            // and linkSpeedOf returns 0.
            val wifiInfo = caps.transportInfo as? WifiInfo
            return fromCapabilities(caps, props, wifiInfo)
        }

        @WorkerThread
        private fun fromNetworkInfo(netInfo: NetworkInfo, wifiInfo: WifiInfo?): NetworkState {
            // On this path, metering is inferred from the legacy type alone: ethernet and WiFi
            // count as unmetered, and every other type counts as metered.
            val unmeteredTypes = setOf(ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_WIFI)
            val mobileTypes = setOf(
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_MOBILE_DUN,
                ConnectivityManager.TYPE_MOBILE_HIPRI,
                ConnectivityManager.TYPE_MOBILE_MMS,
                ConnectivityManager.TYPE_MOBILE_SUPL
            )

            val isConnected = netInfo.isConnected
            val legacyType = netInfo.type
            // Maps the single legacy type to at most one transport. Types not listed give null,
            // which setOfNotNull turns into an empty set.
            val hasTransport = when (legacyType) {
                ConnectivityManager.TYPE_WIFI -> NetworkCapabilities.TRANSPORT_WIFI
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_MOBILE_MMS,
                ConnectivityManager.TYPE_MOBILE_SUPL,
                ConnectivityManager.TYPE_MOBILE_HIPRI,
                ConnectivityManager.TYPE_MOBILE_DUN,
                ConnectivityManager.TYPE_WIMAX -> NetworkCapabilities.TRANSPORT_CELLULAR
                ConnectivityManager.TYPE_BLUETOOTH -> NetworkCapabilities.TRANSPORT_BLUETOOTH
                ConnectivityManager.TYPE_VPN -> NetworkCapabilities.TRANSPORT_VPN
                ConnectivityManager.TYPE_ETHERNET -> NetworkCapabilities.TRANSPORT_ETHERNET
                else -> null
            }

            // When connected, addresses are gathered from every network interface on the device,
            // not just the active one. When disconnected, or when enumeration throws
            // SocketException, the list is empty.
            val inetAddresses: List<InetAddress> =
                if (isConnected) {
                    val ifaces = try {
                        Collections.list(NetworkInterface.getNetworkInterfaces())
                    } catch (ex: SocketException) {
                        Log.debugWithThrowable("NetworkState", "Can't retrieve network interfaces", ex)
                        emptyList()
                    }
                    val addrList = ArrayList<InetAddress>()
                    for (iface in ifaces) {
                        addrList.addAll(Collections.list(iface.inetAddresses) as Iterable<InetAddress>)
                    }
                    // Filter out loopback addresses
                    addrList.filter { !it.isLoopbackAddress }
                } else {
                    emptyList()
                }

            return NetworkState(
                isConnected,
                legacyType in unmeteredTypes,
                legacyType in mobileTypes,
                legacyType == ConnectivityManager.TYPE_WIFI,
                linkSpeedOf(wifiInfo),
                setOfNotNull(hasTransport),
                inetAddresses
            )
        }

        /**
         * Should be called upon a network state change event.
         */
        private fun onStateChanged(state: NetworkState) {
            // Runs for every stored snapshot, even one equal to the previous snapshot. Only
            // connected snapshots drain the queue.
            if (state.isConnected) {
                Log.info("NetworkState", "Network connectivity available: $state")
                runCompletions()
            } else {
                Log.info("NetworkState", "Network connectivity lost")
            }
        }

        private fun runCompletions() {
            // Copies and clears the list under the lock, then runs the tasks outside it, so other
            // threads calling whenConnected are not blocked by slow tasks.
            val completions = synchronized(connectedOnceCompletions) {
                val existingCompletions = ArrayList(connectedOnceCompletions)
                connectedOnceCompletions.clear()
                existingCompletions
            }
            for (completion in completions) {
                completion.run()
            }
        }

        @AnyThread
        private fun linkSpeedOf(wifiInfo: WifiInfo?): Int {
            // A null WifiInfo gives 0; otherwise the reported speed is passed through unchanged.
            return wifiInfo?.linkSpeed ?: 0
        }
    }

    /**
     * Pre-Android M implementation of network status retrieval (using intents).
     */
    @Suppress("DEPRECATION")
    internal class MonitorApi21(
        private val connectivityManager: ConnectivityManager,
        private val wifiManager: WifiManager
    ) : BroadcastReceiver(), Monitor {
        /**
         * Null until setInitialState or the first broadcast stores a value. Before that,
         * getState's !! throws NullPointerException.
         */
        private val state = AtomicReference<NetworkState>(null)

        fun setInitialState(initialState: NetworkState) {
            if (state.compareAndSet(null, initialState)) {
                onStateChanged(initialState)
            }
        }

        @WorkerThread
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast flagged with EXTRA_NO_CONNECTIVITY stores the empty snapshot without
            // querying ConnectivityManager. Any other broadcast re-reads the full legacy state.
            intent ?: return
            if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                state.set(empty)
                onStateChanged(empty)
            } else {
                val updatedState = fromLegacyConnectivity(connectivityManager, wifiManager)
                state.set(updatedState)
                onStateChanged(updatedState)
            }
        }

        @AnyThread
        override fun getState(): NetworkState {
            return state.get()!!
        }
    }

    /**
     * Pre-Android O implementation of network status retrieval (using intents).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    internal class MonitorApi23(
        private val connectivityManager: ConnectivityManager,
        private val wifiManager: WifiManager
    ) : BroadcastReceiver(), Monitor {
        /**
         * Same lifecycle as in MonitorApi21: null until seeded or updated, then replaced on each
         * broadcast.
         */
        private val state = AtomicReference<NetworkState>(null)

        fun setInitialState(initialState: NetworkState) {
            if (state.compareAndSet(null, initialState)) {
                onStateChanged(initialState)
            }
        }

        @WorkerThread
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
            // A broadcast with no connectivity is handled as in MonitorApi21. Otherwise the state
            // is rebuilt from activeNetwork, which may return the empty snapshot if a lookup
            // returns null.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                state.set(empty)
                onStateChanged(empty)
            } else {
                val updatedState = fromActiveNetwork(connectivityManager, wifiManager)
                state.set(updatedState)
                onStateChanged(updatedState)
            }
        }

        @AnyThread
        override fun getState(): NetworkState {
            return state.get()!!
        }
    }

    /**
     * Default network callback based monitor for Android O and newer.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal abstract class BaseMonitorApi26Plus : ConnectivityManager.NetworkCallback(), Monitor {
        /**
         * Collects the capabilities and link properties of the current default network. A snapshot
         * is built only after both have arrived.
         */
        private data class Accumulator(val caps: NetworkCapabilities?, val props: LinkProperties?)

        @GuardedBy("access only on the callback thread")
        private var accumulator: Accumulator? = null

        private val state = AtomicReference<NetworkState>(null)

        /**
         * A null accumulator, after onLost or before any onAvailable, publishes the empty
         * snapshot. A partial accumulator publishes nothing. For example: onAvailable gives
         * (null,null); onCapabilitiesChanged gives (caps,null) and nothing is published;
         * onLinkPropertiesChanged gives (caps,props) and a snapshot is stored.
         */
        private fun publish() {
            val acc = accumulator
            if (acc != null) {
                if (acc.caps != null && acc.props != null) {
                    val updatedState = buildState(acc.caps, acc.props)
                    state.set(updatedState)
                    onStateChanged(updatedState)
                }
            } else {
                state.set(empty)
                onStateChanged(empty)
            }
        }

        fun setInitialState(initialState: NetworkState) {
            if (state.compareAndSet(null, initialState)) {
                onStateChanged(initialState)
            }
        }

        protected abstract fun buildState(caps: NetworkCapabilities, props: LinkProperties): NetworkState

        @WorkerThread
        override fun onAvailable(network: Network) {
            // Each new default network resets both fields, so capabilities or properties from the
            // previous network are never combined with the new one.
            accumulator = Accumulator(null, null)
        }

        @WorkerThread
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Inside apply, copy acts on the current Accumulator and the assignment targets the
            // outer property. If no onAvailable has arrived, the update is skipped and publish
            // stores the empty snapshot.
            accumulator?.apply {
                accumulator = copy(caps = networkCapabilities)
            }
            publish()
        }

        @WorkerThread
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            accumulator?.apply {
                accumulator = copy(props = linkProperties)
            }
            publish()
        }

        @WorkerThread
        override fun onLost(network: Network) {
            // Clearing the accumulator makes publish store the empty snapshot until the next
            // onAvailable and both follow-up callbacks arrive.
            accumulator = null
            publish()
        }

        @AnyThread
        override fun getState(): NetworkState {
            return state.get()!!
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    internal class MonitorApi26(private val wifiManager: WifiManager) : BaseMonitorApi26Plus() {
        @WorkerThread
        override fun buildState(caps: NetworkCapabilities, props: LinkProperties): NetworkState {
            // Link speed is read from WifiManager at callback time, separately from the
            // capabilities just received.
            return fromCapabilities(caps, props, wifiManager.connectionInfo)
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    internal class MonitorApi31 : BaseMonitorApi26Plus() {
        @AnyThread
        override fun buildState(caps: NetworkCapabilities, props: LinkProperties): NetworkState {
            // Link speed comes from the WifiInfo carried in the capabilities' transport info, so
            // no WifiManager is held.
            return fromTransportInfo(caps, props)
        }
    }
}
