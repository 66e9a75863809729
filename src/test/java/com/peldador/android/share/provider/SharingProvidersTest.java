/*
 * Builds a Facebook sharing provider the way the factory does, a plain constructor followed by
 * init, and hands it two dynamic proxies in place of the sharing manager and the resource
 * delegate. The manager proxy answers a live-jam link request at once by calling its callback. The
 * delegate proxy records the arguments it is asked to share a live jam with, so the test can check
 * both the link and the channel the provider passed on.
 */
package com.peldador.android.share.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peldador.android.share.ShareResDelegate;
import com.peldador.android.share.SharingChannel;
import com.peldador.android.share.manager.SharingManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Providers as the provider factory makes them: made, then handed their collaborators by init. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SharingProvidersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void facebookSharesALiveJamByTheLinkMadeForIt() {
        final List<Object> shared = new ArrayList<>();
        // Every method on this proxy returns null; for createLinkForLiveJam it takes args[2] as
        // the callback and calls it synchronously with a fixed link, so the provider gets its link
        // without a server.
        final SharingManager manager = (SharingManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SharingManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createLinkForLiveJam")) {
                        ((Function1<String, Object>) args[2]).invoke("https://localhost/jam/1");
                    }
                    return null;
                });
        final ShareResDelegate delegate = (ShareResDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ShareResDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("shareLiveJam")) {
                        // Only shareLiveJam is recorded, so a share through any other method of
                        // the delegate leaves the list empty and fails the check below.
                        shared.addAll(Arrays.asList(args));
                    }
                    return null;
                });
        final FacebookSharingProvider provider = new FacebookSharingProvider();
        provider.init(RuntimeEnvironment.getApplication(), manager, delegate);
        provider.shareLiveJam();
        assertEquals(Arrays.asList("https://localhost/jam/1", SharingChannel.FACEBOOK), shared);
    }
}
