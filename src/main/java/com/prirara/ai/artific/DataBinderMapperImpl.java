/*
 * Picks the data-binding class for an inflated layout and checks that its root view carries the
 * expected tag. The static table layoutIdByResource maps each layout resource id to a dense local
 * number from 1 to 54. getDataBinder switches on that number, compares the root view's tag with
 * the "layout/<name>_0" string for that layout, and builds the matching binding from the component
 * and view. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding property ids into names through
 * InnerBrLookup. The static initializers fill all three tables before any method here can run, and
 * this class only reads them afterwards.
 */
package com.prirara.ai.artific;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityAboutUsBindingImpl;
import app.ui.binding.ActivityAddImageBindingImpl;
import app.ui.binding.ActivityEditTextBindingImpl;
import app.ui.binding.ActivityHomeBindingImpl;
import app.ui.binding.ActivityMoreInspirationBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.DictionaryBindingImpl;
import app.ui.binding.EditNameBindingImpl;
import app.ui.binding.FlGuildMainBindingImpl;
import app.ui.binding.FragmentCreateBindingImpl;
import app.ui.binding.FragmentMoreInsDetailsBindingImpl;
import app.ui.binding.FragmentTitleBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.GeneratingLayerBinding;
import app.ui.binding.GenerateMenuBinding;
import app.ui.binding.Img2imgTutorialBindingImpl;
import app.ui.binding.InsSettingsBindingImpl;
import app.ui.binding.ItemAvatarsCommodityBindingImpl;
import app.ui.binding.ItemDictTabBinding;
import app.ui.binding.LoadingStatusBinding;
import app.ui.binding.MainMenuBinding;
import app.ui.binding.MainPanelBinding;
import app.ui.binding.MenuCancelMarkLayerBindingImpl;
import app.ui.binding.MenuCommGenerateLayerBindingImpl;
import app.ui.binding.MenuDelImageBindingImpl;
import app.ui.binding.MenuDownloadSuccessLayerBindingImpl;
import app.ui.binding.MenuFeedbackBindingImpl;
import app.ui.binding.MenuHistoryPromptBinding;
import app.ui.binding.MenuStyleLayerBindingImpl;
import app.ui.binding.MenuUserLimitLayerBindingImpl;
import app.ui.binding.PromptEditBinding;
import app.ui.binding.ChildDetailItemBindingImpl;
import app.ui.binding.AddImageBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.HdAdMenuBindingImpl;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.ClickPanelBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.InsDetailBinding;
import app.ui.binding.LoadMoreBindingImpl;
import app.ui.binding.ShowImageBindingImpl;
import app.ui.binding.ShowVipBindingImpl;
import app.ui.binding.SimpleFrameBinding;
import app.ui.binding.TabItemBinding;
import app.ui.binding.ToolbarTabBinding;
import app.ui.binding.Txt2ImgBindingImpl;
import app.ui.binding.TutorialTabItemBindingImpl;
import app.ui.binding.UpdateDialogBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.VipBadgeBindingImpl;
import app.ui.binding.VipBannerImpl;
import app.ui.binding.VipItemBinding;
import app.ui.binding.VipPageBinding;
import app.ui.binding.PurchaseItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for this module's layouts. collectDependencies hands the data binding
 * library a second mapper to consult for layouts this one does not know. Keeping the local
 * numbers, the layoutIdByResource entries, the switch cases and the InnerLayoutIdLookup tags in
 * step is what lets a tag, a resource id and a binding class find each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 on purpose. SparseIntArray.get returns 0 for a key that was never
     * put, and getDataBinder reads 0 as "not a layout of this module", so no real layout may use
     * 0.
     */
    private static final int LAYOUT_ACTIVITY_ABOUT_US = 1;
    private static final int LAYOUT_ACTIVITY_ADD_IMAGE = 2;
    private static final int LAYOUT_ACTIVITY_EDIT_TEXT = 3;
    /**
     * The local number only selects a switch case; the binding built there need not share the
     * layout's name. For number 4, activity_generate_result, the case constructs
     * LoadingStatusBinding, so check the case itself before relying on a binding's class name.
     */
    private static final int LAYOUT_ACTIVITY_GENERATE_RESULT = 4;
    private static final int LAYOUT_ACTIVITY_HOME = 5;
    private static final int LAYOUT_ACTIVITY_IMG2IMG_TUTORIAL = 6;
    private static final int LAYOUT_ACTIVITY_INSPIRATION_CHILD_DETAILS = 7;
    private static final int LAYOUT_ACTIVITY_MINE = 8;
    private static final int LAYOUT_ACTIVITY_MORE_INSPIRATION = 9;
    private static final int LAYOUT_ACTIVITY_NEW_GENERATE_RESULT = 10;
    private static final int LAYOUT_ACTIVITY_NEW_VIP = 11;
    private static final int LAYOUT_ACTIVITY_PICTURE_PREVIEW = 12;
    private static final int LAYOUT_ACTIVITY_PROCESS_GENERATE = 13;
    private static final int LAYOUT_ACTIVITY_SCALE_IMAGE = 14;
    private static final int LAYOUT_ACTIVITY_SET_AVATAR = 15;
    private static final int LAYOUT_ACTIVITY_START_GUILD = 16;
    private static final int LAYOUT_ACTIVITY_TUTORIAL = 17;
    private static final int LAYOUT_ACTIVITY_TXT2IMG_TUTORIAL = 18;
    /**
     * Numbers follow the alphabetical order of the layout names, activity_ first, then dialog_,
     * fragment_, item_, layer_, menu_ and view_. Renaming or adding a layout shifts nothing else,
     * because each constant is referenced only by name.
     */
    private static final int LAYOUT_DIALOG_NEW_VERSION = 19;
    private static final int LAYOUT_FRAGMENT_CREATE = 20;
    private static final int LAYOUT_FRAGMENT_GENERATE = 21;
    private static final int LAYOUT_FRAGMENT_MORE_INS_DETAILS = 22;
    private static final int LAYOUT_FRAGMENT_TITLE = 23;
    private static final int LAYOUT_FRAGMENT_TXT2IMG_STEP1 = 24;
    private static final int LAYOUT_FRAGMENT_TXT2IMG_STEP2 = 25;
    /**
     * The item_ layouts from 26 to 38 are the ones most likely to be bound once per list row, so
     * their cases run often. Each call is still just one sparse lookup, one string comparison and
     * one constructor.
     */
    private static final int LAYOUT_ITEM_AVATARS_COMMODITY = 26;
    private static final int LAYOUT_ITEM_CHILD_DETAIL = 27;
    private static final int LAYOUT_ITEM_CHOOSE_IMG = 28;
    private static final int LAYOUT_ITEM_DICT_TAB = 29;
    private static final int LAYOUT_ITEM_GEN_SELECT_STYLE = 30;
    private static final int LAYOUT_ITEM_HISTORY_PROMPT = 31;
    private static final int LAYOUT_ITEM_INS_TAB = 32;
    private static final int LAYOUT_ITEM_MAIN_INSPIRATION = 33;
    private static final int LAYOUT_ITEM_MAIN_INSPIRATION_SURPRISED = 34;
    private static final int LAYOUT_ITEM_MORE_INSPIRATION = 35;
    private static final int LAYOUT_ITEM_TUTORIAL_TAB = 36;
    private static final int LAYOUT_ITEM_VIP = 37;
    private static final int LAYOUT_ITEM_YOU_MAY_LIKE = 38;
    /**
     * The single layer_ layout sits between the item_ and menu_ groups. Its case at number 39
     * builds InsDetailBinding, another binding whose class name differs from the layout name.
     */
    private static final int LAYOUT_LAYER_MAIN_INSPIRATION = 39;
    private static final int LAYOUT_MENU_ADVICE_SET_LAYER = 40;
    private static final int LAYOUT_MENU_CANCEL_MARK_LAYER = 41;
    private static final int LAYOUT_MENU_COMM_GENERATE_LAYER = 42;
    private static final int LAYOUT_MENU_DEL_IMAGE = 43;
    private static final int LAYOUT_MENU_DICT_EDIT = 44;
    private static final int LAYOUT_MENU_DOWNLOAD_SUCCESS_LAYER = 45;
    private static final int LAYOUT_MENU_FEEDBACK = 46;
    private static final int LAYOUT_MENU_GENERATE_EDIT_LAYER = 47;
    private static final int LAYOUT_MENU_HD_AD = 48;
    private static final int LAYOUT_MENU_HISTORY_PROMPT = 49;
    private static final int LAYOUT_MENU_PROCESS_EXIT_LAYER = 50;
    private static final int LAYOUT_MENU_REWARD_LAYER = 51;
    private static final int LAYOUT_MENU_STYLE_LAYER = 52;
    private static final int LAYOUT_MENU_USER_LIMIT_LAYER = 53;
    /**
     * 54 is both the highest local number and the number of layouts, which is why the table below
     * uses it as its initial capacity. Adding a layout takes a new constant, a put in the static
     * block, a switch case and a tag entry in InnerLayoutIdLookup. If any of the four is missing,
     * that layout either returns null from getDataBinder or never resolves from its tag.
     */
    private static final int LAYOUT_VIEW_LOAD_MORE = 54;

    /**
     * Keyed by R.layout resource id, the value the library passes to getDataBinder, and holding
     * the local numbers above. Resource ids are large, sparse integers, so a SparseIntArray maps
     * them without boxing and without an array indexed by resource id.
     */
    private static final SparseIntArray layoutIdByResource
            = new SparseIntArray(LAYOUT_VIEW_LOAD_MORE);

    static {
        // Each put ties one resource id to one local number. For example,
        // R.layout.activity_about_us maps to 1, and getDataBinder then reaches case
        // LAYOUT_ACTIVITY_ABOUT_US for it. If two layouts shared a resource id, the later put
        // would overwrite the earlier one; distinct layout files get distinct ids.
        layoutIdByResource.put(R.layout.activity_about_us, LAYOUT_ACTIVITY_ABOUT_US);
        layoutIdByResource.put(R.layout.activity_add_image, LAYOUT_ACTIVITY_ADD_IMAGE);
        layoutIdByResource.put(R.layout.activity_edit_text, LAYOUT_ACTIVITY_EDIT_TEXT);
        layoutIdByResource.put(R.layout.activity_generate_result, LAYOUT_ACTIVITY_GENERATE_RESULT);
        layoutIdByResource.put(R.layout.activity_home, LAYOUT_ACTIVITY_HOME);
        layoutIdByResource.put(R.layout.activity_img2img_tutorial, LAYOUT_ACTIVITY_IMG2IMG_TUTORIAL);
        layoutIdByResource.put(R.layout.activity_inspiration_child_details, LAYOUT_ACTIVITY_INSPIRATION_CHILD_DETAILS);
        layoutIdByResource.put(R.layout.activity_mine, LAYOUT_ACTIVITY_MINE);
        layoutIdByResource.put(R.layout.activity_more_inspiration, LAYOUT_ACTIVITY_MORE_INSPIRATION);
        layoutIdByResource.put(R.layout.activity_new_generate_result, LAYOUT_ACTIVITY_NEW_GENERATE_RESULT);
        layoutIdByResource.put(R.layout.activity_new_vip, LAYOUT_ACTIVITY_NEW_VIP);
        layoutIdByResource.put(R.layout.activity_picture_preview, LAYOUT_ACTIVITY_PICTURE_PREVIEW);
        layoutIdByResource.put(R.layout.activity_process_generate, LAYOUT_ACTIVITY_PROCESS_GENERATE);
        layoutIdByResource.put(R.layout.activity_scale_image, LAYOUT_ACTIVITY_SCALE_IMAGE);
        layoutIdByResource.put(R.layout.activity_set_avatar, LAYOUT_ACTIVITY_SET_AVATAR);
        layoutIdByResource.put(R.layout.activity_start_guild, LAYOUT_ACTIVITY_START_GUILD);
        layoutIdByResource.put(R.layout.activity_tutorial, LAYOUT_ACTIVITY_TUTORIAL);
        layoutIdByResource.put(R.layout.activity_txt2img_tutorial, LAYOUT_ACTIVITY_TXT2IMG_TUTORIAL);
        layoutIdByResource.put(R.layout.dialog_new_version, LAYOUT_DIALOG_NEW_VERSION);
        // fragment_create maps to 20. Its case builds FragmentCreateBindingImpl, whose name does
        // follow the layout, unlike fragment_generate at 21, which builds MainPanelBinding.
        layoutIdByResource.put(R.layout.fragment_create, LAYOUT_FRAGMENT_CREATE);
        layoutIdByResource.put(R.layout.fragment_generate, LAYOUT_FRAGMENT_GENERATE);
        layoutIdByResource.put(R.layout.fragment_more_ins_details, LAYOUT_FRAGMENT_MORE_INS_DETAILS);
        layoutIdByResource.put(R.layout.fragment_title, LAYOUT_FRAGMENT_TITLE);
        layoutIdByResource.put(R.layout.fragment_txt2img_step1, LAYOUT_FRAGMENT_TXT2IMG_STEP1);
        layoutIdByResource.put(R.layout.fragment_txt2img_step2, LAYOUT_FRAGMENT_TXT2IMG_STEP2);
        layoutIdByResource.put(R.layout.item_avatars_commodity, LAYOUT_ITEM_AVATARS_COMMODITY);
        layoutIdByResource.put(R.layout.item_child_detail, LAYOUT_ITEM_CHILD_DETAIL);
        layoutIdByResource.put(R.layout.item_choose_img, LAYOUT_ITEM_CHOOSE_IMG);
        layoutIdByResource.put(R.layout.item_dict_tab, LAYOUT_ITEM_DICT_TAB);
        layoutIdByResource.put(R.layout.item_gen_select_style, LAYOUT_ITEM_GEN_SELECT_STYLE);
        layoutIdByResource.put(R.layout.item_history_prompt, LAYOUT_ITEM_HISTORY_PROMPT);
        layoutIdByResource.put(R.layout.item_ins_tab, LAYOUT_ITEM_INS_TAB);
        layoutIdByResource.put(R.layout.item_main_inspiration, LAYOUT_ITEM_MAIN_INSPIRATION);
        layoutIdByResource.put(R.layout.item_main_inspiration_surprised, LAYOUT_ITEM_MAIN_INSPIRATION_SURPRISED);
        layoutIdByResource.put(R.layout.item_more_inspiration, LAYOUT_ITEM_MORE_INSPIRATION);
        layoutIdByResource.put(R.layout.item_tutorial_tab, LAYOUT_ITEM_TUTORIAL_TAB);
        layoutIdByResource.put(R.layout.item_vip, LAYOUT_ITEM_VIP);
        layoutIdByResource.put(R.layout.item_you_may_like, LAYOUT_ITEM_YOU_MAY_LIKE);
        // layer_main_inspiration maps to 39. From here on the entries cover the menu_ layouts and
        // end with view_load_more.
        layoutIdByResource.put(R.layout.layer_main_inspiration, LAYOUT_LAYER_MAIN_INSPIRATION);
        layoutIdByResource.put(R.layout.menu_advice_set_layer, LAYOUT_MENU_ADVICE_SET_LAYER);
        layoutIdByResource.put(R.layout.menu_cancel_mark_layer, LAYOUT_MENU_CANCEL_MARK_LAYER);
        layoutIdByResource.put(R.layout.menu_comm_generate_layer, LAYOUT_MENU_COMM_GENERATE_LAYER);
        layoutIdByResource.put(R.layout.menu_del_image, LAYOUT_MENU_DEL_IMAGE);
        layoutIdByResource.put(R.layout.menu_dict_edit, LAYOUT_MENU_DICT_EDIT);
        layoutIdByResource.put(R.layout.menu_download_success_layer, LAYOUT_MENU_DOWNLOAD_SUCCESS_LAYER);
        layoutIdByResource.put(R.layout.menu_feedback, LAYOUT_MENU_FEEDBACK);
        layoutIdByResource.put(R.layout.menu_generate_edit_layer, LAYOUT_MENU_GENERATE_EDIT_LAYER);
        layoutIdByResource.put(R.layout.menu_hd_ad, LAYOUT_MENU_HD_AD);
        layoutIdByResource.put(R.layout.menu_history_prompt, LAYOUT_MENU_HISTORY_PROMPT);
        layoutIdByResource.put(R.layout.menu_process_exit_layer, LAYOUT_MENU_PROCESS_EXIT_LAYER);
        layoutIdByResource.put(R.layout.menu_reward_layer, LAYOUT_MENU_REWARD_LAYER);
        layoutIdByResource.put(R.layout.menu_style_layer, LAYOUT_MENU_STYLE_LAYER);
        layoutIdByResource.put(R.layout.menu_user_limit_layer, LAYOUT_MENU_USER_LIMIT_LAYER);
        // The last entry uses the same constant that sized the table, so the table holds exactly
        // as many entries as its initial capacity and needs no growth while it is filled.
        layoutIdByResource.put(R.layout.view_load_more, LAYOUT_VIEW_LOAD_MORE);
    }

    /**
     * Returns the other mappers the library should consult when this one answers null. Here that
     * is the single mapper from androidx.databinding.library.baseAdapters, so a layout missing
     * from layoutIdByResource can still be resolved there.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added. Each call returns a new list, so a caller
        // that changes it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a view inflated from resource layoutId. It returns null when layoutId
     * is not in layoutIdByResource, throws RuntimeException when the view has no tag, and throws
     * IllegalArgumentException when the tag does not match the layout. Otherwise it returns a new
     * binding built from the given component and view. Worked path: R.layout.item_vip gives 37,
     * case LAYOUT_ITEM_VIP sees tag "layout/item_vip_0" and returns a new PurchaseItemBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put comes back as 0, the SparseIntArray default. That turns
        // an unknown layout into the null return at the end instead of an exception.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        // Every stored value is between 1 and 54, so a positive result always has a matching case
        // below. The 0 from an unknown id skips straight to the final return.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in. The expected strings have the form
            // "layout/<layout name>_0".
            final Object tag = view.getTag();
            // A missing tag stops the call before any case is chosen, so even a known layout whose
            // root view has lost its tag fails here with a RuntimeException, not an
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed: each local number has a case, and each case either
            // returns a new binding or throws, so no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITY_ABOUT_US: {
                    // Calling equals on the string literal means a tag that is not a String, such
                    // as an Integer or a custom object, simply fails the comparison and falls
                    // through to the throw.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        // The constructor gets the caller's component and view unchanged; this
                        // mapper keeps no reference to the binding it returns.
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // The message names the expected layout and includes the tag actually found,
                    // so a view bound against the wrong layout id reports both sides.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_ADD_IMAGE: {
                    if ("layout/activity_add_image_0".equals(tag)) {
                        return new ActivityAddImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_EDIT_TEXT: {
                    if ("layout/activity_edit_text_0".equals(tag)) {
                        return new ActivityEditTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
                }
                // activity_generate_result is bound with LoadingStatusBinding. The tag checked is
                // still the one derived from the layout name, not from the binding class.
                case  LAYOUT_ACTIVITY_GENERATE_RESULT: {
                    if ("layout/activity_generate_result_0".equals(tag)) {
                        return new LoadingStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generate_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_HOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_IMG2IMG_TUTORIAL: {
                    if ("layout/activity_img2img_tutorial_0".equals(tag)) {
                        return new Img2imgTutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_img2img_tutorial is invalid. Received: " + tag);
                }
                // activity_inspiration_child_details returns MainMenuBinding, activity_mine
                // returns UserProfileBinding, and activity_new_generate_result returns
                // GenerateMenuBinding. Callers casting the result must use these classes.
                case  LAYOUT_ACTIVITY_INSPIRATION_CHILD_DETAILS: {
                    if ("layout/activity_inspiration_child_details_0".equals(tag)) {
                        return new MainMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspiration_child_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_MINE: {
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new UserProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_MORE_INSPIRATION: {
                    if ("layout/activity_more_inspiration_0".equals(tag)) {
                        return new ActivityMoreInspirationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_NEW_GENERATE_RESULT: {
                    if ("layout/activity_new_generate_result_0".equals(tag)) {
                        return new GenerateMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_generate_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_NEW_VIP: {
                    if ("layout/activity_new_vip_0".equals(tag)) {
                        return new VipPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
                }
                // activity_picture_preview is bound with TitleBarBinding and
                // activity_process_generate with GeneratingLayerBinding, both chosen here by local
                // number alone.
                case  LAYOUT_ACTIVITY_PICTURE_PREVIEW: {
                    if ("layout/activity_picture_preview_0".equals(tag)) {
                        return new TitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_PROCESS_GENERATE: {
                    if ("layout/activity_process_generate_0".equals(tag)) {
                        return new GeneratingLayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_process_generate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_SCALE_IMAGE: {
                    if ("layout/activity_scale_image_0".equals(tag)) {
                        return new ShowImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scale_image is invalid. Received: " + tag);
                }
                // activity_set_avatar is bound with EditNameBindingImpl and activity_start_guild
                // with FlGuildMainBindingImpl; the tag strings still follow the layout names.
                case  LAYOUT_ACTIVITY_SET_AVATAR: {
                    if ("layout/activity_set_avatar_0".equals(tag)) {
                        return new EditNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_START_GUILD: {
                    if ("layout/activity_start_guild_0".equals(tag)) {
                        return new FlGuildMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_guild is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_TUTORIAL: {
                    if ("layout/activity_tutorial_0".equals(tag)) {
                        return new ToolbarTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_TXT2IMG_TUTORIAL: {
                    if ("layout/activity_txt2img_tutorial_0".equals(tag)) {
                        return new Txt2ImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_txt2img_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_NEW_VERSION: {
                    if ("layout/dialog_new_version_0".equals(tag)) {
                        return new UpdateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_CREATE: {
                    if ("layout/fragment_create_0".equals(tag)) {
                        return new FragmentCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_GENERATE: {
                    if ("layout/fragment_generate_0".equals(tag)) {
                        return new MainPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_generate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_MORE_INS_DETAILS: {
                    if ("layout/fragment_more_ins_details_0".equals(tag)) {
                        return new FragmentMoreInsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_ins_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_TITLE: {
                    if ("layout/fragment_title_0".equals(tag)) {
                        return new FragmentTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_title is invalid. Received: " + tag);
                }
                // The two txt2img step fragments take different binding classes, FrameBindingImpl
                // for step 1 and SimpleFrameBinding for step 2, so the same view hierarchy type
                // cannot be assumed for both.
                case  LAYOUT_FRAGMENT_TXT2IMG_STEP1: {
                    if ("layout/fragment_txt2img_step1_0".equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_txt2img_step1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_TXT2IMG_STEP2: {
                    if ("layout/fragment_txt2img_step2_0".equals(tag)) {
                        return new SimpleFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_txt2img_step2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AVATARS_COMMODITY: {
                    if ("layout/item_avatars_commodity_0".equals(tag)) {
                        return new ItemAvatarsCommodityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_avatars_commodity is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_CHILD_DETAIL: {
                    if ("layout/item_child_detail_0".equals(tag)) {
                        return new ChildDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_child_detail is invalid. Received: " + tag);
                }
                // item_choose_img returns AddImageBinding and item_gen_select_style returns
                // VipItemBinding. Row adapters must cast to these classes, not to names derived
                // from the layout.
                case  LAYOUT_ITEM_CHOOSE_IMG: {
                    if ("layout/item_choose_img_0".equals(tag)) {
                        return new AddImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_DICT_TAB: {
                    if ("layout/item_dict_tab_0".equals(tag)) {
                        return new ItemDictTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dict_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_GEN_SELECT_STYLE: {
                    if ("layout/item_gen_select_style_0".equals(tag)) {
                        return new VipItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gen_select_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_HISTORY_PROMPT: {
                    if ("layout/item_history_prompt_0".equals(tag)) {
                        return new HistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_prompt is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_INS_TAB: {
                    if ("layout/item_ins_tab_0".equals(tag)) {
                        return new TabItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ins_tab is invalid. Received: " + tag);
                }
                // The two main inspiration item layouts map to different classes: the plain one to
                // VipBadgeBindingImpl, the surprised variant to VipBannerImpl.
                case  LAYOUT_ITEM_MAIN_INSPIRATION: {
                    if ("layout/item_main_inspiration_0".equals(tag)) {
                        return new VipBadgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MAIN_INSPIRATION_SURPRISED: {
                    if ("layout/item_main_inspiration_surprised_0".equals(tag)) {
                        return new VipBannerImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_inspiration_surprised is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MORE_INSPIRATION: {
                    if ("layout/item_more_inspiration_0".equals(tag)) {
                        return new ShowVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_TUTORIAL_TAB: {
                    if ("layout/item_tutorial_tab_0".equals(tag)) {
                        return new TutorialTabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorial_tab is invalid. Received: " + tag);
                }
                // item_vip is bound with PurchaseItemBinding, and item_you_may_like just after it
                // with ImageCardBinding. This is the case used in the worked path on the method
                // above.
                case  LAYOUT_ITEM_VIP: {
                    if ("layout/item_vip_0".equals(tag)) {
                        return new PurchaseItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_YOU_MAY_LIKE: {
                    if ("layout/item_you_may_like_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_you_may_like is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYER_MAIN_INSPIRATION: {
                    if ("layout/layer_main_inspiration_0".equals(tag)) {
                        return new InsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_main_inspiration is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_ADVICE_SET_LAYER: {
                    if ("layout/menu_advice_set_layer_0".equals(tag)) {
                        return new InsSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_advice_set_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_CANCEL_MARK_LAYER: {
                    if ("layout/menu_cancel_mark_layer_0".equals(tag)) {
                        return new MenuCancelMarkLayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_cancel_mark_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_COMM_GENERATE_LAYER: {
                    if ("layout/menu_comm_generate_layer_0".equals(tag)) {
                        return new MenuCommGenerateLayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_comm_generate_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_DEL_IMAGE: {
                    if ("layout/menu_del_image_0".equals(tag)) {
                        return new MenuDelImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_del_image is invalid. Received: " + tag);
                }
                // menu_dict_edit returns DictionaryBindingImpl, and menu_generate_edit_layer
                // further down returns PromptEditBinding.
                case  LAYOUT_MENU_DICT_EDIT: {
                    if ("layout/menu_dict_edit_0".equals(tag)) {
                        return new DictionaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_dict_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_DOWNLOAD_SUCCESS_LAYER: {
                    if ("layout/menu_download_success_layer_0".equals(tag)) {
                        return new MenuDownloadSuccessLayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_download_success_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_FEEDBACK: {
                    if ("layout/menu_feedback_0".equals(tag)) {
                        return new MenuFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_GENERATE_EDIT_LAYER: {
                    if ("layout/menu_generate_edit_layer_0".equals(tag)) {
                        return new PromptEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_generate_edit_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_HD_AD: {
                    if ("layout/menu_hd_ad_0".equals(tag)) {
                        return new HdAdMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_hd_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_HISTORY_PROMPT: {
                    if ("layout/menu_history_prompt_0".equals(tag)) {
                        return new MenuHistoryPromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_history_prompt is invalid. Received: " + tag);
                }
                // menu_process_exit_layer is bound with ClickPanelBinding and menu_reward_layer
                // with GiftDialogBinding.
                case  LAYOUT_MENU_PROCESS_EXIT_LAYER: {
                    if ("layout/menu_process_exit_layer_0".equals(tag)) {
                        return new ClickPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_process_exit_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_REWARD_LAYER: {
                    if ("layout/menu_reward_layer_0".equals(tag)) {
                        return new GiftDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_reward_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_STYLE_LAYER: {
                    if ("layout/menu_style_layer_0".equals(tag)) {
                        return new MenuStyleLayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_style_layer is invalid. Received: " + tag);
                }
                case  LAYOUT_MENU_USER_LIMIT_LAYER: {
                    if ("layout/menu_user_limit_layer_0".equals(tag)) {
                        return new MenuUserLimitLayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_user_limit_layer is invalid. Received: " + tag);
                }
                // view_load_more is the highest local number, 54, and the last case. A layout
                // added after it needs a constant above 54 and a larger initial capacity in
                // layoutIdByResource to stay exact.
                case  LAYOUT_VIEW_LOAD_MORE: {
                    if ("layout/view_load_more_0".equals(tag)) {
                        return new LoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIdByResource, because every known number
        // either returned or threw above. A null return leaves the caller free to try the mappers
        // from collectDependencies.
        return null;
    }

    /**
     * Variant for a layout whose inflation produced several root views. Only the first view's tag
     * is checked, and only when the layout is known. Every path in this method ends with a null
     * return or an exception, so it never builds a binding itself.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: an unknown id gives 0 and goes straight
        // to the null return.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout still requires its first root view to be tagged. A missing tag throws
            // here even though the method would otherwise return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known and unknown layouts both end here once the tag check passes.
        return null;
    }

    /**
     * Turns a root view tag back into its layout resource id, the reverse of the tag check in
     * getDataBinder. It returns 0 both for a null tag and for a tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before the map lookup so that a null tag gives 0 directly instead
        // of a lookup with a null key.
        if (tag == null) {
            return 0;
        }
        // The lookup is exact on the whole string. For example, "layout/item_vip_0" gives
        // R.layout.item_vip, while "layout/item_vip_1" or "item_vip" finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key yields a null Integer, which is turned into 0 here rather than unboxed.
        // Unboxing null would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding property from its numeric id. Ids 0 to 9 give the names below,
     * and any other id returns null because SparseArray.get returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The result is returned as found, with no fallback, so a caller passing an unknown id
        // must handle null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the property-name table read by convertBrIdToString. The private constructor keeps it
     * from being instantiated, so the static table is its only content.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 10 matches the ten ids, 0 to 9, put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0 holds "_all" and ids 1 to 9 hold the property names in alphabetical order. The
            // ids are positions in this list, so inserting a name in the middle would change the
            // ids of every name after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "canShowAd");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "isAddImage");
            sKeys.put(4, "isText2Image");
            sKeys.put(5, "isVip");
            sKeys.put(6, "markFlag");
            sKeys.put(7, "modelRecord");
            sKeys.put(8, "productDetail");
            // "userInfo" is the last name at id 9, the highest id convertBrIdToString resolves.
            sKeys.put(9, "userInfo");
        }

        /**
         * Private, so code outside this class cannot create an InnerBrLookup; the static sKeys
         * table is still readable through the class.
         */
        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-layout table read by getLayoutId. Its keys are the same strings
     * getDataBinder compares tags against, so the two must change together.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds one entry per layout, the 54 put below. The argument is only an initial capacity;
         * HashMap grows by itself if more entries are added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and each value is that
            // layout's resource id. For example, "layout/activity_about_us_0" leads to
            // R.layout.activity_about_us, which layoutIdByResource maps to local number 1.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_add_image_0", R.layout.activity_add_image);
            sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
            sKeys.put("layout/activity_generate_result_0", R.layout.activity_generate_result);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_img2img_tutorial_0", R.layout.activity_img2img_tutorial);
            sKeys.put("layout/activity_inspiration_child_details_0", R.layout.activity_inspiration_child_details);
            sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
            sKeys.put("layout/activity_more_inspiration_0", R.layout.activity_more_inspiration);
            sKeys.put("layout/activity_new_generate_result_0", R.layout.activity_new_generate_result);
            sKeys.put("layout/activity_new_vip_0", R.layout.activity_new_vip);
            sKeys.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
            sKeys.put("layout/activity_process_generate_0", R.layout.activity_process_generate);
            sKeys.put("layout/activity_scale_image_0", R.layout.activity_scale_image);
            sKeys.put("layout/activity_set_avatar_0", R.layout.activity_set_avatar);
            sKeys.put("layout/activity_start_guild_0", R.layout.activity_start_guild);
            sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
            sKeys.put("layout/activity_txt2img_tutorial_0", R.layout.activity_txt2img_tutorial);
            sKeys.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
            sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
            sKeys.put("layout/fragment_generate_0", R.layout.fragment_generate);
            sKeys.put("layout/fragment_more_ins_details_0", R.layout.fragment_more_ins_details);
            sKeys.put("layout/fragment_title_0", R.layout.fragment_title);
            sKeys.put("layout/fragment_txt2img_step1_0", R.layout.fragment_txt2img_step1);
            sKeys.put("layout/fragment_txt2img_step2_0", R.layout.fragment_txt2img_step2);
            sKeys.put("layout/item_avatars_commodity_0", R.layout.item_avatars_commodity);
            sKeys.put("layout/item_child_detail_0", R.layout.item_child_detail);
            sKeys.put("layout/item_choose_img_0", R.layout.item_choose_img);
            sKeys.put("layout/item_dict_tab_0", R.layout.item_dict_tab);
            // "layout/item_gen_select_style_0" resolves to R.layout.item_gen_select_style. Passing
            // that id back to getDataBinder reaches number 30 and returns a VipItemBinding.
            sKeys.put("layout/item_gen_select_style_0", R.layout.item_gen_select_style);
            sKeys.put("layout/item_history_prompt_0", R.layout.item_history_prompt);
            sKeys.put("layout/item_ins_tab_0", R.layout.item_ins_tab);
            sKeys.put("layout/item_main_inspiration_0", R.layout.item_main_inspiration);
            sKeys.put("layout/item_main_inspiration_surprised_0", R.layout.item_main_inspiration_surprised);
            sKeys.put("layout/item_more_inspiration_0", R.layout.item_more_inspiration);
            sKeys.put("layout/item_tutorial_tab_0", R.layout.item_tutorial_tab);
            sKeys.put("layout/item_vip_0", R.layout.item_vip);
            sKeys.put("layout/item_you_may_like_0", R.layout.item_you_may_like);
            sKeys.put("layout/layer_main_inspiration_0", R.layout.layer_main_inspiration);
            sKeys.put("layout/menu_advice_set_layer_0", R.layout.menu_advice_set_layer);
            sKeys.put("layout/menu_cancel_mark_layer_0", R.layout.menu_cancel_mark_layer);
            sKeys.put("layout/menu_comm_generate_layer_0", R.layout.menu_comm_generate_layer);
            sKeys.put("layout/menu_del_image_0", R.layout.menu_del_image);
            sKeys.put("layout/menu_dict_edit_0", R.layout.menu_dict_edit);
            sKeys.put("layout/menu_download_success_layer_0", R.layout.menu_download_success_layer);
            sKeys.put("layout/menu_feedback_0", R.layout.menu_feedback);
            sKeys.put("layout/menu_generate_edit_layer_0", R.layout.menu_generate_edit_layer);
            sKeys.put("layout/menu_hd_ad_0", R.layout.menu_hd_ad);
            sKeys.put("layout/menu_history_prompt_0", R.layout.menu_history_prompt);
            sKeys.put("layout/menu_process_exit_layer_0", R.layout.menu_process_exit_layer);
            sKeys.put("layout/menu_reward_layer_0", R.layout.menu_reward_layer);
            sKeys.put("layout/menu_style_layer_0", R.layout.menu_style_layer);
            sKeys.put("layout/menu_user_limit_layer_0", R.layout.menu_user_limit_layer);
            // The last entry pairs the view_load_more tag with its resource id, closing the round
            // trip for local number 54.
            sKeys.put("layout/view_load_more_0", R.layout.view_load_more);
        }

        /**
         * Private for the same reason as InnerBrLookup: the class exists only for its static sKeys
         * table.
         */
        private InnerLayoutIdLookup() {}
    }
}
