/*
 * Reads typed configuration options from an ordered list of sources and falls back to each
 * option's default. The constructor builds a tagged executor from the settings timer and
 * subscribes one completable per provider on its scheduler. Synchronous reads go through
 * readValue, which checks the option's type, flags main-thread reads when strict mode is on, and
 * returns the first value a source yields. Asynchronous reads wrap the same inputs in an
 * AsyncCallable inside an RxSingle.
 */
package unnamed;

import android.os.StrictMode;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public class CompositeConfigurationProvider {
	public final List<c16<ConfigurationSource>> providers;
	public final TimeoutDisposable settings;
	public final ServiceRegistry defaults;
	public final ObjectProvider<ResourceReleaser> strictModeReporter;
	public final ZeroArgFunction<Boolean> strictModeEnabled;
	public final AppContext threadChecker;
	public final QualifiedName tag;
	public final MediaComponent executor;

	public CompositeConfigurationProvider(List<? extends c16<ConfigurationSource>> providers, TimeoutDisposable settings, ServiceRegistry defaults, ObjectProvider<ResourceReleaser> strictModeReporter, AppContext threadChecker) {
		NotifyProviderFunction notify = NotifyProviderFunction.INSTANCE;

		// Keeps the caller's list through an unchecked cast rather than a copy, so later changes
		// to that list are seen here.
		this.providers = (List<c16<ConfigurationSource>>) (List) providers;
		this.settings = settings;
		this.defaults = defaults;
		this.strictModeReporter = strictModeReporter;
		this.threadChecker = threadChecker;
		// Whether strict-mode checks apply is always decided by NotifyProviderFunction.INSTANCE,
		// not by a constructor argument.
		this.strictModeEnabled = notify;
		this.tag = ConfigAttributedFeatureHolder.INSTANCE.create("CompositeConfigurationProvider");
		this.executor = new ObservableFactory(this.tag, this.settings.timer);

		for (c16<ConfigurationSource> provider : this.providers) {
			RxCompletable.a(new CallbackRunnable2(this, provider))
					.a(this.executor.scheduler())
					.d();
		}

	}

	public final boolean getBooleanSync(NamedOption config) {
		ValueType type = ValueType.BOOLEAN;
		BooleanValueReader reader = BooleanValueReader.INSTANCE;
		BooleanDefaultReader defaultValue = BooleanDefaultReader.INSTANCE;
		// Passes allowStrictMode as false, so a main-thread read under strict mode is reported
		// through StrictMode.noteSlowCall.
		return (Boolean) this.readValue(config, type, reader, false);
	}

	public final RxSingle<Boolean> getBooleanAsync(NamedOption config) {
		return this.readValueAsync(config, "getBoolean", ValueType.BOOLEAN, BooleanAsyncReader.INSTANCE, BooleanAsyncDefault.INSTANCE);
	}

	public final RxSingle<Long> getLongAsync(NamedOption config) {
		return this.readValueAsync(config, "getLong", ValueType.LONG, LongAsyncReader.INSTANCE, LongAsyncDefault.INSTANCE);
	}

	public final <T> T readValue(NamedOption config, ValueType type, TwoArgFunction<? super ConfigurationSource, ? super NamedOption, ? extends yl<T>> reader, boolean allowStrictMode) {
		TraceCompat2.startTrace();

		try {
			ValueType valueType = config.getValue().type;
			// Asking for a type the option was not declared with fails, e.g. reading BOOLEAN from
			// an option whose value type is LONG.
			if (valueType != type) {
				throw new IllegalArgumentException("for config " + config.name() + ", attempting to get " + type + " for configuration of type " + valueType);
			}

			// Both conditions must hold: a background read, or strict mode being off, skips this
			// reporting.
			if (this.threadChecker.isMainThread() && this.strictModeEnabled.invoke().booleanValue()) {
				String message = TextUtils2.newBuilder("Reading config key ").append(config.name()).append(" on main thread. Ideally read on a bg thread or move to AppStartExperimentReader if it must be read on main thread").toString();
				if (!allowStrictMode) {
					StrictMode.noteSlowCall(message);
				} else {
					// With allowStrictMode set, the reporter is fetched and a resource release is
					// requested in place of noting a slow call.
					this.strictModeReporter.get();
					Priority priority = Priority.NORMAL;
					new Exception(message);
					ResourceReleaser.releaseResource(ConfigAttributedFeatureHolder.INSTANCE.create("CompositeConfigurationProvider"));
				}
			}

			// The first source that holds a value wins; otherwise the option's default is used.
			for (c16 provider : this.providers) {
				yl<T> result = (yl) ((TwoArgFunction) reader).a(provider.get(), config);
				if (result.a()) {
					return result.b();
				}
			}

			// With an empty provider list the loop is skipped and the default is returned straight
			// away.
			return (T) config.getValue().defaultValue;
		} catch (Throwable e) {
			throw e;
		}
	}

	private <T> RxSingle<T> readValueAsync(NamedOption config, String methodName, ValueType type, TwoArgFunction<? super ConfigurationSource, ? super NamedOption, ? extends yl<T>> getPrimaryValue, TwoArgFunction<? super ServiceRegistry, ? super NamedOption, ? extends T> getDefaultOption) {
		// Nothing is read here; the work is packaged in an AsyncCallable, which also gets a
		// default getter that takes the ServiceRegistry.
		return RxSingle.a(new AsyncCallable(this, config, methodName, type, getPrimaryValue, getDefaultOption));
	}

	/**
	 * Calls get() on one provider inside a trace and rethrows any failure unchanged.
	 */
	public static void loadProvider(c16 provider) {
		TraceCompat2.startTrace();

		try {
			provider.get();
		} catch (Throwable e) {
			throw e;
		}

	}
}
