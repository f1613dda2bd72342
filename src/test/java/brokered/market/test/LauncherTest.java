/*
 * Drives LauncherActivity against a MockWebServer that answers its config request, then checks the
 * static ad settings the answer leaves behind. Each launch queues JSON replies, builds the
 * launcher and polls until it starts MainActivity. Tests then read AdConfig.hideAd,
 * AdConfig.vacation and BaseActivity.adTimeoutMs. These statics carry over from one launch to the
 * next inside a test, so setUp puts them in a known state and later launches in a test build on
 * earlier ones.
 */
package brokered.market.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import brokered.market.test.activty.LauncherActivity;
import brokered.market.test.ad.AdConfig;
import brokered.market.test.ad.BaseActivity;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Requests go under /m/ on the mock server, which is why the config call is recorded as
        // /m/api/queryConfigByKey.
        RxHttp.setBaseUrl(server.url("/m/").toString());
        AdConfig.hideAd = false;
        AdConfig.vacation = 0;
        AdConfig.splashCodeId = "sample-splash-slot";
        // The timeout starts at 0 so that the first test can show the config reply writing 300000.
        BaseActivity.adTimeoutMs = 0;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // emptySlotIdAsksByPackageNameAndHidesAds sets the slot id to "", so it is put back after
        // every test.
        AdConfig.splashCodeId = "sample-splash-slot";
    }

    /** Answers the launcher's requests in turn; it must end by opening MainActivity and finishing. */
    private void launch(MockResponse... answers) throws Exception {
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Polls for up to 10 seconds of wall time. The sleep gives the network call time to finish
        // off the main thread, and idleFor advances the main looper by 100 ms of simulated time on
        // each round. If nothing starts, next stays null and the assertion below fails with a
        // NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    @Test
    public void configWithObjSetsHideAdVacationAndTimeout() throws Exception {
        // Status '0' with vivo '1.1' hides ads and leaves vacation at 0, even though the top-level
        // vacation is 1. baidu '5' yields 300000 ms, which is 5 × 60 × 1000.
        launch(json("{code:200,closeAd:0,vacation:1,obj:{status:'0',vivo:'1.1',baidu:'5'}}"));
        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/queryConfigByKey", request.getPath());
        // The key is the package name followed by the ".vivo" channel suffix.
        assertEquals("key=happy.qeojai.lele.vivo", request.getBody().readUtf8());
        assertTrue(AdConfig.hideAd);
        assertEquals(0, AdConfig.vacation);
        assertEquals(300000, BaseActivity.adTimeoutMs);
        // the vivo channel's closeAd decides; meizu overrides vacation; a non-numeric baidu keeps the timeout
        launch(json("{code:200,closeAd:0,vacation:1,obj:{status:'1',vivo:'1.1',meizu:'2',baidu:'x'}}"));
        assertFalse(AdConfig.hideAd);
        assertEquals(2, AdConfig.vacation);
        assertEquals(300000, BaseActivity.adTimeoutMs);
        // closeAd 1 with status '0' hides ads, and meizu '1' sets vacation to 1.
        launch(json("{code:200,closeAd:1,vacation:2,obj:{status:'0',vivo:'1.0',meizu:'1'}}"));
        assertTrue(AdConfig.hideAd);
        assertEquals(1, AdConfig.vacation);
        // closeAd -1: the channel's value decides
        launch(json("{code:200,closeAd:-1,vacation:2,obj:{status:'1',vivo:'1.1'}}"));
        assertTrue(AdConfig.hideAd);
    }

    @Test
    public void configWithoutObjOrFailingLeavesTheRest() throws Exception {
        AdConfig.vacation = 2;
        // With no obj, closeAd 1 on its own hides ads.
        launch(json("{code:200,closeAd:1,vacation:0}"));
        assertTrue(AdConfig.hideAd);
        // A body code of 500 means obj is not applied. hideAd becomes false, and vacation keeps
        // the 2 set above.
        launch(json("{code:500,closeAd:0,vacation:0,obj:{status:'0',vivo:'1.1'}}"));
        assertFalse(AdConfig.hideAd);
        assertEquals(2, AdConfig.vacation);
        AdConfig.hideAd = true;
        MockResponse failure = new MockResponse().setResponseCode(500);
        // Two requests came from the earlier launches, so a total of 5 means the launcher sent
        // three requests that all failed. It still opened MainActivity, and hideAd stayed true.
        launch(failure, failure, failure);
        assertEquals(5, server.getRequestCount());
        assertTrue(AdConfig.hideAd);
    }

    @Test
    public void emptySlotIdAsksByPackageNameAndHidesAds() throws Exception {
        // With an empty slot id, the key is the bare package name and ads are hidden, even though
        // closeAd is 0 and status is '1'.
        AdConfig.splashCodeId = "";
        launch(json("{code:200,closeAd:0,obj:{status:'1',vivo:'1.0'}}"));
        assertEquals("key=happy.qeojai.lele", server.takeRequest().getBody().readUtf8());
        assertTrue(AdConfig.hideAd);
    }
}
