package com.peldador.autorap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.Song;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The upload's first step: a battle, as the server names its ensemble, is a battle to the app,
 * and the upload asks the server for its resources as one.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PerformanceCreatorTest {

    @Test
    public void aBattleIsUploadedAsABattle() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/perf/preupload", 0, 0, "{\"resources\": [{\"resourceId\": 5, \"type\": \"AUDIO\", \"hostname\": \"127.0.0.1\", \"pop\": \"p1\"}]}");
        // the app's start keeps its context for the battle's timeout, as AutoRapApplication.onCreate does
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());

        // the battle the user joins, as the feed reads it from the server
        final Song battle = Song.fromPerformance(JsonUtils.defaultMapper().readValue("{\"performanceKey\": \"b1\", \"arrKey\": \"a1\", "
                + "\"ensembleType\": \"BATTLE\", \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}", PerformanceV2.class));
        assertTrue(battle.isBattle());

        final List<NetworkResponse> failures = new ArrayList<>();
        final List<PerformanceResourceInfo> resources = PerformanceCreator.INSTANCE.preupload(battle, (BattleSong) battle,
                PerformancesAPI.UploadType.JOIN, false, new PerformanceCreator.PerformanceCreateListener() {
                    @Override public void onPreuploadFailed(NetworkResponse response) { failures.add(response); }
                    @Override public void onPerfCreateStarted(ArrayList<PerformanceResourceInfo> resources) { }
                    @Override public void onPerfCreateFailed(NetworkResponse response) { failures.add(response); }
                    @Override public void onPerfCreateDone(PerformanceV2 performance) { }
                    @Override public void onMetaDataCreateFailed(Exception e) { }
                });

        assertEquals("BATTLE", server.received("/v2/perf/preupload").get("ensembleType").asText());
        assertTrue(failures.isEmpty());
        assertEquals(5L, (long) resources.get(0).mResourceId);
    }
}
