/*
 * Displays an endlessly scrolling list of pictures related to one inspiration and lets the user
 * open or use each one. initView wraps an InspirationListAdapter in QuickAdapterHelper with a
 * LoadMoreAdapter footer, shows a spinner and requests page 1. loadPage queries
 * InspirationManager.getClassifyPicList by the inspiration's id, and the footer calls it again as
 * the user scrolls, guarded by the loading flag. A tap preloads the item's sibling list into
 * InspirationPageLiveData and opens the child details screen. A long press sends non-VIP users to
 * the VIP screen for VIP items, or else applies the item and posts it on the event bus.
 */
package app.inspiration.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.module.inspiration.InspirationChildDetailsActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.google.gson.Gson;
import app.config.EventType;
import app.generate.state.GenerateInfoManager;
import app.imagecache.adapter.LoadMoreAdapter;
import app.inspiration.adapter.InspirationListAdapter;
import app.inspiration.live.InspirationPageLiveData;
import app.inspiration.model.InspirationPageState;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.report.live.UserInfoLiveData;
import app.ui.adapter.BaseBindingFragment;
import app.ui.binding.FragmentMoreInsDetailsBinding;
import app.ui.callback.InspirationListener;
import app.ui.event.BusEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Giving inspiration picture details to see more relevant inspirational pictures
 */
public class MoreInspirationDetailsFragment extends BaseBindingFragment<FragmentMoreInsDetailsBinding> implements InspirationListener {

    /**
     * Holds the picture items. loadPage replaces its list for page 1 and appends for later pages.
     */
    private InspirationListAdapter listAdapter;
    /**
     * Wraps listAdapter together with the trailing load footer, and loadPage reports end-of-list
     * or error through it.
     */
    private QuickAdapterHelper recyclerAdapter;

    private boolean hasMore = true;
    /**
     * Next page for loadPage to request. It advances only after a successful response that has
     * records, so a failed page is requested again on retry.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set before every loadPage call and cleared in both callbacks. The footer's isAllowLoading() returns true
     * only while this is false.
     */
    private boolean loading = false;

    /**
     * Its id selects the related pictures that loadPage fetches.
     */
    private InspirationBean inspiration;


    /**
     * @param inspiration Original inspiration
     */
    public MoreInspirationDetailsFragment(InspirationBean inspiration) {
        this.inspiration = inspiration;
    }

