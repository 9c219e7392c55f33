package com.galbeza.ellatia;

/**
 * Dimension resource IDs (type 0x07). A number in a name such as dp_13 is not the value returned
 * here. The int is only a lookup key, e.g. for getDimensionPixelSize, and the packaged resource
 * decides the pixel size.
 */
public final class R$dimen {
    public static final int app_install_item_height = 0x7f070077;
    public static final int big_card_layout_height = 0x7f070079;
    public static final int card_image_height = 0x7f07007a;
    public static final int card_layout_height = 0x7f07007b;
    public static final int card_layout_width = 0x7f07007c;
    /**
     * The entries are sorted by name as strings, so dp_13 comes before dp_136 and dp_16. The low
     * 16 bits of the IDs rise in that same order, 0x00be, 0x00bf, 0x00c0.
     */
    public static final int dp_13 = 0x7f0700be;
    public static final int dp_136 = 0x7f0700bf;
    public static final int dp_16 = 0x7f0700c0;
    public static final int dp_172 = 0x7f0700c1;
    public static final int dp_18 = 0x7f0700c2;
    public static final int dp_22 = 0x7f0700c3;
    public static final int dp_240 = 0x7f0700c4;
    public static final int dp_25 = 0x7f0700c5;
    public static final int dp_256 = 0x7f0700c6;
    public static final int dp_30 = 0x7f0700c7;
    public static final int dp_328 = 0x7f0700c8;
    public static final int dp_35 = 0x7f0700c9;
    public static final int dp_4 = 0x7f0700ca;
    public static final int dp_40 = 0x7f0700cb;
    public static final int dp_56 = 0x7f0700cc;
    public static final int dp_60 = 0x7f0700cd;
    public static final int dp_66 = 0x7f0700ce;
    public static final int dp_72 = 0x7f0700cf;
    public static final int dp_8 = 0x7f0700d0;
    public static final int dp_84 = 0x7f0700d1;
    public static final int dp_95 = 0x7f0700d2;
    public static final int dp_96 = 0x7f0700d3;
    public static final int horizontal_big_card_layout_height = 0x7f070101;
    public static final int horizontal_big_card_layout_width = 0x7f070102;
    /**
     * The sp_ entries are looked up the same way as the dp_ ones. Whether a size scales with the
     * user's font setting depends on the unit in the packaged resource, not on this ID.
     */
    public static final int sp_10 = 0x7f07035c;
    public static final int sp_11 = 0x7f07035d;
    public static final int sp_14 = 0x7f07035e;
    public static final int sp_16 = 0x7f07035f;
    public static final int view_size_20 = 0x7f070375;
    public static final int view_size_92 = 0x7f070376;
    public static final int welcome_cb_height = 0x7f070377;
    public static final int welcome_logo_height = 0x7f070378;
    public static final int welcome_logo_width = 0x7f070379;
    public static final int welcome_small_icon_height = 0x7f07037a;
    public static final int welcome_small_icon_width = 0x7f07037b;
    public static final int welcome_top_margin = 0x7f07037c;
    /**
     * There is a gap in entry numbers between 0x037c and 0x037d only in appearance: the numbering
     * runs on without a break. Larger jumps elsewhere, such as from 0x0102 to 0x035c, mean that
     * entries of this type not listed in this class occupy those slots.
     */
    public static final int zy_app_detail_appbar_min_height = 0x7f07037d;
    public static final int zy_app_detail_comment_score_size = 0x7f07037e;
    public static final int zy_app_detail_download_btn_padding_bottom = 0x7f07037f;
    public static final int zy_app_detail_download_btn_padding_left = 0x7f070380;
    public static final int zy_app_detail_download_btn_padding_top = 0x7f070381;
    public static final int zy_app_detail_header_height = 0x7f070382;
    public static final int zy_app_detail_not_header_height = 0x7f070383;
    public static final int zy_app_detail_page_vertical_margin = 0x7f070384;
    public static final int zy_app_detail_pagertab_height = 0x7f070385;
    public static final int zy_app_detail_recommend_comment_button_width = 0x7f070386;
    public static final int zy_app_detail_recommend_comment_intput_height = 0x7f070387;
    public static final int zy_app_detail_recommend_comment_intput_margin = 0x7f070388;
    public static final int zy_app_detail_recommend_comment_intput_text_size = 0x7f070389;
    public static final int zy_app_detail_recommend_comment_padding = 0x7f07038a;
    public static final int zy_app_detail_screenshot_height = 0x7f07038b;
    public static final int zy_app_detail_screenshot_width_landscape = 0x7f07038c;
    public static final int zy_app_detail_screenshot_width_portrait = 0x7f07038d;
    public static final int zy_app_detail_snapshot_height = 0x7f07038e;
    public static final int zy_app_detail_snapshot_width = 0x7f07038f;
    public static final int zy_app_mine_bottom_common_height = 0x7f070390;
    public static final int zy_app_mine_bottom_common_icon_height = 0x7f070391;
    public static final int zy_app_mine_bottom_common_icon_width = 0x7f070392;
    public static final int zy_app_mine_bottom_help_icon_height = 0x7f070393;
    public static final int zy_app_mine_bottom_help_icon_width = 0x7f070394;
    public static final int zy_app_mine_bottom_help_layout_height = 0x7f070395;
    public static final int zy_app_mine_bottom_line_space_height = 0x7f070396;
    public static final int zy_app_mine_bottom_service_icon_height = 0x7f070397;
    public static final int zy_app_mine_bottom_service_icon_width = 0x7f070398;
    public static final int zy_app_mine_bottom_setting_icon_height = 0x7f070399;
    public static final int zy_app_mine_bottom_setting_icon_width = 0x7f07039a;
    public static final int zy_app_mine_bottom_setting_layout_height = 0x7f07039b;
    public static final int zy_app_mine_bottom_update_manage_height = 0x7f07039c;
    public static final int zy_app_mine_head_guide_height = 0x7f07039d;
    public static final int zy_app_mine_head_height = 0x7f07039e;
    public static final int zy_app_mine_head_icon_height = 0x7f07039f;
    public static final int zy_app_mine_head_icon_width = 0x7f0703a0;
    public static final int zy_app_mine_head_small_icon_height = 0x7f0703a1;
    public static final int zy_app_mine_head_small_icon_width = 0x7f0703a2;
    public static final int zy_app_mine_head_toolbar_height = 0x7f0703a3;
    public static final int zy_app_mine_update_manage_icon_height = 0x7f0703a4;
    public static final int zy_app_mine_update_manage_icon_width = 0x7f0703a5;
    public static final int zy_app_view_pager_indicator_height = 0x7f0703a6;
    public static final int zy_attach_list_name_max_size_normal = 0x7f0703a7;
    public static final int zy_auto_installing_height = 0x7f0703a8;
    public static final int zy_auto_installing_text_margintop = 0x7f0703a9;
    public static final int zy_auto_installing_textsize = 0x7f0703aa;
    public static final int zy_category_a_hot_icon_size = 0x7f0703ab;
    public static final int zy_category_b_hot_icon_size = 0x7f0703ac;
    public static final int zy_category_item_image_size = 0x7f0703ad;
    public static final int zy_category_item_image_size_d = 0x7f0703ae;
    public static final int zy_category_title_margin_left = 0x7f0703af;
    public static final int zy_category_title_name_height = 0x7f0703b0;
    public static final int zy_check_view_animation_hypetenuse = 0x7f0703b1;
    public static final int zy_check_view_animation_radius = 0x7f0703b2;
    public static final int zy_check_view_cirque_radius = 0x7f0703b3;
    public static final int zy_check_view_cirque_shift_radius = 0x7f0703b4;
    public static final int zy_check_view_height = 0x7f0703b5;
    public static final int zy_check_view_progress_circle_radius = 0x7f0703b6;
    public static final int zy_check_view_score_text_size = 0x7f0703b7;
    public static final int zy_check_view_width = 0x7f0703b8;
    public static final int zy_common_app_gray_text_size = 0x7f0703b9;
    public static final int zy_common_app_size_35 = 0x7f0703ba;
    public static final int zy_common_app_size_70 = 0x7f0703bb;
    public static final int zy_common_arrow_height = 0x7f0703bc;
    public static final int zy_common_arrow_width = 0x7f0703bd;
    public static final int zy_common_btn_150 = 0x7f0703be;
    public static final int zy_common_btn_245 = 0x7f0703bf;
    public static final int zy_common_btn_28 = 0x7f0703c0;
    public static final int zy_common_btn_36 = 0x7f0703c1;
    public static final int zy_common_btn_40 = 0x7f0703c2;
    public static final int zy_common_btn_44 = 0x7f0703c3;
    public static final int zy_common_btn_48 = 0x7f0703c4;
    public static final int zy_common_btn_55 = 0x7f0703c5;
    public static final int zy_common_btn_56 = 0x7f0703c6;
    public static final int zy_common_btn_60 = 0x7f0703c7;
    public static final int zy_common_comment_more_height = 0x7f0703c8;
    public static final int zy_common_comment_more_width = 0x7f0703c9;
    public static final int zy_common_dialog_corner = 0x7f0703ca;
    public static final int zy_common_divider_height = 0x7f0703cb;
    public static final int zy_common_icon_100 = 0x7f0703cc;
    public static final int zy_common_icon_132 = 0x7f0703cd;
    public static final int zy_common_icon_21 = 0x7f0703ce;
    public static final int zy_common_icon_22 = 0x7f0703cf;
    public static final int zy_common_icon_24 = 0x7f0703d0;
    public static final int zy_common_icon_34 = 0x7f0703d1;
    public static final int zy_common_icon_40 = 0x7f0703d2;
    public static final int zy_common_icon_43 = 0x7f0703d3;
    public static final int zy_common_icon_48 = 0x7f0703d4;
    public static final int zy_common_icon_54 = 0x7f0703d5;
    public static final int zy_common_icon_56 = 0x7f0703d6;
    public static final int zy_common_icon_72 = 0x7f0703d7;
    public static final int zy_common_icon_80 = 0x7f0703d8;
    /**
     * Entries are looked up only by ID, so two names whose numbers look alike, e.g.
     * zy_common_padding_10 and zy_common_text_10, are still separate resources and may resolve to
     * different sizes.
     */
    public static final int zy_common_layout_0 = 0x7f0703d9;
    public static final int zy_common_padding_1 = 0x7f0703da;
    public static final int zy_common_padding_10 = 0x7f0703db;
    public static final int zy_common_padding_11 = 0x7f0703dc;
    public static final int zy_common_padding_12 = 0x7f0703dd;
    public static final int zy_common_padding_120 = 0x7f0703de;
    public static final int zy_common_padding_13 = 0x7f0703df;
    public static final int zy_common_padding_14 = 0x7f0703e0;
    public static final int zy_common_padding_15 = 0x7f0703e1;
    public static final int zy_common_padding_16 = 0x7f0703e2;
    public static final int zy_common_padding_17 = 0x7f0703e3;
    public static final int zy_common_padding_18 = 0x7f0703e4;
    public static final int zy_common_padding_19 = 0x7f0703e5;
    public static final int zy_common_padding_2 = 0x7f0703e6;
    public static final int zy_common_padding_20 = 0x7f0703e7;
    public static final int zy_common_padding_21 = 0x7f0703e8;
    public static final int zy_common_padding_22 = 0x7f0703e9;
    public static final int zy_common_padding_23 = 0x7f0703ea;
    public static final int zy_common_padding_24 = 0x7f0703eb;
    public static final int zy_common_padding_26 = 0x7f0703ec;
    public static final int zy_common_padding_28 = 0x7f0703ed;
    public static final int zy_common_padding_3 = 0x7f0703ee;
    public static final int zy_common_padding_30 = 0x7f0703ef;
    public static final int zy_common_padding_32 = 0x7f0703f0;
    public static final int zy_common_padding_37 = 0x7f0703f1;
    public static final int zy_common_padding_4 = 0x7f0703f2;
    public static final int zy_common_padding_40 = 0x7f0703f3;
    public static final int zy_common_padding_42 = 0x7f0703f4;
    public static final int zy_common_padding_46 = 0x7f0703f5;
    public static final int zy_common_padding_48 = 0x7f0703f6;
    public static final int zy_common_padding_50 = 0x7f0703f7;
    public static final int zy_common_padding_53 = 0x7f0703f8;
    public static final int zy_common_padding_55 = 0x7f0703f9;
    public static final int zy_common_padding_6 = 0x7f0703fa;
    public static final int zy_common_padding_60 = 0x7f0703fb;
    public static final int zy_common_padding_64 = 0x7f0703fc;
    public static final int zy_common_padding_65 = 0x7f0703fd;
    public static final int zy_common_padding_7 = 0x7f0703fe;
    public static final int zy_common_padding_8 = 0x7f0703ff;
    public static final int zy_common_padding_9 = 0x7f070400;
    public static final int zy_common_padding_96 = 0x7f070401;
    public static final int zy_common_tab_134 = 0x7f070402;
    public static final int zy_common_tab_24 = 0x7f070403;
    public static final int zy_common_tab_30 = 0x7f070404;
    public static final int zy_common_tab_32 = 0x7f070405;
    public static final int zy_common_tab_34 = 0x7f070406;
    public static final int zy_common_tab_36 = 0x7f070407;
    public static final int zy_common_tab_38 = 0x7f070408;
    public static final int zy_common_tab_48 = 0x7f070409;
    public static final int zy_common_tab_52 = 0x7f07040a;
    public static final int zy_common_tab_56 = 0x7f07040b;
    public static final int zy_common_tab_58 = 0x7f07040c;
    public static final int zy_common_tab_64 = 0x7f07040d;
    public static final int zy_common_tab_85 = 0x7f07040e;
    public static final int zy_common_tab_92 = 0x7f07040f;
    public static final int zy_common_text_10 = 0x7f070410;
    public static final int zy_common_text_11 = 0x7f070411;
    public static final int zy_common_text_12 = 0x7f070412;
    public static final int zy_common_text_13 = 0x7f070413;
    public static final int zy_common_text_14 = 0x7f070414;
    public static final int zy_common_text_15 = 0x7f070415;
    public static final int zy_common_text_16 = 0x7f070416;
    public static final int zy_common_text_17 = 0x7f070417;
    public static final int zy_common_text_18 = 0x7f070418;
    public static final int zy_common_text_20 = 0x7f070419;
    public static final int zy_common_text_22 = 0x7f07041a;
    public static final int zy_common_text_24 = 0x7f07041b;
    public static final int zy_common_text_30 = 0x7f07041c;
    public static final int zy_common_text_7 = 0x7f07041d;
    public static final int zy_common_text_9 = 0x7f07041e;
    public static final int zy_common_title_height = 0x7f07041f;
    public static final int zy_common_title_text = 0x7f070420;
    public static final int zy_detail_recommend_app_size = 0x7f070421;
    public static final int zy_dialog_button_text_size = 0x7f070422;
    public static final int zy_dialog_content_padding = 0x7f070423;
    public static final int zy_dialog_margin_bottom = 0x7f070424;
    public static final int zy_discover_item_padding = 0x7f070425;
    public static final int zy_discover_title_margin = 0x7f070426;
    public static final int zy_discover_title_margin_r = 0x7f070427;
    public static final int zy_discover_topic_all = 0x7f070428;
    public static final int zy_discover_topic_all_size = 0x7f070429;
    public static final int zy_discover_topic_big_height = 0x7f07042a;
    public static final int zy_discover_topic_margin_t = 0x7f07042b;
    public static final int zy_discover_wallpaper_width = 0x7f07042c;
    public static final int zy_divide_line_size = 0x7f07042d;
    public static final int zy_dm_del_tip_top_1 = 0x7f07042e;
    public static final int zy_dm_del_tip_top_2 = 0x7f07042f;
    public static final int zy_dm_installed_tip = 0x7f070430;
    public static final int zy_dna_item_width = 0x7f070431;
    public static final int zy_download_title_height = 0x7f070432;
    public static final int zy_fastrising_rank_change_margin_left = 0x7f070433;
    public static final int zy_home_corner_icno_size = 0x7f070434;
    public static final int zy_home_item_divider_height = 0x7f070435;
    public static final int zy_home_special_btns_image_height = 0x7f070436;
    public static final int zy_home_special_view_height = 0x7f070437;
    public static final int zy_hot_word_top_padding = 0x7f070438;
    public static final int zy_hotword_size = 0x7f070439;
    public static final int zy_install_button_height = 0x7f07043a;
    public static final int zy_loading_height = 0x7f07043b;
    public static final int zy_loading_width = 0x7f07043c;
    public static final int zy_manage_grid_item_margin = 0x7f07043d;
    public static final int zy_necessary_grid_margin_top = 0x7f07043e;
    public static final int zy_notify_ipdateapp_icon_height = 0x7f07043f;
    public static final int zy_onecolview_item_icon_margin = 0x7f070440;
    public static final int zy_onecolview_item_sort_margin_left = 0x7f070441;
    public static final int zy_onecolview_item_sort_size = 0x7f070442;
    public static final int zy_personalinfo_dialog_item_height = 0x7f070443;
    public static final int zy_rate_bar_size_11 = 0x7f070444;
    public static final int zy_rate_bar_size_9 = 0x7f070445;
    public static final int zy_ratingbar_small_minHeight = 0x7f070446;
    public static final int zy_recommended_app_preview_border = 0x7f070447;
    public static final int zy_scroll_topic_height = 0x7f070448;
    public static final int zy_scroll_topic_width = 0x7f070449;
    public static final int zy_search_app_relevant_text_margin_left = 0x7f07044a;
    public static final int zy_search_bar_height = 0x7f07044b;
    public static final int zy_search_text_size = 0x7f07044c;
    public static final int zy_self_update_body_margintop = 0x7f07044d;
    public static final int zy_setting_feedback_item_height = 0x7f07044e;
    public static final int zy_setting_item_button_size = 0x7f07044f;
    public static final int zy_sliding_tab_text_margin_bottom = 0x7f070450;
    public static final int zy_social_special_btns_image_height = 0x7f070451;
    public static final int zy_sub_title_name_margin_left = 0x7f070452;
    public static final int zy_sub_title_search_margin_right = 0x7f070453;
    public static final int zy_sub_title_tip_margin_right = 0x7f070454;
    public static final int zy_tab_one_word_width = 0x7f070455;
    public static final int zy_title_heigh = 0x7f070456;
    public static final int zy_title_name_size = 0x7f070457;
    public static final int zy_topic_info_head_image_margin = 0x7f070458;
    public static final int zy_topic_info_head_title_margin = 0x7f070459;
    public static final int zy_topic_info_head_title_size = 0x7f07045a;
    public static final int zy_topic_small_height = 0x7f07045b;
    public static final int zy_topic_small_icon_space = 0x7f07045c;
    public static final int zy_topic_small_margin = 0x7f07045d;
    public static final int zy_uninstall_app_margintop = 0x7f07045e;
    public static final int zy_update_all_layout_height = 0x7f07045f;
    public static final int zy_update_content_margin_top = 0x7f070460;
    public static final int zy_user_center_invite_size = 0x7f070461;
    public static final int zy_view_corner_radius_22 = 0x7f070462;
    public static final int zy_view_stroke_width_1 = 0x7f070463;
    public static final int zy_zpp_detail_app_bar_body_margin_top = 0x7f070464;
    public static final int zy_zpp_detail_app_bar_body_padding_top = 0x7f070465;
    public static final int zy_zpp_detail_app_bar_min_height = 0x7f070466;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$dimen() {
    }
}
