/*
 * Robolectric tests of MoreInspirationActivity against the test backend server. Before each test,
 * the home group list is loaded if it is still empty. open() builds the activity on the first
 * group. Between create() and start(), it puts a page fragment the test built into the pager
 * adapter's fragmentCache, so the test holds the same page that is shown. The cards() and
 * footerState() helpers read the page's ConcatAdapter: part 0 holds the cards and part 1 the
 * trailing load-state footer. The tests cover a failed first page and its retry, paging to the
 * end, opening details, VIP gating, and filling the prompt panel.
 */
package com.prirara.ai.artific.module.generate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.buyVip;
import static com.prirara.ai.artific.TestApp.pump;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadState.LoadState;
import com.google.android.material.tabs.TabLayout;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.module.inspiration.InspirationChildDetailsActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.inspiration.adapter.InspirationListAdapter;
import app.inspiration.live.InspirationListLiveData;
import app.inspiration.loader.InspirationLoader;
import app.inspiration.ui.MoreInspirationDetailsFragment;
import app.ui.inspiration.adapter.InspirationPagerAdapter;

/**
 * More inspiration against the backend stand-in: the groups as tabs, a group paging to its last
 * page, a card opening its details, a pro template sending a non-VIP user to the VIP page.
 */
// Runs by name, the test of a VIP last: the user is one per test JVM, and it stays VIP once bought.
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MoreInspirationActivityTest {
    /**
     * Pumps the app through TestApp.pump for at most 10 seconds and fails with the given text if
     * the condition never holds.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        assertTrue(what, pump(done, 10_000));
    }

    @Before
    public void loadGroups() throws Exception {
        // Home's group list (inspiration/getClassifyList), as the start-up loads it.
        if (InspirationListLiveData.getInstance().getValue() == null) InspirationLoader.loadNextPage();
        // Every test opens on this list's first group, so it must be present first.
        await("groups loaded", () -> InspirationListLiveData.getInstance().getValue() != null);
    }

    /** Opens the screen on the first group, whose page the test holds. */
    private ActivityController<MoreInspirationActivity> open(MoreInspirationDetailsFragment[] firstPage) throws Exception {
        InspirationBean first = InspirationListLiveData.getInstance().getValue().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreInspirationActivity.class)
                .putExtra("titleInsBean", first);
        // Only create() runs here, which gives the binding and pager adapter without starting the
        // pages.
        ActivityController<MoreInspirationActivity> c = Robolectric.buildActivity(MoreInspirationActivity.class, intent).create();
        MoreInspirationDetailsFragment page = new MoreInspirationDetailsFragment(first);
        ((InspirationPagerAdapter) c.get().binding.viewPager.getAdapter()).fragmentCache.put(first.name, page);
        // The page is put in the cache first and the activity started after it, so the pager finds
        // the test's fragment under the group's name.
        c.start().resume().visible();
        firstPage[0] = page;
        return c;
    }

    /**
     * Returns part 0 of the list's ConcatAdapter, the card adapter; the assert fails early if no
     * adapter is set.
     */
    private static InspirationListAdapter cards(MoreInspirationDetailsFragment page) {
        RecyclerView list = page.binding.moreInsRecycler;
        RecyclerView.Adapter<?> concat = list.getAdapter();
        assertNotNull(concat);
        return (InspirationListAdapter) ((androidx.recyclerview.widget.ConcatAdapter) concat).getAdapters().get(0);
    }

    @Test
    public void aFailedFirstPageOffersARetryThatLoadsIt() throws Exception {
        // Makes the next request to the group's card list fail, which is the first-page load for
        // the group.
        AppTestRunner.server().failNext("inspiration/getClassifyPicList");
        MoreInspirationDetailsFragment[] holder = new MoreInspirationDetailsFragment[1];
        open(holder);
        MoreInspirationDetailsFragment page = holder[0];
        // The binding is null until the page's view exists, so it is checked before reading the
        // footer.
        await("no failure shown", () -> page.binding != null && footerState(page) instanceof LoadState.Error);
        assertEquals(View.GONE, page.binding.inspirationLoadImage.getVisibility());

        RecyclerView list = page.binding.moreInsRecycler;
        shadowOf(Looper.getMainLooper()).idle();
        // With no cards, adapter position 0 is the footer, and its fail view is the retry button.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.load_more_load_fail_view).performClick();
        // Ten cards are one full page after the retry.
        await("no page after the retry", () -> cards(page).getItemCount() == 10);
    }

    /**
     * Reads the load state of part 1, the trailing footer adapter.
     */
    private static LoadState footerState(MoreInspirationDetailsFragment page) {
        List<? extends RecyclerView.Adapter<?>> parts = ((androidx.recyclerview.widget.ConcatAdapter) page.binding.moreInsRecycler.getAdapter()).getAdapters();
        return ((com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter<?>) parts.get(1)).getLoadState();
    }

    @Test
    public void groupsAreTabsAndAGroupPagesToItsLastPage() throws Exception {
        MoreInspirationDetailsFragment[] holder = new MoreInspirationDetailsFragment[1];
        MoreInspirationActivity activity = open(holder).get();
        // The group list has two groups, shown as two tabs.
        await("tabs shown", () -> activity.binding.tabLayout.getTabCount() == 2);
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals("Portrait", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        assertEquals("Landscape", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());

        MoreInspirationDetailsFragment page = holder[0];
        // The screen pages by 10 and the seed's first group has 11 cards.
        await("first page", () -> page.binding != null && cards(page).getItemCount() >= 10);
        // The end of the list is on screen, so the footer asks for the next page: the last one.
        RecyclerView list = page.binding.moreInsRecycler;
        // The last adapter position is the footer, so scrolling to it starts the next page load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await("second page", () -> cards(page).getItemCount() == 11);
        List<InspirationBean> shown = cards(page).getItems();
        // The second page's card appends after the first ten: the third card has id 203 and the
        // eleventh id 213.
        assertEquals(203L, shown.get(2).id);
        assertEquals(213L, shown.get(10).id);

        // At the last page the footer stops asking: scrolling to the end again loads nothing.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Fifty idles with 10 ms sleeps give any further load about half a second to show up
        // before the count is checked again.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(11, cards(page).getItemCount());
        // If the footer part is gone, end is null and the assert fails with "null" as its message.
        LoadState end = ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().size() > 1
                ? ((com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter<?>)
                        ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().get(1)).getLoadState()
                : null;
        assertTrue(String.valueOf(end), end instanceof LoadState.NotLoading && ((LoadState.NotLoading) end).getEndOfPaginationReached());
    }

    @Test
    public void aCardOpensItsDetailsAndAProTemplateAsksANonVipUserToSubscribe() throws Exception {
        MoreInspirationDetailsFragment[] holder = new MoreInspirationDetailsFragment[1];
        MoreInspirationActivity activity = open(holder).get();
        MoreInspirationDetailsFragment page = holder[0];
        await("first page", () -> page.binding != null && cards(page).getItemCount() >= 3);
        RecyclerView list = page.binding.moreInsRecycler;
        shadowOf(Looper.getMainLooper()).idle();

        // A card: its details open on it, with its prompt.
        InspirationBean card = cards(page).getItems().get(1);
        // Tapping a card's image starts its details page.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_show).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(InspirationChildDetailsActivity.class.getName(), details.getComponent().getClassName());
        InspirationChildDetailsActivity detailsActivity =
                Robolectric.buildActivity(InspirationChildDetailsActivity.class, details).setup().get();
        await("details show the card's prompt",
                () -> card.prompt.contentEquals(detailsActivity.binding.promptText.getText()));

        // A user without VIP touching a slider of the settings panel: one VIP page for the whole touch.
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Each event uses down and event time 0, point (10, 10) and no meta state; down, move
            // and up form one touch.
            detailsActivity.binding.adjustPanel.progressCfg.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        // One VipActivity start and then an empty queue means the touch opened the VIP page once.
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A pro template (the seed's 203) tried by a user without VIP: the VIP page, from "template".
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cards(page).getItems().get(2).isVip());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_try).performClick();
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("template", vip.getStringExtra("vip_page_from"));
    }

    @Test
    public void tryingAFreeCardOpensThePromptPanelWithItsSettings() throws Exception {
        MoreInspirationDetailsFragment[] holder = new MoreInspirationDetailsFragment[1];
        MoreInspirationActivity activity = open(holder).get();
        MoreInspirationDetailsFragment page = holder[0];
        await("first page", () -> page.binding != null && cards(page).getItemCount() >= 1);
        InspirationBean card = cards(page).getItems().get(0);
        // Precondition: the first card is free, and the prompt panel is not yet showing.
        assertTrue(!card.isVip() && activity.binding.promptPanel.menuGenerateEditLayer.getVisibility() != View.VISIBLE);
        page.binding.moreInsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_try).performClick();

        // Trying a free card shows the prompt panel filled with that card's prompt and style name.
        assertEquals(View.VISIBLE, activity.binding.promptPanel.menuGenerateEditLayer.getVisibility());
        assertEquals(card.prompt, activity.binding.promptPanel.etPrompt.getText().toString());
        assertEquals(card.modelName, activity.binding.promptPanel.tvStyleName.getText().toString());
    }

    @Test
    public void vipOpeningTheSettingsPanelKeepsTheTemplateToGenerate() throws Exception {
        // Sorted by name, this test runs last among these tests, after which the user stays VIP.
        buyVip();
        MoreInspirationDetailsFragment[] holder = new MoreInspirationDetailsFragment[1];
        MoreInspirationActivity activity = open(holder).get();
        MoreInspirationDetailsFragment page = holder[0];
        await("first page", () -> page.binding != null && cards(page).getItemCount() >= 1);
        InspirationBean card = cards(page).getItems().get(0);
        page.binding.moreInsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show).performClick();
        InspirationChildDetailsActivity details =
                Robolectric.buildActivity(InspirationChildDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        // Only opened, the settings panel leaves the template as it is.
        details.binding.promptPanel.btnMenuAdviceSet.performClick();
        details.binding.generateButton.performClick();
        Intent process = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenerateProcessActivity.class.getName(), process.getComponent().getClassName());
        // The progress intent carries the card's id as InspirationIdGenerate; a missing extra
        // would read as -1.
        assertEquals(card.id, process.getLongExtra("InspirationIdGenerate", -1));
    }
}
