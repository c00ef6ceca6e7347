/*
 * Holds the generation flow's shared state in static fields and in SPUtils preferences.
 * Per-request parameters (model name, id and URL, prompt, result URL, generate type) live in one
 * of two GenerateParamBean holders, chosen by the isFromHome flag: GenerateParamLiveData when
 * true, GenerateParamPreviewLiveData otherwise, each created by ensureParamBean on first use.
 * Tuning values, listeners, the current inspiration and the report id are plain static fields that
 * last until the process ends. One-time flags, the daily generate count, the reward date and the
 * prompt history persist in preferences, with days compared as yyyy-MM-dd strings.
 */
package app.generate.state;

import android.net.Uri;
import android.text.TextUtils;

import com.prirara.ai.artific.module.generate.bean.GenerateParamBean;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.input.InHdParam;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import app.ui.livedata.InspirationListLiveData;
import app.inspiration.live.InspirationTertiaryLiveData;
import app.ui.callback.InspirationListener;
import app.ui.callback.TextListener;
import app.ui.livedata.AvatarUriLiveData;
import app.ui.livedata.CoverUriLiveData;
import app.ui.livedata.GenerateParamLiveData;
import app.ui.livedata.GenerateParamPreviewLiveData;
import app.ui.livedata.StringListLiveData;
import app.ui.livedata.InspirationWordListLiveData;
import app.ui.livedata.SelectedModelListLiveData;
import app.inspiration.loader.GeneratePicLoader;
import app.inspiration.loader.GuidTypeLoader;
import app.inspiration.loader.InspirationLoader;
import app.inspiration.loader.InspirationPageLoader;
import app.inspiration.loader.InspirationPageSizeLoader;
import app.inspiration.loader.TagListLoader;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GenerateInfoManager {

    private static final String TAG = "GenerateInfoManager";

    /**
     * Stored by setBackEventListener and returned by getBackEventListener; nothing in this class
     * calls it.
     */
    private static TextListener backEventListener;

    /**
     * Starts at 7.0 from the static block and changes only through setCfgValue.
     */
    private static float cfgValue;

    /**
     * Starts at 0 and is not persisted, so a new process starts again from 0.
     */
    private static long curGenerateReportId;

    /**
     * Last non-null inspiration given to setInspiration; a later null call keeps this reference
     * and only sets its isUseReal flag.
     */
    private static InspirationBean currentInspiration;

    /**
     * Each one-time flag key reads as true until its mark...Done method stores false.
     */
    private static final String KEY_IS_FIRST_GENERATE_NAME = "KEY_IS_FIRST_GENERATE";

    private static final String KEY_IS_SECOND_RESULT_NAME = "KEY_IS_SECOND_RESULT";

    private static final String KEY_IS_FIRST_DOWNLOAD_NAME = "KEY_IS_FIRST_DOWNLOAD";

    private static final String KEY_IS_FIRST_ENTER_HOME_NAME = "KEY_IS_FIRST_ENTER_HOME";

    /**
     * Holds the yyyy-MM-dd date that the stored limit count belongs to.
     */
    private static final String KEY_LIMIT_DATE_NAME = "KEY_LIMIT_DATE";

    private static final String KEY_LIMIT_COUNT_NAME = "KEY_LIMIT_COUNT";

    /**
     * History is saved under this key as one string, entries joined by semicolons, oldest first.
     */
    private static final String KEY_PROMPT_HISTORY_NAME = "KEY_PROMPT_HISTORY_Agr";

    private static final String KEY_GET_REWARD_DATE_NAME = "KEY_GET_REWARD_DATE";

    /**
     * Public name strings for callers; nothing in this class reads them.
     */
    public static final String EXTRA_GENERATE_FROM_HOME = "GENERATE_FROM_HOME";

    public static final String EXTRA_INSPIRATION_ID_GENERATE = "InspirationIdGenerate";

    public static final String EXTRA_IS_SHOW_RESULT_VIP_DISCOUNT_DIALOG = "isShowResultVipDiscountDialog";

    public static final String EXTRA_IS_LIKE_MODIFY = "IS_LIKE_MODIFY";

    public static final String EXTRA_GENERATE_SHOW_AD = "GENERATE_SHOW_AD";

    /**
     * isDailyLimitReached reports the limit once the day's count reaches 10.
     */
    private static final int MAX_LIMIT_COUNT = 10;

    /**
     * In-memory cache of the saved history, oldest first; addPromptHistory and getPromptHistory
     * fill it from preferences only while it is empty.
     */
    private static List<String> promptHistory = new ArrayList<String>();

    private static float sampleSteps;

    private static float similarValue;

    private static InHdParam hdParam;

    /**
     * Public and writable directly as well as through setType; it is separate from the
     * generateType field kept in each param bean.
     */
    public static int type;

    private static InspirationListener detailEventListener;

    private static boolean isSelectImageNeedSyncHome;

    /**
     * Set true by a non-null setInspiration, false by a null one, or directly by
     * setUseInspiration.
     */
    private static boolean useInspiration;

    public static final int GENERATE_TYPE_DEFAULT = 0;

    public static final int GENERATE_TYPE_FIRST = 1;

    /**
     * Has the same value 1 as GENERATE_TYPE_FIRST, so isGenerateTypeOne also matches a bean set to
     * this type.
     */
    public static final int GENERATE_TYPE_SECOND = GENERATE_TYPE_FIRST;

    public static final int GENERATE_TYPE_THIRD = 2;

    public static final int GENERATE_TYPE_FOURTH = 3;

    public static final int GENERATE_TYPE_FIFTH = 4;

    public static final int GENERATE_TYPE_SIXTH = 5;

    public static final int GENERATE_TYPE_SEVENTH = 6;

    static {
        // Defaults: similarity 0.5, cfg 7.0, 20 sample steps, and type GENERATE_TYPE_SEVENTH (6).
        similarValue = 0.5F;
        cfgValue = 7.0F;
        sampleSteps = 20.0F;
        type = GENERATE_TYPE_SEVENTH;
        curGenerateReportId = 0;
        isSelectImageNeedSyncHome = false;
        useInspiration = false;
    }

    /**
     * Resets the stored counter when the saved date is not today.
     */
    public static boolean isDailyLimitReached() {
        // The date is formatted in the device's default time zone, so the count starts over at
        // local midnight.
        String date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        boolean hasToday = SPUtils.getInstance().getString(KEY_LIMIT_DATE_NAME, "").equalsIgnoreCase(date);
        // A stored date that differs from TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) means the stored count is treated as zero.
        int count = hasToday ? SPUtils.getInstance().getInt(KEY_LIMIT_COUNT_NAME, 0) : 0;

        // Saving today's date with a zero count gives increaseLimitCount a fresh base. Example: a
        // stored previous date with count 10 returns false and stores count 0.
        if (!hasToday) {
            SPUtils.getInstance().put(KEY_LIMIT_DATE_NAME, date);
            SPUtils.getInstance().put(KEY_LIMIT_COUNT_NAME, count);
        }

        return count >= MAX_LIMIT_COUNT;
    }

    /**
     * Reads true until markSecondResultDone stores false.
     */
    public static boolean isSecondResultShown() {
        return SPUtils.getInstance().getBoolean(KEY_IS_SECOND_RESULT_NAME, true);
    }

    public static boolean isSelectImageSyncHome() {
        return isSelectImageNeedSyncHome;
    }

    /**
     * Compares the chosen bean's generateType with GENERATE_TYPE_DEFAULT (0), creating the bean
     * first if it is missing.
     */
    public static boolean isGenerateTypeNone(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().generateType == GENERATE_TYPE_DEFAULT;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().generateType == GENERATE_TYPE_DEFAULT;
        }
    }

    public static void markFirstDownloadDone() {
        SPUtils.getInstance().put(KEY_IS_FIRST_DOWNLOAD_NAME, false);
    }

    public static void markFirstEnterHomeDone() {
        SPUtils.getInstance().put(KEY_IS_FIRST_ENTER_HOME_NAME, false);
    }

    public static void markFirstGenerateDone() {
        SPUtils.getInstance().put(KEY_IS_FIRST_GENERATE_NAME, false);
    }

    public static void markSecondResultDone() {
        SPUtils.getInstance().put(KEY_IS_SECOND_RESULT_NAME, false);
    }

    /**
     * Marks the record with the given id as selected and clears the flag on every other record. It
     * changes the records inside the current list and does not assign a new list; a null or empty
     * list is left alone.
     */
    private static void selectModel(int id) {
        if (SelectedModelListLiveData.getInstance().getValue() == null) {
            return;
        }
        if (SelectedModelListLiveData.getInstance().getValue().isEmpty()) {
            return;
        }

        for (ModelRecord model : SelectedModelListLiveData.getInstance().getValue()) {
            if (model.id == id) {
                model.isSelect = true;
            } else if (model.isSelect == true) {
                model.isSelect = false;
            }
        }
    }

    public static void saveRewardDate() {
        String date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        SPUtils.getInstance().put(KEY_GET_REWARD_DATE_NAME, date);
    }

    public static void setBackEventListener(TextListener listener) {
        backEventListener = listener;
    }

    public static void setCfgValue(float value) {
        cfgValue = value;
    }

    public static void setCurGenerateReportId(long generateReportId) {
        curGenerateReportId = generateReportId;
    }

    /**
     * A null inspiration ends inspiration use but keeps currentInspiration, marking it isUseReal.
     * A non-null one becomes current and fills the chosen bean.
     */
    public static void setInspiration(boolean isFromHome, InspirationBean inspiration) {
        if (inspiration == null) {
            if (currentInspiration != null) {
                currentInspiration.isUseReal = true;
            }
            useInspiration = false;
        } else {
            useInspiration = true;
            currentInspiration = inspiration;

            // Each setter creates the bean chosen by isFromHome if it is missing, so the four
            // fields always land in the same bean.
            setModelName(isFromHome, inspiration.modelName);
            setPrompt(isFromHome, inspiration.prompt);
            setModelUrl(isFromHome, inspiration.modelUrl);
            setModelId(isFromHome, inspiration.modelId);
        }
    }

    public static void setDetailEventListener(InspirationListener listener) {
        detailEventListener = listener;
    }

    /**
     * Writes into the existing bean in place; the holder is not given a new value through assign.
     */
    public static void setGenerateType(boolean isFromHome, int type) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().generateType = type;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().generateType = type;
        }
    }

    public static void setResultUrl(boolean isFromHome, String url) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().resultUrl = url;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().resultUrl = url;
        }
    }

    public static void setHdParam(InHdParam param) {
        hdParam = param;
    }

    public static void setModelId(boolean isFromHome, int id) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().modelId = id;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().modelId = id;
        }
    }

    public static void setModelName(boolean isFromHome, String name) {
        ensureParamBean(isFromHome);
        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().modelName = name;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().modelName = name;
        }
    }

    public static void setModelUrl(boolean isFromHome, String url) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().modelUrl = url;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().modelUrl = url;
        }
    }

    public static void setPrompt(boolean isFromHome, String prompt) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            GenerateParamLiveData.getInstance().getValue().prompt = prompt;
        } else {
            GenerateParamPreviewLiveData.getInstance().getValue().prompt = prompt;
        }
    }

    public static void setType(int typeOfGenerate) {
        type = typeOfGenerate;
    }

    public static void setSampleSteps(float steps) {
        sampleSteps = steps;
    }

    public static void setSelectImageNeedSyncHome(boolean needSyncHome) {
        isSelectImageNeedSyncHome = needSyncHome;
    }

    /**
     * Home selections go to CoverUriLiveData and others to AvatarUriLiveData; getSelectImageUri
     * reads from the same pair.
     */
    public static void setSelectImageUri(Uri uri, boolean fromHome) {
        if (fromHome) {
            CoverUriLiveData.getInstance().assign(uri);
        } else {
            AvatarUriLiveData.getInstance().assign(uri);
        }
    }

    /**
     * Appends the prompt at the end, keeping the list oldest first; empty or null prompts are
     * ignored.
     */
    public static void addPromptHistory(String prompt) {
        if (TextUtils.isEmpty(prompt)) {
            return;
        }

        // Loading only while the cache is empty means the first call after process start keeps the
        // history saved earlier.
        if (promptHistory.isEmpty()) {
            String history = SPUtils.getInstance().getString(KEY_PROMPT_HISTORY_NAME, "");
            if (!TextUtils.isEmpty(history)) {
                String[] allHistory = history.split(";");
                promptHistory.addAll(Arrays.asList(allHistory));
            }
        }

        // Drop the oldest entries so that at most 20 remain after adding the new one.
        List<String> temp = new ArrayList<>();
        if (promptHistory.size() >= 20) {
            int i = 0;
            // Worked example: with 25 stored entries dropCount is 6, so the first six go, 19
            // remain and the new prompt makes 20. With 19 stored, nothing is dropped.
            int dropCount = promptHistory.size() - 19;
            for (String item : promptHistory) {
                temp.add(item);
                i = i + 1;
                if (i >= dropCount) {
                    break;
                }
            }
        }

        if (!temp.isEmpty()) {
            // removeAll drops every entry equal to a collected one, so a repeat of an old prompt
            // further down the list goes as well.
            promptHistory.removeAll(temp);
        }

        // Added even when the same text is already in the history.
        promptHistory.add(prompt);

        StringBuilder builder = new StringBuilder("");

        // Rewrites the whole saved string from the cache, joining entries with semicolons.
        for (String item : promptHistory) {
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(item);
            } else {
                builder.append(";" + item);
            }
        }
        SPUtils.getInstance().put(KEY_PROMPT_HISTORY_NAME, builder.toString());
    }

    public static void setSimilarValue(float value) {
        similarValue = value;
    }

    /**
     * Adds one to the stored count without checking the date. On a new day, call
     * isDailyLimitReached first so that the old count is reset to 0 before it is incremented.
     */
    public static void increaseLimitCount() {
        int count = SPUtils.getInstance().getInt(KEY_LIMIT_COUNT_NAME, 0);
        count = count + 1;
        SPUtils.getInstance().put(KEY_LIMIT_COUNT_NAME, count);
    }

    public static void setUseInspiration(boolean use) {
        useInspiration = use;
    }

    /**
     * Starts a loader only for each holder whose value is null or empty, so holders that already
     * have data are not reloaded.
     */
    public static void loadMissingData() {
        InGetGeneratePicParam param = new InGetGeneratePicParam();
        param.pageSize = 150;
        param.page = 1;

        if (InspirationListLiveData.getInstance().getValue() == null || InspirationListLiveData.getInstance().getValue().isEmpty()) {
            GuidTypeLoader.loadGuidTypes();
        }

        if (SelectedModelListLiveData.getInstance().getValue() == null || SelectedModelListLiveData.getInstance().getValue().isEmpty()) {
            GeneratePicLoader.loadNextPage();
        }

        if (InspirationTertiaryLiveData.getInstance().getValue() == null || InspirationTertiaryLiveData.getInstance().getValue().isEmpty()) {
            InspirationPageLoader.loadNextPage();
        }

        // This is app.inspiration.live.InspirationListLiveData, a different class from the
        // imported one checked above.
        if (app.inspiration.live.InspirationListLiveData.getInstance().getValue() == null || app.inspiration.live.InspirationListLiveData.getInstance().getValue().isEmpty()) {
            InspirationLoader.loadNextPage();
        }

        if (StringListLiveData.getInstance().getValue() == null || StringListLiveData.getInstance().getValue().isEmpty()) {
            TagListLoader.loadTagList();
        }

        if (InspirationWordListLiveData.getInstance().getValue() == null || InspirationWordListLiveData.getInstance().getValue().isEmpty()) {
            InspirationPageSizeLoader.loadWordList();
        }
    }

    /**
     * True when no reward date is stored or it differs from today's yyyy-MM-dd string. After
     * saveRewardDate it stays false until the day changes.
     */
    public static boolean isRewardDateExpired() {
        String date = SPUtils.getInstance().getString(KEY_GET_REWARD_DATE_NAME);
        if (TextUtils.isEmpty(date)) {
            return true;
        }
        return !date.equalsIgnoreCase(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    /**
     * Assigns a new GenerateParamBean when the chosen holder has none. Every bean getter and
     * setter calls this before reading getValue(), so a getter can create an empty bean as a side
     * effect.
     */
    private static void ensureParamBean(boolean isFromHome) {
        if (isFromHome) {
            if (GenerateParamLiveData.getInstance().getValue() == null) {
                GenerateParamBean param = new GenerateParamBean();
                GenerateParamLiveData.getInstance().assign(param);
            }
        } else {
            if (GenerateParamPreviewLiveData.getInstance().getValue() == null) {
                GenerateParamBean param = new GenerateParamBean();
                GenerateParamPreviewLiveData.getInstance().assign(param);
            }
        }
    }

    public static TextListener getBackEventListener() {
        return backEventListener;
    }

    public static float getCfgValue() {
        return cfgValue;
    }

    public static long getCurGenerateReportId() {
        return curGenerateReportId;
    }

    public static InspirationBean getInspiration() {
        return currentInspiration;
    }

    public static InspirationListener getDetailEventListener() {
        return detailEventListener;
    }

    /**
     * Returns a new list, newest first, so callers can change it without touching the cache.
     * Example: a saved "a;b;c" gives [c, b, a].
     */
    public static List<String> getPromptHistory() {
        List<String> results = new ArrayList<>();
        if (promptHistory.isEmpty()) {
            String history = SPUtils.getInstance().getString(KEY_PROMPT_HISTORY_NAME, "");
            if (!TextUtils.isEmpty(history)) {
                String[] allHistory = history.split(";");
                promptHistory.addAll(Arrays.asList(allHistory));
            }
        }

        if (!promptHistory.isEmpty()) {
            results.addAll(promptHistory);
        }
        Collections.reverse(results);
        return results;
    }

    public static String getResultUrl(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().resultUrl;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().resultUrl;
        }
    }

    public static InHdParam getHdParam() {
        return hdParam;
    }

    public static int getModelId(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().modelId;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().modelId;
        }
    }

    public static String getModelName(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().modelName;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().modelName;
        }
    }

    public static String getModelUrl(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().modelUrl;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().modelUrl;
        }
    }

    public static String getPrompt(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().prompt;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().prompt;
        }
    }

    public static int getType() {
        return type;
    }

    public static float getSampleSteps() {
        return sampleSteps;
    }

    /**
     * Unlike the bean getters, this creates nothing and returns whatever the chosen holder has.
     */
    public static Uri getSelectImageUri(boolean fromHome) {
        if (fromHome) {
            return CoverUriLiveData.getInstance().getValue();
        } else {
            return AvatarUriLiveData.getInstance().getValue();
        }
    }

    public static float getSimilarValue() {
        return similarValue;
    }

    public static boolean isUseInspiration() {
        return useInspiration;
    }

    /**
     * The first-time checks read true when the key was never written, until the matching mark
     * method stores false.
     */
    public static boolean isFirstDownload() {
        return SPUtils.getInstance().getBoolean(KEY_IS_FIRST_DOWNLOAD_NAME, true);
    }

    public static boolean isFirstEnterHome() {
        return SPUtils.getInstance().getBoolean(KEY_IS_FIRST_ENTER_HOME_NAME, true);
    }

    public static boolean isFirstGenerate() {
        return SPUtils.getInstance().getBoolean(KEY_IS_FIRST_GENERATE_NAME, true);
    }

    /**
     * Matches both GENERATE_TYPE_FIRST and GENERATE_TYPE_SECOND, which share the value 1.
     */
    public static boolean isGenerateTypeOne(boolean isFromHome) {
        ensureParamBean(isFromHome);

        if (isFromHome) {
            return GenerateParamLiveData.getInstance().getValue().generateType == GENERATE_TYPE_FIRST;
        } else {
            return GenerateParamPreviewLiveData.getInstance().getValue().generateType == GENERATE_TYPE_FIRST;
        }
    }

}
