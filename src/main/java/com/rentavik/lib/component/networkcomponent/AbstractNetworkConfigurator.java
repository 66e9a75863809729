package com.rentavik.lib.component.networkcomponent;

import com.rentavik.lib.util.LoggerExt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Common behavior of classes capable to initialize third-party SDKs.
 */
public abstract class AbstractNetworkConfigurator<T>
	implements INetworkConfigurator<T> {
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /**
     * Calculates age from birthdate.
     * @param birthDate birthdate
     * @return age.
     */
    protected static Integer getAge(final Date birthDate) {
        // A missing birth date gives a null age rather than an exception.
        if (birthDate == null) {
            return null;
        } else {

            GregorianCalendar gregBirthDate = new GregorianCalendar();
            gregBirthDate.setTime(birthDate);
            int birthYear = gregBirthDate.get(Calendar.YEAR);
            int birthMonth = gregBirthDate.get(Calendar.MONTH);
            int birthDay = gregBirthDate.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar now = new GregorianCalendar();
            now.setTime(new Date());
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            int nowDay = now.get(Calendar.DAY_OF_MONTH);

            // Year difference, reduced by one when this year's birthday has not come yet. Example:
            // birth on day 15 of month 5, today day 10 of month 5, 30 years later: 30 - 1 = 29.
            // Months are compared as zero-based Calendar indices on both sides, so the offset
            // cancels.
            int age = nowYear - birthYear;

            if ((birthMonth > nowMonth) ||
                    ((birthMonth == nowMonth) && (birthDay > nowDay))) {
                age--;
            }
            // A birth date in the future gives a negative age and is rejected. Example: a birthday
            // later in the current year gives 0 - 1 = -1.
            if (age < 0) {
                throw new IllegalArgumentException("Age < 0");
            }
            return Integer.valueOf(age);
        }
    }

    /**
     * Logs every instance field declared by the concrete subclass, not inherited ones, at debug
     * level. Any reflection failure is printed and swallowed, so initialization still completes.
     */
    private void logParameters() {
        try {
            Field[] fields = this.getClass().getDeclaredFields();
            String tag = this.getClass().getSimpleName();
            LOG.logDebug(tag, "Parsed parameters:");
            for (Field field : fields) {
                field.setAccessible(true);
                String name = field.getName();
                // The value is read before the static check; static fields are read but never
                // logged.
                Object value = field.get(this);
                // skip logging  static fields
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                LOG.logDebug(tag, "{0}={1}",
                    name,
                    value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies <code>clientTargetingParams</code> to used SDK if reject 
     * user targeting flag is not set. 
     * @param adaptorParams parameters of the {@code configure} method.
     */
    protected void applyClientTargetingIfAllowed(Map<String, ?> adaptorParams) {
        Map<String, String> clientTargeting = 
            (Map<String, String>) adaptorParams.get("clientTargetingParams");
        String rejectUserTargeting = (String)adaptorParams.get("rejectUserTargeting");
        // Targeting is applied only for a non-empty map, and only when rejectUserTargeting is not
        // "YES" in any letter case. A missing flag allows targeting.
        if (clientTargeting != null && clientTargeting.size() > 0
            && !"YES".equalsIgnoreCase(rejectUserTargeting)) {
            applyClientTargetingParamsToNetwork(clientTargeting);
        }
    }

    /**
     * Put parameters from <code>clientTargetingParams</code> into SDK config.
     * @param params are not {@code null}.
     */
    protected abstract void applyClientTargetingParamsToNetwork(Map<String, String> params);

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract void configure(T configurableObject);

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initConfigurator(Map<String, ?> params) throws
        IllegalArgumentException {
        // Subclass fields must be filled before they can be logged.
        readParameters(params);
        logParameters();
    }

    /**
     * Read all parameters from <code>params</code> and store them within
     * local fields.
     * @param params as passed to {@code initConfigurator}.
     * {@code IllegalArgumentException} can be thrown
     * for required parameters missing or wrong format.
     */
    protected abstract void readParameters(Map<String, ?> params)
        throws IllegalArgumentException;

}
