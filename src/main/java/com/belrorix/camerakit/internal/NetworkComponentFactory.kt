/*
 * Builds one network-related object for each call, choosing it by the componentId fixed at
 * construction and drawing its dependencies from the shared NetworkComponent. Several branches
 * fetch further objects from that component's providers, such as the connectivity manager,
 * detectors and serialization helper, so those providers must be able to supply them when get
 * runs. Every branch that needs app-level services casts appComponent to AppComponent2, and a
 * different type throws ClassCastException. An id outside 0 to 13 throws an AssertionError
 * carrying the id.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.net.ConnectivityManager
import unnamed.*

class NetworkComponentFactory(
    val component: NetworkComponent,
    val componentId: Int
) : Supplier3<Any> {

    // Each branch assigns result exactly once; the else branch throws instead.
    override fun get(): Any {
        val result: Any
        when (componentId) {
            0 -> {
                val component = component
                val rxNetworkStatusManager = component.rxNetworkStatusManager
                val noNetworkExceptionDetector = component.noNetworkExceptionDetector
                val schedulersProvider = (component.appComponent as AppComponent2).schedulersProvider()
                // The connectivity checker is given the schedulers, the status manager and the
                // no-network detector.
                result = NetworkConnectivityChecker(schedulersProvider, rxNetworkStatusManager, noNetworkExceptionDetector)
            }
            1 -> {
                val component = component
                val app = component.appComponent as AppComponent2
                result = NetworkModule.create(
                    app.context,
                    component.configProvider,
                    component.configurationStore,
                    component.networkSettings,
                    app.schedulersProvider()
                )
            }
            // The serialization helper is fetched from its provider at this point and cast to
            // JsonSerializer; it is then passed to ConfigurationProviderImpl through Single.a.
            2 -> {
                val component = component
                val serializationHelper =
                    (component.appComponent as AppComponent2).serializationHelperProvider.get() as JsonSerializer
                val app = component.appComponent as AppComponent2
                val releaseManager = app.releaseManager
                val exceptionTracker = component.exceptionTracker
                val schedulersProvider = app.schedulersProvider()
                val serializationHelperSingle = Single.a(serializationHelper)
                val configurationAdapter = ConfigurationAdapter()
                result = ConfigurationProviderImpl(
                    serializationHelperSingle,
                    schedulersProvider,
                    configurationAdapter,
                    exceptionTracker,
                    releaseManager
                )
            }
            3 -> result = NoopCallback()
            4 -> {
                val component = component
                // Receives the config provider together with both status factories, matching the
                // two factory types that ids 5 and 7 construct.
                result = LazyPairHolder(
                    component.configProvider,
                    component.defaultNetworkStatusFactory,
                    component.callbackNetworkStatusFactory
                )
            }
            // Builds a DefaultNetworkStatusFactory on an io scheduler whose attribution names
            // defaultNetworkStatusFactory; the schedulers provider must be a
            // DefaultSchedulersProvider or the cast throws.
            5 -> {
                val component = component
                val context = (component.appComponent as AppComponent2).context
                val connectivityManager = component.connectivityManager.get() as ConnectivityManager
                val schedulersProvider = (component.appComponent as AppComponent2).schedulersProvider()
                val attributedFeature = (component.appComponent as AppComponent2).attributedFeature
                val attribution = Attribution(
                    attributedFeature,
                    listOf("NetworkStatusComponent.Module#defaultNetworkStatusFactory"),
                    AttributionScope.DEFAULT
                )
                val ioScheduler =
                    AttributedSchedulers(attribution, (schedulersProvider as DefaultSchedulersProvider).schedulers).io()
                result = DefaultNetworkStatusFactory(context, connectivityManager, ioScheduler)
            }
            // Looks up the connectivity manager straight from the system service, whereas ids 5
            // and 7 obtain theirs through component.connectivityManager.
            6 -> {
                val context = (component.appComponent as AppComponent2).context
                result = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            // Follows the same attribution pattern as id 5, but labels it
            // callbackNetworkStatusFactory and also passes in the config provider.
            7 -> {
                val component = component
                val connectivityManager = component.connectivityManager.get() as ConnectivityManager
                val configProvider = component.configProvider
                val schedulersProvider = (component.appComponent as AppComponent2).schedulersProvider()
                val attributedFeature = (component.appComponent as AppComponent2).attributedFeature
                val attribution = Attribution(
                    attributedFeature,
                    listOf("NetworkStatusComponent.Module#callbackNetworkStatusFactory"),
                    AttributionScope.DEFAULT
                )
                val ioScheduler =
                    AttributedSchedulers(attribution, (schedulersProvider as DefaultSchedulersProvider).schedulers).io()
                result = CallbackNetworkStatusFactory(connectivityManager, configProvider, ioScheduler)
            }
            8 -> {
                val context = (component.appComponent as AppComponent2).context
                // Uses the two-argument NetworkModule.create, with the context and a
                // ContextScopedProvider built from that same context.
                result = NetworkModule.create(context, ContextScopedProvider(context))
            }
            // Wraps the component's set of detectors in a single composite detector.
            9 -> result = CompositeNoNetworkExceptionDetector(component.noNetworkExceptionDetectors)
            10 -> {
                val component = component
                // The set holds the primary detector and then the secondary one, each cast to
                // NoNetworkExceptionDetector.
                result = ImmutableSet.a(
                    component.primaryNoNetworkExceptionDetector.get() as NoNetworkExceptionDetector,
                    component.secondaryNoNetworkExceptionDetector.get() as NoNetworkExceptionDetector
                )
            }
            11 -> result = NetworkErrorRetryPredicate()
            12 -> result = ConnectionErrorDetector()
            13 -> result = NetworkStatusSource(component.rxNetworkStatusManager)
            else -> throw AssertionError(componentId)
        }
        return result
    }
}
