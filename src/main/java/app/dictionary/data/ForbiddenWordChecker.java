/*
 * Checks prompt text against a forbidden-word list and marks the offending words for the user.
 * loadDictionary fills the dictionary LiveData from a JSON asset and fills the local word list
 * from resources. checkPrompt tokenizes a prompt, records each hit as a WordMatch in the shared
 * static matchList and reports whether any was found. highlightForbidden runs checkPrompt, colors
 * the matched ranges in the edit text and opens showWarningDialog, which reads the same matchList,
 * so the dialog reflects only the most recent check.
 */
package app.dictionary.data;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.PromptEditText;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.bean.wordsBean;
import com.prirara.ai.artific.module.vip.VipActivity;

import ads.strategy.AdConfigManager;
import app.dictionary.model.WordMatch;
import app.report.live.UserInfoLiveData;
import app.ui.adapter.BindingDialog;
import app.ui.binding.VipDictionaryDialogBinding;
import app.util.ChannelUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForbiddenWordChecker {

    /**
     * Local fallback list, which checkPrompt uses only when the remote config has no forbid list;
     * loadDictionary appends to it, so calling it twice adds the entries again.
     */
    public static List<String> forbiddenWords = new ArrayList<>();
    /**
     * Results of the latest checkPrompt call: cleared at the start of every call and read
     * afterwards by highlightForbidden and the dialog.
     */
    public static List<WordMatch> matchList = new ArrayList<>();

    private static void addMatch(WordMatch match) {
        if (match == null) {
            return;
        }
        matchList.add(match);
    }

    /**
     * Publishes the parsed asset list with setWords, which requires the main thread, so this must
     * be called there. If readAssetText returns null, the LiveData step is skipped but the
     * resource words are still loaded.
     */
    public static void loadDictionary(Context mContext) {

        String jsonFile = ForbiddenWordChecker.readAssetText(mContext, "dict.json");
        if (!TextUtils.isEmpty(jsonFile)) {
            List<wordsBean> jsonList = GsonUtils.fromJson(jsonFile, GsonUtils.getListType(wordsBean.class));
            DictionaryLiveData.getInstance().setWords(jsonList);
        }

        String[] forbidPrompt = mContext.getResources().getStringArray(R.array.forbid_prompt);
        if (forbidPrompt != null) {
            forbiddenWords.addAll(Arrays.asList(forbidPrompt));
        }
    }


    /**
     * Returns true when forbidden words are found, after replacing the field text with a copy
     * whose matched ranges are red and opening the warning dialog; an empty field returns false
     * and nothing changes.
     */
    public static boolean highlightForbidden(PromptEditText editText, BaseActivity activity) {
        // 非自然渠道的VIP用户不做检查
        if (!isOrganicChannel() && UserInfoLiveData.getInstance().isVip()) {
            return false;
        }

        String content = editText.getText().toString();
        if (content == null || content.isEmpty()) {
            return false;
        }
        boolean hasForbidden = checkPrompt(content);
        if (hasForbidden) {
            SpannableString spannableString = new SpannableString(content);
            for (WordMatch match : matchList) {
                // Each match gets its own span; the offsets index into the lowercased prompt and
                // are applied here to the original content.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), match.start, match.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            editText.setText(spannableString);
            showWarningDialog(activity);
        }
        return hasForbidden;
    }

    /**
     * Case-insensitive substring test, so a channel such as " Play_Organic " becomes
     * "play_organic" and counts as organic.
     */
    public static boolean isOrganicChannel() {
        String channel = ChannelUtils.getChannel();
        return channel.trim().toLowerCase().contains("organic");
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; an
     * IOException is printed and gives a null result.
     */
    public static String readAssetText(Context ctx, String fileName) {
        try {
            InputStream inputStream = ctx.getAssets().open(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void clearMatches() {
        matchList.clear();
    }

    /**
     * When the remote list from AdConfigManager is present, it replaces the local list; the two
     * are never merged. Matches are cleared before the null/empty check, so an empty prompt also
     * leaves matchList empty.
     */
    public static boolean checkPrompt(String originPrompt) {

        clearMatches();
        List<String> forbidWords = new ArrayList<>();
        if (AdConfigManager.forbidConfig != null && AdConfigManager.forbidConfig.forbidList != null) {
            forbidWords.addAll(AdConfigManager.forbidConfig.forbidList);
        } else {
            forbidWords.addAll(forbiddenWords);
        }

        if (originPrompt == null || originPrompt.isEmpty()) {
            return false;
        }
        boolean hasForbidden = false;
        // Text is split on commas, then on spaces, and empty pieces are skipped. Matching is exact
        // per token, so only lowercase single-word entries can ever match here.
        // Match offsets come from lowerPrompt, before double spaces are collapsed in prompt.
        String lowerPrompt = originPrompt.toLowerCase();
        String prompt = lowerPrompt.replace("  ", " ");
        List<String> promptWords = new ArrayList<>();
        String[] split1 = prompt.split(",");
        if (split1 != null && split1.length > 0) {
            for (String text : split1) {
                if (TextUtils.isEmpty(text.trim())) {
                } else {
                    String[] split = text.split(" ");
                    if (split != null && split.length > 0) {
                        for (String s : split) {
                            if (TextUtils.isEmpty(s.trim())) {
                            } else {
                                promptWords.add(s.trim().toLowerCase());
                            }
                        }
                    } else {
                        promptWords.add(text.trim().toLowerCase());
                    }

                }
            }
        }
        // last moves past each word so that a repeated word maps to its next occurrence. For
        // example, "cat, cat" gives 0–3 and 5–8.
        int last = 0;
        for (String word : promptWords) {
            int wordIndex = lowerPrompt.indexOf(word, last);
            if (wordIndex >= 0) {
                last = wordIndex + word.length();
            }
            if (forbidWords.contains(word)) {
                WordMatch match = new WordMatch();
                match.word = word;
                // A forbidden token whose position wasn't found is not recorded, because it has no
                // range to mark.
                if (wordIndex >= 0) {
                    match.start = wordIndex;
                    match.end = last;
                    addMatch(match);

                    hasForbidden = true;
                }

            }
        }
        // A two-word phrase can't be caught by the per-token check, so it is searched for
        // separately as a substring; only its first occurrence is marked, and 10 is its length,
        // e.g. "a girl, no clothes" gives 8–18.
        int indexOf = lowerPrompt.indexOf("no clothes");
        if (indexOf >= 0) {
            WordMatch match = new WordMatch();
            match.word = "no clothes";
            match.start = indexOf;
            match.end = indexOf + 10;
            addMatch(match);
            hasForbidden = true;
        }

        return hasForbidden;
    }


    /**
     * Does nothing if the activity is null or destroyed. The dialog lists each distinct matched
     * word once, in red, after the apology text; the close button only dismisses the dialog.
     */
    public static void showWarningDialog(BaseActivity activity) {

        if (activity == null || activity.isDestroyed()) {
            return;
        }
        new BindingDialog<VipDictionaryDialogBinding>(activity) {
            @Override
            public void initView() {
                SpannableStringBuilder spanTitle = new SpannableStringBuilder("Sorry, your prompt contains limiting words:");
                if (!matchList.isEmpty()) {

                    List<String> words = new ArrayList<>();

                    for (WordMatch match : matchList) {
                        // The same word can be matched more than once, for example a repeated
                        // token, but it is shown only once.
                        if (words.contains(match.word)) {
                            continue;
                        }
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        int start = spanTitle.length();
                        spanTitle.append(match.word);
                        words.add(match.word);
                        spanTitle.setSpan(colorSpan, start, spanTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        spanTitle.append(" ");

                    }
                    binding.textT1.setText(spanTitle);
                }

                binding.btnLimitClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                binding.btnRemoveLimit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("vip_page_from", "limit_word");
                        dismiss();
                        // For organic-channel users this button only dismisses the dialog; the VIP
                        // page opens, tagged vip_page_from=limit_word, only for other channels.
                        if (!isOrganicChannel())
                            activity.navigateWithBundle(VipActivity.class, bundle);
                    }
                });
            }

            @Override
            public VipDictionaryDialogBinding createBinding() {
                return VipDictionaryDialogBinding.inflate(getLayoutInflater());
            }
        }.show();

    }
}
