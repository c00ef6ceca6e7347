/*
 * Drives the my-images, picture preview, avatar and settings screens under Robolectric against the
 * backend server from AppTestRunner. It checks both the app's views and what the server reports
 * afterwards. setUp waits for the app's user, then loads a fresh user/queryUser answer into the
 * shared UserInfoLiveData. Asynchronous results are awaited with waitFor, which alternates
 * advancing the paused main looper with short real sleeps while the server answers on its own
 * threads. Test pictures are small PNGs written straight into the app's cache folder, where the
 * my-images list then shows them.
 */
package com.prirara.ai.artific.module.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prirara.ai.artific.R;
import com.prirara.ai.artific.module.other.ScaleImageActivity;
import com.prirara.ai.artific.module.user.activity.PicturePreviewActivity;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.config.AppConfig;
import app.imagegen.paths.CacheDirs;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.report.live.UserInfoLiveData;
import backend.BackendServer;

/** My images, preview delete, avatar and nickname, delete account (J15-J17) against stubs/backend. */
@RunWith(AppTestRunner.class)
public class MyImagesAndAccountTest {
    private static final BackendServer server = AppTestRunner.server();

    @Before
    public void setUp() throws Exception {
        // The app's user outlives a test in this JVM, where a new start would hold the server's current one.
        awaitUser();
        UserInfoLiveData.getInstance().setUserInfo(queryUser());
    }

    /**
     * Polls cond for up to 10 s. Each round advances the main looper by 50 ms of clock time, so
     * posted callbacks and delays run. It then sleeps 20 ms of real time so the server threads can
     * answer. A final idle runs whatever the last callback posted, and a timeout fails with the
     * text of what.
     */
    private static void waitFor(String what, Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.call()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** user/queryUser: the server's current user for this device (a new one if none). */
    private static UserInfo queryUser() throws Exception {
        // The one slot holds either the UserInfo or the failure message. A non-null value
        // therefore ends the wait in both cases, and the instanceof check below tells them apart.
        final Object[] out = new Object[1];
        UserInfoManager.fetchUserInfo(new ResultCallback<DataResponse<UserInfo>>() {
            @Override public void onSuccess(DataResponse<UserInfo> d) { out[0] = d.data; }
            @Override public void onFail(String m) { out[0] = m; }
        });
        waitFor("queryUser", () -> out[0] != null);
        assertTrue("queryUser failed: " + out[0], out[0] instanceof UserInfo);
        return (UserInfo) out[0];
    }

    private static File png(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) { bm.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** The text of utilcode's last toast (a custom view holding android.R.id.message). */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static MineActivity openMyImages() {
        return Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    @Test
    public void savedPictureShowsInMyImagesAndDeleteRemovesFileAndItem() throws Exception {
        // Written before the activity is built, so the list has to find the picture on its own.
        File pic = png(new File(CacheDirs.getInternalCacheDir(), "1700000000000.png"));
        MineActivity mine = openMyImages();
        waitFor("the picture listed", () -> mine.adapter.getItems().contains(pic.getPath()));
        assertEquals(View.GONE, mine.binding.emptyView.getVisibility());

        // Measures and lays out the list by hand, so that a view holder exists for the picture's
        // position before it is clicked.
        mine.binding.rvImages.measure(1080, 1920);
        mine.binding.rvImages.layout(0, 0, 1080, 1920);
        mine.binding.rvImages.findViewHolderForAdapterPosition(mine.adapter.getItems().indexOf(pic.getPath())).itemView.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<PicturePreviewActivity> preview = Robolectric.buildActivity(PicturePreviewActivity.class, open).setup();
        preview.get().binding.llShare.performClick();
        // The share click starts a chooser, so the actual share intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(preview.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.fcfc.mb.mbnl.utilcode.fileprovider",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString().replaceAll("(//[^/]+)/.*", "$1"));
        preview.get().binding.ivXs.performClick();
        Intent full = shadowOf(preview.get()).getNextStartedActivity();
        assertEquals(ScaleImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("markImageFlag", 0));
        // The gallery copy goes to the shared pictures folder, which needs external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        preview.get().binding.llDownload.performClick();
        File gallery = new File(CacheDirs.getExternalAppCacheDir());
        // Waits until that folder lists exactly one file; list() gives null while the folder does
        // not exist yet.
        waitFor("the gallery copy", () -> gallery.list() != null && gallery.list().length == 1);
        // The title delete icon only opens the confirmation layer. The layer's delete button then
        // removes the file and finishes the preview, as asserted below.
        preview.get().binding.ivTitleDel.performClick();
        preview.get().binding.layerDelImage.btnDelete.performClick();
        assertFalse(pic.exists());
        assertTrue(preview.get().isFinishing());
        // The my-images activity opened earlier is still alive. This checks that it drops the
        // deleted item and then shows its empty view.
        waitFor("the item removed", () -> !mine.adapter.getItems().contains(pic.getPath()));
        assertEquals(View.VISIBLE, mine.binding.emptyView.getVisibility());
        preview.destroy();
    }

    private SetAvatarActivity openAvatar() {
        return Robolectric.buildActivity(SetAvatarActivity.class).setup().get();
    }

    @Test
    public void newNicknameAndAvatarReachServerAndShowOnMyImages() throws Exception {
        // The avatar file sits in the app's files folder. Its path is handed back below as the
        // image picker's result.
        File head = png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "head.png"));
        SetAvatarActivity set = openAvatar();
        set.binding.ivHead.performClick();
        Intent pick = shadowOf(set).getNextStartedActivity();
        assertEquals("com.donkingliang.imageselector.ImageSelectorActivity", pick.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(head.getPath());
        // Delivers the picker's result straight to the activity, with the picked path under the
        // select_result key.
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        set.binding.etNickname.setText("Painter");
        set.binding.tvComplete.performClick();
        // baseUrl ends in /app-server/, so removing it leaves the scheme, host and port. An
        // uploaded avatar's address starts with that plus /files/up/.
        String host = server.baseUrl().replace("/app-server/", "");
        // The avatar upload and the user update happen asynchronously, so the test polls the
        // server until the stored avatar address points at an upload.
        waitFor("the update on the server", () -> queryUser().headSculptureUrl.startsWith(host + "/files/up/"));
        UserInfo onServer = queryUser();
        assertEquals("Painter", onServer.nickName);
        HttpURLConnection c = (HttpURLConnection) new URL(onServer.headSculptureUrl).openConnection();
        assertEquals(200, c.getResponseCode());
        // Fetching the avatar address must return as many bytes as head.png holds.
        assertEquals(head.length(), c.getInputStream().readAllBytes().length);

        MineActivity mine = openMyImages();
        // A my-images screen opened now must show the new name and carry the server's avatar
        // address in its bound user.
        assertEquals("Painter", mine.binding.tvName.getText().toString());
        assertEquals(onServer.headSculptureUrl, mine.binding.getUserInfo().headSculptureUrl);
    }

    @Test
    public void emptyNicknameKeepsTheOldOne() throws Exception {
        // The field starts out with the current nickname. An empty entry must leave that name
        // unchanged on the server and in the app.
        String old = UserInfoLiveData.getInstance().getValue().nickName;
        SetAvatarActivity set = openAvatar();
        assertEquals(old, set.binding.etNickname.getText().toString());
        set.binding.etNickname.setText("");
        set.binding.tvComplete.performClick();
        assertTrue(set.isFinishing());
        // Gives any request the click might send 300 ms to reach the server. Nothing is awaited
        // because no change is expected.
        Thread.sleep(300);
        assertEquals(old, queryUser().nickName);
        assertEquals(old, openMyImages().binding.tvName.getText().toString());
    }

    @Test
    public void deleteAccountClearsServerUserAndLocalImages() throws Exception {
        // Kept to show later that the server then answers with a different user.
        long userId = UserInfoLiveData.getInstance().getValue().userId;
        File pic = png(new File(CacheDirs.getInternalCacheDir(), "1700000000001.png"));
        MineActivity mine = openMyImages();
        waitFor("the picture listed", () -> mine.adapter.getItems().contains(pic.getPath()));

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Calls the dialog method directly instead of tapping its menu entry, then confirms in the
        // latest dialog.
        set.showDeleteAccountDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the delete answered", () -> ShadowToast.getLatestToast() != null
                && "Successfully deleted!".equals(toastText()));
        assertFalse(pic.exists());
        // The my-images activity opened earlier must also empty its list and show the empty view.
        assertTrue(mine.adapter.getItems().isEmpty());
        assertEquals(View.VISIBLE, mine.binding.emptyView.getVisibility());
        // The server forgot the user: asking for it again registers a new one.
        assertNotEquals(userId, queryUser().userId);
    }

