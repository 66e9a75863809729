package com.peldador.autorap.webview;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A promotion's deep link: the promo page asks the server for the promotion and shows its page,
 * titled with its hashtag, in the web view fragment, where the list of promotions loads too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PromoScreenTest {

    @Test
    public void thePromotionsPageIsShown() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        // The canned body carries the two values that later checks depend on: the hashtag "summer"
        // becomes the title "#summer", and the promoUrl becomes the start of the loaded URL.
        server.answer("/v2/promotion", 0, 0, "{\"hashtag\": \"summer\", \"promoUrl\": \"https://promo.example/summer\"}");
        final PromoActivity activity = Robolectric.buildActivity(PromoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoActivity.class).setData(Uri.parse("autorap://promo/17"))).setup().get();

        // The id 17 is the last path segment of the deep link, and the server must have received
        // it as promoId in the request.
        assertEquals(17, server.received("/v2/promotion").get("promoId").asInt());
        // The container is not assumed to exist right after setup(). Each poll drains the main
        // looper so that posted work can run and add the container once the reply is handled.
        await("the promotion's page", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.findViewById(R.id.web_view_container) != null;
        });
        assertEquals("#summer", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());
        // the title and the page below it get room on the screen
        assertTrue(activity.findViewById(R.id.titleView).getHeight() > 0 && activity.findViewById(R.id.web_view_container).getHeight() > 0);
        // The page is taken as the container's first child, so that child must be a WebView or the
        // cast fails.
        final WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.web_view_container)).getChildAt(0);
        // Only the prefix is compared, because the account id that follows account_id= is not
        // fixed by this test.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://promo.example/summer?account_id="));
    }

    @Test
    public void thePromotionsListPageLoadsInThePromoPage() throws Exception {
        // This test never reads the request back; it only needs the reply so that the promotion's
        // page and its web view appear.
        SnpTestServer.get().answer("/v2/promotion", 0, 0, "{\"hashtag\": \"summer\", \"promoUrl\": \"https://promo.example/summer\"}");
        final PromoActivity activity = Robolectric.buildActivity(PromoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoActivity.class).setData(Uri.parse("autorap://promo/17"))).setup().get();
        await("the promotion's page", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return activity.findViewById(R.id.web_view_container) != null;
        });
        final WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.web_view_container)).getChildAt(0);

        // the list of promotions: its last path segment names no promotion
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://promo.example/s/promotions/");

        // isFinishing turns true once finish() has been called. It must stay false after the list
        // page's URL finishes loading.
        assertFalse(activity.isFinishing());
    }
}
