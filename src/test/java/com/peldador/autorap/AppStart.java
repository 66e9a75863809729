package com.peldador.autorap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.standin.AppServerStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start under its host, as a user opens it (README, "Build and test"): Robolectric
 * runs the manifest's Application, then the launcher that the manifest names, and follows the
 * screens that open by themselves, printing each one's class and the texts it shows. It asserts
 * nothing: it is the start, not a test; JUnit's runner only carries the host ({@link AppHost}).
 */
@Config(sdk = 35)
public final class AppStart {
    /** The start stops after this many screens, should screens keep opening each other. */
    private static final int MAX_SCREENS = 10;
    private static final long WAIT_MS = 5_000;

    public static void main(String[] args) throws Exception {
        // the app's REST server stand-in (stubs/): the JVM trusts its key before the app builds its network
        AppServerStandIn.trust();
        run(AppStart.class);
    }

    /**
     * Runs the class's {@code open()} on the host (the start, or a library's example, README), prints
     * what stopped it, and exits.
     */
    public static void run(Class<?> startClass) throws InitializationError {
        final RunNotifier notifier = new RunNotifier();
        final List<Failure> failures = new ArrayList<>();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failures.add(failure);
            }
        });
        new Host(startClass).run(notifier);
        for (Failure failure : failures) {
            System.out.println("The start stopped: " + failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /** The app's host, running the class's {@code open()}. */
    private static final class Host extends AppHost {
        Host(Class<?> startClass) throws InitializationError {
            super(startClass);
        }

        @Override
        protected List<FrameworkMethod> computeTestMethods() {
            return openOf(getTestClass().getJavaClass());
        }

        /** The runner inside the host, on the host's copy of the class. */
        @Override
        protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(Class<?> hostClass) throws InitializationError {
            return new HelperTestRunner(hostClass) {
                @Override
                protected List<FrameworkMethod> computeTestMethods() {
                    return openOf(getTestClass().getJavaClass());
                }
            };
        }
    }

    private static List<FrameworkMethod> openOf(Class<?> startClass) {
        try {
            return List.of(new FrameworkMethod(startClass.getMethod("open")));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the launcher and each screen that the one before opens by itself. */
    public void open() throws InterruptedException {
        final Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // the stand-in serves on this machine, where the app's server host setting points, before the first screen
        try {
            AppServerStandIn.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // the launcher, or the screen the start is given (-Dstart.screen=CLASS)
        final String startScreen = System.getProperty("start.screen", "");
        Intent next = startScreen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, startScreen);
        final Set<String> seen = new HashSet<>();
        final Set<Dialog> dialogs = new HashSet<>();
        while (next != null && next.getComponent() != null && seen.size() < MAX_SCREENS
                && seen.add(next.getComponent().getClassName())) {
            final Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            next = opened(screen);
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
            final Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialogs.add(dialog)) {
                System.out.println(" Dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
    }

    /** The screen that this one opens by itself, given its timers and server answers a few seconds. */
    private static Intent opened(Activity screen) throws InterruptedException {
        final long end = System.currentTimeMillis() + WAIT_MS;
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown views, in layout order. */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            final CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
