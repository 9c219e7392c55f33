package com.galbeza.ellatia;

/**
 * Layout resource IDs (type 0x0d), passed to setContentView or LayoutInflater.inflate. The names
 * are kept exactly as written, including frament_home and frament_mine, because each must match
 * its resource name.
 */
public final class R$layout {
    public static final int about_main_layout = 0x7f0d001c;
    public static final int activity_main = 0x7f0d001d;
    public static final int activity_playlat_video_dec = 0x7f0d001e;
    public static final int activity_playlat_video_dec_pop = 0x7f0d001f;
    public static final int activity_setting = 0x7f0d0020;
    public static final int dec_pull_layout = 0x7f0d008c;
    public static final int dialog_ad_item1 = 0x7f0d009c;
    public static final int dialog_ad_item2 = 0x7f0d009d;
    public static final int dialog_ad_item3 = 0x7f0d009e;
    public static final int dialog_cancel_collection = 0x7f0d009f;
    public static final int dialog_playlat_recommend = 0x7f0d00a0;
    public static final int dialog_self_update = 0x7f0d00a1;
    public static final int dialog_splash_info = 0x7f0d00a2;
    public static final int dialog_toast_layout = 0x7f0d00a3;
    public static final int episode_classify_list_item = 0x7f0d00a4;
    public static final int episode_classify_list_video_item = 0x7f0d00a5;
    public static final int fragment_choice = 0x7f0d00b1;
    public static final int fragment_choice_common = 0x7f0d00b2;
    public static final int fragment_dec_episode = 0x7f0d00b3;
    public static final int fragment_pursuit = 0x7f0d00b4;
    public static final int fragment_recommend = 0x7f0d00b5;
    public static final int fragment_record = 0x7f0d00b6;
    public static final int fragment_topic = 0x7f0d00b7;
    public static final int fragment_znt = 0x7f0d00b8;
    public static final int frament_home = 0x7f0d00b9;
    public static final int frament_mine = 0x7f0d00ba;
    public static final int image_list_item = 0x7f0d00bb;
    public static final int item_search_history = 0x7f0d00bc;
    public static final int item_video = 0x7f0d00bd;
    /**
     * The index jumps from 0x00bd to 0x0159 here, so layouts of this type not listed in this class
     * sit between the two groups.
     */
    public static final int layout_activity_common_webview = 0x7f0d0159;
    public static final int layout_custom_video_player = 0x7f0d015a;
    public static final int layout_dialog_unlock_video = 0x7f0d015b;
    public static final int layout_playlat_ad_item1 = 0x7f0d015c;
    public static final int layout_playlat_ad_item2 = 0x7f0d015d;
    public static final int layout_playlat_ad_item3 = 0x7f0d015e;
    public static final int layout_playlat_ad_item4 = 0x7f0d015f;
    public static final int layout_playlat_ad_item5 = 0x7f0d0160;
    public static final int layout_playlat_notify_item = 0x7f0d0161;
    public static final int main_page_empty_view = 0x7f0d0165;
    public static final int pop_diversity_item = 0x7f0d01a3;
    public static final int pop_episode_grouping_item = 0x7f0d01a4;
    public static final int record_list_item = 0x7f0d01a5;
    public static final int search_hot_h_item = 0x7f0d01a6;
    public static final int search_hot_line_item = 0x7f0d01a7;
    public static final int search_main_layout = 0x7f0d01a8;
    public static final int search_single_line_item = 0x7f0d01a9;
    public static final int single_video_play_item = 0x7f0d01ad;
    public static final int splash_activity = 0x7f0d01ae;
    public static final int view_controller = 0x7f0d01c9;
    public static final int zy_base_activity_title_layout = 0x7f0d01ca;
    public static final int zy_dialog_force_update = 0x7f0d01cb;
    public static final int zy_download_retention_dialog = 0x7f0d01cc;
    public static final int zy_layout_dialog_common_prompt = 0x7f0d01cd;
    public static final int zy_network_unavilable_view = 0x7f0d01ce;
    public static final int zy_progress_bar_intern = 0x7f0d01cf;
    public static final int zy_view_states_empty_data = 0x7f0d01d0;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$layout() {
    }
}
