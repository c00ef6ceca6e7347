/*
 * Shows a swipeable banner of inspiration entries and lets the user edit the prompt, pick a style,
 * adjust generation settings and start a generation from the visible entry. The editable settings
 * live in GenerateInfoManager, and page data, user status, style drafts and model lists come from
 * singleton LiveData objects. The activity writes to these stores as the user acts and reads them
 * back whenever a panel opens. initView wires the banner and observers, the style list, the seek
 * bars and the prompt field, in that order. onClick routes each view id to a panel handler, and
 * generation ends in GenerateProcessActivity, which receives the isModified flag and, for
 * untouched runs, the inspiration id.
 */
package com.prirara.ai.artific.module.inspiration;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.entry.Image;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.module.generate.activity.AddImageActivity;
import com.prirara.ai.artific.module.generate.activity.GenerateProcessActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;
import com.zhpan.bannerview.BannerViewPager;

import app.ui.binding.ActivityInspirationChildDetailsBinding;
import app.generate.state.GenerateInfoManager;
import app.ui.inspiration.adapter.ModelRecordAdapter;
import app.ui.callback.KeywordListener;
import app.ui.livedata.SelectedModelListLiveData;
import app.ui.livedata.StyleSelectDraftLiveData;
import app.inspiration.adapter.DetailImageAdapter;
import app.inspiration.live.InspirationPageLiveData;
import app.inspiration.live.InspirationListLiveData;
import app.inspiration.model.InspirationPageState;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.dictionary.data.ForbiddenWordChecker;
import app.report.live.UserInfoLiveData;
import ads.strategy.AdConfigManager;
import ads.strategy.AdSelector;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class InspirationChildDetailsActivity extends BaseActivity<ActivityInspirationChildDetailsBinding> implements KeywordListener {

    /**
     * Created in initBanner. The page-change callback indexes its data list to turn a banner
     * position into an InspirationBean, so it must hold the same list the banner was refreshed
     * with.
     */
    private DetailImageAdapter adapter;
    /**
     * Set after the first "Network error" toast. While it is true, the next tap on the watch-ad
     * button goes ahead with generation even when no ad placement is available. It is cleared
     * whenever generation proceeds.
     */
    private boolean networkErrorShown = false;

    /**
     * Created in initStyleList and filled once from SelectedModelListLiveData. selectStyle and
     * syncSelectedStyle change the isSelect flags of its items in place.
     */
    private ModelRecordAdapter styleAdapter;
    /**
     * Heart state per inspiration id, written the first time each page is shown: true for VIP
     * users and false otherwise. Existing entries are never overwritten, so a later VIP change
     * leaves stored values as they are. The UserInfo observer sets the checkbox directly instead.
     */
    private HashMap<Long, Boolean> likedStates = new HashMap<>();
    /**
     * Read from the "isLike" intent extra before any observer runs. In this mode every selected
     * bean gets isLike = true, reports carry "by_like", the VIP page source is "like_template",
     * and onBackPressed clears isLike again.
     */
    public boolean isLikeMode = false;
    /**
     * Set by user edits: prompt text, style, slider, aspect tab or reference image. When true,
     * generation sends EXTRA_IS_LIKE_MODIFY as true and leaves out the inspiration id. Nothing in
     * this class resets it to false.
     */
    public boolean isModified = false;

    /**
     * Highlighted dot, from 0 to 2. It starts at -1 so the first forward move lands on dot 0.
     */
    public int currentDot = -1;
    /**
     * Position seen by the previous updateDotIndicator call. It starts at -1 so the first
     * selection, even position 0, counts as moving forward.
     */
    public int lastPosition = -1;

    /**
     * The close button and the dimmed root both just hide the popup. The VIP button hides it and
     * then opens VipActivity with the source "unlimitedPopup". Any other id does nothing.
     */
    private void handleUnlimitedButton(int id) {
        if (id == binding.unlimitedPopup.closeButton.getId() || id == binding.unlimitedPopup.panelRoot.getId()) {
            hideMenu(binding.unlimitedPopup.panelRoot, binding.unlimitedPopup.panelContent);
        } else if (id == binding.unlimitedPopup.vipButton.getId()) {
            hideMenu(binding.unlimitedPopup.panelRoot, binding.unlimitedPopup.panelContent);
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "unlimitedPopup");
            navigateWithBundle(VipActivity.class, bundle);
        }
    }

    /**
     * Always false in this activity.
     */
    public boolean isEditMode() {
        return false;
    }


    /**
     * A VIP-only inspiration seen by a non-VIP user leads to the VIP page instead of the panel.
     * Otherwise the panel is filled from the stored prompt, model name and model image before it
     * is shown, so it reflects the current page together with any earlier edits.
     */
    private void showPromptPanel() {
        if (GenerateInfoManager.getInspiration() != null && GenerateInfoManager.getInspiration().isVip() && !UserInfoLiveData.getInstance().isVip()) {
            openVipPage();
        } else {
            binding.promptPanel.etPrompt.setText(GenerateInfoManager.getPrompt(false));
            binding.promptPanel.tvStyleName.setText(GenerateInfoManager.getModelName(false));
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.style_default)
                    .timeout(10000);
            Glide.with(binding.promptPanel.ivStyleImage).load(GenerateInfoManager.getModelUrl(false)).apply(options).into(binding.promptPanel.ivStyleImage);

            showMenu(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
        }
    }

    /**
     * Only VIP users go past the first block. For a non-VIP user, a free inspiration shows the
     * unlimited popup once the daily limit is reached and the template popup (watch ad or go pro)
     * before that. A VIP-only inspiration, or no inspiration at all, opens the VIP page.
     */
    private void onGenerateClick() {
        // 检查会员
        if (!UserInfoLiveData.getInstance().isVip()) {

            //检查InspirationBean是否是付费状态
            if (GenerateInfoManager.getInspiration() != null && !GenerateInfoManager.getInspiration().isVip()) {
                if (GenerateInfoManager.isDailyLimitReached()) {
                    showMenu(binding.unlimitedPopup.panelRoot, binding.unlimitedPopup.panelContent);
                } else {
                    showMenu(binding.templatePopup.menuCommGenerateLayer, binding.templatePopup.clCommGenerateLayer);
                }
            } else {
                openVipPage();
            }

            return;
        }

        // Posted only on the VIP path. The ad path through startGenerate does not post it.
        EventBus.getDefault().post(new BusEvent(EventType.GENERATE_START));

        InspirationBean data = GenerateInfoManager.getInspiration();
        // Copies the name of the top-level list entry whose id equals parentId onto the current
        // inspiration. The break stops at the first match. With no match,
        // className is left unchanged.
        if (data != null && InspirationListLiveData.getInstance().getValue() != null) {
            for (InspirationBean inspirationBean : InspirationListLiveData.getInstance().getValue()) {
                if (inspirationBean.id != data.parentId) {
                    continue;
                }
                GenerateInfoManager.getInspiration().className = inspirationBean.name;
                break;
            }
        }
        Bundle bundle = new Bundle();
        // Marks the run as started from this detail screen, not from home.
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        bundle.putBoolean(GenerateInfoManager.EXTRA_IS_LIKE_MODIFY, isModified);
        // The id goes along only when nothing was edited and an inspiration exists. For an edited
        // run, only the modification flag is sent.
        if (!isModified && data != null) {
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, data.id);
        }
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * Used by non-VIP touches on the sliders and by the VIP-only aspect tabs. The source tag
     * "AdvicePopup" tells these apart from the template and like entry points.
     */
    private void openAdVipPage() {
        Bundle bundle = new Bundle();
        bundle.putString("vip_page_from", "AdvicePopup");
        navigateWithBundle(VipActivity.class, bundle);

    }

    /**
     * The source string is the only thing that differs between like mode and template mode.
     */
    private void openVipPage() {
        Bundle bundle = new Bundle();
        if (isLikeMode) {
            bundle.putString("vip_page_from", "like_template");
        } else {
            bundle.putString("vip_page_from", "template");
        }
        navigateWithBundle(VipActivity.class, bundle);
    }

    /**
     * The container stays visible while the hide animation plays and becomes GONE only in
     * onAnimationEnd. showMenu, by contrast, makes its container visible at once.
     */
    private void hideMenu(View container, View panel) {
        // 菜单的处理
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        panel.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
     * The tabs and the reference state are read from GenerateInfoManager. These listeners ignore
     * changes not made by the user, so a programmatic setProgress neither writes back nor sets
     * isModified.
     */
    private void initSeekBars() {
        // 初始化标签状态
        updateTabSelection();

        // Steps slider. Moves made by the user write the value back to GenerateInfoManager and
        // mark the run as modified.
        binding.adjustPanel.progressStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                // Sample steps and guidance are stored as the raw progress value. The label shows
                // the float, so progress 7 reads "7.0", while showAdjustPanel writes "7".
                float sampleSteps = progress * 1.0f;
                GenerateInfoManager.setSampleSteps(sampleSteps);
                binding.adjustPanel.tvStepValue.setText("" + sampleSteps);
                isModified = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // This runs only when the touch listener from setSeekBarTouchListeners lets the
                // event through. For non-VIP users that listener consumes touches once it is
                // installed, so this mainly covers the time before the UserInfo observer installs
                // it.
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openAdVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.adjustPanel.progressSimi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                // The progress is a percentage: progress 40 stores 0.4 and shows "40%".
                // showAdjustPanel multiplies by 100 again when the panel reopens.
                GenerateInfoManager.setSimilarValue((progress * 1.0f) / 100);
                binding.adjustPanel.tvSimiValue.setText(progress + "%");
                isModified = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openAdVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.adjustPanel.progressCfg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                // Stored as the raw progress, the same as the steps value: progress 12 stores 12.0
                // and shows "12.0".
                float cfgValue = progress * 1.0f;
                GenerateInfoManager.setCfgValue(cfgValue);
                binding.adjustPanel.tvCfgValue.setText("" + cfgValue);
                isModified = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openAdVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 初始化背景图状态
        refreshBackgroundState();
    }

    private void initBanner() {
        // Reported each time this screen is set up.
        ReportManager.reportWithStartupFlag(ReportEvents.eventCommunityDetail);
        // Gives the layout this activity as its click listener, so every click wired in the layout
        // arrives at onClick.
        binding.setClickListener(this);

        // A keyword picked from the history view comes back through onKeyword.
        binding.keywordView.setEventListener(this);

        // 初始化banner
        adapter = new DetailImageAdapter();
        // Auto-play is off, so the page changes only on a swipe or on setCurrentItem from the
        // page-state observer.
        binding.banner.setLifecycleRegistry(getLifecycle())
                .setAdapter(adapter)
                .setPageMargin(8)
                .setRevealWidth(SizeUtils.dp2px(0f))
                .setPageStyle(8, 0.85f)
                .setAutoPlay(false)
                .setIndicatorSliderColor(Color.parseColor("#4dffffff"), Color.parseColor("#FD4AA5"))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                    }
                })
                .create();

        // 添加监听滑动，每滑动一次就改变输入为当前点开的内容，以及生成时把滑动的内容当生成内容用
        binding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 当前选中页
                InspirationBean bean = adapter.getData().get(position);
                // 收藏模式下保持like状态
                if (isLikeMode) {
                    bean.isLike = true;
                }
                // Every page change makes this bean the current inspiration, which onGenerateClick
                // and startGenerate later read.
                GenerateInfoManager.setInspiration(false, bean);

                // 判断桃心状态
                if (UserInfoLiveData.getInstance().isVip()) {
                    // On the first visit to an id, the default heart state is the current VIP
                    // status. Later visits keep whatever is stored.
                    if (likedStates.get(bean.id) == null) {
                        likedStates.put(bean.id, true);
                    }
                } else {
                    if (likedStates.get(bean.id) == null) {
                        likedStates.put(bean.id, false);
                    }

                }

                binding.promptText.setText(bean.prompt);
                // An entry for this id always exists here because of the block above, so unboxing
                // the Boolean does not meet a null.
                if (likedStates.get(bean.id)) {
                    binding.likeCheck.setChecked(true);
                } else {
                    binding.likeCheck.setChecked(false);
                }

                updateDotIndicator(position);

                // 重新分页加载内容
                if (InspirationPageLiveData.getInstance().getValue() != null) {
                    // Prefetches near the end of the list. With 20 items, 20 - 5 = 15, so
                    // positions 16 to 19 call loadMoreInspirations. Its canLoadMore check stops
                    // repeated requests while one is running.
                    if (position > (InspirationPageLiveData.getInstance().getValue().items.size() - 5)) {
                        loadMoreInspirations();
                    }
                }

            }
        });

        // 列表数据
        InspirationPageLiveData.getInstance().observe(this, new Observer<InspirationPageState>() {
            @Override
            public void onChanged(InspirationPageState holder) {
                // A null or empty state leaves the banner showing its previous content.
                if (holder == null) {
                    return;
                }
                if (holder.items.isEmpty()) {
                    return;
                }
                // The banner data is replaced first. The selected entry is then looked up in the
                // same list.
                binding.banner.refreshData(holder.items);
                int position = 0;
                if (holder.selectedInspiration != null) {
                    // 确定当前元素的位置
                    Iterator<InspirationBean> iterator = holder.items.iterator();
                    // Linear search by id, where position counts the entries before the match.
                    // With ids [4, 7, 9] and the selected id 7, the loop steps past 4 and stops at
                    // 7, giving position 1.
                    while (iterator.hasNext() && iterator.next().id != holder.selectedInspiration.id) {
                        position++;
                    }
                }

                final int targetPosition = position;
                // The jump is posted 15 ms after refreshData instead of being made straight away,
                // and it moves without animation.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.banner.setCurrentItem(targetPosition, false);
                    }
                }, 15);
            }
        });

        UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo == null) {

                } else {
                    // On every user update, the heart follows the VIP status and overrides
                    // likedStates for the visible page.
                    binding.likeCheck.setChecked(UserInfoLiveData.getInstance().isVip());
                    adapter.notifyDataSetChanged();
                    // The touch guards are installed only once user info has arrived and are
                    // installed again on each update. Their checks read the VIP status at touch
                    // time.
                    setSeekBarTouchListeners();
                }
            }
        });

        binding.likeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the prompt text and unchecked covers it. Calls to setChecked from
                // code pass through here as well.
                if (isChecked) {
                    binding.promptCover.setVisibility(View.GONE);
                    binding.promptText.setVisibility(View.VISIBLE);
                } else {
                    binding.promptCover.setVisibility(View.VISIBLE);
                    binding.promptText.setVisibility(View.GONE);
                }
            }
        });

        // 桃心功能仅会员可用
        binding.likeCheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For non-VIP users every touch event is consumed, so the checkbox never toggles.
                // Only ACTION_UP opens the VIP page, so one tap opens it once.
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        openVipPage();
                    }
                    return true;
                }
                return false;
            }
        });

        // 风格详情列表数据
        StyleSelectDraftLiveData.getInstance().observe(this, new Observer<StyleSelectInfo>() {
            @Override
            public void onChanged(StyleSelectInfo selectInfo) {
                // Only the style name and image in the prompt panel are refreshed. The prompt text
                // is left untouched.
                if (selectInfo != null) {
                    if (selectInfo.modelRecord != null) {
                        binding.promptPanel.tvStyleName.setText(selectInfo.modelRecord.name);
                        RequestOptions options = new RequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.style_default)
                                .timeout(10000);
                        Glide.with(binding.promptPanel.ivStyleImage).load(selectInfo.modelRecord.url).apply(options).into(binding.promptPanel.ivStyleImage);
                    }
                }
            }
        });
    }

    private void initPromptInput() {
        // The field is multi-line, up to 6 lines. It is not focusable, so a tap opens
        // EditTextActivity. The edited text comes back through CONFIRM_INPUT.
        binding.promptPanel.etPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.promptPanel.etPrompt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.promptPanel.etPrompt.setSingleLine(false); // 允许多行输入
        binding.promptPanel.etPrompt.setMaxLines(6);

        // 初始化文本
        if (binding.promptPanel.etPrompt.getText() != null && !TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
            GenerateInfoManager.setPrompt(false, binding.promptPanel.etPrompt.getText().toString());
        }

        binding.promptPanel.etPrompt.setFocusable(false);

        binding.promptPanel.etPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The current text is passed along, so editing starts from what the field shows.
                bundle.putString(EditTextActivity.EXTRA_EDIT_TEXT, binding.promptPanel.etPrompt.getText().toString());
                navigateWithBundle(EditTextActivity.class, bundle);
            }
        });

        // 监听输入，改变生成
        binding.promptPanel.etPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates on every change, including clearing: 120 characters show
                // "120/1000".
                binding.promptPanel.tvPromptCount.setText(String.format("%d/1000", s.length()));
                // Clearing the text returns early. In that case isModified is not set.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                isModified = true;
                // Only marks an inspiration that is currently set. When the inspiration has been
                // cleared, only isModified changes.
                if (GenerateInfoManager.getInspiration() != null) {
                    GenerateInfoManager.getInspiration().isUseReal = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 提示词长度改变后清除当前灵感
                if (GenerateInfoManager.getInspiration() != null && s.toString().length() != GenerateInfoManager.getInspiration().prompt.length()) {
                    GenerateInfoManager.setInspiration(false, null);
                }
            }
        });

        binding.promptPanel.etPrompt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for DONE lets the default handling run. Any other action is
                // consumed.
                return actionId != EditorInfo.IME_ACTION_DONE;
            }
        });
    }

    private void initStyleList() {
        styleAdapter = new ModelRecordAdapter();
        binding.stylePanel.recycleMainStyle.setAdapter(styleAdapter);

        // 添加item点击事件
        styleAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, View view, int position) {
                // A null item is ignored.
                if (item == null) {
                    return;
                }
                ModelRecord model = (ModelRecord) item;
                // A VIP model chosen by a non-VIP user opens the VIP page and leaves both the
                // current selection and isModified unchanged.
                if (model.isVip() && !UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                    return;
                }

                isModified = true;

                StyleSelectInfo selectInfo = new StyleSelectInfo(position, model.copy());
                // The name, id and url go into the stored settings. The name is also the key that
                // syncSelectedStyle matches on when the style panel reopens.
                GenerateInfoManager.setModelName(false, selectInfo.modelRecord.name);
                GenerateInfoManager.setModelId(false, selectInfo.modelRecord.id);
                GenerateInfoManager.setModelUrl(false, selectInfo.modelRecord.url);


                // 把选择的信息更新到风格详情中
                StyleSelectDraftLiveData.getInstance().assign(selectInfo);

                // 模仿选中
                selectStyle(selectInfo);

                // The panel closes only after a style has been accepted. The VIP redirect above
                // leaves it open.
                hideMenu(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
            }
        });

        // 风格列表数据
        SelectedModelListLiveData.getInstance().observe(this, new Observer<List<ModelRecord>>() {
            @Override
            public void onChanged(List<ModelRecord> modelRecords) {
                if (modelRecords == null || modelRecords.isEmpty()) {
                    return;
                }

                // 第一次初始化加载避免重复加载
                if (styleAdapter.getData() != null && !styleAdapter.getData().isEmpty()) return;

                // Filled only when the adapter is empty, so later emissions never replace a list
                // whose isSelect flags were already set.
                styleAdapter.setData(modelRecords);
            }
        });
    }

    private void loadMoreInspirations() {
        if (InspirationPageLiveData.getInstance().getValue() == null) {
            return;
        }
        // 加载下一页等待本轮加载完
        if (!InspirationPageLiveData.getInstance().getValue().canLoadMore) {
            return;
        }

        // 加载下一页
        InInspirationParam param = new InInspirationParam();
        // Builds the next page request with the same id and page size. A current page of 2
        // requests page 3.
        param.id = InspirationPageLiveData.getInstance().getValue().id;
        param.page = InspirationPageLiveData.getInstance().getValue().currentPage + 1;
        param.pageSize = InspirationPageLiveData.getInstance().getValue().pageSize;

        // Cleared before the request so repeated calls return early. An empty or null response
        // leaves it false, and no further pages are requested. A failure sets it again.
        InspirationPageLiveData.getInstance().setCanLoadMore(false);
        InspirationManager.getClassifyPicList(param, new ResultCallback<DataResponse<DataModel<InspirationBean>>>() {
            @Override
            public void onSuccess(DataResponse<DataModel<InspirationBean>> dataModelDataResponse) {
                if (dataModelDataResponse == null) {
                    return;
                }
                if (dataModelDataResponse.data == null || dataModelDataResponse.data.records == null || dataModelDataResponse.data.records.isEmpty()) {
                    return;
                }

                // The new records are appended and the current page is taken from the server. More
                // pages are allowed only while current < pages, so page 3 of 3 stops further
                // loading.
                InspirationPageLiveData.getInstance().appendItems(dataModelDataResponse.data.records);
                InspirationPageLiveData.getInstance().setCurrentPage(dataModelDataResponse.data.current);
                InspirationPageLiveData.getInstance().setCanLoadMore(dataModelDataResponse.data.current < dataModelDataResponse.data.pages);
                // 更新内容
                binding.banner.getAdapter().notifyDataSetChanged();


            }

            @Override
            public void onFail(String errorMessage) {
                // Re-enabled so the next swipe near the end tries this page again.
                InspirationPageLiveData.getInstance().setCanLoadMore(true);
            }
        });
    }

    private void refreshBackgroundState() {
        // With no stored image, or with the type at none, the group is dimmed and the type set to
        // DEFAULT. Otherwise it is highlighted and the type set to FIRST. Each call therefore also
        // brings the stored generate type in line with the image state.
        if (GenerateInfoManager.isGenerateTypeNone(false) || GenerateInfoManager.getSelectImageUri(false) == null) {
            binding.adjustPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_normal);
            binding.adjustPanel.ivAddImage.setImageResource(R.drawable.set_add_image_icon);
            binding.adjustPanel.ivAddImage.setRadius(0f);
            binding.adjustPanel.tvSimi1.setTextColor(Color.parseColor("#7fffffff"));
            binding.adjustPanel.tvSimiValue.setTextColor(Color.parseColor("#7fffffff"));
            binding.adjustPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_normal));
            binding.adjustPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));
            binding.adjustPanel.ivDelImage.setVisibility(View.GONE);
            binding.adjustPanel.progressSimi.setThumbOffset(0);
            binding.promptPanel.ivEditSetImage.setImageResource(R.drawable.advice_set_icon);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
        } else {
            binding.adjustPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_highlight);

            Bitmap bitmap = ImageUtils.getBitmap(GenerateInfoManager.getSelectImageUri(false).getPath());
            // When no bitmap comes back from the path, both images are loaded from the URI.
            if (bitmap != null) {
                binding.adjustPanel.ivAddImage.setImageBitmap(bitmap);
                binding.promptPanel.ivEditSetImage.setImageBitmap(bitmap);
            } else {
                Glide.with(binding.adjustPanel.ivAddImage.getContext()).load(GenerateInfoManager.getSelectImageUri(false)).into(binding.adjustPanel.ivAddImage);
                Glide.with(binding.promptPanel.ivEditSetImage.getContext()).load(GenerateInfoManager.getSelectImageUri(false)).into(binding.promptPanel.ivEditSetImage);
            }
            // Rounded 13 dp corners apply only while a reference image is shown. The dimmed branch
            // sets the radius back to 0.
            binding.adjustPanel.ivAddImage.setRadius(SizeUtils.dp2px(13f));
            binding.adjustPanel.tvSimi1.setTextColor(Color.parseColor("#ffffffff"));
            binding.adjustPanel.tvSimiValue.setTextColor(Color.parseColor("#ffffffff"));
            binding.adjustPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_highlight));
            binding.adjustPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_highlight));
            binding.adjustPanel.progressSimi.setThumbOffset(0);
            binding.adjustPanel.ivDelImage.setVisibility(View.VISIBLE);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
        }
    }


    /**
     * For non-VIP users all three bars open the VIP page on ACTION_DOWN and consume every event,
     * so the thumbs never move and onStartTrackingTouch is not reached.
     */
    private void setSeekBarTouchListeners() {
        binding.adjustPanel.progressSimi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For VIP users the similarity bar stays blocked while no reference image is
                // stored. The cfg and steps bars are always free for them.
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openAdVipPage();
                    // 已经成为会员就不再拦截了
                    return !UserInfoLiveData.getInstance().isVip();
                } else {
                    // 没有参照图时拦截
                    return GenerateInfoManager.getSelectImageUri(false) == null;
                }
            }
        });

        // Same rule as the similarity bar, but with no reference-image condition.
        binding.adjustPanel.progressCfg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openAdVipPage();
                }
                // 已经成为会员就不再拦截了
                return !UserInfoLiveData.getInstance().isVip();
            }
        });

        binding.adjustPanel.progressStep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openAdVipPage();
                }
                // 已经成为会员就不再拦截了
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
    }

    private void selectStyle(StyleSelectInfo info) {
        // Returns at once when the chosen record is already flagged as selected.
        if (info.modelRecord.isSelect) {
            return;
        }
        int index = 0;
        // Every item is cleared, and only items that were selected are redrawn. The item whose
        // name matches is then flagged and redrawn. With A selected and B chosen, A is cleared and
        // redrawn, and B is set and redrawn.
        for (ModelRecord adapterInfo : styleAdapter.getData()) {
            if (adapterInfo.isSelect) {
                adapterInfo.isSelect = false;
                styleAdapter.notifyItemChanged(index);
            } else {
                adapterInfo.isSelect = false;
            }

            if (adapterInfo.name == info.modelRecord.name) {
                adapterInfo.isSelect = true;
                styleAdapter.notifyItemChanged(index);
            }

            index++;
        }
    }

    /**
     * Brings the adapter's selection in line with the stored model name. With A selected at index
     * 0 and the stored name found at index 2, index 0 is cleared and index 2 set. If the name is
     * missing, the old selection is cleared and nothing is selected. If several items share the
     * name, the last one wins.
     */
    private void syncSelectedStyle() {
        String modelName = GenerateInfoManager.getModelName(false);
        if (TextUtils.isEmpty(modelName)) {
            return;
        }
        int aimIndex = -1;
        int originIndex = -1;
        for (int i = 0; i < styleAdapter.getData().size(); i++) {
            ModelRecord info = styleAdapter.getData().get(i);
            if (info.isSelect) {
                originIndex = i;
            }
            if (modelName.equals(info.name)) {
                aimIndex = i;
            }
        }
        // The same index on both sides, including -1 on both, means there is nothing to change.
        if (originIndex == aimIndex) {
            return;
        }
        if (originIndex != -1) {
            styleAdapter.getData().get(originIndex).isSelect = false;
            styleAdapter.notifyItemChanged(originIndex);

        }
        if (aimIndex != -1) {
            styleAdapter.getData().get(aimIndex).isSelect = true;
            styleAdapter.notifyItemChanged(aimIndex);
        }
    }

    /**
     * Reloads the bars from stored values. 0.75 shows "75%" at progress 75.
     */
    private void showAdjustPanel() {
        binding.adjustPanel.tvSimiValue.setText(Math.round(GenerateInfoManager.getSimilarValue() * 100) + "%");
        binding.adjustPanel.progressSimi.setProgress(Math.round(GenerateInfoManager.getSimilarValue() * 100));
        // Stored floats are rounded for both the label and the bar: a cfg of 7.6 shows "8" and
        // sets progress 8. Because these setProgress calls are not from the user, the listeners
        // ignore them and nothing is written back.
        binding.adjustPanel.tvCfgValue.setText(String.valueOf(Math.round(GenerateInfoManager.getCfgValue())));
        binding.adjustPanel.progressCfg.setProgress(Math.round(GenerateInfoManager.getCfgValue()));
        binding.adjustPanel.tvStepValue.setText(String.valueOf(Math.round(GenerateInfoManager.getSampleSteps())));
        binding.adjustPanel.progressStep.setProgress(Math.round(GenerateInfoManager.getSampleSteps()));

        showMenu(binding.adjustPanel.menuAdviceSetLayer, binding.adjustPanel.clSetLayer);
    }

    /**
     * The container becomes visible at once, while the panel slides in.
     */
    private void showMenu(View container, View panel) {
        panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_menu_show));

        container.setVisibility(View.VISIBLE);
    }

    private void updateTabSelection() {
        // Each of the types 1 to 6 selects exactly one tab: 1 btnScale11, 2 btnScale169, 3
        // btnScale32, 4 btnScale23, 5 btnScale916 and 6 btnScale45. Any other value leaves the
        // tabs as they are.
        int cameraAngleId = GenerateInfoManager.getType();

        // 根据保存的状态更新标签的选中状态
        if (cameraAngleId == 1) {
            binding.adjustPanel.btnScale916.setSelected(false);
            binding.adjustPanel.btnScale32.setSelected(false);
            binding.adjustPanel.btnScale23.setSelected(false);
            binding.adjustPanel.btnScale169.setSelected(false);
            binding.adjustPanel.btnScale11.setSelected(true);
            binding.adjustPanel.btnScale45.setSelected(false);
        } else if (cameraAngleId == 2) {
            binding.adjustPanel.btnScale916.setSelected(false);
            binding.adjustPanel.btnScale32.setSelected(false);
            binding.adjustPanel.btnScale23.setSelected(false);
            binding.adjustPanel.btnScale169.setSelected(true);

            binding.adjustPanel.btnScale11.setSelected(false);
            binding.adjustPanel.btnScale45.setSelected(false);
        } else if (cameraAngleId == 3) {
            binding.adjustPanel.btnScale916.setSelected(false);
            binding.adjustPanel.btnScale32.setSelected(true);
            binding.adjustPanel.btnScale23.setSelected(false);
            binding.adjustPanel.btnScale169.setSelected(false);
            binding.adjustPanel.btnScale11.setSelected(false);
            binding.adjustPanel.btnScale45.setSelected(false);
        } else if (cameraAngleId == 5) {
            binding.adjustPanel.btnScale916.setSelected(true);
            binding.adjustPanel.btnScale32.setSelected(false);
            binding.adjustPanel.btnScale23.setSelected(false);
            binding.adjustPanel.btnScale169.setSelected(false);
            binding.adjustPanel.btnScale11.setSelected(false);
            binding.adjustPanel.btnScale45.setSelected(false);
        } else if (cameraAngleId == 4) {
            binding.adjustPanel.btnScale916.setSelected(false);
            binding.adjustPanel.btnScale32.setSelected(false);
            binding.adjustPanel.btnScale23.setSelected(true);
            binding.adjustPanel.btnScale169.setSelected(false);
            binding.adjustPanel.btnScale11.setSelected(false);
            binding.adjustPanel.btnScale45.setSelected(false);
        } else if (cameraAngleId == 6) {
            binding.adjustPanel.btnScale916.setSelected(false);
            binding.adjustPanel.btnScale32.setSelected(false);
            binding.adjustPanel.btnScale23.setSelected(false);
            binding.adjustPanel.btnScale169.setSelected(false);
            binding.adjustPanel.btnScale11.setSelected(false);
            binding.adjustPanel.btnScale45.setSelected(true);
        }
    }

    private void startGenerateWithAd(AdShowBean showBean) {
        // Forwards straight to startGenerate.
        startGenerate(showBean);
    }

    /**
     * The ad path. It copies className the same way onGenerateClick does, but it always sets the
     * show-ad flag and the ad data, runs no VIP check and posts no GENERATE_START event. It
     * expects a current inspiration whenever isModified is false, since data.id is read in that
     * case.
     */
    private void startGenerate(AdShowBean showBean) {
        InspirationBean data = GenerateInfoManager.getInspiration();
        if (data != null && InspirationListLiveData.getInstance().getValue() != null && GenerateInfoManager.getInspiration() != null) {
            for (InspirationBean inspirationBean : InspirationListLiveData.getInstance().getValue()) {
                if (inspirationBean.id != data.parentId) {
                    continue;
                }
                GenerateInfoManager.getInspiration().className = inspirationBean.name;
                break;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, true);
        bundle.putSerializable(GenerateProcessActivity.KEY_AD_SHOW_DATA, showBean);
        bundle.putBoolean(GenerateInfoManager.EXTRA_IS_LIKE_MODIFY, isModified);
        if (!isModified) {
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, data.id);
        }

        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }


    private void handleAdjustPanelClick(int id) {
        if (id == binding.adjustPanel.ivAddImage.getId()) { // 处理参照图相关点击
            // This image acts as a toggle. With an image stored, a tap removes it and refreshes
            // the group. Without one, a tap sets the type to FIRST and opens AddImageActivity,
            // whose choice comes back through the ALBUM_IMAGE_SELECTED or IMAGE_URI_SELECTED bus
            // events.
            if ((GenerateInfoManager.getSelectImageUri(false) != null)) {
                GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
                GenerateInfoManager.setSelectImageUri(null, false);
                refreshBackgroundState();
            } else {
                GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
                navigate(AddImageActivity.class);
                isModified = true;
            }
        } else if (id == binding.adjustPanel.btnScale11.getId()) { // 处理镜头角度选择
            GenerateInfoManager.setType(1);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale45.getId()) {
            GenerateInfoManager.setType(6);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale45.getId()) {
            GenerateInfoManager.setType(6);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale169.getId()) {
            // btnScale169, btnScale23 and btnScale916 are VIP-only. Non-VIP users see the VIP page
            // and the stored type stays as it was. btnScale11, btnScale45 and btnScale32 are open
            // to everyone.
            if (!UserInfoLiveData.getInstance().isVip()) {
                openAdVipPage();
                return;
            }
            GenerateInfoManager.setType(2);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale32.getId()) {
            GenerateInfoManager.setType(3);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale23.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openAdVipPage();
                return;
            }
            GenerateInfoManager.setType(4);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnScale916.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openAdVipPage();
                return;
            }
            GenerateInfoManager.setType(5);
            updateTabSelection();
            isModified = true;
        } else if (id == binding.adjustPanel.btnMenuSetClose.getId() || id == binding.adjustPanel.menuAdviceSetLayer.getId()) { // 隐藏菜单
            hideMenu(binding.adjustPanel.menuAdviceSetLayer, binding.adjustPanel.clSetLayer);
        } else if (id == binding.adjustPanel.ivDelImage.getId()) {
            // Same reset as tapping the add image while an image is stored, but this path also
            // marks the run as modified.
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
            GenerateInfoManager.setSelectImageUri(null, false);

            refreshBackgroundState();
            isModified = true;
        }
    }

    private void handleTemplateClick(int id) {
        if (id == binding.templatePopup.btnMenuCommGenerateClose.getId() || id == binding.templatePopup.menuCommGenerateLayer.getId()) {
            hideMenu(binding.templatePopup.menuCommGenerateLayer, binding.templatePopup.clCommGenerateLayer);
        } else if (id == binding.templatePopup.btnWatchAd.getId()) {
            // Asks the ad selector for a placement for the template entry point.
            int adPlacement = AdSelector.selectAd("by_template", this);
            // The first tap that gets TYPE_NONE only shows a toast and sets the flag. The next tap
            // then proceeds with TYPE_NONE inside AdShowBean. Any tap that proceeds resets the
            // flag.
            if (!networkErrorShown && adPlacement == AdConfigManager.TYPE_NONE && adPlacement != AdConfigManager.TYPE_NOT_READY) {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorShown = true;
                return;
            }
            networkErrorShown = false;

            hideMenu(binding.templatePopup.menuCommGenerateLayer, binding.templatePopup.clCommGenerateLayer);
            startGenerateWithAd(new AdShowBean("by_template", adPlacement));
        } else if (id == binding.templatePopup.btnMenuGoPro.getId()) {
            hideMenu(binding.templatePopup.menuCommGenerateLayer, binding.templatePopup.clCommGenerateLayer);
            openVipPage();
        }
    }

    /**
     * Also the fallback for every id that no panel claimed. Ids that match nothing here are
     * ignored.
     */
    private void handleBottomClick(int id) {
        if (id == binding.backButton.getId()) {
            // Calls this class's override, which clears isLike in like mode.
            onBackPressed();
        } else if (id == binding.editButton.getId()) {
            showPromptPanel();
        } else if (id == binding.generateButton.getId()) {
            if (isLikeMode) {
                // Reported before the VIP gate in onGenerateClick, so taps by non-VIP users that
                // end at a popup are counted too.
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_like").withVip(UserInfoLiveData.getInstance().isVip()));
            } else {
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_template").withVip(UserInfoLiveData.getInstance().isVip()));
            }
            onGenerateClick();
        }
    }

    private void handlePromptPanelClick(int id) {
        if (id == binding.promptPanel.btnGetHistory.getId()) {
            // A keyword picked in this view arrives through onKeyword and replaces the prompt
            // text.
            binding.keywordView.show();
        } else if (id == binding.promptPanel.btnMenuGenerateEditClose.getId() || id == binding.promptPanel.menuGenerateEditLayer.getId()) {
            hideMenu(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
        } else if (id == binding.promptPanel.btnMenuStyleSelect.getId()) {
            // 同步选中的风格
            syncSelectedStyle();

            styleAdapter.notifyDataSetChanged();

            // 打开风格选择
            showMenu(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
        } else if (id == binding.promptPanel.btnMenuAdviceSet.getId()) {
            showAdjustPanel();
        } else if (id == binding.promptPanel.btnMenuGenerate.getId()) {
            // When the checker returns true, the click stops here and the panel stays open.
            if (ForbiddenWordChecker.highlightForbidden(binding.promptPanel.etPrompt, this)) {
                return;
            }
            String value = binding.promptPanel.etPrompt.getText().toString();
            // Empty text keeps the prompt stored earlier.
            if (!TextUtils.isEmpty(value)) {
                GenerateInfoManager.setPrompt(false, value);
            }

            if (isLikeMode) {
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_like").withVip(UserInfoLiveData.getInstance().isVip()));
            } else {
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_template").withVip(UserInfoLiveData.getInstance().isVip()));
            }
            // The panel is hidden before the checks below, so the empty-prompt toast appears while
            // the panel is already closing.
            hideMenu(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
            // Without a reference image, a prompt is required: empty text shows a toast and stops.
            // With an image, empty text is stored as "", which replaces the prompt kept above.
            if (GenerateInfoManager.isGenerateTypeNone(false)) {
                if (TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
                    ToastUtils.showShort("Please enter prompt words!");
                    return;
                }
            } else {
                GenerateInfoManager.setPrompt(false, TextUtils.isEmpty(binding.promptPanel.etPrompt.getText()) ? "" : binding.promptPanel.etPrompt.getText().toString());
            }
            onGenerateClick();
        }
    }

    private void handleStylePanelClick(int id) {
        if (id == binding.stylePanel.btnMenuStyleSelectClose.getId() || id == binding.stylePanel.menuStyleSelectLayer.getId()) {
            hideMenu(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
        }
    }

    /**
     * Cycles a three-dot indicator instead of showing the real page number. Moving forward adds
     * one with wrap-around, and any other move, including the same position, subtracts one.
     * Positions 0, 1, 2, 3 light dots 0, 1, 2, 0, and going back to 2 then lights dot 2.
     */
    public void updateDotIndicator(int position) {
        if (position > lastPosition) {
            currentDot = (currentDot + 1) % 3;
        } else {
            currentDot -= 1;
            if (currentDot < 0) {
                currentDot = 2;
            }
        }
        lastPosition = position;

        // 重置所有点的颜色
        binding.dotFirst.setImageResource(R.drawable.shape_detail_normal);
        binding.dotSecond.setImageResource(R.drawable.shape_detail_normal);
        binding.dotThird.setImageResource(R.drawable.shape_detail_normal);

        // 设置当前点为高亮状态
        if (currentDot == 0) {
            binding.dotFirst.setImageResource(R.drawable.shape_detail_select);
        } else if (currentDot == 1) {
            binding.dotSecond.setImageResource(R.drawable.shape_detail_select);
        } else if (currentDot == 2) {
            binding.dotThird.setImageResource(R.drawable.shape_detail_select);
        }
    }

    @Override
    public void onKeyword(String keyword) {
        // Setting the text runs the prompt watcher, so the count updates and the inspiration may
        // be cleared.
        binding.promptPanel.etPrompt.setText(keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspiration_child_details;
    }

    @Override
    public void initView() {
        // Read before initBanner, because the page callback and the report calls check this flag.
        isLikeMode = getIntent().getBooleanExtra("isLike", false);
        initBanner();
        initStyleList();
        initSeekBars();
        initPromptInput();
    }

    @Override
    public void onBackPressed() {
        // In like mode, the isLike flag that the page callback set on the current inspiration is
        // cleared after the default back handling.
        super.onBackPressed();
        if (isLikeMode && GenerateInfoManager.getInspiration() != null) {
            GenerateInfoManager.getInspiration().isLike = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the group that owns it. Any id that no group claims goes to
        // handleBottomClick.
        int id = v.getId();
        if (id == binding.templatePopup.btnMenuCommGenerateClose.getId() || id == binding.templatePopup.btnWatchAd.getId() || id == binding.templatePopup.menuCommGenerateLayer.getId() || id == binding.templatePopup.btnMenuGoPro.getId()) {
            handleTemplateClick(id);
        } else if (id == binding.adjustPanel.ivAddImage.getId() || id == binding.adjustPanel.btnScale11.getId() || id == binding.adjustPanel.btnScale169.getId() || id == binding.adjustPanel.btnScale32.getId() || id == binding.adjustPanel.btnScale23.getId() || id == binding.adjustPanel.btnScale916.getId() || id == binding.adjustPanel.btnScale45.getId() || id == binding.adjustPanel.menuAdviceSetLayer.getId() || id == binding.adjustPanel.btnMenuSetClose.getId() || id == binding.adjustPanel.ivDelImage.getId()) {
            handleAdjustPanelClick(id);
        } else if (id == binding.unlimitedPopup.closeButton.getId() || id == binding.unlimitedPopup.panelRoot.getId() || id == binding.unlimitedPopup.vipButton.getId()) {
            handleUnlimitedButton(id);
        } else if (id == binding.stylePanel.btnMenuStyleSelectClose.getId() || id == binding.stylePanel.menuStyleSelectLayer.getId()) {
            handleStylePanelClick(id);
        } else if (id == binding.promptPanel.btnGetHistory.getId() || id == binding.promptPanel.btnMenuGenerateEditClose.getId() || id == binding.promptPanel.btnMenuStyleSelect.getId() || id == binding.promptPanel.btnMenuAdviceSet.getId() || id == binding.promptPanel.menuGenerateEditLayer.getId() || id == binding.promptPanel.btnMenuGenerate.getId()) {
            handlePromptPanelClick(id);
        } else {
            handleBottomClick(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored selection so the next page-state emission does not jump to this entry.
        InspirationPageLiveData.getInstance().setSelectedInspiration(null);
    }

    @Override
    public void onReceiveBusEvent(BusEvent event) {
        super.onReceiveBusEvent(event);
        // For album images, a non-empty path is parsed into a URI, and an empty path falls back to
        // the image's own URI. Both image events set the type to FIRST and refresh the group.
        if (event.eventId == EventType.ALBUM_IMAGE_SELECTED) { // 相册
            Image image = (Image) event.data;
            GenerateInfoManager.setSelectImageUri(TextUtils.isEmpty(image.getPath()) ? image.getUri() : Uri.parse(image.getPath()), false);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);

            refreshBackgroundState();
        } else if (event.eventId == EventType.IMAGE_URI_SELECTED) {
            GenerateInfoManager.setSelectImageUri((Uri) event.data, false);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);


            refreshBackgroundState();
        }

        // Checked separately from the image events. CONFIRM_INPUT carries the text edited in
        // EditTextActivity back into the prompt field, which runs its watcher.
        if (event.eventId == EventType.CONFIRM_INPUT) {
            String content = (String) event.data;
            binding.promptPanel.etPrompt.setText(content);
        }
    }
}
