package com.rentavik.lib.component.networkcomponent;

import android.content.Context;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ManifestValidator;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * The base class that simplifies instantiation of IRentavikAdaptor implementations.
 *
 */
public abstract class AbstractAdaptorFactory implements IAdaptorFactory {
	/* keys for createAdaptor params */
	protected static final String VIEW_ID = "viewId";
	protected static final String CONTEXT = "context";
	private static final String TAG = AbstractAdaptorFactory.class.getSimpleName();
	private static final LoggerExt LOG = LoggerExt.getInstance();
	private final String mUsedSdkClassName;
	private final String mFactoryName;

	/**
	 * @param usedSdkClassName name of class, de facto - the usage of which is checked.
	 * @param factoryName name of the factory, which will be logged in errors and warnings.
	 */
	public AbstractAdaptorFactory(String usedSdkClassName, String factoryName) {
		this.mUsedSdkClassName = usedSdkClassName;
		this.mFactoryName = factoryName;
	}

	/**
	 * Checks if the given parameters comply
	 * @param viewId must be a non-null String
	 * @param context must be a non-null Context
	 * @return <code>true</code> if no missing parameters found, <code>false</code> otherwise
	 */
	private boolean checkParameters(Object viewId, Object context) {
		// Null checks run before type checks so each failure logs its own message; any failure
		// makes createAdaptor return null.
		if(viewId == null) {
			LOG.logError(TAG, "viewId can not be null in factory {0}", mFactoryName);
			return false;
		}
		if (context == null) {
			LOG.logError(TAG, "context can not be null in factory {0}", mFactoryName);
			return false;
		}
		if (!(viewId instanceof String)) {
			LOG.logError(TAG, "viewId must be a string in factory {0}", mFactoryName);
			return false;
		}
		if (!(context instanceof Context)) {
			LOG.logError(TAG, "context must be a Context instance in factory {0}"
				, mFactoryName);
			return false;
		}

		return true;
	}

	@Override
	public IRentavikAdaptor createAdaptor(Map<String, ?> params) {
		IRentavikAdaptor result = null;

		// Returns null when the SDK class is unavailable or the parameters fail the checks, so
		// callers must handle a null adaptor. The params map is read only after the SDK check
		// passes.
		if(isSdkAvailable()) {
			Object viewId = params.get(VIEW_ID);
			Object context = params.get(CONTEXT);
			if (checkParameters(viewId, context)) {
				// These casts rely on checkParameters having already verified both types.
				result = createInstance((Context) context
					, (String) viewId);
			}
		}

		return result;
	}

	/**
	 * Template method for concrete factories to create necessary adaptor instances.
	 * @param context
	 * @param viewId
	 * @return an instance of adaptor
	 */
	protected abstract IRentavikAdaptor createInstance(Context context
		, String viewId);

	@Override
	public void destroy() {
		// nothing to do
	}

	@Override
	public void initialize(Map<String, ?> params) throws IllegalArgumentException {
		// nothing to do
	}

	/**
	 * Checks if third-party SDK is available.
	 * @return {@code true} if SDK is available, {@code false} otherwise.
	 */
	protected boolean isSdkAvailable() {
		// Checked again on every createAdaptor call; the result is not cached.
		return Utils.isSdkAvailable(this.mUsedSdkClassName, this.mFactoryName);

	}

	@Override
	public String toString() {
		return this.mFactoryName;
	}

	public abstract ManifestValidator.ValidationResults validateManifest()
		throws PackageManager.NameNotFoundException;

}
