/*
 * Shows inspiration categories as rows, and each row holds its own horizontal list of pictures.
 * Binding a row makes a new InspirationListAdapter, stores it in a map under the category id, and
 * starts a request for the first page of that category. When the request succeeds, the adapter
 * stored under that id at that moment gets the items. pauseVideo and resumeVideo use the map and
 * selectedId to stop or start the reward animation of the first row's list.
 */
package app.ui.inspiration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.ui.binding.InsBindingBase;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.inspiration.live.InspirationTertiaryLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspirationGroupAdapter extends BindingRecyclerAdapter<InsBindingBase, InspirationBean> {
    /**
     * Maps a category id to the inner adapter of the most recent bind of that category. A rebind
     * replaces the entry.
     */
    private Map<Long, InspirationListAdapter> adapters = new HashMap<>();
    /**
     * Set only when the row at position 0 is bound, so it names the category whose list may hold
     * the reward entry.
     */
    public long selectedId;

    /**
     * Does nothing if the first row has not been bound yet.
     */
    public void pauseVideo() {
        if (adapters != null && adapters.get(selectedId) != null) {
            adapters.get(selectedId).stopRewardAnimation();
        }
    }

    /**
     * Mirrors pauseVideo, and likewise does nothing until the first row is bound.
     */
    public void resumeVideo() {
        if (adapters != null && adapters.get(selectedId) != null) {
            adapters.get(selectedId).startRewardAnimation();
        }
    }

    @Override
    public void convert(int position, InsBindingBase dataBinding, InspirationBean bean) {

        // Every bind, including a rebind after recycling, makes a fresh inner adapter, so earlier
        // loaded items are not carried over.
        InspirationListAdapter adapter = new InspirationListAdapter();
        // Only the row at position 0 is marked as the reward column.
        adapter.setRewardColumn(position == 0);

        if (adapter.isRewardColumn()) {
            selectedId = bean.id;
        }

        adapters.put(bean.id, adapter);

        dataBinding.tvTitle.setText(bean.name);
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(EventType.INSPIRATION_MORE, bean));
            }
        });

        // Every bind starts a new request, so scrolling a row out of view and back in loads page 1
        // again.
        loadItems(bean.id);
    }

    @Override
    public InsBindingBase createBinding(ViewGroup parent, int viewType) {
        return InsBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void loadItems(long id) {
        InInspirationParam param = new InInspirationParam();
        param.id = id;
        param.page = 1;
        InspirationManager.getClassifyPicList(param, new ResultCallback<DataResponse<DataModel<InspirationBean>>>() {

            @Override
            public void onSuccess(DataResponse<DataModel<InspirationBean>> data) {
                if (data != null && data.data != null) {
                    if (data.data.records != null && !data.data.records.isEmpty()) {
                        // The adapter is looked up again when the response arrives. If the row was
                        // rebound in the meantime, the newest adapter for the id gets the items.
                        if (adapters.get(id) == null) {
                            return;
                        }

                        // The reward column gets a leading reward entry when reward data is available
                        List<InspirationBean> beans = new ArrayList<>();
                        // The reward entry is only added when the shared live data holds a
                        // non-empty value when the response arrives.
                        if (adapters.get(id).isRewardColumn() && InspirationTertiaryLiveData.getInstance().getValue() != null
                                && !InspirationTertiaryLiveData.getInstance().getValue().isEmpty()) {
                            InspirationBean rewardBean = new InspirationBean();
                            rewardBean.isReward = true;
                            // The synthetic entry carries no url. Its isReward flag is what the
                            // inner adapter uses to pick the reward layout.
                            rewardBean.pro = 0;
                            beans.add(rewardBean);
                        }
                        beans.addAll(data.data.records);

                        adapters.get(id).setItems(beans);
                    }
                }
            }

            // On failure, and on an empty or null result, the inner list keeps what it had. A new
            // row's list stays empty.
            @Override
            public void onFail(String failMessage) {

            }
        });
    }
}
