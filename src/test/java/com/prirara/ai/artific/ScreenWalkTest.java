/*
 * Walks the app as a new user would, by touch alone, on a 360 x 740 dp screen. It waits for the
 * registered user, launches the launcher activity, and then moves through the VIP, home, profile
 * and settings screens. open() takes the next started intent from the shadow application, checks
 * its class, builds that activity and drops any other queued intents. Intents that next() only
 * inspects are never built. tap() checks that the control is shown, sized, fully unclipped and on
 * screen. It then sends a down/up pair through the root view and uses a temporary touch listener
 * to prove that the touch reached that very view.
 */
package com.prirara.ai.artific;

import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.module.generate.CreateFragment;
import com.prirara.ai.artific.module.generate.activity.TutorialActivity;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.set.MineActivity;
import com.prirara.ai.artific.module.set.SetActivity;
import com.prirara.ai.artific.module.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.adapter.BindingRecyclerAdapter;

/**
 * A new user's way in by touch on a 360 x 740 dp phone, from the launcher: the VIP page, its close
 * button to home, home's menus and the pages its buttons open, and the settings page's account
 * deletion. Each touch goes through the window at the control, which must be shown, not 0 px, not
 * clipped, on the screen and the view the touch reaches.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void aNewUserWalksFromTheLauncherThroughVipAndHome() throws Exception {
        // The launcher activity and later screens read the user, so the walk starts only once the
        // Application has one.
        awaitUser();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup();
        // Six seconds of looper time let the delayed work after start-up run, so the app has
        // started its next screen before open() reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The first activity started after the launcher must be the VIP page, or open() fails
        // here.
        Activity vip = open(VipActivity.class);
        RecyclerView products = vip.findViewById(R.id.rv_vipList);
        // Polls for up to 10 s of real time until at least three rows exist, so child index 2 is
        // safe to tap.
        assertTrue("no products listed", pump(() -> products.getChildCount() > 2, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(products.getChildAt(2));
        // Tapping the third row must mark the matching third data item selected; the adapter cast
        // is unchecked, hence the method's SuppressWarnings.
        assertTrue(((BindingRecyclerAdapter<?, ProductIdBean>) products.getAdapter()).getData().get(2).isSelect);
        // Closing the VIP page is what starts HomeActivity, which the next open() expects.
        tap(vip.findViewById(R.id.btn_close));

        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        CreateFragment create = (CreateFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_create);
        View styleMenu = create.binding.styleOption.menuStyleSelectLayer;
        tap(home.findViewById(R.id.btn_style_select));
        assertEquals(View.VISIBLE, styleMenu.getVisibility());
        tap(home.findViewById(R.id.btn_menu_style_select_close));
        // A second of looper time lets any delayed hide run before the menu is checked for GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, styleMenu.getVisibility());
        // A tap on the menu's dimmed area above its panel closes it too.
        tap(home.findViewById(R.id.btn_style_select));
        // At 0.05 the touch lands 5% of the way down the menu view, in the dimmed area above its
        // panel rather than on the panel.
        tap(styleMenu, 0.05f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, styleMenu.getVisibility());

        // With the prompt still empty, generating shows a toast instead of starting a screen.
        tap(home.findViewById(R.id.btn_generate));
        assertEquals("Please enter prompt words!",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        tap(home.findViewById(R.id.et_prompt));
        // The prompt field and tutorial button only start activities, and their intents are
        // checked without building those screens.
        assertEquals(EditTextActivity.class.getName(), next().getComponent().getClassName());
        tap(home.findViewById(R.id.btn_tutorial));
        assertEquals(TutorialActivity.class.getName(), next().getComponent().getClassName());
        tap(home.findViewById(R.id.btn_mine));
        Activity mine = open(MineActivity.class);
        tap(mine.findViewById(R.id.iv_set));
        Activity settings = open(SetActivity.class);
        tap(((CustomTitleBar) settings.findViewById(R.id.title_bar)).getIvRight());
        // The settings title bar's right icon opens a popup window, and its delete-account item
        // opens the confirmation dialog.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del_acc));
        Dialog delete = ShadowDialog.getLatestDialog();
        tap(delete.findViewById(R.id.tv_confirm));
        // Confirming must dismiss the dialog.
        assertFalse(delete.isShowing());
    }

    /**
     * Each call removes one intent from the shadow application's queue and returns null once the
     * queue is empty.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The activity the app started last, created and shown as the app opens it. */
    @SuppressWarnings("unchecked")
    private Activity open(Class<? extends Activity> expected) throws Exception {
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity((Class<Activity>) expected, intent).setup().get();
        while (next() != null) ;
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(View view) {
        tap(view, 0.5f);
    }

    /** A finger's tap through the view's window, at its middle across and the given part down. */
    private static void tap(View view, float down) {
        // The looper is idled before and after the scroll request, so layout and scrolling have
        // settled before the view's position is read.
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Messages use the view's resource entry name, or its toString() when it has no id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        // The visible rect must equal the full size, so a partly clipped view fails too.
        assertTrue(name + " is clipped away", view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);

        // The view's own touch listener is kept, so the wrapper can delegate to it and restore it
        // afterwards.
        View.OnTouchListener own = shadowOf(view).getOnTouchListener();
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            // With no listener of its own, the wrapper returns false, so the view's normal touch
            // handling, including clicks, still runs.
            return own != null && own.onTouch(v, event);
        });
        View root = view.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        // Coordinates are relative to the root: a view at screen (100, 300), 200 x 40 px, under a
        // root at (0, 50), with down 0.5, is touched at x = 200, y = 270.
        float x = at[0] - rootAt[0] + view.getWidth() / 2f;
        float y = at[1] - rootAt[1] + view.getHeight() * down;
        long time = SystemClock.uptimeMillis();
        // Both events share one down time, with the up sent 50 ms later at the same point, so they
        // read as a short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(own);
        // If another view intercepted or consumed the touch first, the wrapper never ran and this
        // fails.
        assertTrue(name + " is not reached by a touch", reached[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
