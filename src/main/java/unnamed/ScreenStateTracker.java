/*
 * Scheduling policy that ties task priority to the current screen and tracks running ANR watchdog
 * tasks. reorderQueue works out a screen label from the previous and latest navigation pages and a
 * global flag, then stores it in screenState. When the label differs from currentScreen, it
 * updates currentScreen and returns a rebuilt queue. resolveScreen then classifies each queue name
 * against that screen. The watchdog start and stop hooks change an atomic counter that
 * isWatchdogEvent reads.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenStateTracker implements SchedulingPolicy {
    public final boolean enabled;

    public String currentScreen;
    public final ScreenState screenState;

    // Number of currently running ANR watchdog tasks
    public AtomicInteger watchdogCount;

    public final StoreHolder dispatcher;

    @Override
    public final Priority3 resolveScreen(AbstractNamespace queue, String event, Priority3 priority) {
        // Until the first screen change sets currentScreen, it is null and the given priority is
        // returned unchanged.
        String str = this.currentScreen;
        return str != null ? PriorityClassifier.INSTANCE.classify(str, queue.name) : priority;
    }

    @Override
    public final PriorityQueue<PriorityRunnable> reorderQueue(PriorityQueue<PriorityRunnable> queue) {
        // Queues with zero or one item skip screen tracking, so neither screenState nor
        // currentScreen changes on such calls.
        if (queue.size() < 2) {
            return queue;
        }
        ScreenState screenState = this.screenState;
        String name = NavigationState.previous().page().name;
        String name2 = NavigationState.latest().page().name;
        // The first matching branch wins, and if none matches, the latest page name is used as is.
        // Example: previous and latest both DiscoverFeed give "DiscoverFeed Ready".
        if (GlobalFlags.initialized) {
            name2 = "Snap Create";
        } else if (screenState.name == "Snap Create" && !GlobalFlags.initialized) {
            name2 = "Snap Create Ready";
        } else if ((Preconditions.areEqual(name, "empty_page") && Preconditions.areEqual(name2, "empty_page")) || (Preconditions.areEqual(name, "Camera") && Preconditions.areEqual(name2, "empty_page"))) {
            name2 = "Start";
        } else if (Preconditions.areEqual(name, name2) && Preconditions.areEqual(name, "DiscoverFeed")) {
            name2 = "DiscoverFeed Ready";
        } else if (Preconditions.areEqual(name, name2) && Preconditions.areEqual(name, "FriendsFeed")) {
            name2 = "FriendsFeed Ready";
        } else if (Preconditions.areEqual(name, name2) && Preconditions.areEqual(name, "Snap Editing")) {
            name2 = "Snap Editing Ready";
        } else if (Preconditions.areEqual(screenState.name, "Snap Create Ready") && Preconditions.areEqual(name2, "LOCATION")) {
            name2 = screenState.name;
        }
        screenState.name = name2;
        // A changed screen rebuilds the queue so that priorities are evaluated again
        if (!Preconditions.areEqual(this.currentScreen, name2)) {
            currentScreen = name2;
            // The caller must use the returned queue; the queue passed in is left as it was.
            queue = new PriorityQueue<>(CollectionUtils.toList(queue));
        }
        return queue;
    }

    public ScreenStateTracker(StoreHolder stateDispatcher) {
        this.dispatcher = stateDispatcher;
        this.screenState = new ScreenState();
        this.watchdogCount = new AtomicInteger(0);
        this.enabled = true;
    }

    @Override
    public final void onWatchdogStart(String watchdog) {
        if (Preconditions.areEqual(watchdog, "CrashReporting.AnrWatchDog")) {
            // Only this watchdog name is counted, and onWatchdogStop applies the same filter, so
            // the count returns to zero when every start has a matching stop.
            watchdogCount.incrementAndGet();
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isWatchdogEvent(QualifiedName watchdog) {
        // addAndGet(0) is an atomic read of the counter; it is true only while at least one
        // watchdog task is counted as running.
        return Preconditions.areEqual(watchdog.toString(), "CrashReporting.AnrWatchDog") && watchdogCount.addAndGet(0) > 0;
    }

    @Override
    public final void onWatchdogStop(String screenName) {
        if (Preconditions.areEqual(screenName, "CrashReporting.AnrWatchDog")) {
            watchdogCount.decrementAndGet();
        }
    }
}
