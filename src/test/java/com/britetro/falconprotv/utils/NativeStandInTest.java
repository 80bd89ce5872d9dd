package com.britetro.falconprotv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.britetro.falconprotv.data.local.db.AppDatabase;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.ui.live.LiveViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.db.schema.LocalDataSourceImpl;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import standin.NativeLibrary;
import standin.XtreamServer;
import userprefs.UserPreferences;

/** LiveViewModel's native loader against the server stand-in, and the genuine-build check of NativeDecryption. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeStandInTest {
    private XtreamServer server;
    private AppDatabase db;
    private LiveViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // A new server and config come up before each test, so a test that stops its server leaves
        // the next one unaffected.
        server = XtreamServer.start();
        NativeLibrary.initializeNativeConfig("{\"server\":\"" + server.baseUrl() + "\"}");
        NativeConfig.getInstance().setCredentials("demo", "demo");
        Context context = RuntimeEnvironment.getApplication();
        // A fresh in-memory database per test means no streams carry over. Main-thread queries are
        // allowed because the test reads with blockingGet on its own thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        // The repository wraps the same database the tests read, so whatever the view model stores
        // is visible to them.
        viewModel = new LiveViewModel(new WatchHistoryRepository(context, new LocalDataSourceImpl(db), new Gson(),
                new UserPreferences(context, "user_info")), new RxSchedulers());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theServersLiveStreamsArriveInTheCallbackAndAreStored() {
        viewModel.loadLiveData(NativeConfig.getInstance().nativeBuildXtreamQueryWithCategory("get_live_streams", "2"));

        // An empty search term is used to read back the stored streams.
        List<LiveStream> streams = (List<LiveStream>) new LocalDataSourceImpl(db).searchLiveStreams("").blockingGet();
        assertEquals(2, streams.size());
        // Order is not fixed, so either position may hold Goal Channel.
        assertTrue(streams.get(0).streamDisplayName.equals("Goal Channel") || streams.get(1).streamDisplayName.equals("Goal Channel"));
    }

    @Test
    public void aFailedFetchStoresNothing() {
        // With the server stopped, the fetch fails, and the database must stay empty.
        server.stop();

        viewModel.loadLiveData(NativeConfig.getInstance().nativeBuildXtreamQuery("get_live_streams"));

        assertTrue(((List) new LocalDataSourceImpl(db).searchLiveStreams("").blockingGet()).isEmpty());
    }

    @Test
    public void decryptionDecodesNothingAndExpectsNoCertificate() {
        NativeDecryption decryption = new NativeDecryption();
        decryption.setKeyMaterial(new byte[32]);
        assertNull(decryption.decryptString("c2VjcmV0"));
        assertNull(decryption.getExpectedCertHash());
    }
}
