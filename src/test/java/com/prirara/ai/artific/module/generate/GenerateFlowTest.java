/*
 * Robolectric tests that drive generation from the home screen against the test backend server.
 * They click through CreateFragment, then open GenerateProcessActivity from the intent the click
 * started. They wait for the result page's intent and check the record the server returned through
 * ReportGenPicLiveData. The refusal tests (daily limit, empty prompt, forbidden word) pass when no
 * page starts and the server's record count is unchanged. The count comes from serverRecords()
 * before and after the click. The tests share one app user, a server and GenerateInfoManager's
 * static state, so setUp resets the generation mode and method order matters.
 */
package com.prirara.ai.artific.module.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.buyVip;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.module.generate.activity.AddImageActivity;
import com.prirara.ai.artific.module.generate.activity.GenerateProcessActivity;
import com.prirara.ai.artific.module.generate.activity.MoreInspirationActivity;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.generate.state.GenerateInfoManager;
import app.inspiration.live.InspirationListLiveData;
import app.inspiration.loader.InspirationLoader;
import app.remote.manager.ReportImgManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.ReportGenPicLiveData;
import backend.BackendServer;

/** Generation from the home screen (HomeActivity's CreateFragment) through GenerateProcessActivity, against stubs/backend. */
// Runs by name, the tests of a VIP last: the user is one per test JVM, and it stays VIP once bought.
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GenerateFlowTest {
    /**
     * The one server the runner shares; its baseUrl() is the source of the file URL prefix checked
     * below.
     */
    private static final BackendServer server = AppTestRunner.server();

    private Application app;

    /**
     * Each test starts with no picked image and generation type 0, so an image chosen by the
     * image-to-image test does not carry into the text tests that sort after it.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        GenerateInfoManager.setSelectImageUri(null, true);
        GenerateInfoManager.setGenerateType(true, 0);
    }

    /** Runs the main looper (and its clock) until cond holds, for at most 15 s of real time. */
    private static void idleUntil(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // The deadline is wall-clock time, while idleFor moves the Robolectric main looper's own
        // clock by 100 ms each pass, so posted delayed work runs. The 20 ms sleep gives background
        // network threads real time to answer.
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails the test with a message instead of
        // returning as if the condition held.
        assertTrue("condition not met within 15 s", cond.getAsBoolean());
    }

    /**
     * Builds a fresh HomeActivity through setup() and returns the CreateFragment it hosts; the
     * tests click on that fragment's binding.
     */
    private CreateFragment home() {
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (nextStarted() != null) ;
        return (CreateFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_create);
    }

    /**
     * Pops the application's started-intent queue: each call returns the next intent once, or null
     * when none are left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the progress page from its intent and waits for the result page's intent. */
    private Intent runProcess(Intent process) throws InterruptedException {
        assertEquals(GenerateProcessActivity.class.getName(), process.getComponent().getClassName());
        Robolectric.buildActivity(GenerateProcessActivity.class, process).setup();
        final Intent[] result = new Intent[1];
        // The lambda both tests and fills the one-slot array. It keeps the first non-null intent
        // it pops, so later polls do not pop again and lose it, because a second call would return
        // a following intent or null.
        idleUntil(() -> result[0] != null || (result[0] = nextStarted()) != null);
        assertEquals("com.prirara.ai.artific.module.generate.activity.GenerateNewResultActivity", result[0].getComponent().getClassName());
        return result[0];
    }

    /**
     * Counts the current user's generated pictures by asking the server for the list and returning
     * data.total. If the request fails, got[0] stays null and idleUntil fails after 15 s.
     */
    private int serverRecords() throws InterruptedException {
        final DataResponse<ReportGenPicData>[] got = new DataResponse[1];
        ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), new ResultCallback<DataResponse<ReportGenPicData>>() {
            @Override public void onSuccess(DataResponse<ReportGenPicData> d) { got[0] = d; }
            @Override public void onFail(String m) { }
        });
        idleUntil(() -> got[0] != null);
        return got[0].data.total;
    }

    @Test
    public void vipTextToImageReachesTheResultPageWithTheServersRecord() throws Exception {
        UserInfo user = awaitUser();
        buyVip();
        CreateFragment home = home();
        // The style panel, opened by its button: the second style (id 2), tapped where the list lays it out.
        home.binding.flStyle.performClick();
        RecyclerView styles = home.binding.styleOption.recycleMainStyle;
        // A view holder exists only after the RecyclerView lays the list out, so the tap waits for
        // position 1 to appear.
        idleUntil(() -> styles.findViewHolderForAdapterPosition(1) != null);
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, GenerateInfoManager.getModelId(true));
        home.binding.etPrompt.setText("a red fox in the snow");
        home.binding.rlGenerate.performClick();

        // The generate click starts the progress page at once; its intent is passed on to
        // runProcess.
        Intent process = nextStarted();
        assertTrue(process.getBooleanExtra("GENERATE_FROM_HOME", false));
        Intent result = runProcess(process);

        assertTrue(result.getBooleanExtra("GENERATE_FROM_HOME", false));
        ReportGenPicRecord record = ReportGenPicLiveData.getInstance().getValue();
        assertEquals(GenerateInfoManager.getCurGenerateReportId(), record.reportId);
        assertEquals(user.userId, record.userId);
        // Status 5 is the finished state that userWithFinishedPicture in the result-page test also
        // waits for.
        assertEquals(5, record.status);
        assertEquals(2, record.modelId);
        // The expected prefix comes from the server's base URL: a base ending in /app-server/
        // becomes the same base ending in /files/gen/.
        assertTrue(record.resultBucketUrl, record.resultBucketUrl.startsWith(server.baseUrl().replace("/app-server/", "/files/gen/")));
    }

    @Test
    public void vipImageToImageUploadsThePickedFileAndSendsItsUrl() throws Exception {
        buyVip();
        // A real 4x4 PNG is written into the app's cache so that the server's stored copy can be
        // compared byte for byte.
        File picked = new File(app.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picked);
        byte[] bytes = Files.readAllBytes(picked.toPath());

        CreateFragment home = home();
        home.binding.addSetLayout.ivAddImage.performClick();
        Intent pick = nextStarted();
        assertEquals(AddImageActivity.class.getName(), pick.getComponent().getClassName());
        // The picker over a media store that lists the picked file: the server's presets are laid
        // out, and the gallery's first picture (after the camera cell) is tapped in its laid-out grid.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The picker is given mounted storage and the image read permission before it starts, so
        // it can query the media store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // One row with MediaStore-style columns points at the picked file, with date 0 and type
        // image/png.
        MatrixCursor media = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "date_added", "mime_type"});
        media.addRow(new Object[]{1L, picked.getPath(), picked.getName(), 0L, "image/png"});
        // Every query on the MediaStore authority returns the same one-row cursor, whatever URI,
        // projection or selection is asked. Inserts, updates and deletes change nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media; }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        AddImageActivity picker = Robolectric.buildActivity(AddImageActivity.class, pick).setup().get();
        RecyclerView presets = picker.binding.pathList, gallery = picker.binding.imageList;
        // Waits until the presets list has laid out three items and the gallery two, the camera
        // cell and the picked picture, before tapping.
        idleUntil(() -> presets.findViewHolderForAdapterPosition(2) != null && gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing a picture ends the picker and stores the picked file as the selected image.
        assertTrue(picker.isFinishing());
        assertEquals(picked.getPath(), GenerateInfoManager.getSelectImageUri(true).getPath());

        home.binding.etPrompt.setText("as a watercolour");
        home.binding.rlGenerate.performClick();
        runProcess(nextStarted());

        String sent = GenerateInfoManager.getResultUrl(true);
        // The URL sent for generation must point into the server's /files/up/ area and keep the
        // file's name.
        assertTrue(sent, sent.contains("/files/up/") && sent.endsWith("/picked.png"));
        assertEquals(sent, ReportGenPicLiveData.getInstance().getValue().paramBucketUrl);
        // Downloads the uploaded file from that URL and compares it with the bytes written above,
        // so the upload carried the picture unchanged.
        HttpURLConnection c = (HttpURLConnection) new URL(sent).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertTrue(Arrays.equals(bytes, in.readAllBytes()));
        }
    }

    @Test
    public void nonVipAtTheDailyLimitGetsTheLimitPopupAndNoCreateCall() throws Exception {
        // This test neither buys VIP nor follows the VIP tests, which sort after it, so the user
        // here is still a non-VIP.
        awaitUser();
        GenerateInfoManager.isDailyLimitReached();
        // The count is raised ten times to put this non-VIP user at the daily limit that the test
        // name describes.
        for (int i = 0; i < 10; i++) GenerateInfoManager.increaseLimitCount();
        int before = serverRecords();
        CreateFragment home = home();
        home.binding.etPrompt.setText("a red fox in the snow");
        home.binding.rlGenerate.performClick();

        // At the limit, the VIP popup shows and the generate layer with the ad stays hidden.
        assertEquals(View.VISIBLE, home.binding.vipPopLayout.panelRoot.getVisibility());
        assertEquals(View.GONE, home.binding.adPopLayout.menuCommGenerateLayer.getVisibility());
        assertNull(nextStarted());
        // An unchanged total shows that no create request reached the server.
        assertEquals(before, serverRecords());
    }

    @Test
    public void vipEmptyPromptInTextModeMakesNoCall() throws Exception {
        buyVip();
        int before = serverRecords();
        CreateFragment home = home();
        // Text mode (type 0 from setUp) with an empty prompt must stop before any page or request.
        home.binding.etPrompt.setText("");
        home.binding.rlGenerate.performClick();

        assertNull(nextStarted());
        assertEquals(before, serverRecords());
    }

    @Test
    public void forbiddenWordMakesNoCall() throws Exception {
        // Sorted by name, this runs before the daily-limit test raises the count, so the refusal
        // here comes from the prompt's word.
        awaitUser();
        int before = serverRecords();
        CreateFragment home = home();
        home.binding.etPrompt.setText("a nude figure in a forest");
        home.binding.rlGenerate.performClick();

        // The refusal shows a dialog, and the generate layer stays hidden.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, home.binding.adPopLayout.menuCommGenerateLayer.getVisibility());
        assertNull(nextStarted());
        assertEquals(before, serverRecords());
    }

    @Test
    public void anInspirationRowsMoreOpensTheMorePageOnThatGroup() throws Exception {
        // Loads the groups only when nothing has loaded them yet, then waits for the list to
        // arrive.
        if (InspirationListLiveData.getInstance().getValue() == null) InspirationLoader.loadNextPage();
        idleUntil(() -> InspirationListLiveData.getInstance().getValue() != null);
        CreateFragment home = home();
        InspirationBean group = InspirationListLiveData.getInstance().getValue().get(1);
        // Idling lets the home list lay out its rows, so the view holder at position 1 exists.
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.rlInspiration.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_ins_more).performClick();

        Intent more = nextStarted();
        assertEquals(MoreInspirationActivity.class.getName(), more.getComponent().getClassName());
        // The started intent carries the tapped row's group under "titleInsBean"; ids are compared
        // because the extra comes back as a separate deserialized object.
        assertEquals(group.id, ((InspirationBean) more.getSerializableExtra("titleInsBean")).id);
    }
}
