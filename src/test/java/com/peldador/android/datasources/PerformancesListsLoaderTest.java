package com.peldador.android.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.PerformanceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The performance lists loader: its five-minute cache keeps the server's good answers. */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PerformancesListsLoaderTest {
    private static final String LISTS = "/v2/performance/lists";

    @Test
    public void aFailedLoadIsFetchedAgainAndAGoodOneIsKept() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answerOnce(LISTS, 1001);
        server.answer(LISTS, 0, 0, "{}");
        final PerformancesListsDataSource source = new PerformancesListsDataSource();
        source.cacheKey = "lists " + System.nanoTime();
        source.requests = new ArrayList<>();
        final List<PerformanceManager.PerformancesListsResponse> answers = new ArrayList<>();
        source.listCallback = answers::add;
        final PerformancesListsLoader loader = new PerformancesListsLoader();
        loader.dataSource = source;

        loader.run();
        loader.run();
        loader.run();

        assertEquals(3, answers.size());
        assertFalse(answers.get(0).ok());
        assertTrue(answers.get(1).ok());
        // the good answer is served from the cache, with no third call
        assertSame(answers.get(1), answers.get(2));
    }
}
