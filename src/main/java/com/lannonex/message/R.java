package com.lannonex.message;

public final class R {
  private R() {
  }

  public final static class id {
        public static final int view_tag_id_content = 0x7f0a07a7;
    private id() {
    }

    public static final int lottieAnimationView = 2131362769;
    public static final int tabLayout = 2131363182;
    public static final int refreshLayout = 2131362994;
    public static final int recyclerView = 2131362989;
    public static final int emojiPanel = 2131362201;
    public static final int iv_more = 2131362564;
    public static final int appBarLayout = 2131361897;
    public static final int coordinatorLayout = 2131362135;
    public static final int iv_certification = 2131362485;
    public static final int layout_play = 2131362696;
    public static final int iv_grade_wealth = 2131362530;
    public static final int tv_content = 2131363371;
    public static final int tv_date = 2131363383;
    public static final int item_cancel = 2131362426;
    public static final int barrier_body = 2131361921;
    public static final int statusView = 2131363151;
    public static final int titlebar = 2131363257;
    public static final int iv_delete = 2131362504;
    public static final int inputBar = 2131362415;
    public static final int menuPanel = 2131362801;
    public static final int layout_message = 2131362687;
    public static final int tv_name = 2131363486;
    public static final int tv_del = 2131363395;
    public static final int group_grade_charm = 2131362350;
    public static final int tv_blacked = 2131363348;
    public static final int iv_hint = 2131362538;
    public static final int et_content = 2131362220;
    public static final int iv_play = 2131362580;
    public static final int tvName = 2131363308;
    public static final int space_input = 2131363114;
    public static final int avatarView = 2131361909;
    public static final int iv_grade_charm = 2131362529;
    public static final int iv_cover = 2131362498;
    public static final int tv_room = 2131363550;
    public static final int layout_wealth_level = 2131362726;
    public static final int layout_content = 2131362656;
    public static final int iv_avatar2 = 2131362468;
    public static final int iv_avatar1 = 2131362467;
    public static final int iv_avatar3 = 2131362469;
    public static final int layout_header = 2131362671;
    public static final int group_grade_wealth = 2131362351;
    public static final int iv_top = 2131362616;
    public static final int rootView = 2131363008;
    public static final int avAvatar = 2131361907;
    public static final int layout_charm_level = 2131362652;
    public static final int chatLayout = 2131361996;
    public static final int listLayout = 2131362738;
    public static final int iv_icon = 2131362541;
    public static final int layout_location_room = 2131362682;
    public static final int tv_read_mark = 2131363533;
    public static final int v_line = 2131363673;
    public static final int ivSex = 2131362456;
    public static final int iv_image = 2131362543;
    public static final int ic_arrow = 2131362377;
    public static final int circle_view = 2131362009;
    public static final int iv_search = 2131362601;
    public static final int iv_expression = 2131362509;
    public static final int viewPager = 2131363696;
    public static final int layout_titlebar = 2131362722;
    public static final int tv_id = 2131363444;
    public static final int tv_clear_all = 2131363359;
    public static final int placeholder_panel = 2131362928;
    public static final int tv_play = 2131363514;
    public static final int tv_friend = 2131363422;
    public static final int tvButton = 2131363289;
    public static final int layout_body = 2131362648;
    public static final int root = 2131363006;
    public static final int iv_friend = 2131362516;
    public static final int tv_state = 2131363576;
    public static final int tv_describe = 2131363399;
    public static final int space_body_top = 2131363109;
    public static final int tv_title = 2131363597;
    public static final int layout_root = 2131362705;
    public static final int emojiListView = 2131362200;
    public static final int iv_avatar = 2131362466;
    public static final int ivMutualCare = 2131362451;
    public static final int tv_count = 2131363374;
    public static final int tv_top = 2131363600;
    public static final int tv_send = 2131363561;
    public static final int tv_time = 2131363586;
    public static final int tv_follow = 2131363418;
    public static final int v_divider = 2131363658;
    public static final int layout_record = 2131362699;
    public static final int layout_user = 2131362723;
    public static final int tv_click_view = 2131363361;
    public static final int tv_hint = 2131363439;
  }

