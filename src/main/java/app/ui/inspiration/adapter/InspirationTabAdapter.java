/*
 * Pages two tutorial fragments in a ViewPager2. They are made once in the constructor, and every
 * call returns the same instances.
 */
package app.ui.inspiration.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.inspiration.ui.Img2ImgTutorialFragment;
import app.inspiration.ui.TxtToImgTutorialFragment;

import java.util.ArrayList;
import java.util.List;

public class InspirationTabAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public InspirationTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The order of this list is the page order, and getItemCount is its size.
        fragments = new ArrayList<>();
        fragments.add(new TxtToImgTutorialFragment());
        fragments.add(new Img2ImgTutorialFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the instance that already exists rather than making a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
