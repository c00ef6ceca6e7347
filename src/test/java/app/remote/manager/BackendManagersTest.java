package app.remote.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;

import android.os.Looper;

import com.prirara.ai.artific.respository.server.bean.input.InCreateText2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.ChannelUtils;

/** The user and report managers against the backend stand-in (stubs/backend), callbacks on the main looper. */
@RunWith(AppTestRunner.class)
public class BackendManagersTest {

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
                // Idling runs callbacks posted to the main looper; the short sleep lets work
                // outside the looper progress between idles.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // A timeout fails here with a message instead of returning an outcome with nothing
            // set.
            assertTrue("no callback within 10 s", done);
            return this;
        }
    }

    @Test
    public void registeredUserGetsTextToImagePictureServedAsPng() throws Exception {
        UserInfo user = awaitUser();
        // The registered user carries this device's serial number from ChannelUtils and a positive
        // id.
        assertEquals(ChannelUtils.getMachineSerialNumber(), user.machineSerialNumber);
        assertTrue(user.userId > 0);

        InCreateText2ImgParam param = new InCreateText2ImgParam();
        param.prompt = "a red fox in the snow";
        param.modelId = 1;
        Outcome<DataResponse<GenerateImageData>> created = new Outcome<>();
        ReportImgManager.createText2Img(param, created);
        GenerateImageData report = created.await().data.data;
        // A new report starts at status 1; the loop below waits for it to reach 5.
        assertEquals(1, report.status);

        // The poll loop stops at the first record with this report's id and status 5, or after 10
        // seconds, sleeping 200 ms between rounds.
        ReportGenPicRecord done = null;
        long end = System.currentTimeMillis() + 10_000;
        while (done == null && System.currentTimeMillis() < end) {
            // Each round needs a fresh Outcome, because its done flag stays set after the first
            // callback.
            Outcome<DataResponse<ReportGenPicData>> poll = new Outcome<>();
            ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), poll);
            // The failure message is the assertion text, so a failed poll reports the server's
            // reason when data is null.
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
        // The first 8 bytes are read and compared with the standard PNG file signature.
        byte[] head = new byte[8];
        try (InputStream in = c.getInputStream()) { assertEquals(8, in.read(head)); }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
    }

    @Test
    public void serverErrorReachesOnFailWithItsMessage() throws Exception {
        awaitUser();
        InCreateText2ImgParam param = new InCreateText2ImgParam();
        // A prompt of only a space is reported by the server as empty.
        param.prompt = " ";
        Outcome<DataResponse<GenerateImageData>> created = new Outcome<>();
        ReportImgManager.createText2Img(param, created);
        assertEquals("prompt is empty", created.await().fail);
        // On failure the data field is never set.
        assertEquals(null, created.data);
    }
}
