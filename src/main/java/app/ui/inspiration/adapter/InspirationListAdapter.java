/*
 * Shows one category's inspiration pictures in a plain RecyclerView adapter with two layouts. A
 * bean flagged isReward uses the surprise layout, and any other bean uses the normal picture
 * layout. setItems replaces the whole list and redraws it. When a reward row is bound, its image
 * view is saved so that startRewardAnimation and stopRewardAnimation can control it later. Taps
 * are passed to the listener GenerateInfoManager holds at the moment of the tap.
 */
package app.ui.inspiration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.LongCircleImageView;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.generate.state.GenerateInfoManager;

import java.util.ArrayList;
import java.util.List;

import net.csdn.roundview.RoundTextView;

public class InspirationListAdapter extends RecyclerView.Adapter {
    /**
     * The backing list for every position. setItems only changes it in place, so the field always
     * points to the same list object.
     */
    public ArrayList<InspirationBean> items = new ArrayList<>();
    /**
     * Set by the owning group adapter. Only the group adapter reads it, to decide whether to add a
     * reward entry.
     */
    private boolean rewardColumn = false;
    public final static int TYPE_REWARD = 1;
    public final static int TYPE_NORMAL = 2;
    /**
     * The image view from the last reward row that was bound. It stays null until one is bound,
     * and start and stop both check for that.
     */
    public LongCircleImageView rewardImage;

    public boolean isRewardColumn() {
        return rewardColumn;
    }

    public void stopRewardAnimation() {
        if (rewardImage == null) return;

        rewardImage.stopAnimation();
    }

    /**
     * A null list is ignored. Otherwise the contents are replaced and every row is redrawn,
     * because no finer change notice is sent.
     */
    public void setItems(List<InspirationBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }

    public void startRewardAnimation() {
        if (rewardImage == null) return;

        rewardImage.startAnimation();
    }

    public void setRewardColumn(boolean rewardColumn) {
        this.rewardColumn = rewardColumn;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Drives both the layout choice in onCreateViewHolder and the branch in onBindViewHolder.
        if (items.get(position).isReward) {
            return TYPE_REWARD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The bean is captured here so the click handlers set up later report the item this row
        // was bound to.
        InspirationBean bean = items.get(position);

        // Checks the holder's view type rather than the bean, so this agrees with the layout that
        // was inflated.
        if (holder.getItemViewType() == TYPE_REWARD) {
            // Saving the view here is the only way the start and stop animation methods get a
            // target.
            rewardImage = holder.itemView.findViewById(R.id.longImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GenerateInfoManager.getDetailEventListener() != null) {
                        GenerateInfoManager.getDetailEventListener().onItemClick(bean, getItemCount());
                    }
                }
            });

            // Reward rows have no VIP badge, try button or remote image, so the normal binding
            // below is skipped.
            return;
        }

        ImageView iv = holder.itemView.findViewById(R.id.isvip);
        RoundTextView btn = holder.itemView.findViewById(R.id.btn_try);
        ImageView img = holder.itemView.findViewById(R.id.iv_show);

        // The try button is made visible on every bind, so a recycled row doesn't carry over an
        // earlier state.
        iv.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
        btn.setVisibility(View.VISIBLE);
        // The source bytes are cached on disk, the placeholder shows while loading, and a load is
        // given up after 10000 ms.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.style_default)
                .timeout(10000);
        com.bumptech.glide.Glide.with(img).load(bean.url).apply(options).into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GenerateInfoManager.getDetailEventListener() != null) {
                    GenerateInfoManager.getDetailEventListener().onItemClick(bean, getItemCount());
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GenerateInfoManager.getDetailEventListener() != null) {
                    // A try-button tap is reported as onItemLongClick, separate from the image
                    // tap's onItemClick.
                    GenerateInfoManager.getDetailEventListener().onItemLongClick(bean);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Maps the view type to a layout. Any type other than TYPE_REWARD gets the normal layout.
     */
    public int getLayoutResId(int viewType) {
        if (viewType == TYPE_REWARD) {
            return R.layout.item_main_inspiration_surprised;
        }
        return R.layout.item_main_inspiration;
    }

    /**
     * A bare holder, because views are looked up by id on each bind rather than cached.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
