/*
 * Checks that each layout listed in PAIRS inflates through DataBindingUtil into the expected
 * binding class. The layout id comes from the mapper's tag table, and the check runs against a
 * themed activity. For each layout it confirms that the root tag was consumed and the binding
 * stored on the root. It also confirms that every instance field of View or ViewDataBinding type
 * in the binding's class chain is set, and that pending bindings run without throwing. Failures
 * are gathered per layout and reported together, so one broken layout does not hide the rest.
 */
package com.prirara.ai.artific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil, on an activity with the
 * app's theme, into the binding class the mapper pairs with it, and that binding holds every view
 * and included binding it declares.
 */
@RunWith(AppTestRunner.class)
public class DataBindingLayoutsTest {

  /** layout=binding class, as the mapper's switch pairs them. */
  private static final String[] PAIRS = {
      "activity_about_us=ActivityAboutUsBindingImpl",
      "activity_add_image=ActivityAddImageBindingImpl",
      "activity_edit_text=ActivityEditTextBindingImpl",
      "activity_generate_result=LoadingStatusBinding",
      "activity_home=ActivityHomeBindingImpl",
      "activity_img2img_tutorial=Img2imgTutorialBindingImpl",
      "activity_inspiration_child_details=MainMenuBinding",
      "activity_mine=UserProfileBinding",
      "activity_more_inspiration=ActivityMoreInspirationBinding",
      "activity_new_generate_result=GenerateMenuBinding",
      "activity_new_vip=VipPageBinding",
      "activity_picture_preview=TitleBarBinding",
      "activity_process_generate=GeneratingLayerBinding",
      "activity_scale_image=ShowImageBindingImpl",
      "activity_set_avatar=EditNameBindingImpl",
      "activity_start_guild=FlGuildMainBindingImpl",
      "activity_tutorial=ToolbarTabBinding",
      "activity_txt2img_tutorial=Txt2ImgBindingImpl",
      "dialog_new_version=UpdateDialogBinding",
      "fragment_create=FragmentCreateBindingImpl",
      "fragment_generate=MainPanelBinding",
      "fragment_more_ins_details=FragmentMoreInsDetailsBindingImpl",
      "fragment_title=FragmentTitleBindingImpl",
      "fragment_txt2img_step1=FrameBindingImpl",
      "fragment_txt2img_step2=SimpleFrameBinding",
      "item_avatars_commodity=ItemAvatarsCommodityBindingImpl",
      "item_child_detail=ChildDetailItemBindingImpl",
      "item_choose_img=AddImageBinding",
      "item_dict_tab=ItemDictTabBinding",
      "item_gen_select_style=VipItemBinding",
      "item_history_prompt=HistoryBinding",
      "item_ins_tab=TabItemBinding",
      "item_main_inspiration=VipBadgeBindingImpl",
      "item_main_inspiration_surprised=VipBannerImpl",
      "item_more_inspiration=ShowVipBindingImpl",
      "item_tutorial_tab=TutorialTabItemBindingImpl",
      "item_vip=PurchaseItemBinding",
      "item_you_may_like=ImageCardBinding",
      "layer_main_inspiration=InsDetailBinding",
      "menu_advice_set_layer=InsSettingsBindingImpl",
      "menu_cancel_mark_layer=MenuCancelMarkLayerBindingImpl",
      "menu_comm_generate_layer=MenuCommGenerateLayerBindingImpl",
      "menu_del_image=MenuDelImageBindingImpl",
      "menu_dict_edit=DictionaryBindingImpl",
      "menu_download_success_layer=MenuDownloadSuccessLayerBindingImpl",
      "menu_feedback=MenuFeedbackBindingImpl",
      "menu_generate_edit_layer=PromptEditBinding",
      "menu_hd_ad=HdAdMenuBindingImpl",
      "menu_history_prompt=MenuHistoryPromptBinding",
      "menu_process_exit_layer=ClickPanelBinding",
      "menu_reward_layer=GiftDialogBinding",
      "menu_style_layer=MenuStyleLayerBindingImpl",
      "menu_user_limit_layer=MenuUserLimitLayerBindingImpl",
      "view_load_more=LoadMoreBindingImpl"
  };

  /**
   * Everything runs in one test so that a single run reports every failing layout at once.
   */
  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
    // Only create() runs, which is enough for a Context to inflate with; the layouts are never set
    // as content.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    // The theme is applied before the inflater is taken, so theme attributes referenced by the
    // layouts resolve during inflation.
    activity.setTheme(com.fcfc.mb.mbnl.R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    FrameLayout parent = new FrameLayout(activity);
    Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
    // A layout added to the mapper without a matching PAIRS entry makes the two sizes differ and
    // fails here before any inflation.
    assertEquals(PAIRS.length, layouts.size());
    List<String> failures = new ArrayList<>();
    for (String pair : PAIRS) {
      // Split at the first '=': "activity_home=ActivityHomeBindingImpl" gives layout
      // "activity_home" and expected class "ActivityHomeBindingImpl".
      String layout = pair.substring(0, pair.indexOf('='));
      String expected = pair.substring(pair.indexOf('=') + 1);
      try {
        // The mapper's keys take the form "layout/<name>_0", for example "layout/activity_home_0".
        Integer id = layouts.get("layout/" + layout + "_0");
        assertNotNull(layout + " is not in the tag table", id);
        // With attachToParent false, the parent only supplies layout params, and each binding's
        // root stays detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
        assertNotNull(layout + " gave no binding", binding);
        // Only simple names are compared, so the binding's package does not matter.
        assertEquals(layout, expected, binding.getClass().getSimpleName());
        // mapBindings consumed the tag of the root and the binding is stored on it
        assertNull(layout + " root tag left", binding.getRoot().getTag());
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
        // fields of an Impl class and of its generated base are both checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
          for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            boolean held = View.class.isAssignableFrom(f.getType())
                || ViewDataBinding.class.isAssignableFrom(f.getType());
            if (!held) continue;
            // Generated binding fields may be non-public, so reflection must open them before
            // reading.
            f.setAccessible(true);
            assertNotNull(layout + ": " + c.getSimpleName() + "." + f.getName() + " is null", f.get(binding));
          }
        }
        // Runs the binding expressions now, so an exception thrown in one is recorded against this
        // layout.
        binding.executePendingBindings();
      } catch (Throwable e) {
        failures.add(layout + ": " + e);
      }
    }
    // The message lists one failure per line, and the test passes only when the list is empty.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