    /**
     * Builds an InspirationPageState for page 1 of the clicked item's group and publishes it to
     * InspirationPageLiveData once records arrive. The query uses ins.parentId rather than ins.id,
     * and the size comes from the caller.
     */
    private void fetchRelatedList(InspirationBean ins, int pageSize) {
        if (ins == null) return;

        InInspirationParam param = new InInspirationParam();
        param.id = ins.parentId;
        param.page = 1;
        param.pageSize = pageSize;
        InspirationPageState state = new InspirationPageState();
        state.id = param.id;
        state.currentPage = param.page;
        state.pageSize = param.pageSize;
        // canLoadMore starts false and is set only from the response, so the state is never marked
        // pageable before data exists.
        state.canLoadMore = false;
        state.selectedInspiration = ins;

        InspirationManager.getClassifyPicList(param, new ResultCallback<DataResponse<DataModel<InspirationBean>>>() {
            @Override
            public void onSuccess(DataResponse<DataModel<InspirationBean>> result) {
                // An empty or missing result posts nothing, so InspirationPageLiveData keeps
                // whatever state it held.
                if (result == null || result.data == null || result.data.records == null || result.data.records.isEmpty()) {
                    return;
                }
                // add current pageItems
                state.items.addAll(result.data.records);
                // The server's values replace the requested ones. Example: current 1 and pages 3
                // gives canLoadMore true, while current 3 and pages 3 gives false.
                state.currentPage = result.data.current;
                state.pageSize = result.data.size;
                state.canLoadMore = result.data.current < result.data.pages;
                InspirationPageLiveData.getInstance().postState(state);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void openDetailPage(InspirationBean ins, int pageSize) {
        if (ins == null) return;

        // The fetch is not awaited: navigation below runs at once, so the related list reaches
        // InspirationPageLiveData after the details screen has been started.
        fetchRelatedList(ins, pageSize);

        // Stores the tapped item in GenerateInfoManager before the details activity is launched.
        GenerateInfoManager.setInspiration(false, ins);
        navigate(InspirationChildDetailsActivity.class);
    }

    @Override
    public void onItemClick(InspirationBean ins, int miniPageSize) {
        if (ins == null) return;

        // miniPageSize from the list adapter becomes the page size of the related-list request.
        openDetailPage(ins, miniPageSize);
    }

    @Override
    public void onItemLongClick(InspirationBean ins) {
        if (ins == null) return;

        // A VIP item long-pressed by a non-VIP user opens the VIP screen with vip_page_from set to
        // template and returns without applying the item.
        if (ins.isVip() && !UserInfoLiveData.getInstance().isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "template");
            navigateWithBundle(VipActivity.class, bundle);
            return;
        }

        // The item is stored in GenerateInfoManager first, so the store is updated before
        // subscribers receive the event below.
        GenerateInfoManager.setInspiration(false, ins);
        // A USE_INSPIRATION BusEvent carrying ins is posted on the EventBus.
        EventBus.getDefault().post(new BusEvent(EventType.USE_INSPIRATION, ins));
    }

    /**
     * Requests the current page of pictures under inspiration.id. Callers set loading to true
     * first, and both callbacks clear it so the footer may trigger the next load. On success, page
     * 1 replaces the list, later pages are appended, the footer shows end-of-list once current
     * reaches pages, and page advances by one. On failure the footer shows an error built from the
     * message, and page stays the same so a retry repeats it.
     */
    public void loadPage() {
        InInspirationParam param = new InInspirationParam();
        param.id = inspiration.id;
        param.page = page;
        param.pageSize = pageSize;
        InspirationManager.getClassifyPicList(param, new ResultCallback<DataResponse<DataModel<InspirationBean>>>() {
            @Override
            public void onSuccess(DataResponse<DataModel<InspirationBean>> result) {
                loading = false;
                // A reply without a record list returns here after loading was cleared, so page is
                // not advanced and the footer state is left unchanged.
                if (result == null || result.data == null || result.data.records == null) {
                    return;
                }
                LogUtils.a("getClassifyById--", new Gson().toJson(result));

                binding.inspirationLoadImage.setVisibility(View.GONE);
                binding.inspirationLoadImage.clearAnimation();

                // page still holds the number just requested, since it is incremented only at the
                // end of this callback.
                if (page == 1) {
                    listAdapter.submitList(result.data.records);
                } else {
                    listAdapter.addAll(result.data.records);
                }

                // Example: current 3 of pages 3 marks the end, so the footer stops requesting,
                // while current 2 of pages 3 leaves it ready to load page 3.
                if (result.data.current >= result.data.pages) {
                    recyclerAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                } else {
                    recyclerAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                }

                page += 1;
            }

            @Override
            public void onFail(String msg) {
                loading = false;
                binding.inspirationLoadImage.setVisibility(View.GONE);
                binding.inspirationLoadImage.clearAnimation();
                // The error state lets the footer offer a retry, which goes to onFailRetry and
                // calls loadPage for the same page.
                recyclerAdapter.setTrailingLoadState(new LoadState.Error(new Throwable(msg)));
            }
        });
    }

    /**
     * The spinner stays visible until the first usable page arrives or a load fails.
     */
    public void showLoading() {
        binding.inspirationLoadImage.setVisibility(View.VISIBLE);
        // The rotation comes from anim_rotation_load_image and is attached with setAnimation, and
        // clearAnimation in both load callbacks removes it.
        Animation rotationAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotation_load_image);
        binding.inspirationLoadImage.setAnimation(rotationAnim);
    }

    @Override
    public void initView() {
        // Reset so a rebuilt view starts from the first page, which loadPage treats as a full list
        // replacement.
        page = 1;

        // The fragment itself is passed as the InspirationListener, so taps and long presses
        // arrive in onItemClick and onItemLongClick.
        listAdapter = new InspirationListAdapter(this);

        showLoading();

        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        // isAllowLoading() returns true only while no request is in flight. onFailRetry() and onLoad() both mark loading and
        // fetch the next page.
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                return !loading;
            }

            @Override
            public void onFailRetry() {
                loading = true;
                loadPage();
            }

            @Override
            public void onLoad() {
                loading = true;
                loadPage();
            }
        });
        // With auto load on, the footer calls onLoad by itself when it is reached, subject to
        // isAllowLoading.
        loadMoreAdapter.setAutoLoadMore(true);


        // The helper's combined adapter, not listAdapter, goes to the RecyclerView so that the
        // footer follows the items.
        recyclerAdapter = new QuickAdapterHelper.Builder(listAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build();
        binding.moreInsRecycler.setAdapter(recyclerAdapter.getAdapter());

        // The first load sets loading first, the same way onFailRetry() and onLoad() do.
        loading = true;
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_ins_details;
    }

}
