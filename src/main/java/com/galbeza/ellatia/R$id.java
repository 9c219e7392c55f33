package com.galbeza.ellatia;

/**
 * View IDs (type 0x0a), used with findViewById and in layout XML. One ID may appear in several
 * layouts; a lookup returns the first matching view under the root it is called on.
 */
public final class R$id {
    /**
     * Names beginning with a capital letter are kept exactly as written, because a field name must
     * match the resource name character for character.
     */
    public static final int Typeface_55ST = 0x7f0a0017;
    public static final int Typeface_65ST = 0x7f0a0018;
    public static final int about_market_recommend_switch = 0x7f0a0019;
    public static final int about_us = 0x7f0a001a;
    public static final int about_us_iv = 0x7f0a001b;
    /**
     * The entry index jumps from 0x0052 to 0x01ab between the ad_ and app_ groups. Entries of this
     * type that are not listed in this class fill that range, so the numbers here are not a count
     * of views.
     */
    public static final int adContainer = 0x7f0a0052;
    public static final int ad_item1_btn = 0x7f0a0053;
    public static final int ad_item1_cancel = 0x7f0a0054;
    public static final int ad_item1_dec = 0x7f0a0055;
    public static final int ad_item1_image = 0x7f0a0056;
    public static final int ad_item1_name = 0x7f0a0057;
    public static final int ad_item1_video = 0x7f0a0058;
    public static final int ad_item2_btn = 0x7f0a0059;
    public static final int ad_item2_cancel = 0x7f0a005a;
    public static final int ad_item2_dec = 0x7f0a005b;
    public static final int ad_item2_image1 = 0x7f0a005c;
    public static final int ad_item2_image2 = 0x7f0a005d;
    public static final int ad_item2_image3 = 0x7f0a005e;
    public static final int ad_item2_lin = 0x7f0a005f;
    public static final int ad_item3_btn = 0x7f0a0060;
    public static final int ad_item3_cancel = 0x7f0a0061;
    public static final int ad_item3_dec = 0x7f0a0062;
    public static final int ad_item3_image = 0x7f0a0063;
    public static final int ad_item3_name = 0x7f0a0064;
    public static final int ad_item4_btn = 0x7f0a0065;
    public static final int ad_item4_dec = 0x7f0a0066;
    public static final int ad_item4_image = 0x7f0a0067;
    public static final int ad_item4_name = 0x7f0a0068;
    public static final int ad_item4_video = 0x7f0a0069;
    public static final int ad_item5_dec = 0x7f0a006a;
    public static final int ad_item5_image1 = 0x7f0a006b;
    public static final int ad_item5_image2 = 0x7f0a006c;
    public static final int ad_item5_image3 = 0x7f0a006d;
    public static final int ad_item5_lin = 0x7f0a006e;
    public static final int ad_item5_name = 0x7f0a006f;
    public static final int app_cancellation_protocol_desc = 0x7f0a01ab;
    public static final int app_collect_privacy_desc = 0x7f0a01ac;
    public static final int app_login_bar = 0x7f0a01ad;
    public static final int app_person_privacy_desc = 0x7f0a01ae;
    public static final int app_privacy_protect_desc = 0x7f0a01af;
    /**
     * The simple names background, content, none, start, round and rectangle are IDs of this
     * package (prefix 0x7f0a), so they are distinct from the platform IDs of the same names under
     * android.R.id.
     */
    public static final int background = 0x7f0a01b9;
    public static final int browsing_history_dec = 0x7f0a01c7;
    public static final int browsing_history_lin = 0x7f0a01c8;
    public static final int categoryDetailContainer = 0x7f0a01d0;
    public static final int classify_item_expose = 0x7f0a01e0;
    public static final int classify_item_image = 0x7f0a01e1;
    public static final int classify_item_lin = 0x7f0a01e2;
    public static final int classify_item_nmb = 0x7f0a01e3;
    public static final int classify_item_rel = 0x7f0a01e4;
    public static final int classify_item_tag = 0x7f0a01e5;
    public static final int classify_item_title = 0x7f0a01e6;
    public static final int classify_video_item_collect = 0x7f0a01e7;
    public static final int classify_video_item_dec = 0x7f0a01e8;
    public static final int classify_video_item_lin = 0x7f0a01e9;
    public static final int classify_video_item_nmb = 0x7f0a01ea;
    public static final int classify_video_item_play = 0x7f0a01eb;
    public static final int classify_video_item_tag = 0x7f0a01ec;
    public static final int classify_video_item_title = 0x7f0a01ed;
    public static final int clear_history = 0x7f0a01ee;
    public static final int click_to_view = 0x7f0a01f0;
    public static final int collect_bar_bg = 0x7f0a01f5;
    public static final int collect_title = 0x7f0a01f6;
    public static final int comm_ass_categoryDetailContainer = 0x7f0a01f7;
    public static final int comm_ass_refreshLayout = 0x7f0a01f8;
    public static final int contact_us = 0x7f0a01fc;
    public static final int contact_us_iv = 0x7f0a01fd;
    public static final int container = 0x7f0a01fe;
    /**
     * A different ID from android.R.id.content. A lookup with one will not find a view that
     * carries the other.
     */
    public static final int content = 0x7f0a01ff;
    public static final int dec_episode_recycler = 0x7f0a020f;
    public static final int dec_fast = 0x7f0a0210;
    public static final int dec_page_loading_view = 0x7f0a0211;
    public static final int dec_video_item_play_ad = 0x7f0a0212;
    public static final int dec_video_item_play_ad_lin = 0x7f0a0213;
    public static final int device_info = 0x7f0a0220;
    public static final int dialogContent = 0x7f0a0221;
    public static final int dialogLeftBtn = 0x7f0a0222;
    public static final int dialogRightBtn = 0x7f0a0223;
    public static final int dialogSingleBtn = 0x7f0a0224;
    public static final int dialogTitle = 0x7f0a0225;
    public static final int dialog_ad_item1_app_info = 0x7f0a0226;
    public static final int dialog_ad_item1_app_info_lin = 0x7f0a0227;
    public static final int dialog_ad_item1_app_info_permission = 0x7f0a0228;
    public static final int dialog_ad_item1_app_info_privacy = 0x7f0a0229;
    public static final int dialog_ad_item1_btn = 0x7f0a022a;
    public static final int dialog_ad_item1_dec = 0x7f0a022b;
    public static final int dialog_ad_item1_icon = 0x7f0a022c;
    public static final int dialog_ad_item1_image = 0x7f0a022d;
    public static final int dialog_ad_item1_name = 0x7f0a022e;
    public static final int dialog_ad_item1_name_lin = 0x7f0a022f;
    public static final int dialog_ad_item1_video = 0x7f0a0230;
    public static final int dialog_ad_item2_app_info = 0x7f0a0231;
    public static final int dialog_ad_item2_app_info_lin = 0x7f0a0232;
    public static final int dialog_ad_item2_app_info_permission = 0x7f0a0233;
    public static final int dialog_ad_item2_app_info_privacy = 0x7f0a0234;
    public static final int dialog_ad_item2_btn = 0x7f0a0235;
    public static final int dialog_ad_item2_dec = 0x7f0a0236;
    public static final int dialog_ad_item2_icon = 0x7f0a0237;
    public static final int dialog_ad_item2_image = 0x7f0a0238;
    public static final int dialog_ad_item2_name = 0x7f0a0239;
    public static final int dialog_ad_item2_video = 0x7f0a023a;
    public static final int dialog_ad_item3_app_info = 0x7f0a023b;
    public static final int dialog_ad_item3_app_info_lin = 0x7f0a023c;
    public static final int dialog_ad_item3_app_info_permission = 0x7f0a023d;
    public static final int dialog_ad_item3_app_info_privacy = 0x7f0a023e;
    public static final int dialog_ad_item3_btn = 0x7f0a023f;
    public static final int dialog_ad_item3_dec = 0x7f0a0240;
    public static final int dialog_ad_item3_icon = 0x7f0a0241;
    public static final int dialog_ad_item3_lin = 0x7f0a0242;
    public static final int dialog_ad_item3_lin_image1 = 0x7f0a0243;
    public static final int dialog_ad_item3_lin_image2 = 0x7f0a0244;
    public static final int dialog_ad_item3_lin_image3 = 0x7f0a0245;
    public static final int dialog_ad_item3_name = 0x7f0a0246;
    public static final int dialog_img_cancel = 0x7f0a0248;
    public static final int dialog_is_traffic_download_tv = 0x7f0a0249;
    public static final int dialog_lock_video_play_btn = 0x7f0a024a;
    public static final int dialog_play_change_tv = 0x7f0a024b;
    public static final int dialog_play_image = 0x7f0a024c;
    public static final int dialog_play_recommend_tv = 0x7f0a024d;
    public static final int dialog_self_update_cl_root = 0x7f0a024e;
    public static final int dialog_self_update_sv_detail = 0x7f0a024f;
    public static final int dialog_self_update_tv_appName = 0x7f0a0250;
    public static final int dialog_self_update_tv_detail = 0x7f0a0251;
    public static final int dialog_self_update_tv_size = 0x7f0a0252;
    public static final int dialog_self_update_tv_title = 0x7f0a0253;
    public static final int dialog_self_update_tv_updateNow = 0x7f0a0254;
    public static final int dialog_self_update_tv_versionInfo = 0x7f0a0255;
    public static final int dialog_unlock_ad = 0x7f0a0256;
    public static final int droi_update_cover_up = 0x7f0a0263;
    public static final int empty_refresh_btn = 0x7f0a026c;
    public static final int flRightBtns = 0x7f0a02b2;
    public static final int help_feedback = 0x7f0a02c2;
    public static final int help_feedback_iv = 0x7f0a02c3;
    public static final int history_linear = 0x7f0a02c5;
    public static final int home_loading_view = 0x7f0a02c8;
    public static final int home_page_empty_view = 0x7f0a02c9;
    public static final int home_recommend_search_btn = 0x7f0a02ca;
    public static final int home_search_btn = 0x7f0a02cb;
    public static final int home_video_top = 0x7f0a02cc;
    public static final int hot_h_search_class = 0x7f0a02cf;
    public static final int hot_h_search_expose = 0x7f0a02d0;
    public static final int hot_h_search_icon_img = 0x7f0a02d1;
    public static final int hot_h_search_name_txt = 0x7f0a02d2;
    public static final int hot_h_search_rel = 0x7f0a02d3;
    public static final int hot_search_expose = 0x7f0a02d4;
    public static final int hot_search_icon_img = 0x7f0a02d5;
    public static final int hot_search_name_txt = 0x7f0a02d6;
    public static final int hot_search_number = 0x7f0a02d7;
    public static final int hot_search_rel = 0x7f0a02d8;
    public static final int hot_search_size_text = 0x7f0a02d9;
    public static final int image_list_item_expose = 0x7f0a02e0;
    public static final int image_list_item_rec = 0x7f0a02e1;
    public static final int ivClose = 0x7f0a02ec;
    public static final int ivLeft = 0x7f0a02ed;
    public static final int ivRight = 0x7f0a02ee;
    public static final int iv_contact_us = 0x7f0a02f0;
    public static final int iv_help_arrow = 0x7f0a02f2;
    public static final int iv_help_feedback = 0x7f0a02f3;
    public static final int iv_refresh_icon = 0x7f0a02f5;
    public static final int iv_setting = 0x7f0a02f6;
    public static final int iv_setting_arrow = 0x7f0a02f7;
    public static final int iv_sound = 0x7f0a02f8;
    public static final int llLeftBtns = 0x7f0a054d;
    public static final int ll_root = 0x7f0a054f;
    /**
     * This ID shares its name with R$drawable.loading but has a different value, 0x7f0a0554
     * against 0x7f0802c4. Passing one where the other is expected fails the type lookup.
     */
    public static final int loading = 0x7f0a0554;
    public static final int look_collect = 0x7f0a0557;
    public static final int main_page_empty_view = 0x7f0a0558;
    public static final int manage_user_avatar = 0x7f0a0559;
    public static final int menu_topbar_top_bg = 0x7f0a0570;
    public static final int mine_bar_bg = 0x7f0a0574;
    public static final int navigation = 0x7f0a0596;
    public static final int navigation_item1 = 0x7f0a059e;
    public static final int navigation_item2 = 0x7f0a059f;
    public static final int navigation_item3 = 0x7f0a05a0;
    public static final int navigation_item4 = 0x7f0a05a1;
    public static final int nbrowsing_history_btn_tv = 0x7f0a05a2;
    public static final int negative = 0x7f0a05a3;
    public static final int none = 0x7f0a05a6;
    public static final int not_pursuit_btn_tv = 0x7f0a05a8;
    public static final int not_pursuit_dec = 0x7f0a05a9;
    public static final int not_pursuit_lin = 0x7f0a05aa;
    public static final int notify_image = 0x7f0a05b0;
    public static final int notify_lin = 0x7f0a05b1;
    public static final int notify_name = 0x7f0a05b2;
    public static final int notify_play_number = 0x7f0a05b3;
    public static final int number_episode_lin = 0x7f0a05b4;
    public static final int number_episode_tv = 0x7f0a05b5;
    public static final int player = 0x7f0a05ca;
    public static final int pop_diversity_item_tv = 0x7f0a05cb;
    public static final int pop_episode_number_item_lin = 0x7f0a05cc;
    public static final int pop_episode_number_item_lock = 0x7f0a05cd;
    public static final int pop_episode_number_item_play = 0x7f0a05ce;
    public static final int pop_episode_number_item_tv = 0x7f0a05cf;
    public static final int positive = 0x7f0a05d1;
    public static final int poster = 0x7f0a05d3;
    public static final int progress = 0x7f0a05d5;
    public static final int pursuit_categoryDetailContainer = 0x7f0a05d9;
    public static final int pursuit_item_image = 0x7f0a05da;
    public static final int pursuit_item_lin = 0x7f0a05db;
    public static final int pursuit_list_item_rec = 0x7f0a05dc;
    public static final int pursuit_loading_layout = 0x7f0a05dd;
    public static final int pursuit_refreshLayout = 0x7f0a05de;
    public static final int pursuit_video_item_dec = 0x7f0a05df;
    public static final int pursuit_video_item_nmb = 0x7f0a05e0;
    public static final int pursuit_video_item_tag = 0x7f0a05e1;
    public static final int pursuit_video_item_title = 0x7f0a05e2;
    public static final int push_close = 0x7f0a05e3;
    public static final int record_binge_watch_image = 0x7f0a05e6;
    public static final int record_binge_watch_lin = 0x7f0a05e7;
    public static final int record_binge_watch_tv = 0x7f0a05e8;
    public static final int record_list_item_rec = 0x7f0a05e9;
    public static final int record_loading_layout = 0x7f0a05ea;
    public static final int record_refreshLayout = 0x7f0a05eb;
    public static final int rectangle = 0x7f0a05ec;
    /**
     * recyclerView and recyclerview differ only in case and are two separate IDs, 0x7f0a05ee and
     * 0x7f0a05ef. A view tagged with one is not found by the other.
     */
    public static final int recyclerView = 0x7f0a05ee;
    public static final int recyclerview = 0x7f0a05ef;
    public static final int rl_container = 0x7f0a05f8;
    public static final int rl_default_startup = 0x7f0a05f9;
    public static final int rl_setting = 0x7f0a05fa;
    public static final int round = 0x7f0a05fc;
    public static final int search_bar_bg = 0x7f0a060d;
    public static final int search_btn = 0x7f0a060e;
    public static final int search_desc = 0x7f0a0611;
    public static final int search_empty = 0x7f0a0613;
    public static final int search_empty_tv = 0x7f0a0614;
    public static final int search_et = 0x7f0a0615;
    public static final int search_expose = 0x7f0a0616;
    public static final int search_hot_h_list_recycler = 0x7f0a0618;
    public static final int search_hot_list = 0x7f0a0619;
    public static final int search_hot_list_recycler = 0x7f0a061a;
    public static final int search_hot_list_scroll = 0x7f0a061b;
    public static final int search_icon_img = 0x7f0a061c;
    public static final int search_list = 0x7f0a061d;
    public static final int search_list_recycler = 0x7f0a061e;
    public static final int search_loading_layout = 0x7f0a061f;
    public static final int search_name_txt = 0x7f0a0621;
    public static final int search_refreshLayout = 0x7f0a0623;
    public static final int search_rel = 0x7f0a0624;
    public static final int search_size_text = 0x7f0a0625;
    public static final int search_tag = 0x7f0a0627;
    public static final int search_tfl_historyWord = 0x7f0a0628;
    public static final int search_title = 0x7f0a0629;
    public static final int setting_check_for_updates = 0x7f0a062f;
    public static final int setting_check_for_updates_image = 0x7f0a0630;
    public static final int setting_check_for_updates_r = 0x7f0a0631;
    public static final int setting_check_for_updates_red = 0x7f0a0632;
    public static final int setting_check_for_updates_tv = 0x7f0a0633;
    public static final int setting_clear_cache = 0x7f0a0634;
    public static final int setting_clear_cache_r = 0x7f0a0635;
    public static final int setting_contact_us = 0x7f0a0636;
    public static final int start = 0x7f0a0658;
    public static final int start_layout = 0x7f0a065c;
    public static final int surface_container = 0x7f0a0664;
    public static final int tabTitle = 0x7f0a0667;
    public static final int textView_title = 0x7f0a0680;
    /**
     * title and tvTitle, tv_title and textView_title are four separate IDs. A view is found only
     * by the exact one set on it in its layout.
     */
    public static final int title = 0x7f0a068d;
    public static final int toolbarContainer = 0x7f0a0693;
    public static final int top_img = 0x7f0a0696;
    public static final int tvRightTxt = 0x7f0a06b0;
    public static final int tvTitle = 0x7f0a06b1;
    public static final int tv_app_name = 0x7f0a06b4;
    public static final int tv_history_content = 0x7f0a06bc;
    public static final int tv_search_history_title = 0x7f0a06c0;
    public static final int tv_title = 0x7f0a06c1;
    public static final int unlock_video_close_default = 0x7f0a06c6;
    public static final int unlock_video_dialogContent = 0x7f0a06c7;
    public static final int unlock_video_dialogSingleBtn = 0x7f0a06c8;
    public static final int unlock_video_dialog_lin = 0x7f0a06c9;
    public static final int update_no_prompt = 0x7f0a06cb;
    public static final int vLine = 0x7f0a06d7;
    public static final int vMask = 0x7f0a06d8;
    public static final int video_collect = 0x7f0a06da;
    public static final int video_dec_ad = 0x7f0a06dd;
    public static final int video_dec_ad_bg = 0x7f0a06de;
    public static final int video_dec_dialog_cancel = 0x7f0a06df;
    public static final int video_dec_dialog_episode = 0x7f0a06e0;
    public static final int video_dec_dialog_number = 0x7f0a06e1;
    public static final int video_dec_dialog_title = 0x7f0a06e2;
    public static final int video_dec_dialog_tv = 0x7f0a06e3;
    public static final int video_dec_exit = 0x7f0a06e4;
    public static final int video_dec_recyclerView = 0x7f0a06e5;
    public static final int video_dec_recyclerView_lin = 0x7f0a06e6;
    public static final int video_player_dec_tv = 0x7f0a06e9;
    public static final int video_player_expose = 0x7f0a06ea;
    public static final int video_player_image = 0x7f0a06eb;
    public static final int video_player_image_bg = 0x7f0a06ec;
    public static final int video_player_number = 0x7f0a06ee;
    public static final int video_player_title = 0x7f0a06ef;
    public static final int video_player_view = 0x7f0a06f0;
    public static final int viewPager = 0x7f0a06f2;
    public static final int zyLoadingDataPage = 0x7f0a0705;
    public static final int zy_about_app_logo = 0x7f0a0706;
    public static final int zy_about_market_recommend_title = 0x7f0a0707;
    public static final int zy_about_version_name = 0x7f0a0708;
    public static final int zy_app_permission_desc = 0x7f0a0709;
    public static final int zy_button_divider = 0x7f0a070a;
    public static final int zy_button_top_divider = 0x7f0a070b;
    public static final int zy_comm_ass_list = 0x7f0a070c;
    public static final int zy_comm_ass_loading = 0x7f0a070d;
    public static final int zy_comm_ass_refresh = 0x7f0a070e;
    public static final int zy_common_refresh_btn = 0x7f0a070f;
    public static final int zy_data_empty_container = 0x7f0a0710;
    public static final int zy_img_cancel = 0x7f0a0711;
    public static final int zy_indicator = 0x7f0a0712;
    public static final int zy_ll_confirm_btn = 0x7f0a0713;
    public static final int zy_ll_layout = 0x7f0a0714;
    public static final int zy_ll_progress = 0x7f0a0715;
    public static final int zy_main_menu_content = 0x7f0a0716;
    public static final int zy_menu_topbar = 0x7f0a0717;
    public static final int zy_mine_frame_container = 0x7f0a0718;
    public static final int zy_no_data_tv = 0x7f0a0719;
    public static final int zy_no_network_tv = 0x7f0a071a;
    public static final int zy_pb_process = 0x7f0a071b;
    public static final int zy_personal_info_list = 0x7f0a071c;
    public static final int zy_privacy_authority_management = 0x7f0a071d;
    public static final int zy_privacy_policy = 0x7f0a071e;
    public static final int zy_search_back_iv = 0x7f0a071f;
    public static final int zy_search_btn = 0x7f0a0720;
    public static final int zy_search_clear_btn = 0x7f0a0721;
    public static final int zy_setting_clear_cache_image = 0x7f0a0722;
    public static final int zy_setting_clear_cache_tv = 0x7f0a0723;
    public static final int zy_setting_contact_us_image = 0x7f0a0724;
    public static final int zy_setting_contact_us_tv = 0x7f0a0725;
    public static final int zy_tv_cancel = 0x7f0a0726;
    public static final int zy_tv_confirm = 0x7f0a0727;
    public static final int zy_tv_content = 0x7f0a0728;
    public static final int zy_tv_pkgInfo = 0x7f0a0729;
    public static final int zy_tv_title = 0x7f0a072a;
    public static final int zy_update_scrollview = 0x7f0a072b;
    public static final int zy_user_agreement = 0x7f0a072c;
    public static final int zy_viewpager = 0x7f0a072d;
    public static final int zy_webView = 0x7f0a072e;
    public static final int zy_withdraw_privacy_consent = 0x7f0a072f;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$id() {
    }
}
