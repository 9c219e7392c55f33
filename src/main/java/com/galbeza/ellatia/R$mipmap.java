package com.galbeza.ellatia;

/**
 * Mipmap resource IDs (type 0x0f). The indices run without gaps from 0x0000 to 0x002f, so this
 * class lists all 48 mipmaps the table holds.
 */
public final class R$mipmap {
    public static final int banner_placeholder = 0x7f0f0000;
    public static final int btn_red_bg_default = 0x7f0f0001;
    public static final int ic_back_default = 0x7f0f0002;
    public static final int ic_close = 0x7f0f0003;
    public static final int ic_close_default = 0x7f0f0004;
    public static final int ic_home_search_default = 0x7f0f0005;
    public static final int ic_hot = 0x7f0f0006;
    /**
     * A launcher icon is normally referenced from the manifest by its resource name, so this entry
     * can be in use even when no Java code reads the constant.
     */
    public static final int ic_launcher = 0x7f0f0007;
    public static final int ic_like = 0x7f0f0008;
    public static final int ic_list_arrow_right = 0x7f0f0009;
    public static final int ic_main_empty = 0x7f0f000a;
    public static final int ic_mark_default = 0x7f0f000b;
    public static final int ic_mark_select = 0x7f0f000c;
    public static final int ic_navbar_discover_black_select = 0x7f0f000d;
    public static final int ic_navbar_discover_default = 0x7f0f000e;
    public static final int ic_navbar_discover_select = 0x7f0f000f;
    public static final int ic_navbar_mark_default = 0x7f0f0010;
    public static final int ic_navbar_mark_select = 0x7f0f0011;
    public static final int ic_navbar_theater_default = 0x7f0f0012;
    public static final int ic_navbar_theater_select = 0x7f0f0013;
    public static final int ic_navbar_user_default = 0x7f0f0014;
    public static final int ic_navbar_user_select = 0x7f0f0015;
    public static final int ic_no_data = 0x7f0f0016;
    public static final int ic_no_network = 0x7f0f0017;
    public static final int ic_play = 0x7f0f0018;
    public static final int ic_search_default = 0x7f0f0019;
    public static final int ic_user_about = 0x7f0f001a;
    public static final int ic_user_faqs = 0x7f0f001b;
    public static final int ic_user_service = 0x7f0f001c;
    public static final int ic_user_setting = 0x7f0f001d;
    public static final int ic_video_mark_default = 0x7f0f001e;
    public static final int ic_video_mark_select = 0x7f0f001f;
    public static final int img_ad_occupancy = 0x7f0f0020;
    public static final int img_cover = 0x7f0f0021;
    public static final int img_cover_mask_small = 0x7f0f0022;
    public static final int img_episode = 0x7f0f0023;
    public static final int img_episode_lock = 0x7f0f0024;
    public static final int img_lock = 0x7f0f0025;
    public static final int img_none = 0x7f0f0026;
    public static final int img_playing = 0x7f0f0027;
    public static final int img_tag_bg = 0x7f0f0028;
    public static final int img_tag_black_bg = 0x7f0f0029;
    public static final int img_top_1 = 0x7f0f002a;
    public static final int img_top_2 = 0x7f0f002b;
    public static final int img_top_3 = 0x7f0f002c;
    public static final int img_video_mask = 0x7f0f002d;
    public static final int iv_search = 0x7f0f002e;
    public static final int usercenter_unlogin_logo = 0x7f0f002f;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$mipmap() {
    }
}
