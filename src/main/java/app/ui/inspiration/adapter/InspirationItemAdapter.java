/*
 * Shows inspiration entries with a binding layout. A bean flagged isReward gets a fixed reward
 * drawable, and any other bean gets its url loaded with an overlay shown. Clicks on the image or
 * on the overlay go to the listener that GenerateInfoManager currently holds, if it holds one. A
 * view type is chosen per item, but createBinding inflates the same layout for both types.
 */
package app.ui.inspiration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.InspirationItemBinding;
import app.generate.state.GenerateInfoManager;

public class InspirationItemAdapter extends BindingRecyclerAdapter<InspirationItemBinding, InspirationBean> {
    /**
     * Only stored and read back through the accessors below. Binding does not consult it.
     */
    private boolean rewardColumn = false;
    public final static int TYPE_REWARD = 1;
    public final static int TYPE_NORMAL = 2;

    @Override
    public int getItemViewType(int position) {
        // Reads the bean at this position, so the position must be valid in getData().
        if (getData().get(position).isReward) {
            return TYPE_REWARD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void convert(int position, InspirationItemBinding dataBinding, InspirationBean bean) {

        // The VIP flag goes into the binding as a variable, so the layout decides how to show it.
        dataBinding.setIsVip(bean.isVip());

        if (bean.isReward) {
            // A reward entry loads a local drawable and skips the placeholder and timeout options
            // used for remote images.
            com.bumptech.glide.Glide.with(dataBinding.ivImg).load(R.drawable.reward_icon).into(dataBinding.ivImg);
            // Hiding the overlay means the onItemLongClick listener set on it below can't be
            // reached for reward entries.
            dataBinding.flOverlay.setVisibility(View.GONE);
        } else {
            dataBinding.flOverlay.setVisibility(View.VISIBLE);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.style_default)
                    .timeout(10000);
            com.bumptech.glide.Glide.with(dataBinding.ivImg).load(bean.url).apply(options).into(dataBinding.ivImg);
        }

        dataBinding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GenerateInfoManager.getDetailEventListener() != null) {
                    // The current item count goes along with the bean. For reward entries it
                    // includes the reward entry itself.
                    GenerateInfoManager.getDetailEventListener().onItemClick(bean, getItemCount());
                }
            }
        });

        dataBinding.flOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GenerateInfoManager.getDetailEventListener() != null) {
                    // The overlay tap is reported through onItemLongClick, not onItemClick, which
                    // lets the listener tell it apart from an image tap.
                    GenerateInfoManager.getDetailEventListener().onItemLongClick(bean);
                }
            }
        });
    }

    @Override
    public InspirationItemBinding createBinding(ViewGroup parent, int viewType) {
        return InspirationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public boolean isRewardColumn() {
        return rewardColumn;
    }

    public void setRewardColumn(boolean rewardColumn) {
        this.rewardColumn = rewardColumn;
    }

}
