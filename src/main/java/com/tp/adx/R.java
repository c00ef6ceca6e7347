package com.tp.adx;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int core_icon_close = 2131231005;
    public static final int core_loading = 2131231006;
    public static final int tp_adx_close_bg = 2131231475;
    public static final int tp_adx_close_n = 2131231476;
    public static final int tp_adx_close_p = 2131231477;
    public static final int tp_icon = 2131231480;
    public static final int tp_inner_ad_privacy = 2131231481;
    public static final int tp_inner_ad_tips = 2131231482;
    public static final int tp_inner_bg_bottom_clickbtn = 2131231483;
    public static final int tp_inner_bg_bottom_skip = 2131231484;
    public static final int tp_inner_bg_countdown = 2131231485;
    public static final int tp_inner_btn_bg_pressed = 2131231486;
    public static final int tp_inner_btn_close_pressed = 2131231487;
    public static final int tp_inner_btn_skip_pressed = 2131231488;
    public static final int tp_inner_ttd_black = 2131231489;
    public static final int tp_inner_ttd_gray = 2131231490;
    public static final int tp_inner_video_mute = 2131231491;
    public static final int tp_inner_video_no_mute = 2131231492;
    public static final int tp_inner_video_skip = 2131231493;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_close = 2131361993;
    public static final int btn_close_splash = 2131361994;
    public static final int btn_closevideo = 2131361995;
    public static final int btn_keepplay = 2131362018;
    public static final int native_outer_view = 2131362656;
    public static final int tp_drag_buttom = 2131362898;
    public static final int tp_img_blur = 2131362899;
    public static final int tp_img_close = 2131362900;
    public static final int tp_img_endcard = 2131362901;
    public static final int tp_img_mute = 2131362902;
    public static final int tp_img_skip = 2131362903;
    public static final int tp_inner_activity_main = 2131362904;
    public static final int tp_inner_activity_webview = 2131362905;
    public static final int tp_inner_detail = 2131362906;
    public static final int tp_inner_mediaview = 2131362907;
    public static final int tp_inner_privacy_tips = 2131362908;
    public static final int tp_inner_skip = 2131362909;
    public static final int tp_inner_time = 2131362910;
    public static final int tp_innerad_choices_container = 2131362911;
    public static final int tp_innerlayout_ad = 2131362912;
    public static final int tp_innerlayout_render = 2131362913;
    public static final int tp_innerlayout_skip = 2131362914;
    public static final int tp_innerll_ad_choices = 2131362915;
    public static final int tp_innerll_nativebanner = 2131362916;
    public static final int tp_innernative_ad_choice = 2131362917;
    public static final int tp_innernative_cta_btn = 2131362918;
    public static final int tp_innernative_icon_image = 2131362919;
    public static final int tp_innernative_main_image = 2131362920;
    public static final int tp_innernative_star = 2131362921;
    public static final int tp_innernative_text = 2131362922;
    public static final int tp_innernative_title = 2131362923;
    public static final int tp_innerstar_container = 2131362924;
    public static final int tp_innerstar_score = 2131362925;
    public static final int tp_innertv_countdown = 2131362926;
    public static final int tp_innertv_skip = 2131362927;
    public static final int tp_layout_ad = 2131362928;
    public static final int tp_layout_close = 2131362929;
    public static final int tp_layout_countdown = 2131362930;
    public static final int tp_layout_info = 2131362931;
    public static final int tp_layout_intersittial_webview = 2131362932;
    public static final int tp_layout_mute = 2131362933;
    public static final int tp_policy_agree_view = 2131362947;
    public static final int tp_policy_content_view = 2131362948;
    public static final int tp_policy_loading_view = 2131362949;
    public static final int tp_policy_reject_view = 2131362950;
    public static final int tp_policy_webview_area = 2131362951;
    public static final int tp_tips = 2131362955;
    public static final int tp_tv_ad = 2131362956;
    public static final int tp_tv_countdown = 2131362957;
    public static final int tp_tv_tips = 2131362959;
    public static final int tp_tx_appname = 2131362960;
    public static final int tv_desc = 2131362998;
    public static final int tv_title = 2131363048;

    private id() {}
  }

  public static final class layout {
    public static final int tp_activity_inner_web_view = 2131558701;
    public static final int tp_activity_layout_inner_fullscreen = 2131558702;
    public static final int tp_inner_dialog_skip = 2131558703;
    public static final int tp_inner_layout_mediavideo_detail = 2131558704;
    public static final int tp_innerlayout_native_banner_250_ad = 2131558705;
    public static final int tp_innerlayout_native_banner_90_ad = 2131558706;
    public static final int tp_innerlayout_native_banner_ad = 2131558707;
    public static final int tp_innerlayout_native_countdown = 2131558708;
    public static final int tp_innerlayout_native_splash_ad = 2131558709;
    public static final int tp_innerlayout_native_splash_landscape_ad = 2131558710;
    public static final int tp_layout_adinfo = 2131558711;
    public static final int tp_layout_consent = 2131558712;
    public static final int tp_layout_drap = 2131558713;
    public static final int tp_privace_policy_layout = 2131558719;

    private layout() {}
  }

  public static final class raw {
    public static final int license = 2131820549;
    public static final int omid_validation_verification_script_v1 = 2131820550;
    public static final int omsdk_v1 = 2131820551;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131886171;
    public static final int dummy_button = 2131886250;
    public static final int dummy_content = 2131886251;
    public static final int title_activity_inner_web_view = 2131886460;
    public static final int tp_ad = 2131886461;
    public static final int tp_close_video = 2131886462;
    public static final int tp_close_video1 = 2131886463;
    public static final int tp_keep_play = 2131886464;
    public static final int tp_lost_reward = 2131886465;
    public static final int tp_skip = 2131886466;

    private string() {}
  }

  public static final class xml {
    public static final int tp_network_security_config = 2132082699;

    private xml() {}
  }
}
