/*
 * Runs the home creation screen, where the user builds a text-to-image or image-to-image request
 * and starts generation. The screen collects a prompt, a style model, an aspect ratio, step,
 * guidance and image-strength sliders and an optional reference image. Every choice is written
 * into the static GenerateInfoManager, and several singleton LiveData objects feed values back to
 * the views, so the screen and other screens share one request state. A generate tap goes straight
 * to GenerateProcessActivity for VIP users; other users first see an ad popup, or a VIP popup once
 * the daily limit is reached. The fragment also receives inspiration clicks, keywords, bus events
 * and countdown ticks through the listener interfaces it implements.
 */
package com.prirara.ai.artific.module.generate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.entry.Image;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.module.generate.activity.AddImageActivity;
import com.prirara.ai.artific.module.generate.activity.GenerateProcessActivity;
import com.prirara.ai.artific.module.generate.activity.MoreInspirationActivity;
import com.prirara.ai.artific.module.generate.activity.TutorialActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.generate.bean.GenerateParamBean;
import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;
import com.prirara.ai.artific.module.inspiration.InspirationChildDetailsActivity;
import com.prirara.ai.artific.module.set.MineActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataModel;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.ui.binding.DialogRewardBinding;
import app.ui.binding.FragmentCreateBinding;
import app.ui.adapter.BaseBindingFragment;
import app.ui.adapter.BindingDialog;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.ui.inspiration.adapter.InspirationGroupAdapter;
import app.ui.inspiration.adapter.ModelRecordAdapter;
import app.ui.callback.InspirationListener;
import app.ui.callback.KeywordListener;
import app.ui.callback.TextListener;
import app.ui.livedata.GenerateParamLiveData;
import app.ui.livedata.InspirationListLiveData;
import app.ui.livedata.InspirationWordListLiveData;
import app.ui.livedata.SelectedModelListLiveData;
import app.ui.livedata.StyleSelectPreviewLiveData;
import app.ui.livedata.CoverUriLiveData;
import app.inspiration.live.InspirationPageLiveData;
import app.inspiration.live.InspirationTertiaryLiveData;
import app.inspiration.model.InspirationPageState;
import app.inspiration.loader.InspirationWordFactory;
import app.generate.state.GenerateInfoManager;
import app.countdown.CountdownListener;
import app.countdown.RetentionCountdown;
import app.countdown.RetentionDialogs;
import app.report.live.UserInfoLiveData;
import app.remote.manager.InspirationManager;
import app.remote.manager.ResultCallback;
import app.dictionary.data.ForbiddenWordChecker;
import e.p.a.a.base.AdShowListener;
import ads.strategy.AdDispatcher;
import ads.strategy.AdSelector;
import ads.strategy.AdConfigManager;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;

import java.util.Random;

/**
 * The implemented interfaces let the inspiration list, keyword history menu, GenerateInfoManager
 * and RetentionCountdown call back into this fragment; setupObservers registers it with each of
 * them.
 */
public class CreateFragment extends BaseBindingFragment<FragmentCreateBinding> implements InspirationListener, KeywordListener, TextListener, CountdownListener {
    private ModelRecordAdapter styleAdapter;
    private InspirationGroupAdapter inspirationAdapter;
    /**
     * Id of the word last placed by fillRandomInspirationWord, so the next tap can avoid repeating
     * it; -1 means no word has been placed yet.
     */
    private int selectedInspirationId = -1;
    /**
     * Screen name of the latest generate request, such as "home_generate" or "surprised"; the Go
     * Pro button of the ad popup sends it as vip_page_from.
     */
    public String fromSource = "";
    /**
     * Inspiration id to hand to generation after an ad; -1 means none. Closing the ad popup or
     * choosing Go Pro resets it, and openGenerateWithAd resets it once it is passed on.
     */
    public long inspirationIdGenerate = -1;
    /**
     * Set after the "Network error" toast, so that the next tap on the watch-ad button goes ahead
     * even when no ad type is available.
     */
    private boolean networkErrorShown = false;

