/*
 * Robolectric tests of GenerateNewResultActivity against the test backend server.
 * userWithFinishedPicture asks the server for a text-to-image picture and polls the list until
 * that report's record reaches status 5. It stores the report id, prompt and record the way the
 * progress page would, then openResultPage starts the page and waits for the image. From there the
 * tests save and read pixels from the file, start HD generation, send feedback, or tap copy and a
 * "you may like" card. They then check the files, intents, toasts, clipboard and server state.
 * setUp clears SPUtils preferences and the record LiveData before each test.
 */
package com.prirara.ai.artific.module.generate.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.buyVip;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prirara.ai.artific.module.inspiration.InspirationChildDetailsActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InCreateText2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.generate.state.GenerateInfoManager;
import app.imagegen.paths.CacheDirs;
import app.inspiration.live.InspirationTertiaryLiveData;
import app.inspiration.loader.InspirationPageLoader;
import app.remote.manager.ReportImgManager;
import app.remote.manager.ResultCallback;
import app.ui.livedata.ReportGenPicLiveData;
import backend.BackendServer;

/** The result page against the backend stand-in: save with and without the mark, HD, feedback, copy. */
// Runs by name, the tests of a VIP last: the user is one per test JVM, and it stays VIP once bought.
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateNewResultActivityTest {
    private static final BackendServer server = AppTestRunner.server();

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().clear();
        ReportGenPicLiveData.getInstance().setValue(null);
    }

    /**
     * Waits the same way as the home flow tests, but advances the main looper in 20 ms steps and
     * names what failed.
     */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        // The main looper's clock moves with real time, so delayed messages (polls, animations) run.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Runs one ReportImgManager request and blocks until it answers. box[1] becomes true on
     * success or holds the failure message, and box[0] holds the data.
     */
    private static <T> T call(java.util.function.Consumer<ResultCallback<T>> request) throws InterruptedException {
        Object[] box = new Object[2];
        request.accept(new ResultCallback<T>() {
            @Override public void onSuccess(T data) { box[0] = data; box[1] = true; }
            @Override public void onFail(String message) { box[1] = message; }
        });
        idleUntil("no answer", () -> box[1] != null);
        // Comparing with true makes a failed request fail here, with its message shown as the
        // actual value.
        assertEquals(true, box[1]);
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    /** The app's user (VIP once bought) and a finished picture of theirs, as the progress page leaves them. */
    private ReportGenPicRecord userWithFinishedPicture(boolean vip) throws Exception {
        awaitUser();
        if (vip) buyVip();

        // The picture is requested straight from ReportImgManager, not through the home screen,
        // with prompt and model 1.
        InCreateText2ImgParam param = new InCreateText2ImgParam();
        param.prompt = "a lighthouse at dusk";
        param.modelId = 1;
        GenerateImageData report = this.<DataResponse<GenerateImageData>>call(cb -> ReportImgManager.createText2Img(param, cb)).data;
        // The report id and prompt are put where the result page reads them, as the progress page
        // leaves them.
        GenerateInfoManager.setCurGenerateReportId(report.id);
        GenerateInfoManager.setPrompt(true, param.prompt);
        ReportGenPicRecord[] done = new ReportGenPicRecord[1];
        // Each poll makes a full list request, which waits for its own answer, then looks for this
        // report's record at status 5.
        idleUntil("picture never finished", () -> {
            try {
                for (ReportGenPicRecord r : this.<DataResponse<ReportGenPicData>>call(cb -> ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), cb)).data.records)
                    if (r.reportId == report.id && r.status == 5) done[0] = r;
            } catch (InterruptedException e) {
                // BooleanSupplier cannot throw a checked exception, so the interrupt is wrapped to
                // leave the lambda.
                throw new RuntimeException(e);
            }
            return done[0] != null;
        });
        // The finished record goes into the LiveData that the result page reads when it opens.
        ReportGenPicLiveData.getInstance().assign(done[0]);
        return done[0];
    }

    private static GenerateNewResultActivity openResultPage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateNewResultActivity.class);
        // The page is opened as if it came from home generation, with the same extra that the home
        // flow's result intent carries.
        intent.putExtra("GENERATE_FROM_HOME", true);
        GenerateNewResultActivity activity = Robolectric.buildActivity(GenerateNewResultActivity.class, intent).setup().get();
        // The result image loads after the page starts, so the tests wait for a drawable before
        // acting on the page.
        idleUntil("result image never loaded", () -> activity.binding.resultImage.getDrawable() != null);
        return activity;
    }

    private static Bitmap saveAndRead(GenerateNewResultActivity activity, ReportGenPicRecord record) throws InterruptedException {
        activity.binding.downloadButton.performClick();
        // A save counts as done once the download success layer of the share panel is visible.
        idleUntil("share panel never opened", () -> activity.binding.sharePanel.menuDownloadSuccessLayer.getVisibility() == View.VISIBLE);
        // The saved file's name is the last path segment of the result URL, for example
        // ".../files/gen/x.png" gives "x.png", in the internal cache folder.
        String name = record.resultBucketUrl.substring(record.resultBucketUrl.lastIndexOf('/') + 1);
        File saved = new File(CacheDirs.getInternalCacheDir(), name);
        assertTrue(saved + " missing", saved.isFile());
        byte[] png;
        try {
            png = Files.readAllBytes(saved.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The first four bytes must be the PNG signature 0x89 'P' 'N' 'G', so the save wrote a PNG
        // and not another format.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** Inside the mark (drawn at 15dp,19dp, half of mark_icon's 48x16dp) and far from it. */
    private static int[] markAndPlainPixel(Bitmap b) {
        // The first pixel lies 4 px right of and 3 px below the mark's drawn origin; at a density
        // of 2 that is (34, 41). The second lies 5 px in from the bottom-right corner, away from
        // the mark.
        return new int[]{b.getPixel(SizeUtils.dp2px(15) + 4, SizeUtils.dp2px(19) + 3), b.getPixel(b.getWidth() - 5, b.getHeight() - 5)};
    }

    @Test
    public void nonVipSaveIsWatermarkedPngAndFirstSaveAsksForRating() throws Exception {
        ReportGenPicRecord record = userWithFinishedPicture(false);
        GenerateNewResultActivity activity = openResultPage();
        int[] px = markAndPlainPixel(saveAndRead(activity, record));
        // A mark pixel that differs from the plain pixel shows that something was drawn where the
        // mark goes.
        assertNotEquals("no watermark where the mark goes", px[1], px[0]);
        assertNotNull("no rating dialog on the first save", org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipSaveIsUnmarked() throws Exception {
        ReportGenPicRecord record = userWithFinishedPicture(true);
        GenerateNewResultActivity activity = openResultPage();
        int[] px = markAndPlainPixel(saveAndRead(activity, record));
        // Equal pixels show that nothing was drawn at the mark's place for a VIP.
        assertEquals(px[1], px[0]);
    }

    @Test
    public void vipHdReachesTheHdRecord() throws Exception {
        ReportGenPicRecord record = userWithFinishedPicture(true);
        GenerateNewResultActivity activity = openResultPage();
        activity.binding.hdButton.performClick();
        // The HD click starts the progress page and sets the HD parameter to the finished record's
        // id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenerateProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(record.id, GenerateInfoManager.getHdParam().reportDetailId);

        Robolectric.buildActivity(GenerateProcessActivity.class, next).setup();
        // The HD record is the one marked isHD that reaches status 10.
        idleUntil("no HD record", () -> {
            ReportGenPicRecord r = ReportGenPicLiveData.getInstance().getValue();
            return r != null && r.isHD && r.status == 10;
        });
        ReportGenPicRecord hd = ReportGenPicLiveData.getInstance().getValue();
        assertEquals(record.reportId, hd.reportId);
        // HD belongs to the same report but creates a new record with its own id.
        assertNotEquals(record.id, hd.id);
    }

    @Test
    public void feedbackReachesServerWithLevelAndEmptyMessageSendsNothing() throws Exception {
        ReportGenPicRecord record = userWithFinishedPicture(false);
        GenerateNewResultActivity activity = openResultPage();
        activity.binding.feedbackButton.performClick();
        // Opening written feedback and confirming with nothing typed must be refused with a toast.
        activity.binding.feedbackPanel.contentText.performClick();
        activity.binding.feedbackPanel.confirmText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Content is empty", toast.getText().toString());
        // Real time passes without idling the looper, so a wrongly sent request has a chance to
        // reach the server before the null check.
        Thread.sleep(300);
        assertNull(server.feedbackLevel(record.id));
        // After an empty confirm, the feedback button stays visible so that feedback can still be
        // given.
        assertEquals("feedback can't be tried again", View.VISIBLE, activity.binding.feedbackButton.getVisibility());

        // The third rating option is level 4.
        activity.binding.feedbackPanel.stateIcon3.performClick();
        idleUntil("feedback never reached the server", () -> server.feedbackLevel(record.id) != null);
        assertEquals(Integer.valueOf(4), server.feedbackLevel(record.id));
    }

    @Test
    public void feedbackWrittenReachesServerAsLevelOneAndTheResultCanStillBeSaved() throws Exception {
        ReportGenPicRecord record = userWithFinishedPicture(false);
        GenerateNewResultActivity activity = openResultPage();
        activity.binding.feedbackButton.performClick();
        activity.binding.feedbackPanel.contentText.performClick();
        activity.binding.feedbackPanel.feedbackEdit.setText("the sky is too dark");
        activity.binding.feedbackPanel.confirmText.performClick();
        idleUntil("feedback never reached the server", () -> server.feedbackLevel(record.id) != null);
        // Written feedback arrives as level 1.
        assertEquals(Integer.valueOf(1), server.feedbackLevel(record.id));
        // Sending feedback leaves saving on: the button stays clickable at full alpha.
        assertTrue("save turned off", activity.binding.downloadButton.isClickable());
        assertEquals(1f, activity.binding.downloadButton.getAlpha(), 0f);
    }

    @Test
    public void copyPromptIsRefusedToNonVipAndAYouMayLikeCardOpensItsDetails() throws Exception {
        userWithFinishedPicture(false);
        GenerateNewResultActivity activity = openResultPage();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.binding.copyPromptButton.performClick();
        // A non-VIP copy puts nothing on the clipboard and starts VipActivity instead.
        assertFalse(clipboard.hasPrimaryClip());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The VIP page is told it came from "results".
        assertEquals("results", next.getExtras().getString("vip_page_from"));

        // "You may like": six cards from the list the start-up loads, tapped where the list lays them out.
        if (InspirationTertiaryLiveData.getInstance().getValue() == null) InspirationPageLoader.loadNextPage();
        RecyclerView mayLike = activity.binding.inspirationList;
        // Waiting for position 5 means all six cards are laid out before the first one is tapped.
        idleUntil("no card laid out", () -> mayLike.findViewHolderForAdapterPosition(5) != null);
        mayLike.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(InspirationChildDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A card opened from "you may like" is marked with isLike true.
        assertTrue(details.getBooleanExtra("isLike", false));
    }
}
