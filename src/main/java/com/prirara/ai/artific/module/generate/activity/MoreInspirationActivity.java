/*
 * Lets the user browse inspiration categories in a tabbed pager, then set the prompt, model, image
 * ratio, reference image and sliders in sliding panels before starting generation. Nearly every
 * choice is written to the shared GenerateInfoManager with the flag false, and each panel reads
 * its values back from there when it opens. Bus events for a picked inspiration, a chosen image or
 * confirmed text feed the same panels. VIP state from UserInfoLiveData gates the sliders, some
 * ratio buttons, VIP models and the generate button, where non-VIP users go through the ad or VIP
 * popup. initView sets up the pager, sliders, model list and prompt field in that order.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.entry.Image;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import app.config.EventType;
import app.ui.binding.ItemInsTabBinding;
import app.ui.binding.MoreInspirationBinding;
import app.dictionary.data.ForbiddenWordChecker;
import app.generate.state.GenerateInfoManager;
import app.ui.inspiration.adapter.InspirationPagerAdapter;
import app.ui.inspiration.adapter.ModelRecordAdapter;
import app.ui.callback.KeywordListener;
import app.ui.livedata.SelectedModelListLiveData;
import app.ui.livedata.StyleSelectDraftLiveData;
import app.inspiration.live.InspirationListLiveData;
import app.report.live.UserInfoLiveData;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import ads.strategy.AdConfigManager;
import ads.strategy.AdSelector;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KeywordListener so the keyword view wired in initPager can push a chosen keyword into
 * the prompt field through onKeyword. onClick receives the clicks the binding routes to this
 * activity and splits them by panel.
 */
public class MoreInspirationActivity extends BaseActivity<MoreInspirationBinding> implements KeywordListener {

    /**
     * Tab captions, rebuilt from the inspiration list on each non-empty emission. onConfigureTab
     * reads them by position, so they must be filled before setupTabLayout attaches the mediator.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Set when a watch-ad tap finds no ad and shows the network toast. While it is set, the next
     * watch-ad tap skips that check and goes on to generation, and that tap clears it again.
     */
    private boolean networkErrorToasted = false;

    /**
     * Pager adapter with one page per inspiration category; its indexOf maps the category passed
     * in the intent to a page.
     */
    private InspirationPagerAdapter inspirationPagerAdapter;
    /**
     * Position of the last selected tab, -1 until the tab listener first fires; setupTabLayout
     * forces page 0 only while it is still -1.
     */
    private int selectedTabIndex = -1;
    private TabLayoutMediator tabMediator;

    /**
     * Model list adapter. Its data list also holds the isSelect flags, which selectModel and
     * syncModelSelection edit in place.
     */
    private ModelRecordAdapter modelAdapter;

    /**
     * Fills the prompt panel from the prompt, model name and model image stored in
     * GenerateInfoManager, then opens it; the INSPIRATION_SELECTED event calls it. Setting the
     * text here also runs the prompt text watcher.
     */
    private void showSelectedSettings() {
        binding.promptPanel.etPrompt.setText(GenerateInfoManager.getPrompt(false));
        binding.promptPanel.tvStyleName.setText(GenerateInfoManager.getModelName(false));
        // Disk-caches the decoded resource with a 10 s timeout, and shows the default style
        // drawable while the image loads.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.style_default)
                .timeout(10000);
        Glide.with(binding.promptPanel.ivStyleImage).load(GenerateInfoManager.getModelUrl(false)).apply(requestOptions).into(binding.promptPanel.ivStyleImage);
        // The outer layer becomes visible at once while the inner content plays the show
        // animation.
        showWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
    }