  public final static class drawable {
    private drawable() {
    }

    public static final int message_ic_top_flag = 2131231685;
    public static final int message_ic_chat_input_expression_selected = 2131231676;
    public static final int message_selector_chat_input_expression = 2131231693;
    public static final int message_index_active_ranking = 2131231686;
    public static final int message_ic_index_read = 2131231681;
    public static final int message_ic_chat_input_expression_unselected = 2131231677;
    public static final int message_index_ic_say_hello = 2131231690;
    public static final int message_ic_play = 2131231683;
    public static final int message_bg_schat_not_support_hint = 2131231675;
    public static final int message_ic_chat_input_menu_camera = 2131231679;
    public static final int message_index_ic_more = 2131231688;
    public static final int message_index_ic_search = 2131231691;
    public static final int message_ic_play_audio = 2131231684;
    public static final int message_index_ic_friend = 2131231687;
    public static final int message_ic_message_fail = 2131231682;
    public static final int message_bg_index_message_item = 2131231674;
    public static final int message_ic_chat_input_menu_gift = 2131231680;
    public static final int message_bg_count = 2131231673;
    public static final int message_index_ic_official_notify = 2131231689;
    public static final int message_ic_chat_input_menu_album = 2131231678;
    public static final int message_selector_bg_gift_number_item = 2131231692;
  }

  public final static class style {
    private style() {
    }

    public static final int message_contacts_tab_text_selected = 2132018427;
    public static final int message_single_chat_message_text_send = 2132018442;
    public static final int message_contacts_tab_text_unselected = 2132018428;
    public static final int message_single_chat_message_user_avatar = 2132018444;
    public static final int message_index_tab_text_unselected = 2132018435;
    public static final int message_index_tab_text_selected = 2132018434;
    public static final int message_single_chat_message_time = 2132018443;
    public static final int message_index_menu_name = 2132018431;
    public static final int message_index_menu_layout = 2132018430;
    public static final int message_index_menu_space_red_dot = 2132018433;
    public static final int message_single_chat_message_root = 2132018438;
    public static final int message_index_menu_red_dot = 2132018432;
    public static final int message_single_chat_message_body_top = 2132018436;
    public static final int message_single_chat_message_status_blacked = 2132018440;
    public static final int message_single_chat_message_status = 2132018439;
    public static final int message_index_menu_icon = 2132018429;
    public static final int message_single_chat_message_text = 2132018441;
    public static final int message_single_chat_message_not_support_hint = 2132018437;
  }

  public final static class string {
    private string() {
    }

    public static final int message_cancel_top = 2131952617;
    public static final int message_chat_input_hint = 2131952618;
    public static final int message_contacts_tab_attention = 2131952619;
    public static final int message_contacts_tab_friend = 2131952621;
    public static final int message_contacts_tab_fans = 2131952620;
    public static final int message_contacts_title = 2131952622;
    public static final int message_friend_state_wait_add = 2131952623;
    public static final int message_friend_state_wait_be_added = 2131952624;
    public static final int message_gift_play = 2131952625;
    public static final int message_gift_played = 2131952626;
    public static final int message_give_to = 2131952627;
    public static final int message_index_customer_service = 2131952628;
    public static final int message_index_friend_search_hint = 2131952629;
    public static final int message_index_message_search_hint = 2131952631;
    public static final int message_index_say_hello = 2131952634;
    public static final int message_index_notification = 2131952632;
    public static final int message_index_title = 2131952635;
    public static final int message_interactive_message = 2131952636;
    public static final int message_stranger = 2131952646;
    public static final int message_index_official_notify = 2131952633;
    public static final int message_more_clear_all = 2131952638;
    public static final int message_title_message = 2131952650;
    public static final int message_share_audio_tips = 2131952642;
    public static final int message_index_list = 2131952630;
    public static final int message_stranger_greet_count_format = 2131952648;
    public static final int message_top = 2131952651;
    public static final int message_more_mark_all = 2131952639;
    public static final int message_stranger_message = 2131952649;
    public static final int message_stranger_greet = 2131952647;
    public static final int message_share_user_jump = 2131952644;
    public static final int message_vote_count_format = 2131952652;
    public static final int message_share_room_jump = 2131952643;
    public static final int message_share_web_jump = 2131952645;
    public static final int message_list_empty_tips = 2131952637;
    public static final int message_send_failure_no_friends = 2131952641;
    public static final int message_send_failure_blacked = 2131952640;
  }

