package com.peldador.autorap;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The host as a device starts the app's process: Robolectric, which also creates the manifest's
 * content providers before the Application's onCreate (the libraries' start-ups: Firebase, the
 * Facebook SDK, WorkManager). The program's start and the tests that start the app run on it, each
 * in a JVM of its own; so does the ad SDK's example, with its own Application and no providers.
 */
public class AppHost extends RobolectricTestRunner {

    public AppHost(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        final TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // the manifest's providers start with the manifest's Application (a library's example brings its own)
        final Config config = ((RobolectricFrameworkMethod) method).getConfiguration().get(Config.class);
        final boolean appProcess = config.application() == Config.DEFAULT_APPLICATION;
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, appProcess);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