    /**
     * Final step of the generate button. A VIP user gets the selected inspiration's className
     * repaired from its parent category, and then GenerateProcessActivity opens with the from-home
     * flag false while this screen finishes.
     */
    private void goToGenerate() {
        // Non-VIP users never reach GenerateProcessActivity from here. They see either the VIP
        // popup or the ad popup, as chosen by isDailyLimitReached, and must go on from there.
        if (!UserInfoLiveData.getInstance().isVip()) {
            if (GenerateInfoManager.isDailyLimitReached()) {
                showWithAnimation(binding.vipPopup.panelRoot, binding.vipPopup.panelContent);
            } else {
                showWithAnimation(binding.adPopup.menuCommGenerateLayer, binding.adPopup.clCommGenerateLayer);
            }
            return;
        }
        InspirationBean bean = GenerateInfoManager.getInspiration();
        // 修正className
        if (bean != null && InspirationListLiveData.getInstance().getValue() != null) {
            // The selected inspiration's parentId is matched against the ids of the top-level
            // categories, and the first match supplies the className. With no inspiration selected
            // or no list loaded, nothing changes.
            for (InspirationBean parent : InspirationListLiveData.getInstance().getValue()) {
                if (parent.id == bean.parentId) {
                    GenerateInfoManager.getInspiration().className = parent.name;
                    break;
                }
            }
        }
        // Unlike startGenerateProcess, this bundle carries no show-ad flag and no ad data.
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * Opens the VIP page tagged with the "AdvicePopup" source. The model list's VIP gate builds
     * the same bundle inline, while the VIP popup's button tags "unlimitedPopup".
     */
    private void openVipPage() {
        Bundle bundle = new Bundle();
        bundle.putString("vip_page_from", "AdvicePopup");
        navigateWithBundle(VipActivity.class, bundle);
    }

    /**
     * Counterpart of showWithAnimation. The inner view plays the hide animation, and the outer
     * layer is set to GONE only when that animation ends, so the panel stays on screen for the
     * animation's length.
     */
    private void hideWithAnimation(View parentView, View animView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        animView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                parentView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }



    /**
     * Brings the settings panel in line with GenerateInfoManager. The ratio buttons are set first,
     * then the touch guards and slider listeners are attached, and the reference image state is
     * applied last.
     */
    private void initSliders() {
        updateStyleSelection();

        setupTouchListeners();

        // Step slider: the raw progress is the step count, stored as a float and shown with one
        // decimal, so progress 25 stores 25.0 and shows "25.0".
        binding.settingPanel.progressStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = progress * 1F;
                GenerateInfoManager.setSampleSteps(value);
                binding.settingPanel.tvStepValue.setText("" + value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // A non-VIP user is sent to the VIP page when a drag starts; the touch guards in
                // setupTouchListeners do the same on ACTION_DOWN.
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Similarity slider: the progress is divided by 100 before it is stored, so progress 35
        // stores 0.35 and shows "35%".
        binding.settingPanel.progressSimi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float strength = progress * 1F / 100;
                GenerateInfoManager.setSimilarValue(strength);
                binding.settingPanel.tvSimiValue.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // CFG slider: like the step slider, the progress itself is stored as a float, so progress
        // 7 stores 7.0 and shows "7.0".
        binding.settingPanel.progressCfg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float scale = progress * 1F;
                GenerateInfoManager.setCfgValue(scale);
                binding.settingPanel.tvCfgValue.setText("" + scale);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Runs last because it also writes the generate type from the current image URI.
        updateImageSelection();
    }

    /**
     * Sends clicks and keyword picks to this activity, then sets up the category pager. Each
     * non-empty inspiration list rebuilds the tab titles, attaches the tabs, loads the pages and
     * jumps to the category passed as "titleInsBean" in the intent. It also keeps the prompt
     * panel's style name and image in step with StyleSelectDraftLiveData.
     */
    private void initPager() {
        binding.setOnClickListener(this);
        binding.keywordView.setEventListener(this);
        inspirationPagerAdapter = new InspirationPagerAdapter(this);
        binding.viewPager.setAdapter(inspirationPagerAdapter);
        InspirationListLiveData.getInstance().observe(this, new Observer<List<InspirationBean>>() {
            @Override
            public void onChanged(List<InspirationBean> beans) {
                // A null or empty list leaves the existing tabs and pages as they are.
                if (beans == null || beans.isEmpty()) return;
                tabTitles.clear();
                for (InspirationBean bean : beans) {
                    tabTitles.add(bean.name);
                }
                setupTabLayout();
                inspirationPagerAdapter.setItems(beans);
                // The adapter looks up the category the caller passed, and the pager shows it
                // without a scroll animation.
                InspirationBean inspirationBean = (InspirationBean) getIntent().getSerializableExtra("titleInsBean");
                int index = inspirationPagerAdapter.indexOf(inspirationBean);
                binding.viewPager.setCurrentItem(index, false);
            }
        });
        // The first callback records tab.getPosition() as the selected index and sets the selected icon; the
        // second sets the unselected icon.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                ImageView ivSelectStatus = tab.getCustomView().findViewById(R.id.iv_select_status);
                ivSelectStatus.setImageResource(R.drawable.tab_select);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView ivUnSelectStatus = tab.getCustomView().findViewById(R.id.iv_select_status);
                ivUnSelectStatus.setImageResource(R.drawable.tab_ins_unselect);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts on the first page; the list observer above may later move to the requested
        // category.
        binding.viewPager.setCurrentItem(0, false);

        // initModelList assigns the draft after a model tap, and this observer then updates only
        // the header's name and image. Unlike showSelectedSettings, it caches the source data and
        // sets no placeholder.
        StyleSelectDraftLiveData.getInstance().observe(this, new Observer<StyleSelectInfo>() {
            @Override
            public void onChanged(StyleSelectInfo styleSelectInfo) {
                // A draft without a model record leaves the header untouched.
                if (styleSelectInfo != null && styleSelectInfo.modelRecord != null) {
                    binding.promptPanel.tvStyleName.setText(styleSelectInfo.modelRecord.name);
                    RequestOptions requestOptions = new RequestOptions()
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .timeout(10000);

                    Glide.with(binding.promptPanel.ivStyleImage)
                            .load(styleSelectInfo.modelRecord.url)
                            .apply(requestOptions)
                            .into(binding.promptPanel.ivStyleImage);
                }
            }
        });
    }

    /**
     * Turns the prompt field into a multi-line display of up to six lines that opens an editor on
     * tap. It also keeps a character counter and drops the selected inspiration when the text
     * length changes.
     */
    private void initPromptInput() {
        binding.promptPanel.etPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.promptPanel.etPrompt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.promptPanel.etPrompt.setSingleLine(false);
        binding.promptPanel.etPrompt.setMaxLines(6);

        // Text already in the field at setup is saved as the prompt; an empty field leaves the
        // stored prompt as it was.
        if (binding.promptPanel.etPrompt.getText() != null && !TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
            GenerateInfoManager.setPrompt(false, binding.promptPanel.etPrompt.getText().toString());
        }

        // The field is not focusable, so nothing is typed here. A tap opens EditTextActivity with
        // the current text, and the result comes back through the CONFIRM_INPUT bus event.
        binding.promptPanel.etPrompt.setFocusable(false);
        binding.promptPanel.etPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(EditTextActivity.EXTRA_EDIT_TEXT, binding.promptPanel.etPrompt.getText().toString());
                navigateWithBundle(EditTextActivity.class, bundle);
            }
        });
        binding.promptPanel.etPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 1000, for example "42/1000"; this
                // line only displays the count.
                binding.promptPanel.tvPromptCount.setText(String.format("%d/1000", s.length()));
                // An empty text returns early, so clearing the field does not set isUseReal.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Any non-empty change sets the flag on the inspiration held by
                // GenerateInfoManager, even when the new text matches that inspiration's prompt.
                if (GenerateInfoManager.getInspiration() != null) {
                    GenerateInfoManager.getInspiration().isUseReal = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no selected inspiration there is no prompt to compare against.
                if (GenerateInfoManager.getInspiration() == null)
                    return;
                String content = s.toString();
                // Example: if the inspiration's prompt is "a cat", setting "a dog" (5 characters)
                // keeps the inspiration, while "a cats" (6 characters) clears it through
                // setInspiration(true, null).
                String orgContent = GenerateInfoManager.getInspiration().prompt;
                // Only a change in length counts as an edit: any length change drops the selected
                // inspiration, while an edit of equal length keeps it. Text set by
                // showSelectedSettings, a keyword or CONFIRM_INPUT also passes through here.
                if (content.length() != orgContent.length()) {
                    GenerateInfoManager.setInspiration(true, null);
                }
            }
        });
        // Returns false only for the done action, which leaves it to the default handling; every
        // other action is reported as consumed.
        binding.promptPanel.etPrompt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId != EditorInfo.IME_ACTION_DONE;
            }
        });
    }

    /**
     * Fills the model panel list and handles taps on it. A VIP-only model sends a non-VIP user to
     * the VIP page. Otherwise the record becomes the chosen model in GenerateInfoManager and
     * StyleSelectDraftLiveData, the list selection moves to it and the panel closes.
     */
    private void initModelList() {
        modelAdapter = new ModelRecordAdapter();
        binding.modelPanel.recycleMainStyle.setAdapter(modelAdapter);

        modelAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, View view, int position) {
                // Taps on rows with no bound data are ignored.
                if (data == null)
                    return;
                ModelRecord modelRecord = (ModelRecord) data;
                if (modelRecord.isVip() && !UserInfoLiveData.getInstance().isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vip_page_from", "AdvicePopup");
                    navigateWithBundle(VipActivity.class, bundle);
                    return;
                }
                // What gets stored is the record's copy() together with the tapped position.
                StyleSelectInfo styleSelectInfo = new StyleSelectInfo(position, modelRecord.copy());
                GenerateInfoManager.setModelName(false, styleSelectInfo.modelRecord.name);
                GenerateInfoManager.setModelId(false, styleSelectInfo.modelRecord.id);
                GenerateInfoManager.setModelUrl(false, styleSelectInfo.modelRecord.url);
                // The StyleSelectDraftLiveData observer in initPager reads this draft to refresh
                // the header's style name and image.
                StyleSelectDraftLiveData.getInstance().assign(styleSelectInfo);
                selectModel(styleSelectInfo);
                hideWithAnimation(binding.modelPanel.menuStyleSelectLayer, binding.modelPanel.clStyleLayer);
            }
        });

        // Only the first non-empty model list is taken. Once the adapter holds data, later
        // emissions are ignored and the flags set on the current list stay as they are.
        SelectedModelListLiveData.getInstance().observe(this, new Observer<List<ModelRecord>>() {
            @Override
            public void onChanged(List<ModelRecord> modelRecords) {
                if (modelRecords == null || modelRecords.isEmpty())
                    return;
                if (modelAdapter.getData() == null || modelAdapter.getData().isEmpty()) {
                    modelAdapter.setData(modelRecords);
                }
            }
        });
    }

    /**
     * Chooses between two display states for the reference image slot from the stored generate
     * type and image URI, and writes the generate type back. With no image, the type is set to
     * default, the similarity controls are dimmed and the add icon shows. With an image, the type
     * is set to first, the controls are highlighted, the picture appears in both the settings slot
     * and the prompt panel, and the delete button shows.
     */
    private void updateImageSelection() {
        // A generate type of none with a URI still stored counts as no image, and the type is
        // reset to default.
        if (GenerateInfoManager.isGenerateTypeNone(false) || GenerateInfoManager.getSelectImageUri(false) == null) {
            binding.settingPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_normal);
            binding.settingPanel.ivAddImage.setImageResource(R.drawable.set_add_image_icon);
            binding.settingPanel.ivAddImage.setRadius(0);
            // White at about half opacity marks the similarity label and value as inactive.
            binding.settingPanel.tvSimi1.setTextColor(Color.parseColor("#7fffffff"));
            binding.settingPanel.tvSimiValue.setTextColor(Color.parseColor("#7fffffff"));
            binding.settingPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_normal));
            binding.settingPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));
            binding.settingPanel.ivDelImage.setVisibility(View.GONE);

            binding.promptPanel.ivEditSetImage.setImageResource(R.drawable.advice_set_icon);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
        } else {
            binding.settingPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_highlight);
            // First tries to decode the file at the URI's path. If that yields no bitmap, Glide
            // loads the URI into both views instead.
            Bitmap bitmap = ImageUtils.getBitmap(GenerateInfoManager.getSelectImageUri(false).getPath());
            if (bitmap != null) {
                binding.settingPanel.ivAddImage.setImageBitmap(bitmap);
                binding.promptPanel.ivEditSetImage.setImageBitmap(bitmap);
            } else {
                Glide.with(binding.promptPanel.ivEditSetImage.getContext())
                        .load(GenerateInfoManager.getSelectImageUri(false))
                        .into(binding.promptPanel.ivEditSetImage);
                Glide.with(binding.settingPanel.ivAddImage.getContext())
                        .load(GenerateInfoManager.getSelectImageUri(false))
                        .into(binding.settingPanel.ivAddImage);
            }
            // Rounded corners of 13 dp are used only in the image state; the empty state sets the
            // radius back to 0.
            binding.settingPanel.ivAddImage.setRadius(SizeUtils.dp2px(13.0F));
            binding.settingPanel.tvSimi1.setTextColor(Color.parseColor("#ffffffff"));
            binding.settingPanel.tvSimiValue.setTextColor(Color.parseColor("#ffffffff"));
            binding.settingPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_highlight));
            binding.settingPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_highlight));
            binding.settingPanel.progressSimi.setThumbOffset(0);
            binding.settingPanel.ivDelImage.setVisibility(View.VISIBLE);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
        }
    }

    /**
     * Attaches a TabLayoutMediator that gives each tab a custom view inflated from
     * ItemInsTabBinding, titled from tabTitles at that position. A new mediator is attached on
     * each list emission.
     */
    private void setupTabLayout() {
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;

        TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                ItemInsTabBinding tabBinding = ItemInsTabBinding.inflate(LayoutInflater.from(binding.tabLayout.getContext()));
                tab.setCustomView(tabBinding.getRoot());
                tabBinding.tvTitle.setText(tabTitles.get(position));
            }
        };

        new TabLayoutMediator(tabLayout, viewPager, strategy).attach();

        // In the list observer this runs before the jump to the requested category, so that jump
        // decides which page is shown.
        if (selectedTabIndex ==-1) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Touch guards on the three sliders: returning true consumes the event, so the SeekBar does
     * not move. A non-VIP user has all three locked and gets the VIP page on each ACTION_DOWN. A
     * VIP user can drag step and CFG freely, and similarity only once a reference image is set.
     */
    private void setupTouchListeners() {
        binding.settingPanel.progressSimi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                    result = !UserInfoLiveData.getInstance().isVip();
                } else {
                    // For a VIP user, no reference image keeps the similarity slider locked.
                    result = GenerateInfoManager.getSelectImageUri(false) == null;
                }
                return result;
            }
        });

        binding.settingPanel.progressCfg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                }
                return !UserInfoLiveData.getInstance().isVip();
            }
        });

        binding.settingPanel.progressStep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                }
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
    }

    /**
     * Moves the list's selection to newItem's row. It clears every flag, notifies the rows that
     * were flagged, and flags and notifies the row whose name matches. Nothing changes when
     * newItem's record is already flagged.
     */
    private void selectModel(StyleSelectInfo newItem) {
        if (newItem.modelRecord.isSelect)
            return;
        int index = 0;
        for (ModelRecord record : modelAdapter.getData()) {
            if (record.isSelect) {
                record.isSelect = false;
                modelAdapter.notifyItemChanged(index);
            } else {
                record.isSelect = false;
            }
            if (record.name == newItem.modelRecord.name) {
                record.isSelect = true;
                modelAdapter.notifyItemChanged(index);
            }
            index++;
        }
    }

    /**
     * Aligns the list's flags with the model name stored in GenerateInfoManager before the model
     * panel opens. Example: with row 2 flagged and the stored name at row 5, row 2 is cleared, row
     * 5 is flagged and both are notified. If the name is not in the list, only the old flag is
     * cleared. An empty name changes nothing.
     */
    private void syncModelSelection() {
        String modelName = GenerateInfoManager.getModelName(false);
        if (TextUtils.isEmpty(modelName)) {
            return;
        }
        int selectedIndex = -1;
        int needSelectIndex = -1;
        for (int i = 0; i < modelAdapter.getData().size(); i++) {
            if (modelAdapter.getData().get(i).isSelect) {
                selectedIndex = i;
            }
            if (modelName.equals(modelAdapter.getData().get(i).name)) {
                needSelectIndex = i;
            }
        }
        // This also covers the case where both are -1, meaning no row is flagged and no row
        // matches.
        if (selectedIndex == needSelectIndex) {
            return;
        }
        if (selectedIndex != -1) {
            modelAdapter.getData().get(selectedIndex).isSelect = false;
            modelAdapter.notifyItemChanged(selectedIndex);
        }
        if (needSelectIndex != -1) {
            modelAdapter.getData().get(needSelectIndex).isSelect = true;
            modelAdapter.notifyItemChanged(needSelectIndex);
        }
    }

    /**
     * Loads the stored similarity, CFG and step values into the labels and sliders, then opens the
     * settings panel. A similarity of 0.5 shows "50.0%" and sets progress 50. When setProgress
     * changes a value it runs the initSliders listeners, which store the value again and rewrite
     * the label in their own format, so a stored CFG of 7.6 becomes progress 8 and the stored
     * value 8.0.
     */
    private void refreshSliderValues() {
        binding.settingPanel.tvSimiValue.setText((GenerateInfoManager.getSimilarValue() * 100F) + "%");
        binding.settingPanel.progressSimi.setProgress(Math.round(GenerateInfoManager.getSimilarValue() * 100F));
        binding.settingPanel.tvCfgValue.setText(String.valueOf(Math.round(GenerateInfoManager.getCfgValue())));
        binding.settingPanel.progressCfg.setProgress(Math.round(GenerateInfoManager.getCfgValue()));
        binding.settingPanel.tvStepValue.setText(String.valueOf(Math.round(GenerateInfoManager.getSampleSteps())));
        binding.settingPanel.progressStep.setProgress(Math.round(GenerateInfoManager.getSampleSteps()));
        showWithAnimation(binding.settingPanel.menuAdviceSetLayer, binding.settingPanel.clSetLayer);
    }

    /**
     * Loads the show animation on each call; the layer is visible before the animation finishes.
     */
    private void showWithAnimation(View parentView, View animView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_show);
        animView.startAnimation(animation);
        parentView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the stored type code to the one ratio button shown as selected: 1 is btnScale11, 2 is
     * btnScale169, 3 is btnScale32, 4 is btnScale23, 5 is btnScale916 and 6 is btnScale45. These
     * are the same codes handleSettingPanelClick stores, and any other code leaves the buttons as
     * they are.
     */
    private void updateStyleSelection() {
        int selectedStyle = GenerateInfoManager.getType();
        if (selectedStyle == 1) {
            binding.settingPanel.btnScale916.setSelected(false);
            binding.settingPanel.btnScale32.setSelected(false);
            binding.settingPanel.btnScale23.setSelected(false);
            binding.settingPanel.btnScale169.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(false);
            binding.settingPanel.btnScale11.setSelected(true);
        } else if (selectedStyle == 2) {
            binding.settingPanel.btnScale916.setSelected(false);
            binding.settingPanel.btnScale32.setSelected(false);
            binding.settingPanel.btnScale23.setSelected(false);
            binding.settingPanel.btnScale169.setSelected(true);
            binding.settingPanel.btnScale11.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(false);
        } else if (selectedStyle == 3) {
            binding.settingPanel.btnScale916.setSelected(false);
            binding.settingPanel.btnScale32.setSelected(true);
            binding.settingPanel.btnScale23.setSelected(false);
            binding.settingPanel.btnScale169.setSelected(false);
            binding.settingPanel.btnScale11.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(false);
        } else if (selectedStyle == 5) {
            binding.settingPanel.btnScale916.setSelected(true);
            binding.settingPanel.btnScale32.setSelected(false);
            binding.settingPanel.btnScale23.setSelected(false);
            binding.settingPanel.btnScale169.setSelected(false);
            binding.settingPanel.btnScale11.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(false);
        } else if (selectedStyle == 4) {
            binding.settingPanel.btnScale916.setSelected(false);
            binding.settingPanel.btnScale32.setSelected(false);
            binding.settingPanel.btnScale23.setSelected(true);
            binding.settingPanel.btnScale169.setSelected(false);
            binding.settingPanel.btnScale11.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(false);
        } else if (selectedStyle == 6) {
            binding.settingPanel.btnScale916.setSelected(false);
            binding.settingPanel.btnScale32.setSelected(false);
            binding.settingPanel.btnScale23.setSelected(false);
            binding.settingPanel.btnScale169.setSelected(false);
            binding.settingPanel.btnScale11.setSelected(false);
            binding.settingPanel.btnScale45.setSelected(true);
        }
    }

    /**
     * Reached from the ad popup's watch button with the chosen ad type.
     */
    private void goToGenerateAfterAd(AdShowBean adShowBean) {
        startGenerateProcess(adShowBean);
    }

    @Override
    public void onKeyword(String keyword) {
        // Replaces the whole prompt with the chosen keyword. The text watcher then updates the
        // counter and may drop the selected inspiration.
        binding.promptPanel.etPrompt.setText(keyword);
    }

    @Override
    public void initView() {

        // Reports the page event before any setup, then initializes the panels in an order where
        // the pager's click wiring comes first.
        ReportManager.reportWithStartupFlag(ReportEvents.eventCommunity);
        initPager();
        initSliders();
        initModelList();
        initPromptInput();
    }

    /**
     * Finds which panel's view produced the click and passes the id to that panel's handler. An id
     * that matches none goes to handleBackClick, which acts only on the back icon.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.adPopup.btnMenuCommGenerateClose.getId()
                || id == binding.adPopup.btnWatchAd.getId()
                || id == binding.adPopup.btnMenuGoPro.getId()
                || id == binding.adPopup.menuCommGenerateLayer.getId()) {
            handleAdClick(id);
        } else if (id == binding.settingPanel.ivAddImage.getId()
                || id == binding.settingPanel.btnScale11.getId()
                || id == binding.settingPanel.btnScale169.getId()
                || id == binding.settingPanel.btnScale32.getId()
                || id == binding.settingPanel.btnScale23.getId()
                || id == binding.settingPanel.btnScale916.getId()
                || id == binding.settingPanel.btnScale45.getId()
                || id == binding.settingPanel.menuAdviceSetLayer.getId()
                || id == binding.settingPanel.btnMenuSetClose.getId()
                || id == binding.settingPanel.ivDelImage.getId()) {
            handleSettingPanelClick(id);
        } else if (id == binding.vipPopup.closeButton.getId()
                || id == binding.vipPopup.panelRoot.getId()
                || id == binding.vipPopup.vipButton.getId()) {
            handleVipPopupClick(id);
        } else if (id == binding.modelPanel.btnMenuStyleSelectClose.getId()
                || id == binding.modelPanel.menuStyleSelectLayer.getId()) {
            handleModelPanelClick(id);
        } else if (id == binding.promptPanel.btnGetHistory.getId()
                || id == binding.promptPanel.btnMenuGenerateEditClose.getId()
                || id == binding.promptPanel.btnMenuStyleSelect.getId()
                || id == binding.promptPanel.btnMenuAdviceSet.getId()
                || id == binding.promptPanel.menuGenerateEditLayer.getId()
                || id == binding.promptPanel.btnMenuGenerate.getId()) {
            handlePromptClick(id);
        } else {
            handleBackClick(id);
        }
    }


    /**
     * Handles bus events after the base class. A picked inspiration opens the prompt panel, unless
     * it is VIP-only and the user is not VIP, in which case the VIP page opens. CLOSE_PAGE
     * finishes the screen. The two image events store the new reference URI, set the generate type
     * to first and refresh the image slot.
     */
    @Override
    public void onReceiveBusEvent(BusEvent event) {
        super.onReceiveBusEvent(event);
        if (event.eventId == EventType.INSPIRATION_SELECTED) {
            if (GenerateInfoManager.getInspiration() != null && GenerateInfoManager.getInspiration().isVip() && !UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            showSelectedSettings();
        } else if (event.eventId == EventType.CLOSE_PAGE) {
            finish();
        } else if (event.eventId == EventType.IMAGE_SELECTED) {
            Image image = (Image) event.data;
            // A non-empty file path is preferred and parsed into a Uri; otherwise the image's own
            // Uri is used.
            GenerateInfoManager.setSelectImageUri(TextUtils.isEmpty(image.getPath()) ? image.getUri() : Uri.parse(image.getPath()), false);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
            updateImageSelection();
        } else if (event.eventId == EventType.IMAGE_URI_SELECTED) {
            GenerateInfoManager.setSelectImageUri((Uri) event.data, false);
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
            updateImageSelection();
        }

        // This is checked apart from the chain above, so a CONFIRM_INPUT event is always handled.
        // Its text replaces the prompt field and passes through the text watcher.
        if (event.eventId == EventType.CONFIRM_INPUT) {
            String inputText = (String) event.data;
            binding.promptPanel.etPrompt.setText(inputText);
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_more_inspiration;
    }
    /**
     * Ad-backed path to generation, reached through the watch-ad button. It does the same
     * className repair as goToGenerate, then adds the show-ad flag and the AdShowBean to the
     * bundle before opening GenerateProcessActivity and finishing this screen.
     */
    private void startGenerateProcess(AdShowBean adShowBean) {
        InspirationBean bean = GenerateInfoManager.getInspiration();
        if (bean != null && InspirationListLiveData.getInstance().getValue() != null) {
            for (InspirationBean parent : InspirationListLiveData.getInstance().getValue()) {
                if (parent.id == bean.parentId) {
                    GenerateInfoManager.getInspiration().className = parent.name;
                    break;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, true);
        bundle.putSerializable(GenerateProcessActivity.KEY_AD_SHOW_DATA, adShowBean);
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * Handles taps in the settings panel. The add-image slot toggles: with an image set it clears
     * it as the delete button does, and without one it sets the type to first and opens
     * AddImageActivity. The ratio buttons store a type code and refresh the buttons. btnScale169,
     * btnScale23 and btnScale916 need VIP, and a non-VIP tap on them opens the VIP page and leaves
     * the type unchanged.
     */
    private void handleSettingPanelClick(int id) {
        if (id == binding.settingPanel.ivAddImage.getId()) {
            if ((GenerateInfoManager.getSelectImageUri(false) != null)) {
                GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
                GenerateInfoManager.setSelectImageUri(null, false);
                updateImageSelection();
                return;
            }
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_FIRST);
            navigate(AddImageActivity.class);
        } else if (id == binding.settingPanel.btnScale11.getId()) {
            GenerateInfoManager.setType(1);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnScale169.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(2);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnScale32.getId()) {
            GenerateInfoManager.setType(3);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnScale23.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(4);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnScale916.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(5);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnScale45.getId()) {
            GenerateInfoManager.setType(6);
            updateStyleSelection();
        } else if (id == binding.settingPanel.btnMenuSetClose.getId() || id == binding.settingPanel.menuAdviceSetLayer.getId()) {
            // Both the close button and a tap on the outer layer hide the panel.
            hideWithAnimation(binding.settingPanel.menuAdviceSetLayer, binding.settingPanel.clSetLayer);
        } else if (id == binding.settingPanel.ivDelImage.getId()) {
            GenerateInfoManager.setGenerateType(false, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
            GenerateInfoManager.setSelectImageUri(null, false);
            updateImageSelection();
        }
    }

    /**
     * Handles the ad popup. The close button or backdrop hides it, and go-pro hides it and opens
     * the VIP page. Watch-ad asks AdSelector for an ad under "by_template" and goes to generation
     * with the returned type.
     */
    private void handleAdClick(int id) {
        if (id == binding.adPopup.btnMenuCommGenerateClose.getId() || id == binding.adPopup.menuCommGenerateLayer.getId()) {
            hideWithAnimation(binding.adPopup.menuCommGenerateLayer, binding.adPopup.clCommGenerateLayer);
        } else if (id == binding.adPopup.btnWatchAd.getId()) {
            int adType = AdSelector.selectAd("by_template", this);
            // When the selector reports no ad and the flag is clear, a toast is shown, the flag is
            // set and the tap ends with the popup still open.
            if (!networkErrorToasted && adType == AdConfigManager.TYPE_NONE
                    && adType != AdConfigManager.TYPE_NOT_READY) {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorToasted = true;
                return;
            }
            networkErrorToasted = false;
            hideWithAnimation(binding.adPopup.menuCommGenerateLayer, binding.adPopup.clCommGenerateLayer);
            goToGenerateAfterAd(new AdShowBean("by_template", adType));
        } else if (id == binding.adPopup.btnMenuGoPro.getId()) {
            hideWithAnimation(binding.adPopup.menuCommGenerateLayer, binding.adPopup.clCommGenerateLayer);
            openVipPage();
        }
    }

    /**
     * Fallback for clicks that no panel claimed; only the back icon does anything, and other ids
     * are ignored.
     */
    private void handleBackClick(int id) {
        if (id == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    /**
     * Handles the prompt panel. The history button shows the keyword view, and close or backdrop
     * hides the panel. The style button syncs the flags and opens the model panel, the settings
     * button opens the slider panel, and the generate button runs the generate flow.
     */
    private void handlePromptClick(int id) {
        if (id == binding.promptPanel.btnGetHistory.getId()) {
            binding.keywordView.show();
        } else if (id == binding.promptPanel.btnMenuGenerateEditClose.getId()
                || id == binding.promptPanel.menuGenerateEditLayer.getId()) {
            hideWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
        } else if (id == binding.promptPanel.btnMenuStyleSelect.getId()) {
            syncModelSelection();
            // After the targeted notifications from syncModelSelection, all rows are rebound.
            modelAdapter.notifyDataSetChanged();
            showWithAnimation(binding.modelPanel.menuStyleSelectLayer, binding.modelPanel.clStyleLayer);
        } else if (id == binding.promptPanel.btnMenuAdviceSet.getId()) {
            refreshSliderValues();
        } else if (id == binding.promptPanel.btnMenuGenerate.getId()) {
            // A true result stops generation before anything is stored or reported.
            if (ForbiddenWordChecker.highlightForbidden(binding.promptPanel.etPrompt, this)) {
                return;
            }
            String promptText = binding.promptPanel.etPrompt.getText().toString();
            if (!TextUtils.isEmpty(promptText)) {
                GenerateInfoManager.setPrompt(false, promptText);
            }
            // The generate event is sent before the VIP, ad and empty-prompt checks, so it is
            // reported even when no generation follows.
            ReportManager.reportWithStartupFlag(
                ReportEvents.eventGenerate.withExtraParam("by_template").withVip(UserInfoLiveData.getInstance().isVip())
            );
            hideWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
            // Text-only generation needs a prompt, and an empty field only shows a toast. With a
            // reference image set, an empty prompt is allowed and stored as "".
            if (GenerateInfoManager.isGenerateTypeNone(false)) {
                if (TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
                    ToastUtils.showShort("Please enter prompt words!");
                } else {
                    goToGenerate();
                }
            } else {
                String text = TextUtils.isEmpty(binding.promptPanel.etPrompt.getText()) ? "" : binding.promptPanel.etPrompt.getText().toString();
                GenerateInfoManager.setPrompt(false, text);
                goToGenerate();
            }
        }
    }

    /**
     * The close button and the outer layer both hide the model panel; other ids do nothing.
     */
    private void handleModelPanelClick(int id) {
        if (id == binding.modelPanel.btnMenuStyleSelectClose.getId() || id == binding.modelPanel.menuStyleSelectLayer.getId()) {
            hideWithAnimation(binding.modelPanel.menuStyleSelectLayer, binding.modelPanel.clStyleLayer);
        }
    }

    /**
     * Handles the VIP popup, which goToGenerate shows to non-VIP users at the daily limit. Close
     * or backdrop hides it, and the VIP button hides it and opens the VIP page tagged
     * "unlimitedPopup".
     */
    private void handleVipPopupClick(int id) {
        if (id == binding.vipPopup.closeButton.getId() || id == binding.vipPopup.panelRoot.getId()) {
            hideWithAnimation(binding.vipPopup.panelRoot, binding.vipPopup.panelContent);
        } else if (id == binding.vipPopup.vipButton.getId()) {
            hideWithAnimation(binding.vipPopup.panelRoot, binding.vipPopup.panelContent);
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "unlimitedPopup");
            navigateWithBundle(VipActivity.class, bundle);
        }
    }
}
