/*
 * Shows a two-tab tutorial screen backed by a ViewPager whose pages come from
 * InspirationTabAdapter. A TabLayoutMediator keeps the tabs and pager in sync and gives each tab a
 * custom view with a title and a selection-status icon. A tab-selection listener swaps that icon
 * between the selected and unselected drawables. The listener is registered before the mediator
 * attaches, and the mediator configures each custom view before adding its tab, so the views exist
 * when the listener runs.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;

import app.ui.binding.ActivityTutorialBinding;
import app.ui.binding.TutorialTabItemBinding;
import app.ui.inspiration.adapter.InspirationTabAdapter;

public class TutorialActivity extends BaseActivity<ActivityTutorialBinding> {

    public InspirationTabAdapter pagerAdapter;
    /**
     * Indexed by tab position in onConfigureTab, so the adapter must not report more than two
     * pages.
     */
    public String[] tabTitles = new String[]{"Words into Art", "Photo into Art"};

    @Override
    public void initView() {
        pagerAdapter = new InspirationTabAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Both callbacks look up iv_select_status inside the tab's custom view, so they rely on
        // onConfigureTab having set a TutorialTabItemBinding root on every tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ImageView selectStatus = customView.findViewById(R.id.iv_select_status);
                selectStatus.setImageResource(R.drawable.tab_select);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ImageView selectStatus = customView.findViewById(R.id.iv_select_status);
                selectStatus.setImageResource(R.drawable.tab_ins_unselect);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflating from the TabLayout's context gives the tab view the TabLayout's theme.
                TutorialTabItemBinding tabItem = TutorialTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.getContext()));
                tab.setCustomView(tabItem.getRoot());
                tabItem.tabName.setText(tabTitles[position]);
            }
        }).attach();
        // Opens on the first page, "Words into Art".
        binding.viewPager.setCurrentItem(0, true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

}