    @Test
    public void updateRejectedByServerShowsTheFailureToast() throws Exception {
        // The server forgets the user, so user/update answers "user not found".
        final boolean[] gone = {false};
        // Deletes the user on the server directly, outside the app's screens. The app keeps the
        // old user while the server no longer knows it.
        UserInfoManager.deleteUser(new ResultCallback<DataResponse<Boolean>>() {
            @Override public void onSuccess(DataResponse<Boolean> d) { gone[0] = true; }
            @Override public void onFail(String m) { }
        });
        // Only a success ends the wait; a failure leaves gone[0] false until waitFor times out.
        waitFor("deleteUser", () -> gone[0]);
        SetAvatarActivity set = openAvatar();
        set.binding.etNickname.setText("Nobody");
        set.binding.tvComplete.performClick();
        waitFor("the failure toast", () -> ShadowToast.getLatestToast() != null
                && "Failed to update the avatar. Please try again later!".equals(toastText()));
    }

    @Test
    public void ratingUnderFourStarsMailsContactElseOpensStore() throws Exception {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.binding.llGiveMe.performClick();
        // The 1100 ms idle advances the paused clock past the delay before the screen reacts to
        // the rating.
        set.selectRating(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The mail intent arrives wrapped in a chooser, so it is unwrapped from EXTRA_INTENT.
        Intent mail = shadowOf(set).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + AppConfig.CONTACT_EMAIL, mail.getDataString());

        set.binding.llGiveMe.performClick();
        // The rating dialog is opened again; 4 stars must lead to this package's store page
        // instead.
        set.selectRating(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("market://details?id=" + set.getPackageName(), shadowOf(set).getNextStartedActivity().getDataString());
    }
}
