package com.lannonex.live;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int live_room_activity_create_in = 2130968628;

    public static final int live_room_activity_create_out = 2130968629;

    public static final int live_room_bg_fade_in = 2130968630;

    public static final int live_room_bg_fade_out = 2130968631;

    public static final int live_room_dialog_red_packet_in = 2130968632;

    public static final int live_room_fragment_first_in = 2130968633;

    public static final int live_room_fragment_switch_in = 2130968634;

    public static final int live_room_fragment_switch_out = 2130968635;

    public static final int live_room_out = 2130968636;
  }

  public static final class attr {
    private attr() {}

    public static final int app_skin_common_title_text_color = 2130772046;
  }

  public static final class color {
    private color() {}

    public static final int live_message_item_theme_name_text_color_drag = 2131100175;

    public static final int live_message_item_theme_name_text_color_light = 2131100176;

    public static final int live_message_item_theme_text_color_drag = 2131100177;

    public static final int live_message_item_theme_text_color_light = 2131100178;
  }

  public static final class dimen {
    private dimen() {}

    public static final int live_room_input_panel_height_expression = 2131165413;

    public static final int live_room_message_widget_item_right_margin = 2131165414;
  }

  public static final class drawable {
    private drawable() {}

    public static final int live_blackboard_image_add_bg = 2131231487;

    public static final int live_channel_create_add_img = 2131231488;

    public static final int live_giveaway = 2131231489;

    public static final int live_giveaway_bg = 2131231490;

    public static final int live_giveaway_line_left = 2131231491;

    public static final int live_giveaway_line_right = 2131231492;

    public static final int live_giveaway_pack = 2131231493;

    public static final int live_giveaway_receive = 2131231494;

    public static final int live_giveaway_result_bottom = 2131231495;

    public static final int live_giveaway_result_center = 2131231496;

    public static final int live_giveaway_result_close = 2131231497;

    public static final int live_giveaway_result_top = 2131231498;

    public static final int live_giveaway_un_receive = 2131231499;

    public static final int live_interactive_widget_bg_drak = 2131231500;

    public static final int live_interactive_widget_bg_light = 2131231501;

    public static final int live_interactive_widget_icon_qa = 2131231502;

    public static final int live_interactive_widget_icon_vote = 2131231503;

    public static final int live_location_ic = 2131231504;

    public static final int live_music_ic_label_header = 2131231505;

    public static final int live_music_ic_logo = 2131231506;

    public static final int live_music_ic_music_list = 2131231507;

    public static final int live_music_ic_progress_thumb = 2131231508;

    public static final int live_music_ic_sound_default = 2131231509;

    public static final int live_music_shape_volume_progress = 2131231510;

    public static final int live_programme_ic_delete = 2131231511;

    public static final int live_programme_ic_edit = 2131231512;

    public static final int live_programme_select_default = 2131231513;

    public static final int live_programme_select_top = 2131231514;

    public static final int live_qa_card_ic_a = 2131231515;

    public static final int live_qa_card_ic_b = 2131231516;

    public static final int live_qa_card_ic_c = 2131231517;

    public static final int live_qa_card_ic_d = 2131231518;

    public static final int live_redpacket_ic_open = 2131231519;

    public static final int live_redpacket_ic_open_bg = 2131231520;

    public static final int live_redpacket_ic_open_line = 2131231521;

    public static final int live_room_audio_bg_dark = 2131231522;

    public static final int live_room_audio_bg_light = 2131231523;

    public static final int live_room_audio_bg_year = 2131231524;

    public static final int live_room_audio_mic_ic_on_air_label = 2131231525;

    public static final int live_room_audio_mic_list_ic_flash_dark = 2131231526;

    public static final int live_room_audio_mic_list_ic_flash_light = 2131231527;

    public static final int live_room_audio_mic_setting_mode_double_multi = 2131231528;

    public static final int live_room_audio_mic_setting_mode_single = 2131231529;

    public static final int live_room_audio_mic_setting_mode_single_multi = 2131231530;

    public static final int live_room_audio_mic_setting_mode_single_single = 2131231531;

    public static final int live_room_back_prev_room_widget_bg = 2131231532;

    public static final int live_room_call_up_ic_flag = 2131231533;

    public static final int live_room_chat_tips_shape = 2131231534;

    public static final int live_room_float_gift_combo_0 = 2131231535;

    public static final int live_room_float_gift_combo_1 = 2131231536;

    public static final int live_room_float_gift_combo_2 = 2131231537;

    public static final int live_room_float_gift_combo_3 = 2131231538;

    public static final int live_room_float_gift_combo_4 = 2131231539;

    public static final int live_room_float_gift_combo_5 = 2131231540;

    public static final int live_room_float_gift_combo_6 = 2131231541;

    public static final int live_room_float_gift_combo_7 = 2131231542;

    public static final int live_room_float_gift_combo_8 = 2131231543;

    public static final int live_room_float_gift_combo_9 = 2131231544;

    public static final int live_room_float_gift_combo_x = 2131231545;

    public static final int live_room_give_gift_item_seat_text_bg = 2131231546;

    public static final int live_room_ic_follower = 2131231547;

    public static final int live_room_ic_gift_record = 2131231548;

    public static final int live_room_ic_list = 2131231549;

    public static final int live_room_ic_menu = 2131231550;

    public static final int live_room_ic_menu_gift = 2131231551;

    public static final int live_room_ic_menu_message = 2131231552;

    public static final int live_room_ic_menu_message_dot = 2131231553;

    public static final int live_room_ic_menu_mic_off = 2131231554;

    public static final int live_room_ic_menu_mic_on = 2131231555;

    public static final int live_room_ic_message_delete = 2131231556;

    public static final int live_room_ic_message_input_emoji = 2131231557;

    public static final int live_room_ic_message_input_keyboard = 2131231558;

    public static final int live_room_ic_message_input_photo_album = 2131231559;

    public static final int live_room_ic_message_remind_collect_star = 2131231560;

    public static final int live_room_ic_message_remind_follow = 2131231561;

    public static final int live_room_ic_message_remind_follow_heart = 2131231562;

    public static final int live_room_ic_message_room_collect = 2131231563;

    public static final int live_room_ic_mic_mute = 2131231564;

    public static final int live_room_ic_mic_seat_gift = 2131231565;

    public static final int live_room_ic_more_share = 2131231566;

    public static final int live_room_ic_music_float = 2131231567;

    public static final int live_room_ic_not_open_mic_popup_bottom = 2131231568;

    public static final int live_room_ic_notice = 2131231569;

    public static final int live_room_ic_ranking = 2131231570;

    public static final int live_room_ic_setting_background_selected = 2131231571;

    public static final int live_room_ic_speak_chat_toast_down = 2131231572;

    public static final int live_room_ic_super_admin = 2131231573;

    public static final int live_room_ic_user_admin = 2131231574;

    public static final int live_room_ic_user_anchor = 2131231575;

    public static final int live_room_menu_blackboard = 2131231576;

    public static final int live_room_menu_close = 2131231577;

    public static final int live_room_menu_convene = 2131231578;

    public static final int live_room_menu_dress = 2131231579;

    public static final int live_room_menu_effect_close = 2131231580;

    public static final int live_room_menu_effect_open = 2131231581;

    public static final int live_room_menu_lock_close = 2131231582;

    public static final int live_room_menu_lock_open = 2131231583;

    public static final int live_room_menu_members = 2131231584;

    public static final int live_room_menu_message_board = 2131231585;

    public static final int live_room_menu_mic_setting = 2131231586;

    public static final int live_room_menu_mic_switch_close = 2131231587;

    public static final int live_room_menu_mic_switch_open = 2131231588;

    public static final int live_room_menu_music_close = 2131231589;

    public static final int live_room_menu_music_open = 2131231590;

    public static final int live_room_menu_number_close = 2131231591;

    public static final int live_room_menu_number_open = 2131231592;

    public static final int live_room_menu_program = 2131231593;

    public static final int live_room_menu_public_screen_close = 2131231594;

    public static final int live_room_menu_public_screen_open = 2131231595;

    public static final int live_room_menu_qa = 2131231596;

    public static final int live_room_menu_redpack = 2131231597;

    public static final int live_room_menu_report = 2131231598;

    public static final int live_room_menu_setting = 2131231599;

    public static final int live_room_menu_small = 2131231600;

    public static final int live_room_menu_speaker_close = 2131231601;

    public static final int live_room_menu_speaker_open = 2131231602;

    public static final int live_room_menu_topic = 2131231603;

    public static final int live_room_menu_vote = 2131231604;

    public static final int live_room_message_board_ic_label_dark = 2131231605;

    public static final int live_room_message_board_ic_label_light = 2131231606;

    public static final int live_room_message_ic_red_packet_bg = 2131231607;

    public static final int live_room_message_ic_red_packet_disable_bg = 2131231608;

    public static final int live_room_message_ic_red_packet_label = 2131231609;

    public static final int live_room_message_item_bg_drak = 2131231610;

    public static final int live_room_message_item_bg_light = 2131231611;

    public static final int live_room_message_item_chat_bg_dark = 2131231612;

    public static final int live_room_message_item_chat_bg_light = 2131231613;

    public static final int live_room_message_item_chat_bubble_bg_dark = 2131231614;

    public static final int live_room_message_item_chat_bubble_bg_light = 2131231615;

    public static final int live_room_message_remind_follow_state_bg = 2131231616;

    public static final int live_room_message_remind_follow_state_bg_active = 2131231617;

    public static final int live_room_rank_01 = 2131231618;

    public static final int live_room_rank_02 = 2131231619;

    public static final int live_room_rank_03 = 2131231620;

    public static final int live_room_remind_collect_bg_shape = 2131231621;

    public static final int live_room_remind_follow_bg_shape = 2131231622;

    public static final int live_room_seat_lock = 2131231623;

    public static final int live_room_seat_off = 2131231624;

    public static final int live_room_seat_open = 2131231625;

    public static final int live_room_seat_unlock = 2131231626;

    public static final int live_room_selector_rank_wealth_charm_tap = 2131231627;

    public static final int live_room_send_message_dice_five = 2131231628;

    public static final int live_room_send_message_dice_four = 2131231629;

    public static final int live_room_send_message_dice_one = 2131231630;

    public static final int live_room_send_message_dice_six = 2131231631;

    public static final int live_room_send_message_dice_three = 2131231632;

    public static final int live_room_send_message_dice_two = 2131231633;

    public static final int live_room_send_message_emoji_big = 2131231634;

    public static final int live_room_send_message_emoji_rabbit = 2131231635;

    public static final int live_room_send_message_emoji_yellow = 2131231636;

    public static final int live_room_send_message_expression_game = 2131231637;

    public static final int live_room_send_message_finger_cut = 2131231638;

    public static final int live_room_send_message_finger_cut_min = 2131231639;

    public static final int live_room_send_message_finger_fist_min = 2131231640;

    public static final int live_room_send_message_finger_open_min = 2131231641;

    public static final int live_room_setting_ic_arrow_right = 2131231642;

    public static final int live_selector_label_create_room = 2131231643;

    public static final int live_selector_label_room_user_dialog = 2131231644;

    public static final int live_selector_message_input_expressin = 2131231645;

    public static final int live_shape_giveaway_item_bg = 2131231646;

    public static final int live_shape_giveaway_item_receive = 2131231647;

    public static final int live_shape_giveaway_item_time = 2131231648;

    public static final int live_shape_programme_add_button = 2131231649;

    public static final int live_shape_tab_indicator = 2131231650;

    public static final int live_topic_widget_icon = 2131231651;

    public static final int live_vote_image_add_bg = 2131231652;

    public static final int live_vote_option_bg = 2131231653;

    public static final int live_vote_progressbar_bg = 2131231654;

    public static final int music_shape_e5676767_radius_20dp = 2131231728;
  }

  public static final class id {
        public static final int setting_view_tag_text_before = 0x7f0a07a5;
        public static final int tag_before_text_changed = 0x7f0a07a6;
    private id() {}

    public static final int add_all_programme = 2131361879;

    public static final int add_one_programme = 2131361880;

    public static final int admin = 2131361883;

    public static final int anim_follow = 2131361891;

    public static final int anim_view = 2131361892;

    public static final int avatar = 2131361908;

    public static final int avatarView = 2131361909;

    public static final int avatar_bg = 2131361910;

    public static final int backPrevRoomWidget = 2131361914;

    public static final int backgroundWidget = 2131361915;

    public static final int bannerWidget = 2131361917;

    public static final int barrier_charge = 2131361922;

    public static final int barrier_content_bottom = 2131361923;

    public static final int barrier_gift_icon_start = 2131361924;

    public static final int barrier_line = 2131361925;

    public static final int barrier_nj_info = 2131361927;

    public static final int barrier_right_button_start = 2131361929;

    public static final int barrier_title_bottom = 2131361931;

    public static final int base_status_hint_content = 2131361940;

    public static final int bg = 2131361946;

    public static final int blackboardWidget = 2131361948;

    public static final int bottomMenuWidget = 2131361951;

    public static final int button = 2131361977;

    public static final int buttonLayout = 2131361978;

    public static final int center = 2131361988;

    public static final int channel_item_root = 2131361994;

    public static final int clBottom = 2131362010;

    public static final int cl_check_bg = 2131362012;

    public static final int cl_coin = 2131362013;

    public static final int cl_coin_get = 2131362014;

    public static final int cl_content = 2131362018;

    public static final int cl_count_input = 2131362019;

    public static final int cl_desc_input = 2131362028;

    public static final int cl_edit = 2131362029;

    public static final int cl_mic_bg = 2131362040;

    public static final int cl_name = 2131362042;

    public static final int cl_open = 2131362044;

    public static final int cl_play_panel = 2131362046;

    public static final int cl_red_packet = 2131362048;

    public static final int cl_root = 2131362049;

    public static final int cl_sound = 2131362052;

    public static final int cl_total_input = 2131362060;

    public static final int close = 2131362068;

    public static final int cmi_debug_signalling = 2131362076;

    public static final int cmi_rtm_message = 2131362092;

    public static final int cmi_theme = 2131362095;

    public static final int codeView = 2131362097;

    public static final int comboView = 2131362113;

    public static final int completed = 2131362116;

    public static final int config_recycler = 2131362118;

    public static final int confirm_button = 2131362119;

    public static final int constraint = 2131362121;

    public static final int constraint_expression = 2131362122;

    public static final int constraint_key_board = 2131362123;

    public static final int content = 2131362125;

    public static final int create_layout = 2131362139;

    public static final int date = 2131362148;

    public static final int emojiView = 2131362202;

    public static final int empty_music_icon = 2131362203;

    public static final int etChannelIntroduction = 2131362213;

    public static final int etChannelName = 2131362214;

    public static final int etName = 2131362216;

    public static final int et_content = 2131362220;

    public static final int et_count_input = 2131362221;

    public static final int et_desc_input = 2131362222;

    public static final int et_name = 2131362225;

    public static final int et_nj = 2131362226;

    public static final int et_time = 2131362233;

    public static final int et_title = 2131362234;

    public static final int et_total_input = 2131362235;

    public static final int expression = 2131362289;

    public static final int fl_parent = 2131362312;

    public static final int floatGiftWidget = 2131362322;

    public static final int footerView = 2131362327;

    public static final int fullPlayerWidget = 2131362333;

    public static final int giftLayout = 2131362337;

    public static final int giftName = 2131362338;

    public static final int gift_recycler = 2131362339;

    public static final int giveTo = 2131362340;

    public static final int giveawayWidget = 2131362341;

    public static final int groupVisitorRecord = 2131362347;

    public static final int group_grade_charm = 2131362350;

    public static final int group_grade_wealth = 2131362351;

    public static final int ic_add = 2131362375;

    public static final int ic_anonymous = 2131362376;

    public static final int ic_arrow = 2131362377;

    public static final int ic_back = 2131362378;

    public static final int ic_check = 2131362379;

    public static final int ic_close = 2131362381;

    public static final int ic_del = 2131362382;

    public static final int ic_delete = 2131362383;

    public static final int ic_edit = 2131362384;

    public static final int ic_like = 2131362385;

    public static final int ic_switch = 2131362390;

    public static final int ic_time = 2131362391;

    public static final int icon = 2131362393;

    public static final int image = 2131362399;

    public static final int inputBar = 2131362415;

    public static final int interactiveWidget = 2131362416;

    public static final int ivArrow = 2131362437;

    public static final int ivAvatar = 2131362438;

    public static final int ivBg = 2131362440;

    public static final int ivDelete = 2131362441;

    public static final int ivEmoji = 2131362443;

    public static final int ivGift = 2131362445;

    public static final int ivGradeCharm = 2131362446;

    public static final int ivGradeWealth = 2131362447;

    public static final int ivImage = 2131362449;

    public static final int ivRoomBg = 2131362454;

    public static final int ivSelector = 2131362455;

    public static final int ivVisitorRecordArrow = 2131362457;

    public static final int iv_air_label = 2131362460;

    public static final int iv_attention = 2131362464;

    public static final int iv_avatar = 2131362466;

    public static final int iv_avatar_1 = 2131362470;

    public static final int iv_avatar_2 = 2131362471;

    public static final int iv_avatar_3 = 2131362472;

    public static final int iv_avatar_border = 2131362474;

    public static final int iv_back = 2131362476;

    public static final int iv_background = 2131362479;

    public static final int iv_bg = 2131362482;

    public static final int iv_channel_img = 2131362486;

    public static final int iv_charge_arrow = 2131362487;

    public static final int iv_charm = 2131362488;

    public static final int iv_close = 2131362493;

    public static final int iv_coin = 2131362494;

    public static final int iv_collect = 2131362495;

    public static final int iv_content = 2131362497;

    public static final int iv_cover = 2131362498;

    public static final int iv_edit = 2131362506;

    public static final int iv_edit_title = 2131362507;

    public static final int iv_emoji = 2131362508;

    public static final int iv_flag = 2131362512;

    public static final int iv_flash = 2131362513;

    public static final int iv_follow = 2131362515;

    public static final int iv_gender = 2131362517;

    public static final int iv_gift = 2131362518;

    public static final int iv_grade_charm = 2131362529;

    public static final int iv_grade_wealth = 2131362530;

    public static final int iv_guest = 2131362531;

    public static final int iv_heart = 2131362537;

    public static final int iv_icon = 2131362541;

    public static final int iv_icon_label = 2131362542;

    public static final int iv_image = 2131362543;

    public static final int iv_iv_play_type = 2131362547;

    public static final int iv_label_point = 2131362548;

    public static final int iv_last_song = 2131362549;

    public static final int iv_menu = 2131362559;

    public static final int iv_message = 2131362560;

    public static final int iv_mic = 2131362561;

    public static final int iv_mic_mute = 2131362562;

    public static final int iv_mode = 2131362563;

    public static final int iv_more = 2131362564;

    public static final int iv_music_icon = 2131362565;

    public static final int iv_music_list = 2131362566;

    public static final int iv_next_song = 2131362571;

    public static final int iv_notification = 2131362572;

    public static final int iv_open = 2131362573;

    public static final int iv_photo = 2131362579;

    public static final int iv_play = 2131362580;

    public static final int iv_rank = 2131362587;

    public static final int iv_red_packet = 2131362588;

    public static final int iv_red_packet_label = 2131362589;

    public static final int iv_right_bg = 2131362596;

    public static final int iv_roly = 2131362598;

    public static final int iv_select = 2131362602;

    public static final int iv_sound = 2131362607;

    public static final int iv_star = 2131362608;

    public static final int iv_ta = 2131362610;

    public static final int iv_total_coin = 2131362620;

    public static final int iv_type_arrow = 2131362622;

    public static final int iv_wealth = 2131362626;

    public static final int iv_wifi_logo = 2131362627;

    public static final int iv_wifi_logo_address = 2131362628;

    public static final int join_us_layout = 2131362629;

    public static final int layout = 2131362638;

    public static final int layoutCharmLevel = 2131362639;

    public static final int layoutEmpty = 2131362640;

    public static final int layout_background = 2131362645;

    public static final int layout_body = 2131362648;

    public static final int layout_bottom = 2131362649;

    public static final int layout_briefing = 2131362651;

    public static final int layout_charm_level = 2131362652;

    public static final int layout_content = 2131362656;

    public static final int layout_cover = 2131362657;

    public static final int layout_del = 2131362661;

    public static final int layout_edit = 2131362664;

    public static final int layout_gift = 2131362670;

    public static final int layout_image = 2131362674;

    public static final int layout_item = 2131362675;

    public static final int layout_letter = 2131362679;

    public static final int layout_music = 2131362689;

    public static final int layout_name = 2131362690;

    public static final int layout_online_list = 2131362692;

    public static final int layout_operation = 2131362693;

    public static final int layout_retry = 2131362702;

    public static final int layout_right = 2131362703;

    public static final int layout_root = 2131362705;

    public static final int layout_skin = 2131362714;

    public static final int layout_switch = 2131362717;

    public static final int layout_ta = 2131362718;

    public static final int layout_user = 2131362723;

    public static final int layout_view_result = 2131362724;

    public static final int layout_wealth_level = 2131362726;

    public static final int line = 2131362732;

    public static final int line_horizontal_center = 2131362736;

    public static final int live_room_message_chat_bubble_display_custom = 2131362742;

    public static final int live_room_message_chat_bubble_url = 2131362743;

    public static final int ll_no_wifi = 2131362750;

    public static final int ll_user_info = 2131362754;

    public static final int ll_view_detail = 2131362755;

    public static final int lottieView = 2131362770;

    public static final int messageListWidget = 2131362805;

    public static final int message_board_Widget = 2131362806;

    public static final int message_tips_widget = 2131362807;

    public static final int micSeatWidget = 2131362809;

    public static final int motionLayout = 2131362823;

    public static final int musicFloatWidget = 2131362852;

    public static final int nj_barrier = 2131362877;

    public static final int nj_info = 2131362878;

    public static final int num = 2131362888;

    public static final int pack = 2131362909;

    public static final int parent = 2131362913;

    public static final int pi_switch = 2131362925;

    public static final int program_nj_title = 2131362934;

    public static final int program_type_recycler = 2131362935;

    public static final int programmeListWidget = 2131362936;

    public static final int programme_preview = 2131362937;

    public static final int progressBar = 2131362939;

    public static final int progress_bar = 2131362940;

    public static final int receive = 2131362983;

    public static final int received = 2131362984;

    public static final int receivedBg = 2131362985;

    public static final int receivedLayout = 2131362986;

    public static final int recycler = 2131362988;

    public static final int recyclerView = 2131362989;

    public static final int recyclerView_seat = 2131362991;

    public static final int redPacketFlatWidget = 2131362993;

    public static final int refreshLayout = 2131362994;

    public static final int room_program_content_barrier = 2131363005;

    public static final int rootView = 2131363008;

    public static final int rule = 2131363018;

    public static final int ruleLayout = 2131363019;

    public static final int rv_image = 2131363029;

    public static final int rv_label = 2131363030;

    public static final int rv_mic = 2131363032;

    public static final int rv_mode = 2131363033;

    public static final int rv_music = 2131363034;

    public static final int rv_online = 2131363035;

    public static final int rv_options = 2131363036;

    public static final int sb_anonymous = 2131363049;

    public static final int sb_music = 2131363050;

    public static final int select_programme = 2131363077;

    public static final int select_time = 2131363078;

    public static final int sl_right_icon = 2131363093;

    public static final int space = 2131363105;

    public static final int space_avatar = 2131363107;

    public static final int space_creator_bottom = 2131363111;

    public static final int space_grade = 2131363113;

    public static final int stateImage = 2131363143;

    public static final int statusView = 2131363151;

    public static final int status_retry_view = 2131363158;

    public static final int status_view = 2131363159;

    public static final int svgaPlayer = 2131363168;

    public static final int sw_remind = 2131363177;

    public static final int tabLayout = 2131363182;

    public static final int text = 2131363203;

    public static final int textView = 2131363228;

    public static final int time = 2131363247;

    public static final int title = 2131363249;

    public static final int titleBar = 2131363250;

    public static final int titleBarWidget = 2131363251;

    public static final int titlebar = 2131363257;

    public static final int topicWidget = 2131363272;

    public static final int transition_to_expression = 2131363282;

    public static final int transition_to_key_board = 2131363283;

    public static final int tvChannelIntroductionCount = 2131363292;

    public static final int tvChannelIntroductionTitle = 2131363293;

    public static final int tvChannelNameCount = 2131363294;

    public static final int tvChannelNameTitle = 2131363295;

    public static final int tvCloseRoom = 2131363297;

    public static final int tvCount = 2131363299;

    public static final int tvDone = 2131363300;

    public static final int tvGiftCount = 2131363301;

    public static final int tvGiftName = 2131363302;

    public static final int tvGradeWealth = 2131363303;

    public static final int tvHint = 2131363304;

    public static final int tvId = 2131363306;

    public static final int tvLabel = 2131363307;

    public static final int tvName = 2131363308;

    public static final int tvRecipient = 2131363310;

    public static final int tvReport = 2131363311;

    public static final int tvRight = 2131363313;

    public static final int tvRoomName = 2131363314;

    public static final int tvRule = 2131363315;

    public static final int tvSmall = 2131363319;

    public static final int tvTime = 2131363320;

    public static final int tvTitle = 2131363321;

    public static final int tvVideoCreatorTitle = 2131363324;

    public static final int tvVisitorRecord = 2131363325;

    public static final int tvVisits = 2131363326;

    public static final int tv_add = 2131363329;

    public static final int tv_add_cover = 2131363330;

    public static final int tv_add_music = 2131363332;

    public static final int tv_all_select = 2131363335;

    public static final int tv_anonymous = 2131363336;

    public static final int tv_anonymous_tips = 2131363337;

    public static final int tv_anonymous_title = 2131363338;

    public static final int tv_artist = 2131363339;

    public static final int tv_attention = 2131363340;

    public static final int tv_attention_num = 2131363341;

    public static final int tv_avatar = 2131363345;

    public static final int tv_briefing_content = 2131363349;

    public static final int tv_call = 2131363350;

    public static final int tv_cancel = 2131363351;

    public static final int tv_channel_name = 2131363355;

    public static final int tv_charge = 2131363356;

    public static final int tv_chat = 2131363357;

    public static final int tv_click_follow = 2131363360;

    public static final int tv_close = 2131363362;

    public static final int tv_coin = 2131363364;

    public static final int tv_coin_count = 2131363365;

    public static final int tv_collect = 2131363366;

    public static final int tv_collect_state = 2131363367;

    public static final int tv_confirm = 2131363369;

    public static final int tv_content = 2131363371;

    public static final int tv_content_count = 2131363372;

    public static final int tv_copy = 2131363373;

    public static final int tv_count = 2131363374;

    public static final int tv_count_input_error = 2131363375;

    public static final int tv_cover_change = 2131363377;

    public static final int tv_create = 2131363378;

    public static final int tv_currentTime = 2131363379;

    public static final int tv_desc = 2131363398;

    public static final int tv_done = 2131363400;

    public static final int tv_done_setting = 2131363401;

    public static final int tv_edit = 2131363403;

    public static final int tv_edit_title = 2131363404;

    public static final int tv_end_time = 2131363407;

    public static final int tv_fans_num = 2131363413;

    public static final int tv_follow_state = 2131363419;

    public static final int tv_gift = 2131363425;

    public static final int tv_gift_num = 2131363427;

    public static final int tv_gift_record = 2131363428;

    public static final int tv_gift_title = 2131363430;

    public static final int tv_give_gift = 2131363431;

    public static final int tv_grade_charm = 2131363434;

    public static final int tv_grade_wealth = 2131363435;

    public static final int tv_guest_name = 2131363436;

    public static final int tv_history = 2131363440;

    public static final int tv_host_gift = 2131363441;

    public static final int tv_host_name = 2131363442;

    public static final int tv_hug_her = 2131363443;

    public static final int tv_id = 2131363444;

    public static final int tv_index = 2131363446;

    public static final int tv_input_count = 2131363447;

    public static final int tv_invite = 2131363449;

    public static final int tv_invite_mic = 2131363450;

    public static final int tv_ip_addess = 2131363451;

    public static final int tv_label = 2131363453;

    public static final int tv_lebal = 2131363456;

    public static final int tv_like = 2131363459;

    public static final int tv_local_music = 2131363462;

    public static final int tv_lock_mic = 2131363467;

    public static final int tv_message = 2131363475;

    public static final int tv_message_board = 2131363476;

    public static final int tv_music_artist = 2131363480;

    public static final int tv_music_name = 2131363481;

    public static final int tv_my_programme = 2131363484;

    public static final int tv_name = 2131363486;

    public static final int tv_name_content = 2131363487;

    public static final int tv_name_count = 2131363488;

    public static final int tv_negative = 2131363491;

    public static final int tv_nickname = 2131363494;

    public static final int tv_nj_name = 2131363495;

    public static final int tv_no_music = 2131363497;

    public static final int tv_no_wifi_desc = 2131363498;

    public static final int tv_normal_type = 2131363499;

    public static final int tv_notice = 2131363500;

    public static final int tv_num = 2131363503;

    public static final int tv_number = 2131363504;

    public static final int tv_online = 2131363507;

    public static final int tv_operation = 2131363508;

    public static final int tv_packet_type = 2131363511;

    public static final int tv_position = 2131363516;

    public static final int tv_positive = 2131363517;

    public static final int tv_post = 2131363518;

    public static final int tv_program_name = 2131363520;

    public static final int tv_program_time = 2131363521;

    public static final int tv_program_title = 2131363522;

    public static final int tv_program_title_tips = 2131363523;

    public static final int tv_program_type = 2131363524;

    public static final int tv_program_type_title = 2131363525;

    public static final int tv_programme = 2131363526;

    public static final int tv_random_type = 2131363530;

    public static final int tv_ranking = 2131363531;

    public static final int tv_receiver_name = 2131363534;

    public static final int tv_red_pack_count_label = 2131363537;

    public static final int tv_red_pack_desc_label = 2131363538;

    public static final int tv_red_pack_total_label = 2131363539;

    public static final int tv_result = 2131363546;

    public static final int tv_save = 2131363554;

    public static final int tv_send = 2131363561;

    public static final int tv_sender_name = 2131363562;

    public static final int tv_share = 2131363564;

    public static final int tv_skip = 2131363569;

    public static final int tv_skip_setting = 2131363570;

    public static final int tv_sort = 2131363571;

    public static final int tv_start_time = 2131363575;

    public static final int tv_state = 2131363576;

    public static final int tv_sub_title = 2131363577;

    public static final int tv_submit = 2131363578;

    public static final int tv_ta = 2131363581;

    public static final int tv_text = 2131363585;

    public static final int tv_time = 2131363586;

    public static final int tv_time_tips = 2131363591;

    public static final int tv_time_title = 2131363592;

    public static final int tv_time_unit = 2131363593;

    public static final int tv_tips = 2131363595;

    public static final int tv_title = 2131363597;

    public static final int tv_to = 2131363599;

    public static final int tv_totalTime = 2131363604;

    public static final int tv_total_coin = 2131363605;

    public static final int tv_total_input_error = 2131363608;

    public static final int tv_type = 2131363609;

    public static final int tv_up_mic = 2131363611;

    public static final int tv_upload_list_title = 2131363613;

    public static final int tv_upload_music = 2131363614;

    public static final int tv_upload_step = 2131363615;

    public static final int tv_user_name = 2131363618;

    public static final int tv_value = 2131363620;

    public static final int tv_wallet = 2131363628;

    public static final int tv_wish_desc = 2131363632;

    public static final int v_background = 2131363655;

    public static final int v_content_bg = 2131363657;

    public static final int v_line = 2131363673;

    public static final int v_line3 = 2131363674;

    public static final int v_line_1 = 2131363675;

    public static final int v_line_2 = 2131363676;

    public static final int v_line_content = 2131363677;

    public static final int v_mask = 2131363680;

    public static final int v_time_line_down = 2131363684;

    public static final int v_time_line_up = 2131363685;

    public static final int view = 2131363690;

    public static final int view2 = 2131363691;

    public static final int viewLinkChannelIntroduction = 2131363694;

    public static final int viewLinkChannelName = 2131363695;

    public static final int viewPager = 2131363696;

    public static final int viewUserDetailsClick = 2131363698;

    public static final int viewVideoCreator = 2131363699;

    public static final int viewVisitorRecordClick = 2131363700;

    public static final int view_space = 2131363706;

    public static final int volume_seekbar = 2131363713;

    public static final int waveView = 2131363722;
  }

  public static final class layout {
    private layout() {}

    public static final int live_activity_add_programme = 2131558597;

    public static final int live_activity_programme = 2131558598;

    public static final int live_blackboard_setting_dialog = 2131558599;

    public static final int live_blackboard_setting_image_fragment = 2131558600;

    public static final int live_blackboard_setting_text_fragment = 2131558601;

    public static final int live_channel_create_activity = 2131558602;

    public static final int live_channel_create_dialog = 2131558603;

    public static final int live_channel_create_label_item = 2131558604;

    public static final int live_collection_activity = 2131558605;

    public static final int live_collection_item = 2131558606;

    public static final int live_giveaway_dialog = 2131558607;

    public static final int live_giveaway_guide_dialog = 2131558608;

    public static final int live_giveaway_item = 2131558609;

    public static final int live_giveaway_result_dialog = 2131558610;

    public static final int live_giveaway_result_item = 2131558611;

    public static final int live_location_request_dialog = 2131558612;

    public static final int live_message_board_message_edit_dialog = 2131558613;

    public static final int live_message_board_room_setting_dialog = 2131558614;

    public static final int live_music_activity_list = 2131558615;

    public static final int live_music_activity_local_list = 2131558616;

    public static final int live_music_activity_upload = 2131558617;

    public static final int live_music_dialog_add_type = 2131558618;

    public static final int live_music_dialog_play_panel = 2131558619;

    public static final int live_music_include_adajust_volume = 2131558620;

    public static final int live_music_include_empty_music = 2131558621;

    public static final int live_music_item = 2131558622;

    public static final int live_programme_add_item = 2131558623;

    public static final int live_programme_dialog_programme_edit = 2131558624;

    public static final int live_programme_dialog_programme_select = 2131558625;

    public static final int live_programme_item_root = 2131558626;

    public static final int live_programme_item_second = 2131558627;

    public static final int live_programme_select_dialog_item = 2131558628;

    public static final int live_qa_answer_input_dialog = 2131558629;

    public static final int live_qa_details_fragment = 2131558630;

    public static final int live_qa_details_item_answer = 2131558631;

    public static final int live_qa_setting_fragment = 2131558632;

    public static final int live_red_packet_open_dialog = 2131558633;

    public static final int live_red_packet_post_dialog = 2131558634;

    public static final int live_red_packet_type_dialog = 2131558635;

    public static final int live_room_activity = 2131558636;

    public static final int live_room_audio_dialog_mic_seat_operate = 2131558637;

    public static final int live_room_audio_fragment = 2131558638;

    public static final int live_room_audio_message_emoji = 2131558639;

    public static final int live_room_audio_message_expression_game = 2131558640;

    public static final int live_room_audio_message_gift = 2131558641;

    public static final int live_room_audio_message_image = 2131558642;

    public static final int live_room_audio_message_join = 2131558643;

    public static final int live_room_audio_message_notice = 2131558644;

    public static final int live_room_audio_message_red_packet_show_layout = 2131558645;

    public static final int live_room_audio_message_remind_collect_room = 2131558646;

    public static final int live_room_audio_message_remind_follow = 2131558647;

    public static final int live_room_audio_message_text = 2131558648;

    public static final int live_room_audio_message_tips = 2131558649;

    public static final int live_room_audio_mic_list_flash_item = 2131558650;

    public static final int live_room_audio_mic_list_guest_item = 2131558651;

    public static final int live_room_audio_mic_list_host_item = 2131558652;

    public static final int live_room_audio_mic_seat_widget = 2131558653;

    public static final int live_room_audio_mic_setting_dialog = 2131558654;

    public static final int live_room_audio_mic_setting_mode_item = 2131558655;

    public static final int live_room_audio_widget_blackboard = 2131558656;

    public static final int live_room_audio_widget_giveaway = 2131558657;

    public static final int live_room_audio_widget_interactive = 2131558658;

    public static final int live_room_audio_widget_message_board = 2131558659;

    public static final int live_room_audio_widget_programme_item = 2131558660;

    public static final int live_room_audio_widget_red_packet = 2131558661;

    public static final int live_room_audio_widget_titlebar = 2131558662;

    public static final int live_room_audio_widget_titlebar_item_online_user = 2131558663;

    public static final int live_room_audio_widget_topic = 2131558664;

    public static final int live_room_call_up_dialog = 2131558665;

    public static final int live_room_channel_activity = 2131558666;

    public static final int live_room_channel_activity_status_empty = 2131558667;

    public static final int live_room_channel_item_list = 2131558668;

    public static final int live_room_channel_item_title = 2131558669;

    public static final int live_room_debug_dialog = 2131558670;

    public static final int live_room_details_dialog = 2131558671;

    public static final int live_room_details_visitor_record_dialog = 2131558672;

    public static final int live_room_details_visitor_record_item_list = 2131558673;

    public static final int live_room_float_gift_item_standard = 2131558674;

    public static final int live_room_gift_record_dialog = 2131558675;

    public static final int live_room_gift_record_item_list = 2131558676;

    public static final int live_room_give_gift_dialog = 2131558677;

    public static final int live_room_give_gift_item_receive_target = 2131558678;

    public static final int live_room_invite_mic_dialog = 2131558679;

    public static final int live_room_invite_mic_item = 2131558680;

    public static final int live_room_item_gift = 2131558681;

    public static final int live_room_item_user_details_function = 2131558682;

    public static final int live_room_item_user_operation = 2131558683;

    public static final int live_room_join_us = 2131558684;

    public static final int live_room_loading_dialog = 2131558685;

    public static final int live_room_member_activity = 2131558686;

    public static final int live_room_member_item_list = 2131558687;

    public static final int live_room_member_list_fragment = 2131558688;

    public static final int live_room_menu_dialog = 2131558689;

    public static final int live_room_menu_item = 2131558690;

    public static final int live_room_menu_item_list = 2131558691;

    public static final int live_room_message_no_support = 2131558692;

    public static final int live_room_message_operate_popup = 2131558693;

    public static final int live_room_notice_dialog = 2131558694;

    public static final int live_room_notice_setting_dialog = 2131558695;

    public static final int live_room_popup_chat_tips = 2131558696;

    public static final int live_room_popup_mic_not_open = 2131558697;

    public static final int live_room_rank_day_week = 2131558698;

    public static final int live_room_rank_dialog = 2131558699;

    public static final int live_room_rank_item = 2131558700;

    public static final int live_room_rank_item_online = 2131558701;

    public static final int live_room_rank_online_dialog = 2131558702;

    public static final int live_room_rank_pager_item = 2131558703;

    public static final int live_room_rank_wealth_charm_fragment = 2131558704;

    public static final int live_room_send_message_dialog = 2131558705;

    public static final int live_room_send_message_emoji_max_fragment = 2131558706;

    public static final int live_room_send_message_emoji_max_list_item = 2131558707;

    public static final int live_room_send_message_emoji_min_fragment = 2131558708;

    public static final int live_room_send_message_input_bar = 2131558709;

    public static final int live_room_send_message_item = 2131558710;

    public static final int live_room_setting_activity = 2131558711;

    public static final int live_room_setting_background = 2131558712;

    public static final int live_room_setting_background_item_list = 2131558713;

    public static final int live_room_setting_dialog_title = 2131558714;

    public static final int live_room_setting_introduction_dialog = 2131558715;

    public static final int live_room_setting_name_dialog = 2131558716;

    public static final int live_room_unlock_dialog = 2131558717;

    public static final int live_room_user_dialog = 2131558718;

    public static final int live_room_user_label_item = 2131558719;

    public static final int live_room_user_operation_popup = 2131558720;

    public static final int live_room_widget_bottom_menu = 2131558721;

    public static final int live_room_widget_message_list = 2131558722;

    public static final int live_vote_details_dialog = 2131558723;

    public static final int live_vote_details_item_image = 2131558724;

    public static final int live_vote_details_item_option = 2131558725;

    public static final int live_vote_details_item_option_result = 2131558726;

    public static final int live_vote_item_edit_options = 2131558727;

    public static final int live_vote_item_edit_options_add = 2131558728;

    public static final int live_vote_item_image = 2131558729;

    public static final int live_vote_item_image_add = 2131558730;

    public static final int live_vote_result_dialog = 2131558731;

    public static final int live_vote_result_item_user = 2131558732;

    public static final int live_vote_result_option_fragment = 2131558733;

    public static final int live_vote_setting_fragment = 2131558734;
  }

  public static final class string {
    private string() {}

    public static final int live_audio_message_dice = 2131952210;

    public static final int live_audio_message_finger_guess = 2131952211;

    public static final int live_audio_mic_setting_lock = 2131952212;

    public static final int live_audio_mic_setting_mode = 2131952213;

    public static final int live_audio_mic_setting_mode_double_multi = 2131952214;

    public static final int live_audio_mic_setting_mode_single = 2131952215;

    public static final int live_audio_mic_setting_mode_single_multi = 2131952216;

    public static final int live_audio_mic_setting_mode_single_single = 2131952217;

    public static final int live_audio_mic_setting_title = 2131952218;

    public static final int live_author = 2131952219;

    public static final int live_blackboard_close_tips = 2131952220;

    public static final int live_blackboard_content_hint = 2131952221;

    public static final int live_blackboard_image_tips = 2131952222;

    public static final int live_blackboard_setting_title = 2131952223;

    public static final int live_blackboard_update_and_publish = 2131952224;

    public static final int live_call_up_error_room_lock = 2131952225;

    public static final int live_channel_create = 2131952226;

    public static final int live_channel_my = 2131952227;

    public static final int live_channel_status_empty_tips = 2131952228;

    public static final int live_click_can_copy = 2131952229;

    public static final int live_collection_cancel_hint = 2131952230;

    public static final int live_count = 2131952231;

    public static final int live_dialog_desc_close_brocast = 2131952232;

    public static final int live_dialog_title_close_brocast = 2131952233;

    public static final int live_funtion_disabled_need_on_mic = 2131952234;

    public static final int live_giveaway_activity_closed = 2131952235;

    public static final int live_giveaway_activity_update = 2131952236;

    public static final int live_giveaway_available = 2131952237;

    public static final int live_giveaway_completed = 2131952238;

    public static final int live_giveaway_congratulations = 2131952239;

    public static final int live_giveaway_done = 2131952240;

    public static final int live_giveaway_not_started = 2131952241;

    public static final int live_giveaway_receive = 2131952242;

    public static final int live_giveaway_receive_gift_after = 2131952243;

    public static final int live_giveaway_rules = 2131952244;

    public static final int live_id_number = 2131952245;

    public static final int live_location_request_content = 2131952246;

    public static final int live_location_request_no = 2131952247;

    public static final int live_location_request_title = 2131952248;

    public static final int live_location_request_yes = 2131952249;

    public static final int live_music_add_local_music = 2131952250;

    public static final int live_music_add_music = 2131952251;

    public static final int live_music_local_music = 2131952252;

    public static final int live_music_no_mp3_data = 2131952253;

    public static final int live_music_no_music_play = 2131952254;

    public static final int live_music_please_connect_wifi_and_retry = 2131952255;

    public static final int live_music_upload_list = 2131952256;

    public static final int live_music_upload_music = 2131952257;

    public static final int live_music_upload_server_error = 2131952258;

    public static final int live_music_upload_step = 2131952259;

    public static final int live_play_in_order = 2131952260;

    public static final int live_programme = 2131952261;

    public static final int live_programme_add = 2131952262;

    public static final int live_programme_add_all_programme = 2131952263;

    public static final int live_programme_add_one_programme = 2131952264;

    public static final int live_programme_add_programme = 2131952265;

    public static final int live_programme_edit = 2131952266;

    public static final int live_programme_end = 2131952267;

    public static final int live_programme_et_nj_hint = 2131952268;

    public static final int live_programme_has_programme = 2131952269;

    public static final int live_programme_has_select_programme = 2131952270;

    public static final int live_programme_name_desc = 2131952271;

    public static final int live_programme_nj_title = 2131952272;

    public static final int live_programme_no_select_programme = 2131952273;

    public static final int live_programme_no_select_time = 2131952274;

    public static final int live_programme_no_setting_programme = 2131952275;

    public static final int live_programme_please_input_title = 2131952276;

    public static final int live_programme_please_select = 2131952277;

    public static final int live_programme_please_select_programme = 2131952278;

    public static final int live_programme_please_select_time = 2131952279;

    public static final int live_programme_preview = 2131952280;

    public static final int live_programme_programme = 2131952281;

    public static final int live_programme_select_date = 2131952282;

    public static final int live_programme_select_programme = 2131952283;

    public static final int live_programme_select_start_time = 2131952284;

    public static final int live_programme_select_time = 2131952285;

    public static final int live_programme_select_time_min = 2131952286;

    public static final int live_programme_set_title_hint = 2131952287;

    public static final int live_programme_sure_delete_programme = 2131952288;

    public static final int live_programme_tag_null_tips = 2131952289;

    public static final int live_programme_time_error = 2131952290;

    public static final int live_programme_time_error_end = 2131952291;

    public static final int live_programme_time_error_min = 2131952292;

    public static final int live_programme_time_error_start = 2131952293;

    public static final int live_programme_title = 2131952294;

    public static final int live_programme_to = 2131952295;

    public static final int live_programme_today_programme = 2131952296;

    public static final int live_programme_tomorrow_programme = 2131952297;

    public static final int live_programme_type_title = 2131952298;

    public static final int live_programme_underway = 2131952299;

    public static final int live_qa_answer = 2131952300;

    public static final int live_qa_answer_anonymously = 2131952301;

    public static final int live_qa_answer_input_hint = 2131952302;

    public static final int live_qa_close = 2131952303;

    public static final int live_qa_close_tips = 2131952304;

    public static final int live_qa_countdown_format = 2131952305;

    public static final int live_qa_create = 2131952306;

    public static final int live_qa_over = 2131952307;

    public static final int live_qa_setting = 2131952308;

    public static final int live_qa_setting_hint = 2131952309;

    public static final int live_qa_setting_time_tips = 2131952310;

    public static final int live_qa_setting_time_title = 2131952311;

    public static final int live_qa_submit = 2131952312;

    public static final int live_qa_vote_conflict = 2131952313;

    public static final int live_random_loop = 2131952314;

    public static final int live_red_packet_charge_tips = 2131952315;

    public static final int live_red_packet_coin_total = 2131952316;

    public static final int live_red_packet_count = 2131952317;

    public static final int live_red_packet_count_input_error_tips = 2131952318;

    public static final int live_red_packet_history = 2131952319;

    public static final int live_red_packet_input_coin_count = 2131952320;

    public static final int live_red_packet_input_count = 2131952321;

    public static final int live_red_packet_input_wish_hint = 2131952322;

    public static final int live_red_packet_message_state_expired = 2131952323;

    public static final int live_red_packet_message_state_received = 2131952324;

    public static final int live_red_packet_message_state_received_out = 2131952325;

    public static final int live_red_packet_message_type_normal = 2131952326;

    public static final int live_red_packet_message_type_random = 2131952327;

    public static final int live_red_packet_open_who_packet = 2131952328;

    public static final int live_red_packet_post = 2131952329;

    public static final int live_red_packet_post_btn_confirm = 2131952330;

    public static final int live_red_packet_save_to_wallet = 2131952331;

    public static final int live_red_packet_single_value = 2131952332;

    public static final int live_red_packet_state_expired = 2131952333;

    public static final int live_red_packet_state_received = 2131952334;

    public static final int live_red_packet_time_limit_desc = 2131952335;

    public static final int live_red_packet_total_input_error_tips = 2131952336;

    public static final int live_red_packet_type_normal = 2131952337;

    public static final int live_red_packet_type_normal_limit_error = 2131952338;

    public static final int live_red_packet_type_random = 2131952339;

    public static final int live_red_packet_type_random_limit_error = 2131952340;

    public static final int live_red_packet_view_open_detail = 2131952341;

    public static final int live_red_packet_wish = 2131952342;

    public static final int live_room_auto_exit = 2131952343;

    public static final int live_room_back_to_previous = 2131952344;

    public static final int live_room_background_update = 2131952345;

    public static final int live_room_call_up_desc = 2131952346;

    public static final int live_room_call_up_limit = 2131952347;

    public static final int live_room_call_up_send = 2131952348;

    public static final int live_room_cancel_mute_tips = 2131952349;

    public static final int live_room_cancel_pull_black_tips = 2131952350;

    public static final int live_room_cancel_shield_tips = 2131952351;

    public static final int live_room_channel_announcement_hint = 2131952352;

    public static final int live_room_channel_avatar = 2131952353;

    public static final int live_room_channel_avatar_upload_please = 2131952354;

    public static final int live_room_channel_choose_label_please = 2131952355;

    public static final int live_room_channel_create = 2131952356;

    public static final int live_room_channel_introduction = 2131952357;

    public static final int live_room_channel_introduction_count = 2131952358;

    public static final int live_room_channel_introduction_hint = 2131952359;

    public static final int live_room_channel_label = 2131952360;

    public static final int live_room_channel_language = 2131952361;

    public static final int live_room_channel_name = 2131952362;

    public static final int live_room_channel_name_count = 2131952363;

    public static final int live_room_channel_name_hint = 2131952364;

    public static final int live_room_chat_input_mute_tips = 2131952365;

    public static final int live_room_chat_input_tips = 2131952366;

    public static final int live_room_close_last_admin_tips = 2131952367;

    public static final int live_room_counter_off = 2131952368;

    public static final int live_room_counter_on = 2131952369;

    public static final int live_room_create_video_add_cover = 2131952370;

    public static final int live_room_details = 2131952371;

    public static final int live_room_details_access = 2131952372;

    public static final int live_room_edit_topic = 2131952373;

    public static final int live_room_fans_num = 2131952374;

    public static final int live_room_follow_num = 2131952375;

    public static final int live_room_follow_success = 2131952376;

    public static final int live_room_follow_user_gone = 2131952377;

    public static final int live_room_follow_user_success = 2131952378;

    public static final int live_room_gift_give = 2131952379;

    public static final int live_room_gift_panel = 2131952380;

    public static final int live_room_gift_record = 2131952381;

    public static final int live_room_gift_record_gift_number = 2131952382;

    public static final int live_room_gift_record_no_gift_record_yet = 2131952383;

    public static final int live_room_gift_record_recipient = 2131952384;

    public static final int live_room_gift_record_send = 2131952385;

    public static final int live_room_gift_record_send_to = 2131952386;

    public static final int live_room_gifts_received = 2131952387;

    public static final int live_room_give = 2131952388;

    public static final int live_room_give_gift = 2131952389;

    public static final int live_room_home_owner = 2131952390;

    public static final int live_room_intive_mic_go = 2131952391;

    public static final int live_room_kict_out_tips = 2131952392;

    public static final int live_room_letter_ta = 2131952393;

    public static final int live_room_list = 2131952394;

    public static final int live_room_lock_enter_room_pwd = 2131952395;

    public static final int live_room_lock_off = 2131952396;

    public static final int live_room_lock_on = 2131952397;

    public static final int live_room_lock_room_locked = 2131952398;

    public static final int live_room_lock_setting_pwd = 2131952399;

    public static final int live_room_locked = 2131952400;

    public static final int live_room_management = 2131952401;

    public static final int live_room_management_administrators = 2131952402;

    public static final int live_room_management_black = 2131952403;

    public static final int live_room_management_kick = 2131952404;

    public static final int live_room_management_mute = 2131952405;

    public static final int live_room_management_operation_manager = 2131952406;

    public static final int live_room_management_operation_super_manager = 2131952407;

    public static final int live_room_management_pull_black = 2131952408;

    public static final int live_room_management_remove_manager = 2131952409;

    public static final int live_room_management_remove_shield = 2131952410;

    public static final int live_room_management_remove_super_manager = 2131952411;

    public static final int live_room_management_shield = 2131952412;

    public static final int live_room_member_admin = 2131952413;

    public static final int live_room_member_cancel_admin = 2131952414;

    public static final int live_room_member_cancel_mute = 2131952415;

    public static final int live_room_member_cancel_shield = 2131952416;

    public static final int live_room_member_cancel_super_admin = 2131952417;

    public static final int live_room_member_remove = 2131952418;

    public static final int live_room_member_super_admin = 2131952419;

    public static final int live_room_menu_blackboard = 2131952420;

    public static final int live_room_menu_close = 2131952421;

    public static final int live_room_menu_convene = 2131952422;

    public static final int live_room_menu_dress = 2131952423;

    public static final int live_room_menu_effect_close = 2131952424;

    public static final int live_room_menu_effect_open = 2131952425;

    public static final int live_room_menu_interactive = 2131952426;

    public static final int live_room_menu_lock = 2131952427;

    public static final int live_room_menu_manager = 2131952428;

    public static final int live_room_menu_members = 2131952429;

    public static final int live_room_menu_message_board = 2131952430;

    public static final int live_room_menu_mic_switch_close = 2131952431;

    public static final int live_room_menu_mic_switch_open = 2131952432;

    public static final int live_room_menu_music = 2131952433;

    public static final int live_room_menu_number_off = 2131952434;

    public static final int live_room_menu_number_on = 2131952435;

    public static final int live_room_menu_other = 2131952436;

    public static final int live_room_menu_program = 2131952437;

    public static final int live_room_menu_public_screen_close = 2131952438;

    public static final int live_room_menu_public_screen_open = 2131952439;

    public static final int live_room_menu_qa = 2131952440;

    public static final int live_room_menu_red_packet = 2131952441;

    public static final int live_room_menu_report = 2131952442;

    public static final int live_room_menu_setting = 2131952443;

    public static final int live_room_menu_small = 2131952444;

    public static final int live_room_menu_speaker_close = 2131952445;

    public static final int live_room_menu_speaker_open = 2131952446;

    public static final int live_room_menu_topic = 2131952447;

    public static final int live_room_menu_vote = 2131952448;

    public static final int live_room_message_back_to_latest = 2131952449;

    public static final int live_room_message_board_content = 2131952450;

    public static final int live_room_message_board_setting = 2131952451;

    public static final int live_room_message_board_setting_hint = 2131952452;

    public static final int live_room_message_follow_remind_tips = 2131952453;

    public static final int live_room_message_input = 2131952454;

    public static final int live_room_message_input_send = 2131952455;

    public static final int live_room_message_join_follow = 2131952456;

    public static final int live_room_message_join_me = 2131952457;

    public static final int live_room_message_join_room = 2131952458;

    public static final int live_room_message_not_support_tips = 2131952459;

    public static final int live_room_message_notice = 2131952460;

    public static final int live_room_message_off = 2131952461;

    public static final int live_room_message_on = 2131952462;

    public static final int live_room_message_remind_click_collect = 2131952463;

    public static final int live_room_message_remind_click_follow = 2131952464;

    public static final int live_room_message_room_collect_remind_tips = 2131952465;

    public static final int live_room_mic_seat_down = 2131952466;

    public static final int live_room_mic_seat_host_name = 2131952467;

    public static final int live_room_mic_seat_invite = 2131952468;

    public static final int live_room_mic_seat_lock = 2131952469;

    public static final int live_room_mic_seat_locked = 2131952470;

    public static final int live_room_mic_seat_off = 2131952471;

    public static final int live_room_mic_seat_on = 2131952472;

    public static final int live_room_mic_seat_unlock = 2131952473;

    public static final int live_room_mic_seat_up = 2131952474;

    public static final int live_room_mic_setting_save_tips = 2131952475;

    public static final int live_room_music_list = 2131952476;

    public static final int live_room_mute_tips = 2131952477;

    public static final int live_room_my_programme = 2131952478;

    public static final int live_room_new_message_format = 2131952479;

    public static final int live_room_not_open_mic_tips = 2131952480;

    public static final int live_room_notice = 2131952481;

    public static final int live_room_notice_dialog_title = 2131952482;

    public static final int live_room_off_counter_tips = 2131952483;

    public static final int live_room_operation_preside = 2131952484;

    public static final int live_room_operation_unpreside = 2131952485;

    public static final int live_room_preside = 2131952486;

    public static final int live_room_preside_remove = 2131952487;

    public static final int live_room_private_letter = 2131952488;

    public static final int live_room_program_name = 2131952489;

    public static final int live_room_program_type = 2131952490;

    public static final int live_room_pull_black_tips = 2131952491;

    public static final int live_room_rank_charm_list = 2131952492;

    public static final int live_room_rank_day_list = 2131952493;

    public static final int live_room_rank_fortune_list = 2131952494;

    public static final int live_room_rank_online_user_list = 2131952495;

    public static final int live_room_rank_week_list = 2131952496;

    public static final int live_room_ranking = 2131952497;

    public static final int live_room_reconnecting = 2131952498;

    public static final int live_room_reconnecting_tips = 2131952499;

    public static final int live_room_reconnecting_tips_exit = 2131952500;

    public static final int live_room_reconnecting_tips_wait = 2131952501;

    public static final int live_room_seat_lock_tips = 2131952502;

    public static final int live_room_seat_off_tips = 2131952503;

    public static final int live_room_seat_open_tips = 2131952504;

    public static final int live_room_seat_unlock_tips = 2131952505;

    public static final int live_room_send_call_up = 2131952506;

    public static final int live_room_setting = 2131952507;

    public static final int live_room_setting_announcement = 2131952508;

    public static final int live_room_setting_announcement_count = 2131952509;

    public static final int live_room_setting_avatar = 2131952510;

    public static final int live_room_setting_background = 2131952511;

    public static final int live_room_setting_choose_background = 2131952512;

    public static final int live_room_setting_exhibit = 2131952513;

    public static final int live_room_setting_input_please = 2131952514;

    public static final int live_room_setting_introduction = 2131952515;

    public static final int live_room_setting_label = 2131952516;

    public static final int live_room_setting_name = 2131952517;

    public static final int live_room_setting_regular_users_play_music = 2131952518;

    public static final int live_room_shield_tips = 2131952519;

    public static final int live_room_signature_tip = 2131952520;

    public static final int live_room_skin = 2131952521;

    public static final int live_room_speak_tips = 2131952522;

    public static final int live_room_switch_audio_tips1 = 2131952523;

    public static final int live_room_switch_audio_tips2 = 2131952524;

    public static final int live_room_switch_room_tips3 = 2131952525;

    public static final int live_room_switch_room_tips4 = 2131952526;

    public static final int live_room_ta_seat_down = 2131952527;

    public static final int live_room_ta_seat_invite = 2131952528;

    public static final int live_room_tips_empty_tips = 2131952529;

    public static final int live_room_type_changed = 2131952530;

    public static final int live_room_type_changed_exit_room = 2131952531;

    public static final int live_room_video_creator = 2131952532;

    public static final int live_room_visitor_record = 2131952533;

    public static final int live_room_visitor_record_seven_day = 2131952534;

    public static final int live_schedule = 2131952535;

    public static final int live_single_cycle = 2131952536;

    public static final int live_skip_setting = 2131952537;

    public static final int live_song_name = 2131952538;

    public static final int live_sort_new_to_old = 2131952539;

    public static final int live_sort_old_to_new = 2131952540;

    public static final int live_switch_room_wait = 2131952541;

    public static final int live_text_confirm_whether_management = 2131952542;

    public static final int live_text_confirm_whether_supper_management = 2131952543;

    public static final int live_text_confirm_whether_to_block = 2131952544;

    public static final int live_text_confirm_whether_to_mute = 2131952545;

    public static final int live_text_confirm_whether_to_remove_the_blacklist = 2131952546;

    public static final int live_the_gift_has_been_sent_to_your_backpack = 2131952547;

    public static final int live_topic_close_dialog_title = 2131952548;

    public static final int live_vote_add_options = 2131952549;

    public static final int live_vote_anonymous_state_tips = 2131952550;

    public static final int live_vote_anonymous_tips = 2131952551;

    public static final int live_vote_anonymous_title = 2131952552;

    public static final int live_vote_close = 2131952553;

    public static final int live_vote_close_confirm = 2131952554;

    public static final int live_vote_close_setting_tips = 2131952555;

    public static final int live_vote_close_setting_tips_confirm = 2131952556;

    public static final int live_vote_close_tips = 2131952557;

    public static final int live_vote_content_input_hint = 2131952558;

    public static final int live_vote_create_new = 2131952559;

    public static final int live_vote_create_new_continue = 2131952560;

    public static final int live_vote_create_new_tips = 2131952561;

    public static final int live_vote_image_add = 2131952562;

    public static final int live_vote_option_result_format = 2131952563;

    public static final int live_vote_options_input_hint_format = 2131952564;

    public static final int live_vote_qa_conflict = 2131952565;

    public static final int live_vote_result = 2131952566;

    public static final int live_vote_result_voter_number_format = 2131952567;

    public static final int live_vote_setting = 2131952568;

    public static final int live_vote_view_result = 2131952569;

    public static final int live_vote_vote_now = 2131952570;

    public static final int live_vote_voted = 2131952571;

    public static final int music_default_time = 2131952770;
  }

  public static final class style {
    private style() {}

    public static final int live_activity_animator = 2132018413;

    public static final int live_create_transparent = 2132018414;

    public static final int live_room_audio_common_text = 2132018415;

    public static final int live_room_more_text = 2132018416;

    public static final int live_room_programme_item = 2132018417;

    public static final int live_room_setting_item = 2132018418;

    public static final int live_room_setting_item_arrow = 2132018419;

    public static final int live_room_setting_item_content = 2132018420;

    public static final int live_room_setting_item_layout = 2132018421;

    public static final int live_room_setting_item_title = 2132018422;

    public static final int live_room_user_avatar = 2132018423;

    public static final int live_vote_result_tab_text_selected = 2132018424;

    public static final int live_vote_result_tab_text_unselected = 2132018425;

    public static final int live_vote_setting_dialog = 2132018426;
  }

  public static final class xml {
    private xml() {}

    public static final int live_room_input_panel_scene = 2132148226;
  }
}
