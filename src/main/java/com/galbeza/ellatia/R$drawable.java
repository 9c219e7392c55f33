package com.galbeza.ellatia;

/**
 * Drawable resource IDs (type 0x08). The fields are static final ints, so code that uses them has
 * the value fixed into it. An ID that changes without that code being rebuilt will load a
 * different drawable or throw Resources.NotFoundException.
 */
public final class R$drawable {
    public static final int ad_image_bg = 0x7f080056;
    public static final int ad_logo_bg = 0x7f080057;
    public static final int app_bar_bg = 0x7f080106;
    public static final int baseline_chevron_left = 0x7f080109;
    public static final int bg_bottom_navigation = 0x7f080110;
    public static final int bkg_pro_tiktok = 0x7f080111;
    public static final int bottom_navigation_collect = 0x7f080112;
    public static final int bottom_navigation_home = 0x7f080113;
    public static final int bottom_navigation_home_tab = 0x7f080114;
    public static final int bottom_navigation_match = 0x7f080115;
    public static final int bottom_navigation_mine = 0x7f080116;
    public static final int bottom_navigation_msg = 0x7f080117;
    public static final int class_item_bg = 0x7f080122;
    public static final int classify_item_bg = 0x7f080123;
    public static final int click_to_view_bg = 0x7f080124;
    public static final int dec_lock_dialog_btn = 0x7f080126;
    public static final int dec_unlock_dialog_bg = 0x7f080127;
    public static final int dialog_ad_btn_bg = 0x7f08012d;
    public static final int dialog_toast_bg = 0x7f08012e;
    public static final int droi_update_image_tv_bg = 0x7f08012f;
    public static final int ic_baseline_missed_video_cal = 0x7f08019c;
    public static final int ic_black_back = 0x7f08019d;
    public static final int ic_black_search = 0x7f08019e;
    public static final int ic_fast = 0x7f0801a2;
    public static final int ic_fast_j = 0x7f0801a3;
    public static final int ic_launcher_background = 0x7f0801a6;
    public static final int ic_launcher_foreground = 0x7f0801a7;
    public static final int ic_refresh_footer = 0x7f0801b0;
    public static final int ic_refresh_header = 0x7f0801b1;
    public static final int ic_search_clean = 0x7f0801b2;
    public static final int ic_searchbar_icon_search = 0x7f0801b3;
    public static final int ic_switch_checked = 0x7f0801b5;
    public static final int ic_switch_uncheck = 0x7f0801b6;
    public static final int ic_toolbar_back = 0x7f0801b7;
    public static final int ic_toolbar_close = 0x7f0801b8;
    public static final int ic_video_sound_off = 0x7f0801bd;
    public static final int ic_video_sound_on = 0x7f0801be;
    /**
     * The _n and _p suffixes pair two drawables per tab. Each has its own ID and nothing in this
     * class links the two.
     */
    public static final int icon_home_n = 0x7f0801bf;
    public static final int icon_home_p = 0x7f0801c0;
    public static final int icon_match_n = 0x7f0801c1;
    public static final int icon_match_p = 0x7f0801c2;
    public static final int icon_mine_n = 0x7f0801c3;
    public static final int icon_mine_p = 0x7f0801c4;
    public static final int icon_msg_n = 0x7f0801c5;
    public static final int icon_msg_p = 0x7f0801c6;
    public static final int img_logo = 0x7f0801c7;
    public static final int img_text = 0x7f0801c8;
    public static final int loading = 0x7f0802c4;
    public static final int loading_j = 0x7f0802c5;
    public static final int radius_18_pressed_bg = 0x7f0802ef;
    public static final int radius_pressed_bg = 0x7f0802f0;
    public static final int radius_right_pressed_bg = 0x7f0802f1;
    public static final int search_bg_shape = 0x7f0802f2;
    public static final int shape_color_edt_cursor = 0x7f0802f3;
    public static final int shape_dialog_radius_pressed = 0x7f0802f4;
    public static final int shape_dialog_right_radius_pressed = 0x7f0802f5;
    public static final int shape_gradient_white = 0x7f0802f6;
    public static final int shape_placeholder_app_icon = 0x7f0802f7;
    public static final int shape_radius_pressed = 0x7f0802f8;
    public static final int shape_singleline_pressed = 0x7f0802f9;
    public static final int shape_taglayout_pressed = 0x7f0802fa;
    public static final int shape_taglayout_pressed_true = 0x7f0802fb;
    public static final int shape_update_auto_bg = 0x7f0802fc;
    public static final int splash_bg = 0x7f0802fd;
    public static final int splash_info_dialog_negative_button_background = 0x7f0802fe;
    public static final int splash_info_dialog_positive_button_background = 0x7f0802ff;
    public static final int splash_start_up_default_bg = 0x7f080300;
    public static final int tab_head_bg = 0x7f080301;
    public static final int thumb_tiktok = 0x7f080304;
    public static final int thumb_tiktok_press = 0x7f080305;
    public static final int tiktok_seek_thumb = 0x7f080306;
    public static final int translucent_background = 0x7f080309;
    public static final int transparent_background = 0x7f08030a;
    public static final int video_collect_no = 0x7f08031d;
    public static final int video_collect_y = 0x7f08031e;
    public static final int video_dec_align_left_24 = 0x7f08031f;
    public static final int video_dec_arrow_up_24 = 0x7f080320;
    public static final int video_dec_multiple_tv_bg = 0x7f080321;
    public static final int video_dec_tv_bg = 0x7f080322;
    public static final int volume = 0x7f080323;
    public static final int volume_j = 0x7f080324;
    public static final int zy_app_top_bar_close = 0x7f080325;
    public static final int zy_drawable_selector_dialog_radius_button_bg_left = 0x7f080326;
    public static final int zy_drawable_selector_dialog_radius_button_bg_right = 0x7f080327;
    public static final int zy_drawable_shape_dialog_radius_pressed_bg_left = 0x7f080328;
    public static final int zy_drawable_shape_dialog_radius_pressed_bg_right = 0x7f080329;
    public static final int zy_drawable_shape_dialog_radius_pressed_bg_up = 0x7f08032a;
    public static final int zy_force_update_bg = 0x7f08032b;
    public static final int zy_ic_feedback = 0x7f08032c;
    public static final int zy_ic_setting = 0x7f08032d;
    public static final int zy_icon_right = 0x7f08032e;
    public static final int zy_market_dialog_bg = 0x7f08032f;
    public static final int zy_mine_item_nomarl_color = 0x7f080330;
    public static final int zy_mine_item_pressed_color = 0x7f080331;
    public static final int zy_press_button_bg = 0x7f080332;
    public static final int zy_progressbar_upload_value_horizontal = 0x7f080333;
    public static final int zy_radius_pressed_bg = 0x7f080334;
    public static final int zy_switch_background = 0x7f080335;
    public static final int zy_white_bg = 0x7f080336;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$drawable() {
    }
}
