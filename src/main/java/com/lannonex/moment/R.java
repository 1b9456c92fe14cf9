package com.lannonex.moment;

public final class R {

    public static final class color {
        public static final int black = 2131100064;
        public static final int purple_200 = 2131100708;
        public static final int purple_500 = 2131100709;
        public static final int purple_700 = 2131100710;
        public static final int teal_200 = 2131100770;
        public static final int teal_700 = 2131100771;
        public static final int white = 2131100805;

        private color() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int layout_header = 2131362671;
        public static final int base_tag_old_text = 0x7f0a07a8;

        public static final int ic_add = 2131362375;
        public static final int iv_icon = 2131362541;
        public static final int layout_number = 2131362691;
        public static final int layout_selected_topic = 2131362710;
        public static final int tv_add = 2131363329;
        public static final int tv_long_text = 2131363470;
        public static final int tv_recommend = 2131363535;
        public static final int appBarLayout = 2131361897;
        public static final int avatarView = 2131361909;
        public static final int barrier_name_end = 2131361926;
        public static final int base_status_hint_content = 2131361940;
        public static final int cl_comment = 2131362015;
        public static final int cl_comment_sort = 2131362016;
        public static final int cl_content = 2131362018;
        public static final int cl_follow = 2131362030;
        public static final int cl_go_recommend = 2131362032;
        public static final int cl_go_release = 2131362033;
        public static final int cl_info = 2131362035;
        public static final int cl_live_state = 2131362039;
        public static final int cl_name = 2131362042;
        public static final int cl_search = 2131362050;
        public static final int cl_state = 2131362053;
        public static final int cl_time = 2131362054;
        public static final int cl_topic_info = 2131362057;
        public static final int cl_topic_select = 2131362058;
        public static final int cl_user_info = 2131362061;
        public static final int cl_version_mask = 2131362062;
        public static final int click_mini_avatar = 2131362064;
        public static final int comment_group = 2131362114;
        public static final int comment_view = 2131362115;
        public static final int coordinatorLayout = 2131362135;
        public static final int etComment = 2131362215;
        public static final int et_content = 2131362220;
        public static final int et_title = 2131362234;
        public static final int fl_topic = 2131362317;
        public static final int floating_parent = 2131362324;
        public static final int floating_release = 2131362325;
        public static final int ic_arrow = 2131362377;
        public static final int ic_back = 2131362378;
        public static final int ic_close = 2131362381;
        public static final int ic_del = 2131362382;
        public static final int ic_like = 2131362385;
        public static final int ic_more = 2131362387;
        public static final int ic_remove = 2131362388;
        public static final int info = 2131362413;
        public static final int item_binding_room = 2131362424;
        public static final int item_block = 2131362425;
        public static final int item_cancel = 2131362426;
        public static final int item_delete = 2131362428;
        public static final int item_report = 2131362432;
        public static final int item_unfollow = 2131362434;
        public static final int ivAvatar = 2131362438;
        public static final int ivGender = 2131362444;
        public static final int ivLike = 2131362450;
        public static final int iv_all_topic = 2131362461;
        public static final int iv_arrow = 2131362462;
        public static final int iv_avatar = 2131362466;
        public static final int iv_avatar_1 = 2131362470;
        public static final int iv_avatar_2 = 2131362471;
        public static final int iv_avatar_3 = 2131362472;
        public static final int iv_avatar_mini = 2131362475;
        public static final int iv_back_top = 2131362478;
        public static final int iv_clean = 2131362491;
        public static final int iv_close = 2131362493;
        public static final int iv_comment = 2131362496;
        public static final int iv_cover = 2131362498;
        public static final int iv_cover_bg = 2131362499;
        public static final int iv_del = 2131362503;
        public static final int iv_delete = 2131362504;
        public static final int iv_emoji = 2131362508;
        public static final int iv_fire = 2131362511;
        public static final int iv_follow = 2131362515;
        public static final int iv_gender = 2131362517;
        public static final int iv_hot = 2131362540;
        public static final int iv_image = 2131362543;
        public static final int iv_image1 = 2131362544;
        public static final int iv_image2 = 2131362545;
        public static final int iv_image3 = 2131362546;
        public static final int iv_location = 2131362553;
        public static final int iv_location_close = 2131362554;
        public static final int iv_more = 2131362564;
        public static final int iv_new = 2131362568;
        public static final int iv_release = 2131362592;
        public static final int iv_search = 2131362601;
        public static final int iv_select_picture = 2131362603;
        public static final int iv_single_photo = 2131362606;
        public static final int iv_topic = 2131362617;
        public static final int iv_topic_icon = 2131362618;
        public static final int iv_topic_label = 2131362619;
        public static final int iv_vote = 2131362624;
        public static final int iv_vote_action = 2131362625;
        public static final int layout_bottom = 2131362649;
        public static final int layout_bottom_menu = 2131362650;
        public static final int layout_comment = 2131362654;
        public static final int layout_content = 2131362656;
        public static final int layout_follow = 2131362667;
        public static final int layout_followed = 2131362668;
        public static final int layout_image = 2131362674;
        public static final int layout_like = 2131362680;
        public static final int layout_location = 2131362681;
        public static final int layout_long_text = 2131362683;
        public static final int layout_moment_delete = 2131362688;
        public static final int layout_release = 2131362701;
        public static final int layout_root = 2131362705;
        public static final int layout_status = 2131362716;
        public static final int layout_titlebar = 2131362722;
        public static final int layout_user = 2131362723;
        public static final int line = 2131362732;
        public static final int live_lottieView = 2131362741;
        public static final int llBottom = 2131362744;
        public static final int ll_name = 2131362749;
        public static final int ll_state = 2131362753;
        public static final int long_text = 2131362766;
        public static final int long_text_title = 2131362767;
        public static final int lottieAnimationView = 2131362769;
        public static final int lottieView = 2131362770;
        public static final int nineGridView = 2131362868;
        public static final int pb_vote = 2131362920;
        public static final int recyclerView = 2131362989;
        public static final int refreshLayout = 2131362994;
        public static final int rv_hot_topic = 2131363028;
        public static final int rv_options = 2131363036;
        public static final int rv_time = 2131363040;
        public static final int rv_topic = 2131363042;
        public static final int rv_topic_hot = 2131363043;
        public static final int rv_vote = 2131363045;
        public static final int sl_content = 2131363092;
        public static final int space_titleBar = 2131363116;
        public static final int state_view = 2131363147;
        public static final int stateview = 2131363148;
        public static final int statusView = 2131363151;
        public static final int status_retry_view = 2131363158;
        public static final int status_view = 2131363159;
        public static final int tabLayout = 2131363182;
        public static final int tab_indicator = 2131363184;
        public static final int title = 2131363249;
        public static final int titlebar = 2131363257;
        public static final int toolbar = 2131363263;
        public static final int topImage = 2131363267;
        public static final int topic_room_panel = 2131363273;
        public static final int topic_view = 2131363274;
        public static final int tvContent = 2131363298;
        public static final int tvName = 2131363308;
        public static final int tvPositiveSort = 2131363309;
        public static final int tvReverseOrderSort = 2131363312;
        public static final int tvSend = 2131363317;
        public static final int tvTime = 2131363320;
        public static final int tv_bar_title = 2131363347;
        public static final int tv_comment = 2131363368;
        public static final int tv_content = 2131363371;
        public static final int tv_delete_desc = 2131363397;
        public static final int tv_desc = 2131363398;
        public static final int tv_follow = 2131363418;
        public static final int tv_go = 2131363432;
        public static final int tv_join_count = 2131363452;
        public static final int tv_like = 2131363459;
        public static final int tv_location_name = 2131363464;
        public static final int tv_more = 2131363479;
        public static final int tv_my_comment = 2131363482;
        public static final int tv_my_like = 2131363483;
        public static final int tv_my_publish = 2131363485;
        public static final int tv_name = 2131363486;
        public static final int tv_number = 2131363504;
        public static final int tv_ok = 2131363505;
        public static final int tv_option_name = 2131363509;
        public static final int tv_people_count = 2131363512;
        public static final int tv_publish_label = 2131363528;
        public static final int tv_release = 2131363543;
        public static final int tv_save = 2131363554;
        public static final int tv_search = 2131363555;
        public static final int tv_select_topic_desc = 2131363558;
        public static final int tv_select_topic_title = 2131363559;
        public static final int tv_signature = 2131363567;
        public static final int tv_sort_hot = 2131363572;
        public static final int tv_sort_new = 2131363573;
        public static final int tv_sort_recommend = 2131363574;
        public static final int tv_time = 2131363586;
        public static final int tv_time_head = 2131363588;
        public static final int tv_time_state = 2131363590;
        public static final int tv_tips = 2131363595;
        public static final int tv_title = 2131363597;
        public static final int tv_topic_name = 2131363602;
        public static final int tv_update_version = 2131363612;
        public static final int tv_user_name_mini = 2131363619;
        public static final int tv_value = 2131363620;
        public static final int tv_vote_percent = 2131363627;
        public static final int user_info_view = 2131363654;
        public static final int v_bg = 2131363656;
        public static final int v_divider = 2131363658;
        public static final int v_line = 2131363673;
        public static final int v_line_h = 2131363678;
        public static final int v_line_v = 2131363679;
        public static final int view = 2131363690;
        public static final int viewBottom = 2131363693;
        public static final int viewPager = 2131363696;
        public static final int viewWorkaroundBg = 2131363701;
        public static final int vote_group = 2131363714;
        public static final int vote_mask = 2131363715;
        public static final int vote_view = 2131363716;
        public static final int vp_content = 2131363718;
        public static final int vp_moment = 2131363721;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231474;
        public static final int ic_launcher_foreground = 2131231475;
        public static final int moment_ic_location = 2131231703;
        public static final int moment_ic_location_a8a8a8_16dp = 2131231704;
        public static final int moment_ic_topic_hot = 2131231705;
        public static final int moment_ic_topic_new = 2131231706;
        public static final int moment_index_floating_window = 2131231707;
        public static final int moment_item_ic_click = 2131231708;
        public static final int moment_selector_like = 2131231709;
        public static final int moment_topic_collect_guide_en = 2131231710;
        public static final int moment_topic_collect_guide_zh = 2131231711;
        public static final int moment_topic_collect_guide_zh_tw = 2131231712;
        public static final int moment_topic_ic_fire = 2131231713;
        public static final int moment_topic_search_empty = 2131231714;
        public static final int moment_vote_bg_progress_bar = 2131231715;
        public static final int moment_vote_ic_item_text = 2131231716;
        public static final int moment_vote_view_ic_bg = 2131231717;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int moment_activity_topic_detail = 2131558814;
        public static final int moment_activity_topic_square = 2131558815;
        public static final int moment_details_activity = 2131558816;
        public static final int moment_floating_release_button_view = 2131558817;
        public static final int moment_floating_window_view = 2131558818;
        public static final int moment_fragment_dialog_topic_square = 2131558819;
        public static final int moment_fragment_index = 2131558820;
        public static final int moment_fragment_topic_square_list = 2131558821;
        public static final int moment_fragment_user_moment_list = 2131558822;
        public static final int moment_index_follow_list_status_empty_light_view = 2131558823;
        public static final int moment_item_delete = 2131558824;
        public static final int moment_item_empty_occupation = 2131558825;
        public static final int moment_item_long_text_title = 2131558826;
        public static final int moment_item_moment = 2131558827;
        public static final int moment_item_moment_double_photo = 2131558828;
        public static final int moment_item_moment_multi_photo = 2131558829;
        public static final int moment_item_moment_single_photo = 2131558830;
        public static final int moment_like_details_fragment = 2131558831;
        public static final int moment_like_details_item = 2131558832;
        public static final int moment_list_fragment = 2131558833;
        public static final int moment_list_item_topic_square = 2131558834;
        public static final int moment_list_version_disable_item = 2131558835;
        public static final int moment_operation_fragment_dialog = 2131558836;
        public static final int moment_release_dynamics_activity = 2131558837;
        public static final int moment_release_media_add_item = 2131558838;
        public static final int moment_release_media_image_item = 2131558839;
        public static final int moment_time_sort_dialog_fragment = 2131558840;
        public static final int moment_topic_collect_guide_dialog = 2131558841;
        public static final int moment_topic_collection_operation_dialog_fragment = 2131558842;
        public static final int moment_topic_details_operation_dialog_fragment = 2131558843;
        public static final int moment_topic_details_room_item = 2131558844;
        public static final int moment_topic_details_room_item_full = 2131558845;
        public static final int moment_topic_details_room_panel = 2131558846;
        public static final int moment_topic_list_search_status_empty_light = 2131558847;
        public static final int moment_topic_member_activity = 2131558848;
        public static final int moment_topic_member_item_image1 = 2131558849;
        public static final int moment_topic_member_item_image2 = 2131558850;
        public static final int moment_topic_member_item_image3 = 2131558851;
        public static final int moment_topic_member_item_more_title = 2131558852;
        public static final int moment_topic_member_item_more_user = 2131558853;
        public static final int moment_user_detail_list_header_view = 2131558854;
        public static final int moment_user_detail_moment_empty_view = 2131558855;
        public static final int moment_view_item_topic_module = 2131558856;
        public static final int moment_view_item_topic_module_list = 2131558857;
        public static final int moment_view_top_user_info = 2131558858;
        public static final int moment_view_topic_info = 2131558859;
        public static final int moment_view_topic_info_read_more = 2131558860;
        public static final int moment_view_topic_info_select = 2131558861;
        public static final int moment_view_topic_module = 2131558862;
        public static final int moment_vote_setting_dialog = 2131558863;
        public static final int moment_vote_setting_item_options_add = 2131558864;
        public static final int moment_vote_setting_item_options_edit = 2131558865;
        public static final int moment_vote_setting_item_time = 2131558866;
        public static final int moment_vote_view = 2131558867;
        public static final int moment_vote_view_option_list_item = 2131558868;

