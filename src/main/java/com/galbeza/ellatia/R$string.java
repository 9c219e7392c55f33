package com.galbeza.ellatia;

/**
 * String resource IDs (type 0x12), used with getString or getText. The text itself, and any
 * translations, live in the packaged resources and are picked by the device locale.
 */
public final class R$string {
    public static final int about_us = 0x7f12001b;
    public static final int ad_permission_list = 0x7f12001c;
    public static final int ad_privacy_policy = 0x7f12001d;
    public static final int affirm_cancel_collection = 0x7f12001e;
    public static final int app_name = 0x7f120093;
    public static final int cancellation_protocol = 0x7f12009e;
    public static final int check_for_updates = 0x7f1200a2;
    public static final int clear_cache = 0x7f1200a4;
    public static final int collect_privacy = 0x7f1200a7;
    public static final int contact_us = 0x7f1200a8;
    public static final int dec_unlock_tv = 0x7f1200a9;
    public static final int default_footer_text = 0x7f1200aa;
    public static final int detainment_btn_no_tv = 0x7f1200ac;
    public static final int detainment_btn_tv = 0x7f1200ad;
    public static final int detainment_tv = 0x7f1200ae;
    public static final int dialog_play_change = 0x7f1200af;
    public static final int dialog_play_recommend_tv = 0x7f1200b0;
    public static final int downloading_hint = 0x7f1200b1;
    public static final int droi_update_title = 0x7f1200b2;
    public static final int exit_press_again = 0x7f1200c5;
    /**
     * The file_unit_ entries are looked up one by one, so code that picks a unit must pass the
     * matching ID. Nothing here relates them to a numeric scale.
     */
    public static final int file_unit_B = 0x7f1200fc;
    public static final int file_unit_GB = 0x7f1200fd;
    public static final int file_unit_KB = 0x7f1200fe;
    public static final int file_unit_MB = 0x7f1200ff;
    public static final int file_unit_TB = 0x7f120100;
    public static final int go_see_a_play = 0x7f120101;
    public static final int header_footer_text = 0x7f120105;
    public static final int help_feedback = 0x7f120106;
    public static final int i_see = 0x7f120108;
    public static final int login_account = 0x7f12012f;
    public static final int no_related_content = 0x7f120187;
    public static final int not_in_pursuit = 0x7f120189;
    public static final int not_prompt = 0x7f12018a;
    public static final int person_privacy = 0x7f120190;
    public static final int play_search_record_tv = 0x7f120191;
    public static final int playback_completion_prompt_tv = 0x7f120192;
    public static final int playlat_1 = 0x7f120193;
    public static final int playlat_2 = 0x7f120194;
    public static final int playlat_3 = 0x7f120195;
    public static final int playlat_add_collect = 0x7f120196;
    public static final int playlat_is_pursue = 0x7f120197;
    public static final int privacy_protect = 0x7f120198;
    public static final int qq_3653855044 = 0x7f120199;
    public static final int search = 0x7f12019b;
    /**
     * This is only an ID. Whether the string takes format arguments can be seen only in the
     * resource itself, and getString(id, args) has to supply whatever arguments it expects.
     */
    public static final int selfupdate_app_size = 0x7f12019d;
    public static final int splash_info_dialog_content = 0x7f12019e;
    public static final int splash_info_dialog_negative = 0x7f12019f;
    public static final int splash_info_dialog_positive = 0x7f1201a0;
    public static final int splash_info_dialog_title = 0x7f1201a1;
    public static final int successful_collection = 0x7f1201b4;
    public static final int think_again = 0x7f1201b5;
    public static final int unfavorite_prompt = 0x7f1201ea;
    public static final int unlock_1 = 0x7f1201eb;
    public static final int unlock_2 = 0x7f1201ec;
    public static final int unlock_3 = 0x7f1201ed;
    public static final int update_desc = 0x7f1201ee;
    public static final int version_code = 0x7f1201ef;
    public static final int version_name = 0x7f1201f0;
    public static final int video_error_tv = 0x7f1201f1;
    public static final int withdraw_privacy_consent = 0x7f1201f3;
    public static final int zmgc_statistics_host = 0x7f1201f4;
    public static final int zy_about_title = 0x7f1201f5;
    public static final int zy_already_latest_version = 0x7f1201f6;
    public static final int zy_app_download = 0x7f1201f7;
    public static final int zy_app_permission = 0x7f1201f8;
    public static final int zy_app_personal_info_list = 0x7f1201f9;
    public static final int zy_app_third_party_data_sharing = 0x7f1201fa;
    public static final int zy_application_model = 0x7f1201fb;
    public static final int zy_cancel = 0x7f1201fc;
    public static final int zy_cell_update_confirm = 0x7f1201fd;
    public static final int zy_check_new_version = 0x7f1201fe;
    public static final int zy_checking_network_settings = 0x7f1201ff;
    public static final int zy_confirm_quit = 0x7f120200;
    public static final int zy_default_loading_tip = 0x7f120201;
    public static final int zy_dialog_network_error_title = 0x7f120202;
    public static final int zy_dialog_network_retry = 0x7f120203;
    public static final int zy_download_pause = 0x7f120204;
    public static final int zy_downloading_updates = 0x7f120205;
    public static final int zy_fonce_update_tv_confirm = 0x7f120206;
    public static final int zy_install_now = 0x7f120207;
    public static final int zy_is_stop_download = 0x7f120208;
    public static final int zy_is_traffic_download_tv = 0x7f120209;
    public static final int zy_launch_invalid_network_errors = 0x7f12020a;
    public static final int zy_manage_setting = 0x7f12020b;
    public static final int zy_network_refresh = 0x7f12020c;
    public static final int zy_network_unavailable_retry = 0x7f12020d;
    public static final int zy_no_data_hint = 0x7f12020e;
    public static final int zy_no_data_retry = 0x7f12020f;
    public static final int zy_no_net_connect_hint = 0x7f120210;
    public static final int zy_no_network_error = 0x7f120211;
    public static final int zy_privacy_authority_management = 0x7f120212;
    public static final int zy_privacy_statement = 0x7f120213;
    public static final int zy_qualification_proof = 0x7f120214;
    public static final int zy_setting_intelligent_recommend = 0x7f120215;
    public static final int zy_setting_recommend_tip = 0x7f120216;
    public static final int zy_sure = 0x7f120217;
    public static final int zy_traffic_download_tv = 0x7f120218;
    public static final int zy_user_agreement = 0x7f120219;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$string() {
    }
}
