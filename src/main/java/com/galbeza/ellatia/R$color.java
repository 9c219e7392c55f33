package com.galbeza.ellatia;

/**
 * Color resource IDs (type 0x06). Any hex digits in a name are only part of the name; the colour
 * itself is stored in the packaged resources, not in these ints.
 */
public final class R$color {
    public static final int ad_image_bg_ffd8d8d8 = 0x7f06001b;
    public static final int ad_logo_color_979797 = 0x7f06001c;
    public static final int app_head_bg = 0x7f060051;
    public static final int app_theme = 0x7f060052;
    public static final int black = 0x7f060057;
    public static final int class_tag_tv_color = 0x7f060065;
    public static final int dec_episode_tv_color = 0x7f060066;
    public static final int dec_unlock_dialog_bg_fff3f2 = 0x7f060067;
    public static final int dialog_bg_color = 0x7f06008e;
    public static final int dialog_no_agree_color = 0x7f06008f;
    public static final int dialog_tv_color = 0x7f060090;
    public static final int head_fff8f8f8 = 0x7f0600a2;
    public static final int head_ffffdad8 = 0x7f0600a3;
    public static final int home_black = 0x7f0600a6;
    public static final int home_tab_color = 0x7f0600a7;
    public static final int home_tab_color_41 = 0x7f0600a8;
    public static final int home_tab_color_no = 0x7f0600a9;
    public static final int home_tab_text_color = 0x7f0600aa;
    public static final int hot_tv_color = 0x7f0600ab;
    public static final int img_tag_black_tv_bg = 0x7f0600ac;
    public static final int next_btn_color = 0x7f0602a1;
    public static final int playlat_dec_color = 0x7f0602a5;
    public static final int playlat_title_color = 0x7f0602a6;
    public static final int purple_200 = 0x7f0602af;
    public static final int purple_500 = 0x7f0602b0;
    public static final int purple_700 = 0x7f0602b1;
    public static final int splash_info_dialog_negative_button_background = 0x7f0602b9;
    public static final int teal_200 = 0x7f0602c0;
    public static final int teal_700 = 0x7f0602c1;
    public static final int white = 0x7f0602d1;
    /**
     * Names with a zy_ prefix are ordinary entries in the same table and use the same 0x7f06
     * prefix as the rest.
     */
    public static final int zy_color_0d000000 = 0x7f0602d2;
    public static final int zy_color_26999999 = 0x7f0602d3;
    public static final int zy_color_ff00c2d2 = 0x7f0602d4;
    public static final int zy_color_ffffffff = 0x7f0602d5;
    public static final int zy_common_color_2BB3B3B3 = 0x7f0602d6;
    public static final int zy_common_color_2E000000 = 0x7f0602d7;
    public static final int zy_common_color_33000000 = 0x7f0602d8;
    public static final int zy_common_color_61000000 = 0x7f0602d9;
    public static final int zy_common_color_61256FFF = 0x7f0602da;
    public static final int zy_common_color_61B3B3B3 = 0x7f0602db;
    public static final int zy_common_color_86000000 = 0x7f0602dc;
    public static final int zy_common_color_929397 = 0x7f0602dd;
    public static final int zy_common_color_979797 = 0x7f0602de;
    public static final int zy_common_color_99000000 = 0x7f0602df;
    public static final int zy_common_color_B3B3B3 = 0x7f0602e0;
    public static final int zy_common_color_F5F5F5 = 0x7f0602e1;
    public static final int zy_common_color_FFEDF3F5 = 0x7f0602e2;
    public static final int zy_common_color_e6000000 = 0x7f0602e3;
    public static final int zy_dialog_divider_color = 0x7f0602e4;
    public static final int zy_transparent = 0x7f0602e5;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$color() {
    }
}