    // Whether the retention dialog may still be shown after the result-back ad
    private boolean adShowPending = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create;
    }

    @Override
    public void initView() {
        // setupUserObserver runs first so that the slider touch gates exist before any other
        // setup. setupObservers runs last because it attaches the click listener and registers
        // this fragment with the managers once all adapters and views are ready.
        setupUserObserver();
        setupPromptInput();
        setupStyleList();
        setupSeekBarsAndImage();
        setupObservers();
    }

    /**
     * Binds the click dispatcher, registers the fragment as listener with the history menu,
     * GenerateInfoManager and RetentionCountdown, and creates the inspiration list adapter.
     */
    private void setupObservers() {
        binding.setClickListener(this);
        binding.menuHistory.setEventListener(this);
        GenerateInfoManager.setDetailEventListener(this);
        GenerateInfoManager.setBackEventListener(this);
        RetentionCountdown.setBackHomeListener(this);
        // A chosen style updates the style label and thumbnail. A null info or null model record
        // leaves the views as they are.
        StyleSelectPreviewLiveData.getInstance().observe(this, styleSelectInfo -> {
            if (styleSelectInfo != null) {
                if (styleSelectInfo.modelRecord != null) {
                    binding.tvStyle.setText(styleSelectInfo.modelRecord.name);
                    // Glide keeps the downloaded source data on disk and gives up after 10000 ms,
                    // so a slow thumbnail does not hang the request.
                    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).timeout(10000);
                    Glide.with(binding.ivStyle)
                            .load(styleSelectInfo.modelRecord.url)
                            .apply(requestOptions)
                            .into(binding.ivStyle);
                }
            }
        });

        inspirationAdapter = new InspirationGroupAdapter();
        binding.rlInspiration.setAdapter(inspirationAdapter);
        // This is the app.inspiration.live list, which feeds the home grid. It is a different
        // LiveData class from the imported app.ui.livedata InspirationListLiveData that
        // fillRandomPrompt draws from.
        app.inspiration.live.InspirationListLiveData.getInstance().observe(CreateFragment.this, inspirationBeans -> {
            if (inspirationBeans == null) return;
            inspirationAdapter.setData(inspirationBeans);
        });

        // Restores model name, thumbnail and prompt from a parameter bundle, for example when a
        // past request is reused. An empty prompt keeps the current text; a non-empty one passes
        // through the TextWatcher and so is stored in GenerateInfoManager as well.
        GenerateParamLiveData.getInstance().observe(CreateFragment.this, new Observer<GenerateParamBean>() {
            @Override
            public void onChanged(GenerateParamBean generateParamBean) {
                if (generateParamBean == null) return;
                binding.tvStyle.setText(generateParamBean.modelName);
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).timeout(10000);
                Glide.with(binding.ivStyle)
                        .load(generateParamBean.modelUrl)
                        .apply(requestOptions)
                        .into(binding.ivStyle);
                if (!TextUtils.isEmpty(generateParamBean.prompt)) {
                    binding.etPrompt.setText(generateParamBean.prompt);
                }
            }
        });
    }

    private void setupPromptInput() {
        //生成文本输入框
        binding.etPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etPrompt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.etPrompt.setSingleLine(false);
        binding.etPrompt.setMaxLines(6);
        // The TextWatcher is attached further down, so text that is already in the field at this
        // point would never reach GenerateInfoManager without this push.
        if (binding.etPrompt.getText() != null && !TextUtils.isEmpty(binding.etPrompt.getText())) {
            GenerateInfoManager.setPrompt(true, binding.etPrompt.getText().toString());
        }
        // The field takes no focus and opens no keyboard. A tap opens EditTextActivity with the
        // current text, and the edited text returns through the CONFIRM_INPUT bus event or
        // onKeyword.
        binding.etPrompt.setFocusable(false);
        binding.etPrompt.setFocusableInTouchMode(false);
        binding.etPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(EditTextActivity.EXTRA_EDIT_TEXT, binding.etPrompt.getText().toString());
                navigateWithBundle(EditTextActivity.class, bundle);
            }
        });

        binding.etPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 1000, for example 42 characters give
                // "42/1000".
                binding.tvPromptNumber.setText(String.format("%d/1000", s.length()));
                // Empty text returns before storing, so clearing the field leaves the last
                // non-empty prompt in GenerateInfoManager.
                if (TextUtils.isEmpty(s)) return;
                GenerateInfoManager.setPrompt(true, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An attached inspiration is kept only while the prompt length equals its prompt
                // length. For example, with a 30-character inspiration prompt, typing one more
                // character gives 31 and detaches the inspiration. Edits that keep the length
                // unchanged leave it attached.
                if (GenerateInfoManager.getInspiration() != null) {
                    if (s.toString().length() != GenerateInfoManager.getInspiration().prompt.length()) {
                        GenerateInfoManager.setInspiration(true, null);
                    }
                }
            }
        });
        // Returning false for IME_ACTION_DONE lets the system handle it as usual. Any other editor
        // action is consumed by returning true.
        binding.etPrompt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Creates the style grid adapter. The click handler applies a style, and the list observer
     * fills the grid and picks the first model as default.
     */
    private void setupStyleList() {
        styleAdapter = new ModelRecordAdapter();
        binding.styleOption.recycleMainStyle.setAdapter(styleAdapter);
        styleAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, View view, int position) {
                if (data == null) {
                    return;
                }
                ModelRecord modelRecord = (ModelRecord) data;
                // A VIP-only style tapped by a non-VIP user opens the VIP page with source
                // "generate" and changes nothing.
                if (modelRecord.isVip() && !UserInfoLiveData.getInstance().isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vip_page_from", "generate");
                    navigateWithBundle(VipActivity.class, bundle);
                    return;
                }
                StyleSelectInfo selectInfo = new StyleSelectInfo(position, modelRecord.copy());
                // Order matters here. The grid flags are updated first, then the preview LiveData
                // is published, which triggers the label and thumbnail update in setupObservers.
                // Next the model name, id and url are stored for the request, and last the panel
                // is closed.
                selectStyle(CreateFragment.this, selectInfo);
                StyleSelectPreviewLiveData.getInstance().assign(selectInfo);
                GenerateInfoManager.setModelName(true, selectInfo.modelRecord.name);
                GenerateInfoManager.setModelId(true, selectInfo.modelRecord.id);
                GenerateInfoManager.setModelUrl(true, selectInfo.modelRecord.url);
                hideWithAnimationStatic(CreateFragment.this, binding.styleOption.menuStyleSelectLayer, binding.styleOption.clStyleLayer);
            }
        });
        // The grid is filled only once. A null or empty list is ignored, and so is any list that
        // arrives while the adapter already holds data. The first record becomes the default model
        // id, url and thumbnail; the model name is not stored on this path.
        SelectedModelListLiveData.getInstance().observe(CreateFragment.this, modelRecords -> {
            if (modelRecords == null || modelRecords.isEmpty()) {
                return;
            }
            if (getStyleAdapter(CreateFragment.this).getData() != null && !getStyleAdapter(CreateFragment.this).getData().isEmpty()) {
                return;
            }

            ModelRecord modelRecord = modelRecords.get(0);
            GenerateInfoManager.setModelId(true, modelRecord.id);
            GenerateInfoManager.setModelUrl(true, modelRecord.url);
            Glide.with(binding.ivStyle).load(modelRecord.url).into(binding.ivStyle);
            getStyleAdapter(CreateFragment.this).setData(modelRecords);
        });
    }
    private void setupSeekBarsAndImage() {
        // Marks the aspect-ratio button that matches the stored type before the settings panel is
        // first opened.
        updateQualitySelected();
        binding.addSetLayout.progressStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Steps are stored as the float of the integer progress, for example progress 30
                // is stored as 30.0 and labelled "30.0".
                GenerateInfoManager.setSampleSteps(progress * 1.0f);
                binding.addSetLayout.tvStepValue.setText("" + progress * 1.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // For non-VIP users, starting a drag opens the VIP page. setupTouchListeners also
                // consumes their touches, so the slider does not move.
                if (!UserInfoLiveData.getInstance().isVip()) {
                    showVipPageStatic(CreateFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.addSetLayout.progressSimi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Strength is stored as a fraction of the percentage progress, for example
                // progress 65 is stored as 0.65 and labelled "65%".
                GenerateInfoManager.setSimilarValue(progress * 1.0f / 100);
                binding.addSetLayout.tvSimiValue.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    showVipPageStatic(CreateFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.addSetLayout.progressCfg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Guidance is stored like steps, as the float of the progress, for example 7
                // becomes 7.0.
                GenerateInfoManager.setCfgValue(progress * 1.0f);
                binding.addSetLayout.tvCfgValue.setText("" + progress * 1.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    showVipPageStatic(CreateFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The cover image switches the screen between modes. Null means text-to-image: default
        // icon, half-transparent white strength labels and the normal slider look, the delete
        // button hidden and the default generate type. A non-null image means image-to-image:
        // highlighted strength group, the image shown in both previews, the delete button visible
        // and generate type FIRST.
        CoverUriLiveData.getInstance().observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                if (uri == null) {
                    binding.addSetLayout.setSimiGroup.setBackgroundResource(R.drawable.shape_group_normal);
                    binding.addSetLayout.ivAddImage.setImageResource(R.drawable.set_add_image_icon);
                    binding.addSetLayout.ivAddImage.setRadius(0);
                    binding.addSetLayout.tvSimi1.setTextColor(Color.parseColor("#7fffffff"));
                    binding.addSetLayout.tvSimiValue.setTextColor(Color.parseColor("#7fffffff"));
                    binding.addSetLayout.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_normal));
                    binding.addSetLayout.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));
                    binding.addSetLayout.progressSimi.setThumbOffset(0);

                    binding.ivTab.setImageResource(R.drawable.advice_set_icon);
                    binding.addSetLayout.ivDelImage.setVisibility(View.GONE);
                    binding.setIsText2Image(true);
                    GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
                } else {
                    // The path is read again from the current LiveData value. If decoding it as a
                    // local file gives no bitmap, for example for a content or http Uri, Glide
                    // loads the Uri itself into both image views.
                    String filePath = CoverUriLiveData.getInstance().getValue().getPath();
                    binding.addSetLayout.setSimiGroup.setBackgroundResource(R.drawable.shape_group_highlight);
                    Bitmap bitmap = ImageUtils.getBitmap(filePath);
                    if (bitmap != null) {
                        binding.addSetLayout.ivAddImage.setImageBitmap(bitmap);
                        binding.ivTab.setImageBitmap(bitmap);
                    } else {
                        Glide.with(binding.addSetLayout.ivAddImage.getContext()).load(CoverUriLiveData.getInstance().getValue()).into(binding.addSetLayout.ivAddImage);
                        Glide.with(binding.ivTab.getContext()).load(CoverUriLiveData.getInstance().getValue()).into(binding.ivTab);
                    }
                    binding.addSetLayout.tvSimi1.setTextColor(Color.parseColor("#ffffffff"));
                    binding.addSetLayout.tvSimiValue.setTextColor(Color.parseColor("#ffffffff"));
                    binding.addSetLayout.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_highlight));
                    binding.addSetLayout.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_highlight));
                    binding.addSetLayout.progressSimi.setThumbOffset(0);
                    binding.addSetLayout.ivDelImage.setVisibility(View.VISIBLE);
                    binding.setIsText2Image(false);
                    GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_FIRST);
                }
            }
        });
    }

    private void setupUserObserver() {
        // Each change of user info rebinds the VIP flag for the layout and reinstalls the slider
        // touch gates. The gates are also installed once right away, so they apply before the
        // first value arrives.
        UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                binding.setIsVip(UserInfoLiveData.getInstance().isVip());
                setupTouchListenersStatic(CreateFragment.this);
            }
        });
        setupTouchListeners();
    }

    /**
     * Returning true from onTouch consumes the event, so the SeekBar ignores it. For non-VIP users
     * every event on all three sliders is consumed, and only ACTION_DOWN opens the VIP page, so
     * each gesture opens it once.
     */
    private void setupTouchListeners() {
        binding.addSetLayout.progressSimi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) showVipPageStatic(CreateFragment.this);
                    // Inside this branch the user is not VIP, so this always returns true and the
                    // touch is consumed.
                    return !UserInfoLiveData.getInstance().isVip();
                } else {
                    // Block the strength slider while no image is chosen
                    return CoverUriLiveData.getInstance().getValue() == null;
                }
            }
        });
        binding.addSetLayout.progressCfg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) showVipPageStatic(CreateFragment.this);
                }
                // VIP users drag guidance and steps freely; only the strength slider also depends
                // on a cover image.
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
        binding.addSetLayout.progressStep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) showVipPageStatic(CreateFragment.this);
                }
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
    }

    private void startGenerate(String screenName) {
        // fromSource is recorded first so that the Go Pro button in the ad popup can report this
        // screen as its source.
        fromSource = screenName;
        // When GenerateInfoManager reports isGenerateTypeNone, an empty prompt stops the request
        // with a toast. In any other type the prompt may be empty and is stored as "", so an image
        // alone can drive generation.
        if (GenerateInfoManager.isGenerateTypeNone(true)) {
            if (TextUtils.isEmpty(binding.etPrompt.getText())) {
                ToastUtils.showShort("Please enter prompt words!");
                return;
            }
        } else {
            GenerateInfoManager.setPrompt(true, TextUtils.isEmpty(binding.etPrompt.getText()) ? "" : binding.etPrompt.getText().toString());
        }

        // Non-VIP users who reached the daily limit get the VIP popup; the others get the ad
        // popup, whose buttons continue in handleAdOrVipClick. VIP users go straight to
        // generation, marked as started from home.
        if (!UserInfoLiveData.getInstance().isVip()) {
            if (GenerateInfoManager.isDailyLimitReached()) {
                showWithAnimation(binding.vipPopLayout.panelRoot, binding.vipPopLayout.panelContent);
            } else {
                showWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);
            navigateWithBundle(GenerateProcessActivity.class, bundle);
        }
    }

    /**
     * Returns at once when the passed record is already flagged selected. Otherwise every row's
     * flag is cleared, and rows that were selected are redrawn. The row whose name matches the
     * chosen record is then flagged and redrawn, which keeps at most the matched rows selected.
     */
    private void updateStyleSelection(StyleSelectInfo selectInfo) {
        if (selectInfo.modelRecord.isSelect) return;
        int index = 0;
        for (ModelRecord modelRecord : styleAdapter.getData()) {
            if (modelRecord.isSelect) {
                modelRecord.isSelect = false;
                styleAdapter.notifyItemChanged(index);
            } else {
                modelRecord.isSelect = false;
            }
            if (modelRecord.name == selectInfo.modelRecord.name) {
                modelRecord.isSelect = true;
                styleAdapter.notifyItemChanged(index);
            }
            index++;
        }

    }

    /**
     * Brings the grid's selected flag in line with the model in GenerateInfoManager, falling back
     * to the preview LiveData when that name is empty. With no name at all nothing changes. For
     * example, if row 2 is flagged and the model name matches row 5, row 2 is cleared and row 5
     * set. If the name matches no row, the old flag is cleared and no row stays selected.
     */
    private void syncStyleSelection() {
        String currentModelName = GenerateInfoManager.getModelName(true);
        if (TextUtils.isEmpty(currentModelName)) {
            if (StyleSelectPreviewLiveData.getInstance().getValue() != null && StyleSelectPreviewLiveData.getInstance().getValue().modelRecord != null) {
                currentModelName = StyleSelectPreviewLiveData.getInstance().getValue().modelRecord.name;
            }
        }
        if (TextUtils.isEmpty(currentModelName)) return;
        int styleSelectPos = -1;
        int currentModelPos = -1;
        for (int i = 0; i < styleAdapter.getData().size(); i++) {
            if (styleAdapter.getData().get(i).isSelect) {
                styleSelectPos = i;
            }
            if (currentModelName.equals(styleAdapter.getData().get(i).name)) {
                currentModelPos = i;
            }
        }
        // Equal positions mean the grid is already in line, including the case where neither a
        // flagged row nor a matching row exists (both -1).
        if (styleSelectPos == currentModelPos) return;

        if (styleSelectPos != -1) {
            styleAdapter.getData().get(styleSelectPos).isSelect = false;
            styleAdapter.notifyItemChanged(styleSelectPos);
        }
        if (currentModelPos != -1) {
            styleAdapter.getData().get(currentModelPos).isSelect = true;
            styleAdapter.notifyItemChanged(currentModelPos);
        }
    }

    /**
     * Calling setProgress fires onProgressChanged whenever the value changes, which writes the
     * rounded value back to GenerateInfoManager and rewrites the labels. For example, a guidance
     * of 7.5 becomes progress 8, is stored again as 8.0 and shows "8.0". The image strength
     * label shows the rounded percentage, as the listener writes it.
     */
    private void refreshSeekValues() {
        binding.addSetLayout.tvSimiValue.setText(Math.round(GenerateInfoManager.getSimilarValue() * 100) + "%");
        binding.addSetLayout.progressSimi.setProgress(Math.round(GenerateInfoManager.getSimilarValue() * 100));
        binding.addSetLayout.tvCfgValue.setText(String.valueOf(Math.round(GenerateInfoManager.getCfgValue())));
        binding.addSetLayout.progressCfg.setProgress(Math.round(GenerateInfoManager.getCfgValue()));
        binding.addSetLayout.tvStepValue.setText(String.valueOf(Math.round(GenerateInfoManager.getSampleSteps())));
        binding.addSetLayout.progressStep.setProgress(Math.round(GenerateInfoManager.getSampleSteps()));
        // The settings panel opens only after the sliders and labels hold the stored values.
        showWithAnimation(binding.addSetLayout.menuAdviceSetLayer, binding.addSetLayout.clSetLayer);
    }

    /**
     * Handles every id that onClick did not route to a popup or panel handler; an id that matches
     * none of these branches does nothing.
     */
    private void handleMainButtonClick(int viewId) {
        if (viewId == binding.rlMy.getId()) {
            navigate(MineActivity.class);
        } else if (viewId == binding.rlGenerate.getId()) {
            // highlightForbidden returns true when the prompt contains a blocked word, which it
            // marks in the field; generation then stops before the report event is sent.
            if (ForbiddenWordChecker.highlightForbidden(binding.etPrompt, (BaseActivity) getActivity())) {
                return;
            }
            ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_home").withVip(UserInfoLiveData.getInstance().isVip()));
            startGenerate("home_generate");
        } else if (viewId == binding.ivTutorial.getId()) {
            navigate(TutorialActivity.class);
        } else if (viewId == binding.llVip.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "generate");
            navigateWithBundle(VipActivity.class, bundle);
        } else if (viewId == binding.btnInspiration.getId()) {
            // The button pulses from full to half opacity over 200 ms and back over another 200
            // ms, since the animation repeats once in reverse.
            AlphaAnimation mHiddenAction = new AlphaAnimation(1.0f, 0.5f);
            mHiddenAction.setDuration(200);
            mHiddenAction.setRepeatCount(1);
            mHiddenAction.setRepeatMode(Animation.REVERSE);
            binding.btnInspiration.startAnimation(mHiddenAction);
            // With no inspiration words loaded, this triggers loading and returns; the user has to
            // tap again once the words arrive. fillRandomInspirationWord depends on this check
            // because it needs a non-empty list.
            if (InspirationWordListLiveData.getInstance().getValue() == null || InspirationWordListLiveData.getInstance().getValue().isEmpty()) {
                GenerateInfoManager.loadMissingData();
                return;
            }
            fillRandomInspirationWord();
        } else if (viewId == binding.flStyle.getId()) {
            // Syncing before the panel opens makes the grid highlight the model now in use, even
            // if it was set elsewhere, for example by a random prompt.
            syncStyleSelection();
            styleAdapter.notifyDataSetChanged();
            showWithAnimation(binding.styleOption.menuStyleSelectLayer, binding.styleOption.clStyleLayer);
        } else if (viewId == binding.btnAdviceSet.getId()) {
            refreshSeekValues();
        } else if (viewId == binding.btnGetHistory.getId()) {
            binding.menuHistory.show();
        } else if (viewId == binding.llEditContent.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString(EditTextActivity.EXTRA_EDIT_TEXT, binding.etPrompt.getText().toString());
            navigateWithBundle(EditTextActivity.class, bundle);
        } else if (binding.rlOff.getId() == viewId) {
            RetentionDialogs.showRetentionDialog(getActivity(), "home_click");
        } else if (binding.ivClose.getId() == viewId) {
            clearInspirationSetting();
        }
    }


    /**
     * Handles the controls of the advanced settings panel.
     */
    private void handleQualityClick(int viewId) {
        if (viewId == binding.addSetLayout.ivAddImage.getId()) {
            // The add-image button toggles. With an image set it clears the image and returns to
            // the default type. Without one it sets type FIRST, raises the sync flag and opens the
            // picker; onReceiveBusEvent uses that flag to accept the picked image once.
            if ((GenerateInfoManager.getSelectImageUri(true) != null)) {
                GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
                GenerateInfoManager.setSelectImageUri(null, true);
            } else {
                GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_FIRST);
                Bundle bundle = new Bundle();
                bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);
                GenerateInfoManager.setSelectImageNeedSyncHome(true);
                navigateWithBundle(AddImageActivity.class, bundle);
            }
        } else if (viewId == binding.addSetLayout.btnScale11.getId()) {
            // Each ratio button stores its own type code: btnScale11 is 1, btnScale169 is 2,
            // btnScale32 is 3, btnScale23 is 4, btnScale916 is 5 and btnScale45 is 6.
            // updateQualitySelected reads the same codes back.
            GenerateInfoManager.setType(1);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnScale45.getId()) {
            GenerateInfoManager.setType(6);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnScale169.getId()) {
            // Codes 2, 4 and 5 are kept for VIP users; a non-VIP tap opens the VIP page and leaves
            // the stored type unchanged.
            if (!UserInfoLiveData.getInstance().isVip()) {
                showVipPage();
                return;
            }
            GenerateInfoManager.setType(2);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnScale32.getId()) {
            GenerateInfoManager.setType(3);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnScale23.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                showVipPage();
                return;
            }
            GenerateInfoManager.setType(4);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnScale916.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                showVipPage();
                return;
            }
            GenerateInfoManager.setType(5);
            updateQualitySelected();
        } else if (viewId == binding.addSetLayout.btnMenuSetClose.getId() || viewId == binding.addSetLayout.menuAdviceSetLayer.getId()) {
            hideWithAnimation(binding.addSetLayout.menuAdviceSetLayer, binding.addSetLayout.clSetLayer);
        } else if (viewId == binding.addSetLayout.ivDelImage.getId()) {
            GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
            GenerateInfoManager.setSelectImageUri(null, true);
        }
    }

    private void handleAdOrVipClick(int viewId) {
        if (viewId == binding.adPopLayout.btnMenuCommGenerateClose.getId()
                || viewId == binding.adPopLayout.menuCommGenerateLayer.getId()) {
            // Closing the ad popup drops the pending inspiration id, so a later generation does
            // not carry it.
            inspirationIdGenerate = -1;
            hideWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
        } else if (viewId == binding.adPopLayout.btnWatchAd.getId()) {
            // A reward inspiration uses the "by_surprised" ad scene, and anything else uses
            // "by_home"; showAd later turns this key into the from-home flag.
            String sceneKey = GenerateInfoManager.getInspiration() != null && GenerateInfoManager.getInspiration().isReward ? "by_surprised" : "by_home";
            int adType = AdSelector.selectAd(sceneKey, getActivity());
            // The request continues unless the selector returned TYPE_NONE on a first try. In that
            // case a toast is shown and networkErrorShown is set, so the next tap goes on even
            // with TYPE_NONE and clears the flag again.
            if (networkErrorShown || adType != AdConfigManager.TYPE_NONE || adType == AdConfigManager.TYPE_NOT_READY) {
                networkErrorShown = false;
            } else {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorShown = true;
                return;
            }
            // The popup is closed before the generation screen is opened with the chosen scene and
            // ad type.
            hideWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
            showAd(new AdShowBean(sceneKey, adType));
        } else if (viewId == binding.adPopLayout.btnMenuGoPro.getId()) {
            inspirationIdGenerate = -1;
            hideWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", fromSource);
            navigateWithBundle(VipActivity.class, bundle);
        }
    }

    private void handleVipPopupClick(int viewId) {
        if (viewId == binding.vipPopLayout.closeButton.getId() || viewId == binding.vipPopLayout.panelRoot.getId()) {
            // The root is hidden at once, and hideWithAnimation sets it to GONE again when the
            // panel animation ends.
            binding.vipPopLayout.panelRoot.setVisibility(View.GONE);
            hideWithAnimation(binding.vipPopLayout.panelRoot, binding.vipPopLayout.panelContent);
        } else if (viewId == binding.vipPopLayout.vipButton.getId()) {
            hideWithAnimation(binding.vipPopLayout.panelRoot, binding.vipPopLayout.panelContent);
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "unlimitedPopup");
            navigateWithBundle(VipActivity.class, bundle);
        }
    }

    /**
     * The surprise panel: its close controls hide it, and its action button starts a reward
     * generation using the same branches as the reward dialog in showRewardDialog.
     */
    private void handleSurprisedClick(int viewId) {
        if (viewId == binding.surprisedLayout.actionImage.getId()
                || viewId == binding.surprisedLayout.rootLayout.getId()) {
            binding.surprisedLayout.rootLayout.setVisibility(View.GONE);
            hideWithAnimation(binding.surprisedLayout.rootLayout, binding.surprisedLayout.actionLayout);
        } else if (viewId == binding.surprisedLayout.actionButton.getId()) {
            hideWithAnimation(binding.surprisedLayout.rootLayout, binding.surprisedLayout.actionLayout);
            // Once the stored reward date has expired, one free generation is granted: the date is
            // saved first, so an immediate second tap takes the normal path.
            if (GenerateInfoManager.isRewardDateExpired()) {
                GenerateInfoManager.saveRewardDate();
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_surprised").withVip(UserInfoLiveData.getInstance().isVip()));
                Bundle bundle = new Bundle();
                bundle.putBoolean(GenerateProcessActivity.KEY_IS_FREE_USE, true);
                bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
                if (GenerateInfoManager.getInspiration() != null) {
                    bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, GenerateInfoManager.getInspiration().id);
                }
                navigateWithBundle(GenerateProcessActivity.class, bundle);
            } else {
                // When no free use is left, the flow matches startGenerate but uses "surprised" as
                // source and carries the current inspiration id. On the ad path that id goes
                // through inspirationIdGenerate; on the VIP path it goes straight into the bundle.
                fromSource = "surprised";
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (GenerateInfoManager.isDailyLimitReached()) {
                        showWithAnimation(binding.vipPopLayout.panelRoot, binding.vipPopLayout.panelContent);
                    } else {
                        if (GenerateInfoManager.getInspiration() != null) {
                            inspirationIdGenerate = GenerateInfoManager.getInspiration().id;
                        }
                        showWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
                    if (GenerateInfoManager.getInspiration() != null) {
                        bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, GenerateInfoManager.getInspiration().id);
                    }
                    navigateWithBundle(GenerateProcessActivity.class, bundle);
                }
            }
        }
    }

    private void handlePanelHideClick(int viewId) {
        if (viewId == binding.styleOption.btnMenuStyleSelectClose.getId()
                || viewId == binding.styleOption.menuStyleSelectLayer.getId()) {
            hideWithAnimation(binding.styleOption.menuStyleSelectLayer, binding.styleOption.clStyleLayer);
        }
    }

    private void showVipPage() {
        Bundle bundle = new Bundle();
        bundle.putString("vip_page_from", "AdvicePopup");
        navigateWithBundle(VipActivity.class, bundle);
    }

    /**
     * A reward item is swapped for a random copy from the tertiary list, flagged as reward and
     * stored, and then the reward dialog opens. The dialog opens even when that list is empty or
     * null, in which case nothing new is stored. A normal item is stored, its sibling records are
     * requested and the detail screen opens.
     */
    private void handleInspirationClick(InspirationBean inspiration, int index) {
        if (inspiration == null) {
            return;
        }
        if (inspiration.isReward) {
            if (InspirationTertiaryLiveData.getInstance().getValue() != null && !InspirationTertiaryLiveData.getInstance().getValue().isEmpty()) {
                int titleSize = InspirationTertiaryLiveData.getInstance().getValue().size();
                int randomIndex = new Random().nextInt(titleSize);
                InspirationBean copy = InspirationTertiaryLiveData.getInstance().getValue().get(randomIndex).copy();
                copy.isReward = true;
                GenerateInfoManager.setInspiration(false, copy);
            }
            showRewardDialog();
        } else {
            GenerateInfoManager.setInspiration(false, inspiration);
            loadInspirationRecords(inspiration, index);
            navigate(InspirationChildDetailsActivity.class);
        }
    }

    private void clearInspirationSetting() {
        // Unregistering the listener before clearing the running flag stops further onTimeChanged
        // ticks from reaching this fragment, and the discount banner is hidden.
        RetentionCountdown.setBackHomeListener(null);
        RetentionCountdown.running = false;
        binding.rlOff.setVisibility(View.GONE);
    }


    /**
     * The panel plays the hide animation, and its container is set to GONE only in onAnimationEnd,
     * so the panel stays visible while it animates out.
     */
    private void hideWithAnimation(View container, View panel) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_menu_hide);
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
     * The container becomes visible at once while the panel plays the show animation.
     */
    private void showWithAnimation(View container, View panel) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_menu_show);
        panel.startAnimation(animation);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the app.ui.livedata inspiration list. When the list has items, a random one is stored
     * as the inspiration. Otherwise a random built-in word supplies model url, name, id and
     * prompt. Either way the views are then refreshed from GenerateInfoManager, and setting the
     * prompt text passes through the TextWatcher, which compares its length with the stored
     * inspiration.
     */
    public void fillRandomPrompt() {
        if (InspirationListLiveData.getInstance().getValue() != null && !InspirationListLiveData.getInstance().getValue().isEmpty()) {
            int titleSize = InspirationListLiveData.getInstance().getValue().size();
            int randomIndex = new Random().nextInt(titleSize);
            InspirationBean inspiration = InspirationListLiveData.getInstance().getValue().get(randomIndex);
            GenerateInfoManager.setInspiration(true, inspiration);
            GenerateInfoManager.setUseInspiration(false);
        } else {
            InspirationWordBean defaultWord = InspirationWordFactory.randomWord();
            GenerateInfoManager.setModelUrl(true, defaultWord.modelUrl);
            GenerateInfoManager.setModelName(true, defaultWord.modelName);
            GenerateInfoManager.setModelId(true, defaultWord.modelId);
            GenerateInfoManager.setPrompt(true, defaultWord.prompt);
        }
        binding.etPrompt.setText(GenerateInfoManager.getPrompt(true));
        binding.tvStyle.setText(GenerateInfoManager.getModelName(true));
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.style_default).timeout(10000);
        Glide.with(binding.ivStyle)
                .load(GenerateInfoManager.getModelUrl(true))
                .apply(requestOptions)
                .into(binding.ivStyle);
    }

    /**
     * Opens generation with the ad flag and the chosen ad data. A pending inspiration id is passed
     * only once and then reset to -1, so a later generation does not reuse it.
     */
    public void openGenerateWithAd(boolean isNormal, AdShowBean data) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, isNormal);
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, true);
        bundle.putSerializable(GenerateProcessActivity.KEY_AD_SHOW_DATA, data);
        if (inspirationIdGenerate != -1) {
            bundle.putSerializable(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, inspirationIdGenerate);
            inspirationIdGenerate = -1;
        }
        navigateWithBundle(GenerateProcessActivity.class, bundle);
    }

    /**
     * Routes a click by the included layout the view belongs to: settings panel, ad popup,
     * surprise panel, style panel or VIP popup. Every other id goes to handleMainButtonClick.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.addSetLayout.ivAddImage.getId()
                || id == binding.addSetLayout.btnScale11.getId()
                || id == binding.addSetLayout.btnScale169.getId()
                || id == binding.addSetLayout.btnScale32.getId()
                || id == binding.addSetLayout.btnScale23.getId()
                || id == binding.addSetLayout.btnScale916.getId()
                || id == binding.addSetLayout.btnScale45.getId()
                || id == binding.addSetLayout.btnMenuSetClose.getId()
                || id == binding.addSetLayout.menuAdviceSetLayer.getId()
                || id == binding.addSetLayout.ivDelImage.getId()) {
            handleQualityClick(id);
        } else if (id == binding.adPopLayout.btnMenuCommGenerateClose.getId()
                || id == binding.adPopLayout.btnWatchAd.getId()
                || id == binding.adPopLayout.btnMenuGoPro.getId()
                || id == binding.adPopLayout.menuCommGenerateLayer.getId()) {
            handleAdOrVipClick(id);
        } else if (id == binding.surprisedLayout.actionImage.getId()
                || id == binding.surprisedLayout.actionButton.getId()
                || id == binding.surprisedLayout.rootLayout.getId()) {
            handleSurprisedClick(id);
        } else if (id == binding.styleOption.btnMenuStyleSelectClose.getId()
                || id == binding.styleOption.menuStyleSelectLayer.getId()) {
            handlePanelHideClick(id);
        } else if (id == binding.vipPopLayout.closeButton.getId()
                || id == binding.vipPopLayout.vipButton.getId()
                || id == binding.vipPopLayout.panelRoot.getId()) {
            handleVipPopupClick(id);
        } else {
            handleMainButtonClick(id);
        }
    }


    @Override
    public void onItemClick(InspirationBean inspirationBean, int page) {
        // The second argument is passed on as the index that loadInspirationRecords uses for its
        // request.
        handleInspirationClick(inspirationBean, page);
    }

    @Override
    public void onText(String key) {
        // VIP users get no return ad. For other users the ad type is chosen for the key and the ad
        // is shown at once.
        if (UserInfoLiveData.getInstance().isVip()) {
            return;
        }
        int type = AdSelector.selectReturnAd(key, getActivity());
        AdDispatcher.showAd(type, getActivity(), key, new AdShowListener() {
            @Override
            public void onAdClosed() {
                super.onAdImpression();
                // After a "result_back_int" ad closes or fails to load, the retention dialog is
                // shown only while adShowPending is true. The flag is then cleared, so later
                // result-back ads skip the dialog until it is set to true again.
                if (key.equals("result_back_int") && isAdShowPending(CreateFragment.this)) {
                    RetentionDialogs.showRetentionDialog(CreateFragment.this.getActivity(), "result_back");
                    setAdShowPending(CreateFragment.this, false);
                }
            }

            @Override
            public void onAdFailed() {
                if (key.equals("result_back_int") && isAdShowPending(CreateFragment.this)) {
                    RetentionDialogs.showRetentionDialog(CreateFragment.this.getActivity(), "result_back");
                    setAdShowPending(CreateFragment.this, false);
                }
            }
        });
    }

    /**
     * These static methods forward to private members of the given fragment, so listeners and
     * anonymous classes can reach them through an explicit instance.
     */
    public static void selectStyle(CreateFragment createFragment, StyleSelectInfo selectInfo) {
        createFragment.updateStyleSelection(selectInfo);
    }

    public static void hideWithAnimationStatic(CreateFragment createFragment, View container, View panel) {
        createFragment.hideWithAnimation(container, panel);
    }

    public static ModelRecordAdapter getStyleAdapter(CreateFragment createFragment) {
        return createFragment.styleAdapter;
    }

    public static void setupTouchListenersStatic(CreateFragment createFragment) {
        createFragment.setupTouchListeners();
    }

    public static void showVipPageStatic(CreateFragment createFragment) {
        createFragment.showVipPage();
    }

    public static InspirationGroupAdapter getInspirationAdapter(CreateFragment createFragment) {
        return createFragment.inspirationAdapter;
    }

    public static void showGenerateGuideStatic(CreateFragment createFragment) {
        createFragment.showGenerateGuide();
    }

    public static void showInspirationGuideStatic(CreateFragment createFragment) {
        createFragment.showInspirationGuide();
    }

    public static void showWithAnimationStatic(CreateFragment createFragment, View container, View panel) {
        createFragment.showWithAnimation(container, panel);
    }

    /**
     * Long press generates directly from a template. A VIP template tapped by a non-VIP user opens
     * the VIP page. Other non-VIP users get the VIP popup at the daily limit, or else the item is
     * stored as inspiration and the ad popup opens. This path leaves inspirationIdGenerate as it
     * was, so only the stored inspiration carries the item. VIP users go straight to generation
     * with the item id.
     */
    @Override
    public void onItemLongClick(InspirationBean item) {
        if (item == null) {
            return;
        }
        if (item.isVip() && !UserInfoLiveData.getInstance().isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "template");
            navigateWithBundle(VipActivity.class, bundle);
            return;
        }
        if (!UserInfoLiveData.getInstance().isVip()) {
            if (GenerateInfoManager.isDailyLimitReached()) {
                showWithAnimation(binding.vipPopLayout.panelRoot, binding.vipPopLayout.panelContent);
            } else {
                GenerateInfoManager.setInspiration(true, item);
                showWithAnimation(binding.adPopLayout.menuCommGenerateLayer, binding.adPopLayout.clCommGenerateLayer);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, item.id);
            navigateWithBundle(GenerateProcessActivity.class, bundle);
        }
    }

    @Override
    public void onKeyword(String word) {
        // Scrolls to the top so the prompt field is in view, then sets the word, which the
        // TextWatcher stores as the prompt.
        binding.svHtml.smoothScrollTo(0, 0);
        binding.etPrompt.setText(word);
    }

    @Override
    public void onTimeChanged(String h, String m, String s) {
        // The countdown may tick when the binding is absent, so it is checked first. When the time
        // reaches "00:00:00" the discount banner is hidden, and the label still shows the final
        // value.
        if (binding != null && binding.tvTime != null) {
            if (h.equals("00") && m.equals("00") && s.equals("00")) {
                binding.rlOff.setVisibility(View.GONE);
            }
            binding.tvTime.setText(h + ":" + m + ":" + s);
        }
    }

    @Override
    public void onReceiveBusEvent(BusEvent event) {
        super.onReceiveBusEvent(event);
        // Picked images are applied only when handleQualityClick raised the sync flag. The flag is
        // cleared at once, so a single event sets the image. A non-empty file path is preferred,
        // and an empty path falls back to the image's Uri. Either way the generate type becomes
        // FIRST.
        if (event.eventId == EventType.IMAGE_SELECTED) {
            if (!GenerateInfoManager.isSelectImageSyncHome()) return;
            GenerateInfoManager.setSelectImageNeedSyncHome(false);
            Image tmpImage = (Image) event.data;
            GenerateInfoManager.setSelectImageUri(TextUtils.isEmpty(tmpImage.getPath()) ? tmpImage.getUri() : Uri.parse(tmpImage.getPath()), true);
            GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_FIRST);
        } else if (event.eventId == EventType.URI_SELECTED) {
            if (!GenerateInfoManager.isSelectImageSyncHome()) return;
            GenerateInfoManager.setSelectImageNeedSyncHome(false);
            Uri tmpUri = (Uri) event.data;
            GenerateInfoManager.setSelectImageUri(tmpUri, true);
            GenerateInfoManager.setGenerateType(true, GenerateInfoManager.GENERATE_TYPE_FIRST);
        } else if (event.eventId == EventType.INSPIRATION_PROMPT) {
            InspirationBean tmpInsBean = (InspirationBean) event.data;
            binding.etPrompt.setText(tmpInsBean.prompt);
        } else if (event.eventId == EventType.MORE_INSPIRATION) {
            InspirationBean titleInsBean = (InspirationBean) event.data;
            Bundle bundle = new Bundle();
            bundle.putSerializable("titleInsBean", titleInsBean);
            navigateWithBundle(MoreInspirationActivity.class, bundle);
        } else if (event.eventId == EventType.CONFIRM_INPUT) {
            String keyword = (String) event.data;
            binding.etPrompt.setText(keyword);
        } else if (event.eventId == EventType.CLEAR_INSPIRATION) {
            clearInspirationSetting();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportManager.reportWithStartupFlag(ReportEvents.eventHome);
        // On the first visit, after a 300 ms delay, the inspiration guide opens, and its click
        // opens the generate guide. The first-visit mark is saved before the delay, so the guide
        // does not repeat on later resumes.
        if (GenerateInfoManager.isFirstEnterHome()) {
            GenerateInfoManager.markFirstEnterHomeDone();
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    showInspirationGuideStatic(CreateFragment.this);
                }
            }, 300);
        }
        GenerateInfoManager.loadMissingData();
        // While the retention countdown runs, the discount banner is shown again with the current
        // percentage, because clearInspirationSetting or the end of the countdown may have hidden
        // it.
        if (RetentionCountdown.running) {
            binding.rlOff.setVisibility(View.VISIBLE);
            binding.tvOff.setText(RetentionDialogs.getDiscountPercent());
        }
        // Inspiration videos play only while the fragment is resumed; onPause pauses them.
        inspirationAdapter.resumeVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        inspirationAdapter.pauseVideo();
    }

    /**
     * Selects only the button whose code matches the stored type, using the same codes as
     * handleQualityClick. A value outside 1 to 6 leaves all button states as they were.
     */
    private void updateQualitySelected() {
        int quality = GenerateInfoManager.getType();
        if (quality == 1) {
            binding.addSetLayout.btnScale916.setSelected(false);
            binding.addSetLayout.btnScale32.setSelected(false);
            binding.addSetLayout.btnScale23.setSelected(false);
            binding.addSetLayout.btnScale169.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(false);
            binding.addSetLayout.btnScale11.setSelected(true);
        } else if (quality == 2) {
            binding.addSetLayout.btnScale916.setSelected(false);
            binding.addSetLayout.btnScale32.setSelected(false);
            binding.addSetLayout.btnScale23.setSelected(false);
            binding.addSetLayout.btnScale169.setSelected(true);
            binding.addSetLayout.btnScale11.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(false);
        } else if (quality == 3) {
            binding.addSetLayout.btnScale916.setSelected(false);
            binding.addSetLayout.btnScale32.setSelected(true);
            binding.addSetLayout.btnScale23.setSelected(false);
            binding.addSetLayout.btnScale169.setSelected(false);
            binding.addSetLayout.btnScale11.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(false);
        } else if (quality == 5) {
            binding.addSetLayout.btnScale916.setSelected(true);
            binding.addSetLayout.btnScale32.setSelected(false);
            binding.addSetLayout.btnScale23.setSelected(false);
            binding.addSetLayout.btnScale169.setSelected(false);
            binding.addSetLayout.btnScale11.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(false);
        } else if (quality == 4) {
            binding.addSetLayout.btnScale916.setSelected(false);
            binding.addSetLayout.btnScale32.setSelected(false);
            binding.addSetLayout.btnScale23.setSelected(true);
            binding.addSetLayout.btnScale169.setSelected(false);
            binding.addSetLayout.btnScale11.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(false);
        } else if (quality == 6) {
            binding.addSetLayout.btnScale916.setSelected(false);
            binding.addSetLayout.btnScale32.setSelected(false);
            binding.addSetLayout.btnScale23.setSelected(false);
            binding.addSetLayout.btnScale169.setSelected(false);
            binding.addSetLayout.btnScale11.setSelected(false);
            binding.addSetLayout.btnScale45.setSelected(true);
        }
    }

    /**
     * Requests page 1 of the clicked item's parent group, with the given index as page size. The
     * page state is published only when records arrive. For example, current 1 of 3 pages sets
     * canLoadMore to true, while a response on its last page sets it to false. An empty response
     * or a failure publishes nothing.
     */
    private void loadInspirationRecords(InspirationBean bean, int index) {
        if (bean == null) return;
        InInspirationParam param = new InInspirationParam();
        param.id = bean.parentId;
        param.page = 1;
        param.pageSize = index;
        final InspirationPageState pageState = new InspirationPageState();
        pageState.id = param.id;
        pageState.currentPage = param.page;
        pageState.pageSize = param.pageSize;
        pageState.canLoadMore = false;
        pageState.selectedInspiration = bean;
        InspirationManager.getClassifyPicList(param, new ResultCallback<DataResponse<DataModel<InspirationBean>>>() {
            @Override
            public void onSuccess(DataResponse<DataModel<InspirationBean>> response) {
                if (response != null && response.data != null && response.data.records != null && !response.data.records.isEmpty()) {
                    pageState.items.addAll(response.data.records);
                    pageState.currentPage = response.data.current;
                    pageState.pageSize = response.data.size;
                    pageState.canLoadMore = response.data.current < response.data.pages;
                    InspirationPageLiveData.getInstance().setState(pageState);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void showAd(AdShowBean showData) {
        // isNormal is false only for the "by_surprised" scene, compared case-insensitively, and
        // becomes the from-home flag of the generation screen.
        boolean isNormal = !showData.sceneKey.equalsIgnoreCase("by_surprised");
        openGenerateWithAd(isNormal, showData);
    }

    /**
     * Shows the reward dialog. Its close button only dismisses it. Its claim button dismisses it
     * and then follows the same free-use, ad or VIP branches as the surprise panel's action
     * button.
     */
    private void showRewardDialog() {
        Dialog dialog = new BindingDialog<DialogRewardBinding>(getActivity()) {
            @Override
            public DialogRewardBinding createBinding() {
                return DialogRewardBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initView() {
                binding.llRetext.startAnimation();
                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                binding.surprLl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (GenerateInfoManager.isRewardDateExpired()) {
                            GenerateInfoManager.saveRewardDate();
                            ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_surprised").withVip(UserInfoLiveData.getInstance().isVip()));
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(GenerateProcessActivity.KEY_IS_FREE_USE, true);
                            bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
                            if (GenerateInfoManager.getInspiration() != null) {
                                bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, GenerateInfoManager.getInspiration().id);
                            }
                            navigateWithBundle(GenerateProcessActivity.class, bundle);
                        } else {
                            fromSource = "surprised";
                            if (!UserInfoLiveData.getInstance().isVip()) {
                                if (GenerateInfoManager.isDailyLimitReached()) {
                                    showWithAnimationStatic(CreateFragment.this, CreateFragment.this.binding.vipPopLayout.panelRoot, CreateFragment.this.binding.vipPopLayout.panelContent);
                                } else {
                                    if (GenerateInfoManager.getInspiration() != null) {
                                        inspirationIdGenerate = GenerateInfoManager.getInspiration().id;
                                    }
                                    showWithAnimationStatic(CreateFragment.this, CreateFragment.this.binding.adPopLayout.menuCommGenerateLayer, CreateFragment.this.binding.adPopLayout.clCommGenerateLayer);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
                                if (GenerateInfoManager.getInspiration() != null) {
                                    bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, GenerateInfoManager.getInspiration().id);
                                }
                                navigateWithBundle(GenerateProcessActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen, transparent first-visit guide at the top of the window holding
     * btnInspiration. The popup does not take focus, and its drawing is not clipped to the screen.
     * A tap on its inspiration button or empty area closes it, fills a random prompt and opens the
     * generate guide.
     */
    private void showInspirationGuide() {
        final PopupWindow popup = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_inspiration_guid, null);
        popup.setContentView(view);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setClippingEnabled(false);
        popup.setBackgroundDrawable(getResources().getDrawable(R.color.color_transparent_1));
        popup.showAtLocation(binding.btnInspiration, Gravity.TOP, 0, 0);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
                fillRandomPrompt();
                showGenerateGuideStatic(CreateFragment.this);
            }
        };
        view.findViewById(R.id.btn_inspiration).setOnClickListener(click);
        view.findViewById(R.id.ll_empty).setOnClickListener(click);
    }

    /**
     * The second guide step: a tap checks the prompt as startGenerate does and reports a
     * "by_guild" generate event. It opens a free generation only in the isGenerateTypeNone case,
     * or when the cover Uri scheme starts with "http", such as an https image. Otherwise the popup
     * just closes.
     */
    private void showGenerateGuide() {
        final PopupWindow popup = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_inspiration_generate, null);
        popup.setContentView(view);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setClippingEnabled(false);
        popup.setBackgroundDrawable(getResources().getDrawable(R.color.color_transparent_1));
        popup.showAtLocation(binding.btnInspiration, Gravity.TOP, 0, 0);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_guild").withVip(UserInfoLiveData.getInstance().isVip()));
                if (GenerateInfoManager.isGenerateTypeNone(true)) {
                    if (TextUtils.isEmpty(binding.etPrompt.getText())) {
                        ToastUtils.showShort("Please enter prompt words!");
                        return;
                    }
                } else {
                    GenerateInfoManager.setPrompt(true, TextUtils.isEmpty(binding.etPrompt.getText()) ? "" : binding.etPrompt.getText().toString());
                }
                if (GenerateInfoManager.isGenerateTypeNone(true) || (CoverUriLiveData.getInstance().getValue() != null && CoverUriLiveData.getInstance().getValue().getScheme() != null && CoverUriLiveData.getInstance().getValue().getScheme().startsWith("http"))) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(GenerateProcessActivity.KEY_IS_FREE_USE, true);
                    bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);
                    navigateWithBundle(GenerateProcessActivity.class, bundle);
                }
            }
        };
        view.findViewById(R.id.btn_generate).setOnClickListener(click);
        view.findViewById(R.id.ll_empty).setOnClickListener(click);
    }

    /**
     * Requires a non-empty word list; handleMainButtonClick checks this before calling. If the
     * random pick has the same id as the last word, the next entry is taken, wrapping around, for
     * example index 4 of 5 becomes index 0. With only one word the same word is used again.
     */
    private void fillRandomInspirationWord() {
        int size = InspirationWordListLiveData.getInstance().getValue().size();
        int index = new Random().nextInt(size);
        InspirationWordBean bean = InspirationWordListLiveData.getInstance().getValue().get(index);
        if (selectedInspirationId != -1 && selectedInspirationId == bean.id) {
            bean = InspirationWordListLiveData.getInstance().getValue().get((index + 1) % size);
        }
        selectedInspirationId = bean.id;

        // The word is wrapped in a new InspirationBean with isUseReal set and stored as the
        // current inspiration. Setting the prompt text afterwards keeps it attached, because the
        // lengths match.
        InspirationBean data = new InspirationBean();
        data.modelUrl = bean.modelUrl;
        data.modelName = bean.modelName;
        data.modelId = bean.modelId;
        data.prompt = bean.prompt;
        data.isUseReal = true;
        GenerateInfoManager.setInspiration(true, data);
        GenerateInfoManager.setUseInspiration(false);

        binding.etPrompt.setText(bean.prompt);
        binding.tvStyle.setText(bean.modelName);
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.style_default).timeout(10000);
        Glide.with(binding.ivStyle).load(bean.modelUrl)
                .apply(requestOptions).into(binding.ivStyle);
    }

    public static boolean isAdShowPending(CreateFragment createFragment) {
        return createFragment.adShowPending;
    }

    /**
     * Stores the flag and returns the value that was passed in.
     */
    public static boolean setAdShowPending(CreateFragment createFragment, boolean pending) {
        createFragment.adShowPending = pending;
        return pending;
    }
}
