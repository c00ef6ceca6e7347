/*
 * Pages a list of inspiration categories as ViewPager2 fragments. Each fragment is kept in a cache
 * under the category name, and each page id is derived from that name. idFor gives a name a number
 * the first time it is seen and keeps it, so getItemId and containsItem agree on the same id after
 * setItems changes the list. indexOf finds a category's page by its id.
 */
package app.ui.inspiration.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.inspiration.ui.MoreInspirationDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspirationPagerAdapter extends FragmentStateAdapter {
    public List<InspirationBean> items = new ArrayList<>();
    /**
     * Keyed by name, so two categories with the same name share one fragment.
     */
    public Map<String, MoreInspirationDetailsFragment> fragmentCache = new HashMap<>();
    /**
     * Holds the id each name received. Entries are only ever added, so an id is never handed out
     * twice.
     */
    private final Map<String, Long> itemIds = new HashMap<>();

    public InspirationPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<InspirationBean> datas) {
        super(fragmentActivity);
        this.items.clear();
        this.items.addAll(datas);
    }

    // Returns the list size when no item has the same id
    public int indexOf(InspirationBean titleBean) {
        // i ends up as the index of the last mismatch. For ids [5,7,9], searching 7 gives i=0
        // after 5, and then returns 1.
        int i = -1;
        for (InspirationBean bean : items) {
            if (bean.id != titleBean.id) {
                i += 1;
                continue;
            }
            return i + 1;
        }
        return items.size();
    }

    public void setItems(List<InspirationBean> newItemList) {
        this.items.clear();
        this.items.addAll(newItemList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // A page that comes back reuses the cached fragment instead of making a new one.
        MoreInspirationDetailsFragment fragment = fragmentCache.get(items.get(position).name);
        if (null == fragment) {
            fragment = new MoreInspirationDetailsFragment(items.get(position));
            fragmentCache.put(items.get(position).name, fragment);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are what let ViewPager2 keep or drop pages correctly when setItems reorders
        // the list.
        return idFor(items.get(position).name);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (InspirationBean bean : items) {
            // Calling idFor here also gives ids to any names not seen before.
            if (idFor(bean.name) == itemId) {
                return true;
            }
        }
        return false;
    }

    private long idFor(String name) {
        Long id = itemIds.get(name);
        if (id == null) {
            // The next id is the current map size. For example, "A" gets 0, then "B" gets 1, and
            // "A" still returns 0 later.
            id = (long) itemIds.size();
            itemIds.put(name, id);
        }
        return id;
    }

    /**
     * Starts with no pages until setItems is called.
     */
    public InspirationPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
