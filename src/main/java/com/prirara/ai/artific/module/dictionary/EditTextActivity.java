/*
 * Prompt editing screen that combines free text in an edit field with removable word chips in a
 * fluid layout, fed from a tabbed dictionary panel and random inspiration prompts. initView turns
 * the incoming extra into chips, builds the word adapter, observes the dictionary LiveData (which
 * resets selections, fills the adapter and rebuilds tabs) and starts a keyboard watcher that
 * resizes a padding view. Each group's select list of word positions links adapter selections to
 * chips: selecting adds a chip and a position, deleting a chip removes the position. Confirm posts
 * the combined text on the EventBus and finishes.
 */
package com.prirara.ai.artific.module.dictionary;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.customwidget.FluidLayoutView;
import com.prirara.ai.artific.customwidget.FluidView;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.bean.wordsBean;
import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.module.vip.VipActivity;

import app.ui.binding.ActivityEditTextBinding;
import app.ui.binding.TabNameBinding;
import app.ui.binding.VipDictionaryDialogBinding;
import app.config.EventType;
import app.dictionary.data.DictionaryLiveData;
import app.dictionary.data.KeyboardWatcher;
import app.dictionary.ui.WordLabelAdapter;
import app.generate.state.GenerateInfoManager;
import app.ui.livedata.InspirationWordListLiveData;
import app.ui.adapter.BindingDialog;
import app.ui.event.BusEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EditTextActivity extends BaseActivity<ActivityEditTextBinding> implements WordLabelAdapter.OnLabelSelectListener {
    /**
     * Intent extra holding a comma-separated prompt; loadInitialText turns each non-blank piece
     * into a chip.
     */
    public static final String EXTRA_EDIT_TEXT = "edit_Text";
    /**
     * Kept in fields so onDestroy can remove exactly the listener instance that
     * initKeyboardListener added.
     */
    public KeyboardWatcher keyboardWatcher;
    public KeyboardWatcher.KeyboardListener keyboardListener;
    /**
     * Shared with the selection handlers below, which edit the select lists of its getData items
     * in place before notifying it.
     */
    public WordLabelAdapter labelAdapter;
    /**
     * Id of the last inspiration shown, -1 before the first; showRandomPrompt uses it to avoid an
     * immediate repeat.
     */
    private int lastInspirationId = -1;
    /**
     * Held so a later word list can detach the previous mediator before a new one is attached to
     * the same TabLayout and ViewPager2.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_text;
    }

    @Override
    public void initView() {
        binding.setClickHandler(this);
        // setupLabelAdapter must run before observeWords, because the observer writes straight
        // into labelAdapter.
        loadInitialText();
        setupLabelAdapter();
        observeWords();
        initKeyboardListener();

    }

    private void setupTabs(List<wordsBean> list) {

        TabLayout tabLayout = binding.layerDictMenu.tabLayout;
        ViewPager2 viewPager = binding.layerDictMenu.viewPager;
        // Tab position equals the list index, so each tab is titled with the name of the word
        // group on the matching page.
        TabLayoutMediator.TabConfigurationStrategy onConfigureTabCallback = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TabNameBinding v = TabNameBinding.inflate(LayoutInflater.from(binding.layerDictMenu.tabLayout.getContext()));
                tab.setCustomView(v.getRoot());
                v.tvTabName.setText(list.get(position).name);
            }
        };

        // Detaching first drops the old mediator's listeners before a new mediator repopulates the
        // TabLayout.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, onConfigureTabCallback);
        tabLayoutMediator.attach();
        binding.layerDictMenu.viewPager.setCurrentItem(0);
        // Keeps every group page alive off screen; the observer only calls this with a non-empty
        // list, which matters because ViewPager2 rejects a limit of 0.
        binding.layerDictMenu.viewPager.setOffscreenPageLimit(list.size());
    }

    /**
     * 显示随机灵感
     */
    private void showRandomPrompt() {
        // Only called from handleActionClick after the list was checked to be non-null and
        // non-empty, so nextInt gets a positive bound.
        int totalWords = InspirationWordListLiveData.getInstance().getValue().size();
        // 随机生成索引
        int nextInt = new Random().nextInt(totalWords);
        InspirationWordBean wordBean = InspirationWordListLiveData.getInstance().getValue().get(nextInt);
        //避免出现同样的提示词
        if (lastInspirationId != -1 && lastInspirationId == wordBean.id) {
            // A repeat of the last id moves to the next index, wrapping: with 5 words and index 4
            // it becomes (4+1)%5 = 0. With a single word the same prompt comes back.
            nextInt = (nextInt + 1) % totalWords;
            wordBean = InspirationWordListLiveData.getInstance().getValue().get(nextInt);
        }

        lastInspirationId = wordBean.id;


        // The prompt may hold several comma-separated parts, each becoming its own chip.
        addTags(wordBean.prompt);
    }

    /**
     * 设置 ViewPager2 内部 RecyclerView 是否支持 change 动画
     *
     * @param viewPager2 ViewPager2 实例，不能为null
     */
    public static void setRecyclerChangeAnimations(ViewPager2 viewPager2, boolean supportsChange) {
        // ViewPager2 draws its pages through an inner RecyclerView child; the first one found is
        // changed and the loop stops.
        for (int i = 0; i < viewPager2.getChildCount(); i++) {
            View child = viewPager2.getChildAt(i);
            if (child instanceof RecyclerView) {
                // Turning change animations off lets notifyItemChanged redraw a page in place, as
                // removeSelectedWord does, without a cross-fade. The cast assumes the animator is
                // a SimpleItemAnimator, as RecyclerView's default is.
                RecyclerView.ItemAnimator animator = ((RecyclerView) child).getItemAnimator();
                if (animator != null) {
                    ((SimpleItemAnimator) animator).setSupportsChangeAnimations(supportsChange);
                }
                break;
            }
        }
    }

    private void showPanel(View container, View panel) {
        // The animation starts on the panel while the container becomes visible; callers pass the
        // same view as both.
        panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_menu_show));
        container.setVisibility(View.VISIBLE);
    }

    public static void updateTabs(EditTextActivity activity, List<wordsBean> wordsBeanList) {
        // Static entry used by the dictionary observer to rebuild tabs for a fresh word list.
        activity.setupTabs(wordsBeanList);
    }


    @Override
    public void onClick(View v) {
        // Base handling runs first; the three dictionary-menu buttons are then routed to
        // handleTabClick and every other id to handleActionClick.
        super.onClick(v);
        int viewId = v.getId();

        if (viewId == binding.layerDictMenu.btnInputTab.getId()
                || viewId == binding.layerDictMenu.btnPromptTab.getId()
                || viewId == binding.layerDictMenu.btnConfirm.getId()) {
            handleTabClick(viewId);
            return;
        }

        handleActionClick(viewId);

    }

    /**
     * 处理标签页点击
     */
    private void handleTabClick(int viewId) {
        if (viewId == binding.layerDictMenu.btnInputTab.getId()) {
            //关闭字典面板
            //切换不同的按钮状态
            binding.layerDictMenu.btnInputTab.setBackgroundColor(Color.parseColor("#9C4EFE"));
            // Input tab: highlight it, slide the panel out and hand focus to the edit field with
            // the keyboard shown.
            binding.layerDictMenu.btnPromptTab.setBackgroundColor(Color.parseColor("#3F4051"));
            hidePanel(binding.layerDictMenu.panelMenu, binding.layerDictMenu.panelMenu);
            KeyboardUtils.showSoftInput();
            binding.edpt.requestFocus();

        } else if (viewId == binding.layerDictMenu.btnPromptTab.getId()) {
            // Returning when the panel is already open avoids replaying the show animation on a
            // repeat tap.
            if (binding.layerDictMenu.panelMenu.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.layerDictMenu.btnInputTab.setBackgroundColor(Color.parseColor("#3F4051"));
            binding.layerDictMenu.btnPromptTab.setBackgroundColor(Color.parseColor("#9C4EFE"));
            KeyboardUtils.hideSoftInput(this);
            // Padding goes back to 0 before the panel appears, since the keyboard that needed that
            // space is being hidden.
            resetKeyboardPadding();
            showPanel(binding.layerDictMenu.panelMenu, binding.layerDictMenu.panelMenu);

        } else if (viewId == binding.layerDictMenu.btnConfirm.getId()) {
            // The result leaves through the EventBus as a CONFIRM_INPUT event carrying
            // getInputText, then the screen closes.
            EventBus.getDefault().post(new BusEvent(EventType.CONFIRM_INPUT, getInputText()));
            finish();
        }
    }


    private void hidePanel(View container, View panel) {
        // The container becomes GONE only when the hide animation ends, so the animation stays
        // visible while it runs.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        panel.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 处理操作按钮点击
     */
    private void handleActionClick(int viewId) {

        if (viewId == binding.delAll.getId()) {
            // 处理清空按钮点击
            clearSelections();
            // Clears adapter selections and every chip; text typed in the edit field is left as
            // is.
            binding.fluidLayout.removeAllViews();
        } else if (viewId == binding.llInspiration.getId()) {
            // 添加按钮点击动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
            // A 200 ms fade to half opacity, repeated once in reverse, so the button dims and
            // returns over about 400 ms.
            alphaAnimation.setDuration(200L);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            binding.llInspiration.startAnimation(alphaAnimation);
            // 显示提示词
            if (InspirationWordListLiveData.getInstance().getValue() == null || InspirationWordListLiveData.getInstance().getValue().isEmpty()) {
                // With no inspirations loaded, GenerateInfoManager is asked for the missing data
                // and no prompt is shown for this tap.
                GenerateInfoManager.loadMissingData();
            } else {
                showRandomPrompt();
            }
        }
    }


    private void loadInitialText() {
        // Deferred so the dictionary menu has been laid out; before layout its getHeight returns 0
        // and the computed height would be too large.
        binding.idFLEd.postDelayed(() -> adjustContentHeight(), 100L);
        String inputText = getIntent().getStringExtra(EXTRA_EDIT_TEXT);
        // A missing or empty extra means no initial chips.
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        addTags(inputText);

    }


    public void addTags(String allPrompt) {
        // Each comma-separated piece becomes a chip and blank pieces are skipped. Only the check
        // trims, so "cat, dog" gives chips "cat" and " dog".
        String[] tags = allPrompt.split(",");
        for (int i = 0; i < tags.length; i++) {
            if (TextUtils.isEmpty(tags[i].trim())) {
                continue;
            }
            FluidView fluidView = new FluidView(this);
            fluidView.getTvItem().setText(tags[i]);
            fluidView.getIvDel().setOnClickListener(this.deleteClickListener);
            FluidLayoutView.LayoutParams layoutParams = new FluidLayoutView.LayoutParams(FluidLayoutView.LayoutParams.WRAP_CONTENT, FluidLayoutView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(
                    SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F),
                    SizeUtils.dp2px(4.0F));
            this.binding.fluidLayout.addView(fluidView, layoutParams);
        }
    }

    /**
     * 添加单个字标签
     */
    public void addTag(String allPrompt) {
        // Unlike addTags, the text is neither split nor checked for blanks: the whole string
        // becomes one chip with the same 4 dp margins.
        FluidView fluidView = new FluidView(this);
        fluidView.getTvItem().setText(allPrompt);
        fluidView.getIvDel().setOnClickListener(this.deleteClickListener);
        FluidLayoutView.LayoutParams layoutParams = new FluidLayoutView.LayoutParams(FluidLayoutView.LayoutParams.WRAP_CONTENT, FluidLayoutView.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(
                SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F),
                SizeUtils.dp2px(4.0F));
        this.binding.fluidLayout.addView(fluidView, layoutParams);
    }

    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The delete icon sits two levels inside its FluidView, so the grandparent is the chip
            // itself.
            View parent = (View) view.getParent().getParent();
            if (parent != null && parent instanceof FluidView) {
                // The chip text is used to clear the matching dictionary selection before the chip
                // leaves the layout.
                String itemName = ((FluidView) parent).getTvItem().getText().toString();
                removeSelectedWord(itemName);
            }
            binding.fluidLayout.removeView(parent);
        }
    };

    /**
     * 用屏幕高度减去菜单高度及其他间距确定自身高度
     */
    public void adjustContentHeight() {
        int screenHeight;
        // API 30 and up read the current window bounds; older versions use the display's real
        // metrics, which include system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenHeight = getWindowManager().getCurrentWindowMetrics().getBounds().height();
            Log.d("TAG", "doInit: " + screenHeight);
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        // What remains after the menu height, the two BarUtils bar heights and a 20dp gap, e.g. 2400 px
        // minus a 900 px menu leaves 1500 px before the rest.
        int currentAvailableHeight = screenHeight
                - binding.layerDictMenu.getRoot().getHeight()
                - BarUtils.getNavBarHeight()
                - BarUtils.getStatusBarHeight()
                - SizeUtils.dp2px(20.0F);
        ViewGroup.LayoutParams params = binding.idFLEd.getLayoutParams();
        // The computed height is written into the existing layout params, which are then
        // reapplied.
        params.height = currentAvailableHeight;
        binding.idFLEd.setLayoutParams(params);
    }


    public void showVipDialog() {
        new BindingDialog<VipDictionaryDialogBinding>(this) {
            @Override
            public void initView() {
                // Close only dismisses; the remove-limit button opens VipActivity with
                // vip_page_from set to limit_word and does not call dismiss.
                binding.btnLimitClose.setOnClickListener(view -> {
                    dismiss();
                });

                binding.btnRemoveLimit.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("vip_page_from", "limit_word");
                    EditTextActivity.this.navigateWithBundle(VipActivity.class, bundle);
                });
            }

            @Override
            public VipDictionaryDialogBinding createBinding() {
                return VipDictionaryDialogBinding.inflate(getLayoutInflater());
            }
        }.show();
    }

    /**
     * 当键盘弹出后调整 keyboardPadding 的高度
     *
     * @param keyboardHeightInPx 键盘高度（像素）
     */
    public void adjustForKeyboard(int keyboardHeightInPx) {
        // The panel is hidden at once, without the hide animation, whenever the keyboard height
        // changes.
        binding.layerDictMenu.panelMenu.setVisibility(View.GONE);

        // 动态设置 keyboardPadding 的高度
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.layerDictMenu.keyboardPadding.getLayoutParams();
        // 设置 Padding 高度为键盘高度
        params.height = keyboardHeightInPx;
        // The padding view takes the keyboard's height, e.g. an 800 px keyboard gives 800 px of
        // padding.
        binding.layerDictMenu.keyboardPadding.setLayoutParams(params);

    }

    @Override
    public void onLabelSelected(TextView textView, Object tag, boolean isSelected, int position, int parentAdapterPosition) {
        // Tags from the adapter are expected to be the word strings themselves; the cast fails on
        // anything else.
        String labelTag = (String) tag;
        LogUtils.a("onLabelSelectChange", labelTag);
        if (isSelected) {
            // Selecting adds a chip and records the word's position in its group's select list,
            // which removeSelectedWord and clearSelections later read.
            addTag(labelTag);
            if (labelAdapter.getData().get(parentAdapterPosition) != null) {
                labelAdapter.getData().get(parentAdapterPosition).select.add(position);
            }
        } else {
            //取消选中
            removeTag(labelTag);
            // Deselecting removes the chip by text, then removes the first entry equal to
            // position; remove(i) takes an index, which is why the loop locates it first.
            wordsBean item = labelAdapter.getData().get(parentAdapterPosition);
            if (item != null) {
                for (int i = 0; i < item.select.size(); i++) {
                    if (item.select.get(i) == position) {
                        item.select.remove(i);
                        break;
                    }
                }
                labelAdapter.getData().get(parentAdapterPosition).select = item.select;
            }
        }

    }

    public void removeTag(String itemname) {
        binding.fluidLayout.removeItem(itemname);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same listener instance added in initKeyboardListener.
        if (keyboardWatcher != null)
            keyboardWatcher.removeListener(keyboardListener);
    }

    /**
     * 清除选择
     */
    public void clearSelections() {
        List<wordsBean> list = labelAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // Groups with nothing selected are skipped; the others get a fresh empty list and the
            // adapter is told to redraw.
            if (list.get(i).select.size() == 0) {
                continue;
            }
            labelAdapter.getData().get(i).select = new ArrayList<>();
            labelAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 移除选择
     */
    public void removeSelectedWord(String itemword) {
        // For each group with selections, maps each selected position to its word and drops the
        // first one equal to itemword. The match is exact, so a chip created with a leading space,
        // as addTags can produce, matches no word.
        List<wordsBean> list = labelAdapter.getData();
        int delPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).select.size() == 0) {
                continue;
            }
            for (int i1 = 0; i1 < list.get(i).select.size(); i1++) {
                if (itemword.equals(list.get(i).word.get(list.get(i).select.get(i1)))) {
                    list.get(i).select.remove(i1);
                    delPosition = i;
                    break;
                }
            }
        }
        // delPosition holds the last group where a match was found, and only that page is
        // refreshed.
        if (delPosition != -1) {
            LogUtils.a("delItem", new Gson().toJson(list.get(delPosition).select));
            labelAdapter.getData().get(delPosition).select = list.get(delPosition).select;
            labelAdapter.notifyItemChanged(delPosition);
        }

    }

    private void initKeyboardListener() {
        // Watches binding.flm; a height change hides the panel and resizes the padding, and hiding
        // the keyboard resets the padding to 0.
        keyboardWatcher = new KeyboardWatcher(binding.flm);
        keyboardListener = new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                resetKeyboardPadding();
            }

            @Override
            public void onKeyboardHeightChanged(int heightInPx) {
                adjustForKeyboard(heightInPx);
            }
        };
        keyboardWatcher.addListener(keyboardListener);
    }

    /**
     * 重置为 0的高度
     */
    public void resetKeyboardPadding() {
        // Collapses the keyboard padding to zero height.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.layerDictMenu.keyboardPadding.getLayoutParams();
        // 重置为 0
        params.height = 0;
        binding.layerDictMenu.keyboardPadding.setLayoutParams(params);
    }

    private void observeWords() {
        binding.layerDictMenu.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中tab的背景
                TextView tvTabName = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvTabName.setBackgroundResource(R.drawable.shape_edit_title);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 将未选中tab的背景取消设置
                TextView tvTabName = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvTabName.setBackgroundResource(0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        DictionaryLiveData.getInstance().observe(this, new Observer<List<wordsBean>>() {
            @Override
            public void onChanged(List<wordsBean> wordsBeans) {
                // Null or empty deliveries are ignored, leaving the previous adapter data and tabs
                // in place.
                if (wordsBeans == null || wordsBeans.size() == 0) {
                    return;
                }
                for (int i = 0; i < wordsBeans.size(); i++) {
                    // Every group's selections are cleared on each delivery, so the adapter starts
                    // with nothing selected even if chips are still shown.
                    wordsBeans.get(i).select.clear();
                }

                labelAdapter.setData(wordsBeans);
                // Tabs are rebuilt after setData so the mediator sees the new page count.
                updateTabs(EditTextActivity.this, wordsBeans);
            }
        });

    }

    private void setupLabelAdapter() {
        labelAdapter = new WordLabelAdapter();
        // The adapter reports label taps back to onLabelSelected.
        labelAdapter.selectListener = this;
        binding.layerDictMenu.viewPager.setAdapter(labelAdapter);
        // Change animations are turned off for the pager's inner RecyclerView; see
        // setRecyclerChangeAnimations.
        setRecyclerChangeAnimations(binding.layerDictMenu.viewPager, false);
    }

    /**
     * 获取输入框的输入内容
     */
    public String getInputText() {
        String editText = binding.edpt.getText().toString();
        // An empty field returns only the chip content; otherwise the typed text comes first,
        // joined to the chip content by a comma.
        if (TextUtils.isEmpty(editText)) {
            return binding.fluidLayout.getContent();
        }
        return editText + "," + binding.fluidLayout.getContent();
    }

    public boolean isBlockedWord(String word) {
        // Case-insensitive substring test against three fixed terms, so any word containing one of
        // them counts as blocked.
        return word.toLowerCase().contains("nsfw") ||
                word.toLowerCase().contains("sexy") ||
                word.toLowerCase().contains("breasts");
    }

}
