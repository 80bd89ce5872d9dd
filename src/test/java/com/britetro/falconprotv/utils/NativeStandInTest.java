package com.britetro.falconprotv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.NativeLibrary;
import standin.XtreamServer;

/**
 * The native stand-in against the server stand-in. The config goes in through the stand-in's own entry and the
 * loaders are driven through NativeLibrary.load, because FirebaseConfigManager and the view models (IntroViewModel,
 * LiveViewModel, …) do not compile yet; the plain Application keeps QuickPlayerApp's start out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeStandInTest {

    /** Stands in for a view model's on…Received callback. */
    public static final class Receiver {
        public String received = "unset";
        public Thread thread;

        public void onLiveDataReceived(String json) {
            received = json;
            thread = Thread.currentThread();
        }
    }

    private XtreamServer server;

    @Before
    public void startServer() throws Exception {
        server = XtreamServer.start();
        NativeLibrary.initializeNativeConfig("{\"server\":\"" + server.baseUrl() + "\",\"epg_url\":\"" + server.baseUrl()
                + "/xmltv.php?username={username}&password={password}\"}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theServersLiveStreamsArriveInTheCallbackOnTheCallingThread() {
        NativeConfig config = NativeConfig.getInstance();
        config.setCredentials("demo", "demo");
        Receiver receiver = new Receiver();

        NativeLibrary.load(receiver, "onLiveDataReceived", config.nativeBuildXtreamQueryWithCategory("get_live_streams", "2"));

        JsonArray streams = JsonParser.parseString(receiver.received).getAsJsonArray();
        assertEquals(2, streams.size());
        assertEquals("Goal Channel", streams.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(Thread.currentThread(), receiver.thread);
        String playUrl = config.resolveCredentialPlaceholders(config.nativeBuildLiveStreamUrl(201));
        assertTrue(NativeLibrary.fetch(playUrl).startsWith("RIFF"));
        assertTrue(NativeLibrary.fetch(config.getEpgUrl()).contains("channel=\"goal.test\""));
    }

    @Test
    public void loginAnswersTellWrongCredentialsFromABannedAccount() {
        NativeConfig config = NativeConfig.getInstance();
        config.setCredentials("demo", "wrong");
        JsonObject refused = JsonParser.parseString(NativeLibrary.fetch(config.nativeBuildXtreamQuery(""))).getAsJsonObject();
        assertEquals(0, refused.getAsJsonObject("user_info").get("auth").getAsInt());

        config.setCredentials("banned", "banned");
        JsonObject banned = JsonParser.parseString(NativeLibrary.fetch(config.nativeBuildXtreamQuery(""))).getAsJsonObject();
        assertEquals("Banned", banned.getAsJsonObject("user_info").get("status").getAsString());
        assertNull(NativeLibrary.fetch(config.getEpgUrl()));
    }

    @Test
    public void aFailedFetchCallsBackWithNull() {
        Receiver receiver = new Receiver();
        server.stop();

        NativeLibrary.load(receiver, "onLiveDataReceived", NativeConfig.getInstance().nativeBuildXtreamQuery("get_live_streams"));

        assertNull(receiver.received);
    }

    @Test
    public void decryptionDecodesNothingAndExpectsNoCertificate() {
        NativeDecryption decryption = new NativeDecryption();
        decryption.setKeyMaterial(new byte[32]);
        assertNull(decryption.decryptString("c2VjcmV0"));
        assertNull(decryption.getExpectedCertHash());
    }
}
