package com.rentavik.lib.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.networkcomponent.AbstractAdaptorFactory;
import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.feature.networks.IAdaptorFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Checks whether the manifest file is valid. Missing items are logged and missing
 * mandatory ones cause an {@link IllegalStateException} in {@link #validate(Context)}.
 * Also there is a possibility to customize validation and do it by user. See details
 * on the description of
 * {@link #customValidate(Context, List, List, List)}.
 * 
 * 
 * @see #customValidate(Context, List, List, List)
 * 
 */
public final class ManifestValidator {

    /**
     * Current instance of logger.
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /**
     * Namespace of the validate attribute in config.xml.
     */
    private static final String RENTAVIK_XML_SCHEME = "http://www.rentavik.com/scheme";

    /**
     * Serves as tag for logging.
     */
    private static final String TAG = ManifestValidator.class.getSimpleName();

    /**
     * Whether a validation took place or not.
     */
    private static boolean sIsValidated;

    /**
     * List of the validation results.
     */
    private static List<ValidationResults> sResults;

    /**
     * Private constructor.
     */
    private ManifestValidator() {
    }

    /**
     * Checks whether activities are OK.
     * 
     * @param pi
     *                a package info with activities
     * @param mandatoryActivities
     *                mandatory activities to check in the package info
     * @return activities which are missed in the manifest
     */
    private static List<String> checkActivities(final PackageInfo pi,
            final List<String> mandatoryActivities) {

        if (pi.activities != null && mandatoryActivities != null) {
            return validate(mandatoryActivities, selectActivityNames(pi.activities));
        } else {
            return mandatoryActivities;
        }
    }

    /**
     * Checks whether permissions are OK.
     * 
     * @param pi
     *                a package info with requested permissions
     * @param permissions
     *                permissions to check in the package info
     * @return permissions which are missed in the manifest
     */
    private static List<String> checkPermissions(final PackageInfo pi,
            final List<String> permissions) {
        if (pi.requestedPermissions != null && permissions != null) {
            return validate(permissions, Arrays.asList(pi.requestedPermissions));
        } else {
            return permissions;
        }
    }

    /**
     * Custom validation of any package.
     * 
     * @param context
     *                the context of application to validate
     * @param mandatoryActivities
     *                list of mandatory activities
     * @param mandatoryPermissions
     *                list of mandatory permissions
     * @param optionalPermissions
     *                list of optional permissions 
     * @return the validation results
     * @throws PackageManager.NameNotFoundException if package with the required name wasnt found
     */
    public static ValidationResults customValidate(final Context context, final List<String> mandatoryActivities,
            final List<String> mandatoryPermissions, final List<String> optionalPermissions)
            throws PackageManager.NameNotFoundException {
        final String pkg = context.getPackageName();
        final PackageManager pm = context.getPackageManager();
        final PackageInfo pi =
                pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES
                        | PackageManager.GET_PERMISSIONS);
        final ValidationResults results =
                new ValidationResults(mandatoryActivities, mandatoryPermissions, optionalPermissions); 
        if (pi != null) {
            results.setMandatoryActivities(checkActivities(pi, mandatoryActivities));
            results.setMandatoryPermissions(checkPermissions(pi, mandatoryPermissions));
            results.setOptionalPermissions(checkPermissions(pi, optionalPermissions));
        } else {
            LOG.logWarning(TAG, "Could not read package info. Package info is null.");
        }
        return results;
    }

    /**
     * Custom validation of any package using the stored application context.
     *
     * @param mandatoryActivities
     *                list of mandatory activities
     * @param mandatoryPermissions
     *                list of mandatory permissions
     * @param optionalPermissions
     *                list of optional permissions
     * @return the validation results
     * @throws PackageManager.NameNotFoundException if package with the required name wasnt found
     */
    public static ValidationResults customValidate(final List<String> mandatoryActivities,
            final List<String> mandatoryPermissions, final List<String> optionalPermissions)
            throws PackageManager.NameNotFoundException {
        return customValidate(Utils.getApplicationContext(), mandatoryActivities, mandatoryPermissions,
                optionalPermissions);
    }

    /**
     * Returns an instance of adaptor factory class, if the bean identified with
     * factoryName string exists in the current application assets.
     * Otherwise the method returns null.
     * 
     * @param factoryName
     *                the id of bean containing factory class in config xml
     * @return an instance of the factory
     */
    public static synchronized IAdaptorFactory getFactory(final String factoryName) {
        final IAdaptorFactory factory =
                FeatureFactory.getAdaptorFactoryFeature(factoryName);
        if (factory == null) {
            LOG.logInfo(TAG, "No {0} factory in config.xml. "
                    + "Check the configuration file.", factoryName);
        }
        return factory;
    }

    /**
     * Inits the some fields in the validation process.
     * @param context a context application
     */
    private static void init(final Context context) {
        Utils.setApplicationContext(context);
        sResults = new ArrayList<ValidationResults>();
    }

    /**
     * Checks whether the validation results show a misconfiguration.
     * 
     * @param result
     *                validation results to examine
     * @return if misconfigured
     */
    private static boolean isMisconfigured(final ValidationResults result) {
        final List<String> mandatoryActivities = result.getMandatoryActivities();
        final List<String> mandatoryPermissions = result.getMandatoryPermissions();
        return (mandatoryActivities != null && !mandatoryActivities
                .isEmpty())
                || (mandatoryPermissions != null && !mandatoryPermissions
                        .isEmpty());
    }

    /**
     * Logs all validation results.
     * 
     * @param result
     *                validation results
     * @param adaptorName
     *                the adaptor name specified in the bean identifier within the
     *                config
     * @return the critical errors text, empty if there are none
     */
    public static String logAllValidationFailures(final ValidationResults result, final String adaptorName) {
        final StringBuilder log = new StringBuilder();
        log.append(logValidationFailures(
                result.getMandatoryActivities(), adaptorName
                + " activity", true));
        log.append(logValidationFailures(
                result.getMandatoryPermissions(), adaptorName
                + " permission", true));
        logValidationFailures(
                result.getOptionalPermissions(), adaptorName
                        + " permission", false);
        if (log.length() > 0) {
            log.insert(0, "A list of critical manifest errors for "
                    + adaptorName + ":\n");
            log.append("\n\n");
        }
        return log.toString();
    }

    /**
     * Logs validation results.
     * 
     * @param items
     *                items to log (e.g. permissions or activities)
     * @param what
     *                activities or permissions
     * @param isLoggedAsError
     *                indicates is the log message should display as an error
     * @return the logged error lines
     */
    private static String logValidationFailures(final List<String> items, final String what  
                                                ,final boolean isLoggedAsError) {
        final StringBuilder log = new StringBuilder();
        if (items != null) {
            for (final String item : items) {
                if (isLoggedAsError) {
                    log.append(LOG.logError(TAG, "Mandatory {0} is missing in "
                                    + "AndroidManifest.xml: {1}", what, item));
                    log.append("\n");
                } else {
                    LOG.logInfo(TAG, "Optional {0} is missing in "
                            + "AndroidManifest.xml: {1}", what, item);
                }
            }
        }
        return log.toString();
    }

    /**
     * Parses config and takes only those beans which should be validated.
     * 
     * @param context
     *                from which config.xml should be opened
     * @return ids of beans to validate
     */
    private static List<String> parseConfig(final Context context) {
        final List<String> validationList = new ArrayList<String>();
        InputStream in = null;
        try {
            final XmlPullParserFactory factory = XmlPullParserFactory
                    .newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(false);

            final XmlPullParser parser = factory.newPullParser();
            in = context.getAssets().open("config.xml");
            parser.setInput(in,
                    "utf-8");
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG
                        && parser.getName().equals("bean")) {
                    final String beanId = parser.getAttributeValue(0);
                    if (Boolean.parseBoolean(parser.getAttributeValue(RENTAVIK_XML_SCHEME,
                            "validate"))) {
                        validationList.add(beanId);
                    }
                }
                parser.next();
            }
        } catch (final XmlPullParserException e) {
            LOG.logError(TAG, "Parse error config.xml. Check the file integrity.");
            LOG.logDebug(TAG, "Detalis: {0}", e.getMessage());
        } catch (final IOException e) {
            LOG.logError(TAG, "Can not open config.xml file.");
        } finally {
            Utils.closeStream(in);
        }
        return validationList;
    }

    /**
     * Selects activity names for an activity information set.
     * 
     * @param ai
     *                an array of activity information objects
     * @return a list of activity names
     */
    private static List<String> selectActivityNames(final ActivityInfo[] ai) {
        final List<String> result = new ArrayList<String>(ai.length);
        for (final ActivityInfo ainfo : ai) {
            result.add(ainfo.name);
        }
        return result;
    }

    /**
     * Validates the mandatory values between a given app's list.
     * 
     * @param mandatory
     *                a list of mandatory items
     * @param application
     *                a list of actual items
     * @return missed mandatory items
     */
    private static List<String> validate(final List<String> mandatory,
            final List<String> application) {
        final List<String> misses = new ArrayList<String>(
                mandatory.size());
        for (final String mVal : mandatory) {
            final int index = application.indexOf(mVal);
            if (index == -1) { // mandatory value wasn't found
                misses.add(mVal);
            }
        }
        return misses;
    }

    /**
     * Validates the manifest file against the factories marked for validation in
     * config.xml. Missing items are logged.
     * 
     * @param context 
     *                application context
     * @throws IllegalStateException if mandatory activities or permissions are missing
     */
    public static void validate(final Context context) {
        if (!sIsValidated) {
            try {
                init(context);
                boolean isMisconfigured = false;
                for (String beanId : parseConfig(context)) {
                    final AbstractAdaptorFactory factory =
                        (AbstractAdaptorFactory) getFactory(beanId);
                    if (factory != null) {
                        final ValidationResults result = factory.validateManifest();
                        sResults.add(result);
                        isMisconfigured = isMisconfigured || isMisconfigured(result);
                    }
                }
                final StringBuilder log = new StringBuilder();
                for (ValidationResults result : sResults) {
                    log.append(logAllValidationFailures(result, result.getNetworkName()));
                }
                if (isMisconfigured) {
                    throw new IllegalStateException("Mandatory activities or permissions not met!"
                            + "\n" + log);
                }
                sResults = null;
                sIsValidated = true;
            } catch (final PackageManager.NameNotFoundException e) {
                LOG.logThrowable(TAG, e);
            }
        }
    }

    /**
     * Represents package validation results.
     *
     */
    public static class ValidationResults {
        /** list of mandatory activities. */
        private List<String> mMandatoryActivities;

        /** list of mandatory permissions. */
        private List<String> mMandatoryPermissions;

        /** list of optional permissions. */
        private List<String> mOptionalPermissions;

        /** network name that is being validated. */
        private String mNetworkName;

        /**
         * Constructs the validation results.
         * @param activities list of mandatory activities
         * @param mandatory list of mandatory permissions
         * @param optional list of optional permissions
         */
        ValidationResults(final List<String> activities,
                final List<String> mandatory, final List<String> optional) {
            super();
            mMandatoryActivities = activities;
            mMandatoryPermissions = mandatory;
            mOptionalPermissions = optional;
        }

        /**
         * Returns list of mandatory activities.
         * @return mandatory activities
         */
        public List<String> getMandatoryActivities() {
            return mMandatoryActivities;
        }

        /**
         * Returns list of mandatory permissions.
         * @return mandatory permissions
         */
        public List<String> getMandatoryPermissions() {
            return mMandatoryPermissions;
        }

        /**
         * Returns network name that's being validated.
         * @return network name.
         */
        public String getNetworkName() {
            return mNetworkName;
        }

        /**
         * Returns list of optional permissions.
         * @return optional permissions
         */
        public List<String> getOptionalPermissions() {
            return mOptionalPermissions;
        }

        /**
         * Sets the list of mandatory activities.
         * @param activities list of mandatory activities
         */
        void setMandatoryActivities(final List<String> activities) {
            mMandatoryActivities = activities;
        }

        /**
         * Sets the list of mandatory permissions.
         * @param permissions mandatory permissions.
         */
        void setMandatoryPermissions(final List<String> permissions) {
            mMandatoryPermissions = permissions;
        }

        /**
         * Sets the network name.
         * @param networkName network name.
         */
        public void setNetworkName(final String networkName) {
            mNetworkName = networkName;
        }

        /**
         * Sets the list of optional permissions.
         * @param permissions optional permissions.
         */
        void setOptionalPermissions(final List<String> permissions) {
            mOptionalPermissions = permissions;
        }
    }
}