  public final static class layout {
    private layout() {
    }

    public static final int message_index_fragment_content = 2131558764;
    public static final int message_fragment_chat = 2131558758;
    public static final int message_gift_dialog = 2131558762;
    public static final int message_view_chat_layout = 2131558806;
    public static final int message_popup_conversation_operation = 2131558802;
    public static final int message_item_schat_text_receive = 2131558798;
    public static final int message_item_schat_share_web_receive = 2131558796;
    public static final int message_index_fragment = 2131558763;
    public static final int message_view_chat_input_panel_emoji = 2131558804;
    public static final int message_item_avatar_list = 2131558766;
    public static final int message_item_chat_input_menu = 2131558767;
    public static final int message_item_schat_gift = 2131558779;
    public static final int message_view_new_chat_layout = 2131558807;
    public static final int message_activity_chat_single = 2131558753;
    public static final int message_view_chat_input_bar = 2131558803;
    public static final int message_item_ichat_standard = 2131558770;
    public static final int message_fragment_chat_interactive = 2131558759;
    public static final int message_layout_head_records = 2131558801;
    public static final int message_item_ichat_not_support = 2131558769;
    public static final int message_item_schat_gift_send = 2131558781;
    public static final int message_fragment_contacts = 2131558760;
    public static final int message_item_ochat_basis_receive = 2131558771;
    public static final int message_item_contacts_list = 2131558768;
    public static final int message_dialog_fragment_message_list = 2131558756;
    public static final int message_item_ochat_multi_image_text_receive = 2131558773;
    public static final int message_item_ochat_single_image_text_receive = 2131558774;
    public static final int message_item_schat_image_send = 2131558783;
    public static final int message_item_schat_share_room = 2131558789;
    public static final int message_activity_stranger_message = 2131558755;
    public static final int message_index_item_message = 2131558765;
    public static final int message_item_schat_share_audio_receive = 2131558787;
    public static final int message_item_schat_gift_receive = 2131558780;
    public static final int message_item_schat_image_receive = 2131558782;
    public static final int message_item_schat_share_room_send = 2131558791;
    public static final int message_item_stranger_message = 2131558800;
    public static final int message_activity_chat_official = 2131558752;
    public static final int message_item_schat_share_web = 2131558795;
    public static final int message_item_schat_not_support_send = 2131558785;
    public static final int message_item_ochat_text_receive = 2131558775;
    public static final int message_item_schat_share_audio_send = 2131558788;
    public static final int message_fragment_home_list = 2131558761;
    public static final int message_item_schat_follow = 2131558778;
    public static final int message_item_schat_share_user = 2131558792;
    public static final int message_view_chat_input_panel_menu = 2131558805;
    public static final int message_item_schat_share_user_send = 2131558794;
    public static final int message_item_schat_basis_receive = 2131558776;
    public static final int message_dialog_fragment_opertion_more = 2131558757;
    public static final int message_item_schat_basis_send = 2131558777;
    public static final int message_activity_contacts = 2131558754;
    public static final int message_item_schat_share_audio = 2131558786;
    public static final int message_item_schat_share_web_send = 2131558797;
    public static final int message_item_schat_text_send = 2131558799;
    public static final int message_item_schat_share_user_receive = 2131558793;
    public static final int message_item_schat_not_support_receive = 2131558784;
    public static final int message_item_schat_share_room_receive = 2131558790;
    public static final int message_item_ochat_multi_image_text_item = 2131558772;
  }

  public final static class dimen {
    private dimen() {
    }

    public static final int message_chat_input_panel_height_expression = 2131165608;
    public static final int message_chat_input_panel_height_menu = 2131165609;
  }

  public final static class navigation {
    private navigation() {
    }

    public static final int message_nav_graph = 2131755008;
  }
}
