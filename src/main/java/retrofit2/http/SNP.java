package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks a Retrofit endpoint as a call to the app's SNP server; the call adapter copies these
 * settings for the interceptors.
 */
@Documented
@Target(METHOD)
@Retention(RUNTIME)
public @interface SNP {
    /** The call may be made before the user has logged in. */
    boolean allowGuest() default false;

    /** The device's description is added to the request parameters. */
    boolean deviceInfo() default false;

    /** How many times the call is repeated when the server asks for a retry. */
    int maxRetries() default 0;

    /** The call needs a logged-in session; one is set up first when there is none. */
    boolean needsSession() default true;

    boolean rawMode() default false;

    boolean advId() default false;

    boolean useCommon() default false;

    String[] digestParameters() default {};

    /** How long the call may take. */
    com.peldador.android.network.core.NetworkConstants.Timeout timeout() default com.peldador.android.network.core.NetworkConstants.Timeout.DEFAULT;
}