        private layout() {
        }
    }

    public static final class string {
        public static final int moment_base_title = 2131952654;
        public static final int moment_block = 2131952655;
        public static final int moment_block_success = 2131952656;
        public static final int moment_block_tips_format = 2131952657;
        public static final int moment_comment_add_address = 2131952658;
        public static final int moment_count_to_talk = 2131952659;
        public static final int moment_delete_success = 2131952660;
        public static final int moment_delete_tips = 2131952661;
        public static final int moment_delete_vote_view = 2131952662;
        public static final int moment_detail_comment_full_text = 2131952663;
        public static final int moment_details = 2131952664;
        public static final int moment_details_comment = 2131952665;
        public static final int moment_details_comment_tips = 2131952666;
        public static final int moment_details_like = 2131952667;
        public static final int moment_details_positive_sequence = 2131952668;
        public static final int moment_details_reverse_order = 2131952669;
        public static final int moment_empty_lick_tips = 2131952670;
        public static final int moment_follow_topic = 2131952671;
        public static final int moment_go_release = 2131952672;
        public static final int moment_hot_talk = 2131952673;
        public static final int moment_index_list_commoent = 2131952674;
        public static final int moment_index_list_like = 2131952675;
        public static final int moment_index_tab_follow = 2131952676;
        public static final int moment_item_version_update_tips = 2131952677;
        public static final int moment_join_count = 2131952678;
        public static final int moment_list_status_empty_tips = 2131952679;
        public static final int moment_my_comment_type = 2131952680;
        public static final int moment_my_like_type = 2131952681;
        public static final int moment_my_publish = 2131952682;
        public static final int moment_no_topic_found = 2131952683;
        public static final int moment_none_follow = 2131952684;
        public static final int moment_people = 2131952685;
        public static final int moment_post_one_tips = 2131952686;
        public static final int moment_publish_label = 2131952687;
        public static final int moment_read_more = 2131952688;
        public static final int moment_release = 2131952689;
        public static final int moment_release_back_tips = 2131952690;
        public static final int moment_release_hint = 2131952691;
        public static final int moment_release_success = 2131952692;
        public static final int moment_release_title = 2131952693;
        public static final int moment_report_success = 2131952694;
        public static final int moment_report_tips_format = 2131952695;
        public static final int moment_search_topic = 2131952696;
        public static final int moment_select_topic = 2131952697;
        public static final int moment_select_topic_desc = 2131952698;
        public static final int moment_to_talk = 2131952699;
        public static final int moment_topic_collect_guide_go = 2131952700;
        public static final int moment_topic_collect_guide_ok = 2131952701;
        public static final int moment_topic_collect_guide_tips = 2131952702;
        public static final int moment_topic_collection = 2131952703;
        public static final int moment_topic_member = 2131952704;
        public static final int moment_topic_member_more = 2131952705;
        public static final int moment_topic_operation_binding_room = 2131952706;
        public static final int moment_topic_release = 2131952707;
        public static final int moment_topic_room_number_format = 2131952708;
        public static final int moment_topic_square = 2131952709;
        public static final int moment_topic_unfollow_think_again = 2131952710;
        public static final int moment_topic_unfollow_tips = 2131952711;
        public static final int moment_user_block_tips = 2131952712;
        public static final int moment_user_comment_empty = 2131952713;
        public static final int moment_user_delete_tips = 2131952714;
        public static final int moment_user_like_empty = 2131952715;
        public static final int moment_view_full_text = 2131952716;
        public static final int moment_view_recommend = 2131952717;
        public static final int moment_vote = 2131952718;
        public static final int moment_vote_after_end = 2131952719;
        public static final int moment_vote_close_setting_tips = 2131952720;
        public static final int moment_vote_close_setting_tips_confirm = 2131952721;
        public static final int moment_vote_end = 2131952722;
        public static final int moment_vote_end_tip = 2131952723;
        public static final int moment_vote_item_add = 2131952724;
        public static final int moment_vote_item_input_hint = 2131952725;
        public static final int moment_vote_minute = 2131952726;
        public static final int moment_vote_option_percent = 2131952727;
        public static final int moment_vote_time = 2131952728;
        public static final int moment_vote_time_1_day = 2131952729;
        public static final int moment_vote_time_day_format = 2131952730;
        public static final int moment_vote_time_forever = 2131952731;
        public static final int moment_vote_time_no_limit = 2131952732;
        public static final int moment_vote_title_hint = 2131952733;

        private string() {
        }
    }

    public static final class style {
        public static final int moment_index_tab_style = 2132018445;
        public static final int moment_topic_detail_icon_style = 2132018446;
        public static final int moment_topic_square_tab_text_selected = 2132018447;
        public static final int moment_topic_square_tab_text_unselected = 2132018448;
        public static final int moment_vote_progressbar = 2132018449;
        public static final int moment_vote_setting_dialog = 2132018450;
        public static final int topic_list_status = 2132018462;

        private style() {
        }
    }
}
