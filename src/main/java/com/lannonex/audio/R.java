package com.lannonex.audio;

public final class R {
    private R() {}
    public static final class string {
        public static final int audio_auto_play_next_tips = 2131951781;
        public static final int audio_exception_player_service = 2131951782;
        public static final int audio_index_filter = 2131951783;
        public static final int audio_label_pop = 2131951784;
        public static final int audio_language_pop = 2131951785;
        public static final int audio_notification_channel_description = 2131951786;
        public static final int audio_notification_channel_name = 2131951787;
        public static final int audio_total = 2131951788;

        private string() {}
    }
    public static final class id {

        public static final int appBarLayout = 2131361897;
        public static final int appbarlayout = 2131361898;
        public static final int avatar = 2131361908;
        public static final int barrier_right_btn = 2131361928;
        public static final int btn_follow = 2131361975;
        public static final int cl_container = 2131362017;
        public static final int cl_header_info = 2131362034;
        public static final int cl_info = 2131362035;
        public static final int cl_input = 2131362036;
        public static final int cl_label = 2131362037;
        public static final int cl_live_label = 2131362038;
        public static final int cl_live_state = 2131362039;
        public static final int cl_nj_info = 2131362043;
        public static final int cl_player = 2131362047;
        public static final int cl_title_bar = 2131362055;
        public static final int cl_top_title_container = 2131362056;
        public static final int cl_total_info = 2131362059;
        public static final int collapsingLayout = 2131362099;
        public static final int coordinatorLayout = 2131362135;
        public static final int fl_commont = 2131362302;
        public static final int fv_filter = 2131362334;
        public static final int ic_back = 2131362378;
        public static final int iv_audio_list = 2131362465;
        public static final int iv_avatar = 2131362466;
        public static final int iv_back = 2131362476;
        public static final int iv_back_top = 2131362478;
        public static final int iv_close = 2131362493;
        public static final int iv_cover = 2131362498;
        public static final int iv_cover_bg = 2131362499;
        public static final int iv_follow = 2131362515;
        public static final int iv_live_border = 2131362552;
        public static final int iv_next = 2131362570;
        public static final int iv_pen = 2131362577;
        public static final int iv_play = 2131362580;
        public static final int iv_play_type = 2131362583;
        public static final int iv_pre = 2131362585;
        public static final int iv_right = 2131362594;
        public static final int iv_right_arrow = 2131362595;
        public static final int iv_share = 2131362605;
        public static final int label_click = 2131362633;
        public static final int language_layout = 2131362635;
        public static final int language_recyclerView = 2131362636;
        public static final int layout_follow = 2131362667;
        public static final int layout_image = 2131362674;
        public static final int layout_root = 2131362705;
        public static final int layout_state = 2131362715;
        public static final int line = 2131362732;
        public static final int live_lottieView = 2131362741;
        public static final int lottieView = 2131362770;
        public static final int recyclerView = 2131362989;
        public static final int rv_audio = 2131363022;
        public static final int rv_label = 2131363030;
        public static final int rv_language = 2131363031;
        public static final int seekbar_play = 2131363074;
        public static final int space_titleBar = 2131363116;
        public static final int split_line = 2131363124;
        public static final int state_view = 2131363147;
        public static final int statusView = 2131363151;
        public static final int tabLayout = 2131363182;
        public static final int titlebar = 2131363257;
        public static final int toolbar = 2131363263;
        public static final int tv_audio_label = 2131363342;
        public static final int tv_audio_language = 2131363343;
        public static final int tv_comment = 2131363368;
        public static final int tv_confirm = 2131363369;
        public static final int tv_count = 2131363374;
        public static final int tv_current_time = 2131363381;
        public static final int tv_fans_count = 2131363412;
        public static final int tv_follow = 2131363418;
        public static final int tv_live = 2131363461;
        public static final int tv_name = 2131363486;
        public static final int tv_next_tips = 2131363493;
        public static final int tv_nickname = 2131363494;
        public static final int tv_play_type = 2131363515;
        public static final int tv_reset = 2131363545;
        public static final int tv_time = 2131363586;
        public static final int tv_title = 2131363597;
        public static final int tv_title_top = 2131363598;
        public static final int tv_total_count = 2131363606;
        public static final int tv_total_duration = 2131363607;
        public static final int v_line = 2131363673;
        public static final int viewPager = 2131363696;

        private id() {}
    }

    public static final class drawable {


        public static final int audio_ic_filter = 2131230903;
        public static final int audio_ic_progress_thumb = 2131230904;
        public static final int audio_shape_play_progress = 2131230905;
        public static final int audio_shape_tablayout_right_mark = 2131230906;
        public static final int base_ic_audio_play_btn = 2131230946;


        private drawable() {}
    }

    public static final class layout {

        public static final int audio_collection_activity = 2131558469;
        public static final int audio_fragment_player_list = 2131558470;
        public static final int audio_index_activity = 2131558471;
        public static final int audio_label_popwindow = 2131558472;
        public static final int audio_label_title_item = 2131558473;
        public static final int audio_language_label_item = 2131558474;
        public static final int audio_list_fragment = 2131558475;
        public static final int audio_list_header_comment_nj_info = 2131558476;
        public static final int audio_list_header_comment_total_info = 2131558477;
        public static final int audio_list_item = 2131558478;
        public static final int audio_list_player_item = 2131558479;
        public static final int audio_player_activity = 2131558480;
        public static final int audio_player_list_item = 2131558481;
        public static final int audio_widget_follow = 2131558482;


        private layout() {}
    }

    public static final class style {
        public static final int audio_list_tab_text_selected = 2132018329;
        public static final int audio_list_tab_text_unselected = 2132018330;
        private style() {}
    }
}
