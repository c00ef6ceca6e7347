package app.remote.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import com.prirara.ai.artific.respository.server.bean.input.InCreateText2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.config.AppConfig;
import app.util.ChannelUtils;
import backend.BackendServer;

/** The user and report managers against the backend stand-in (stubs/backend), callbacks on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendManagersTest {
    private static BackendServer server;

    /** One outcome of a manager call: the data on success, the message on failure. */
    static class Outcome<T> implements ResultCallback<T> {
        volatile T data;
        volatile String fail;
        volatile boolean done;

        @Override public void onSuccess(T d) { data = d; done = true; }
        @Override public void onFail(String m) { fail = m; done = true; }

        Outcome<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback within 10 s", done);
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Services are cached per URL for the process: one server, set before the first request.
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) server = BackendServer.start(0);
        AppConfig.SERVER_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    private static UserInfo register() throws InterruptedException {
        Outcome<DataResponse<UserInfo>> reg = new Outcome<>();
        UserInfoManager.fetchUserProfile(reg);
        DataResponse<UserInfo> r = reg.await().data;
        assertNotNull("register failed: " + reg.fail, r);
        return r.data;
    }

    @Test
    public void registeredUserGetsTextToImagePictureServedAsPng() throws Exception {
        UserInfo user = register();
        assertEquals(ChannelUtils.getMachineSerialNumber(), user.machineSerialNumber);
        assertTrue(user.userId > 0);

        InCreateText2ImgParam param = new InCreateText2ImgParam();
        param.prompt = "a red fox in the snow";
        param.modelId = 1;
        Outcome<DataResponse<GenerateImageData>> created = new Outcome<>();
        ReportImgManager.createText2Img(param, created);
        GenerateImageData report = created.await().data.data;
        assertEquals(1, report.status);

        ReportGenPicRecord done = null;
        long end = System.currentTimeMillis() + 10_000;
        while (done == null && System.currentTimeMillis() < end) {
            Outcome<DataResponse<ReportGenPicData>> poll = new Outcome<>();
            ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), poll);
            assertNotNull(poll.await().fail, poll.data);
            for (ReportGenPicRecord r : poll.data.data.records)
                if (r.reportId == report.id && r.status == 5) done = r;
            if (done == null) Thread.sleep(200);
        }
        assertNotNull("record never reached status 5", done);
        assertEquals(user.userId, done.userId);

        HttpURLConnection c = (HttpURLConnection) new URL(done.resultBucketUrl).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
        byte[] head = new byte[8];
        try (InputStream in = c.getInputStream()) { assertEquals(8, in.read(head)); }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
    }

    @Test
    public void serverErrorReachesOnFailWithItsMessage() throws Exception {
        register();
        InCreateText2ImgParam param = new InCreateText2ImgParam();
        param.prompt = " ";
        Outcome<DataResponse<GenerateImageData>> created = new Outcome<>();
        ReportImgManager.createText2Img(param, created);
        assertEquals("prompt is empty", created.await().fail);
        assertEquals(null, created.data);
    }
}
