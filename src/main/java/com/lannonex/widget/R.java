package com.lannonex.widget;

public final class R {
    private R() {}

    public static final class attr {
        public static final int SwipeBackLayoutStyle = 2130968594;
        public static final int cet_clear_drawable = 2130968787;
        public static final int cet_suffix_text = 2130968788;
        public static final int cmi_dividerBottomEnabled = 2130968848;
        public static final int cmi_dividerColor = 2130968849;
        public static final int cmi_dividerHeight = 2130968850;
        public static final int cmi_dividerMarginLeft = 2130968851;
        public static final int cmi_dividerMarginRight = 2130968852;
        public static final int cmi_dividerTopEnabled = 2130968853;
        public static final int cmi_layout = 2130968854;
        public static final int cmi_leftIcon = 2130968855;
        public static final int cmi_leftIconHeight = 2130968856;
        public static final int cmi_leftIconTextMargin = 2130968857;
        public static final int cmi_leftIconWidth = 2130968858;
        public static final int cmi_leftSubText = 2130968859;
        public static final int cmi_leftSubTextColor = 2130968860;
        public static final int cmi_leftSubTextSize = 2130968861;
        public static final int cmi_leftText = 2130968862;
        public static final int cmi_leftTextColor = 2130968863;
        public static final int cmi_leftTextMargin = 2130968864;
        public static final int cmi_leftTextSize = 2130968865;
        public static final int cmi_paddingBottom = 2130968866;
        public static final int cmi_paddingEnd = 2130968867;
        public static final int cmi_paddingStart = 2130968868;
        public static final int cmi_paddingTop = 2130968869;
        public static final int cmi_rightIcon = 2130968870;
        public static final int cmi_rightIconHeight = 2130968871;
        public static final int cmi_rightIconTextMargin = 2130968872;
        public static final int cmi_rightIconWidth = 2130968873;
        public static final int cmi_rightText = 2130968874;
        public static final int cmi_rightTextColor = 2130968875;
        public static final int cmi_rightTextMarginLeft = 2130968876;
        public static final int cmi_rightTextSize = 2130968877;
        public static final int ctv_stroke_width = 2130968990;
        public static final int max_height = 2130969443;
        public static final int nine_grid_spacing = 2130969508;
        public static final int scroll_first_delay = 2130970032;
        public static final int scroll_mode = 2130970033;
        public static final int scroll_speed = 2130970034;
        public static final int smi_dividerBottomEnabled = 2130970085;
        public static final int smi_dividerColor = 2130970086;
        public static final int smi_dividerHeight = 2130970087;
        public static final int smi_dividerMarginEnd = 2130970088;
        public static final int smi_dividerMarginStart = 2130970089;
        public static final int smi_dividerTopEnabled = 2130970090;
        public static final int smi_leftText = 2130970091;
        public static final int smi_leftTextAppearance = 2130970092;
        public static final int smi_leftTextMarginStart = 2130970093;
        public static final int smi_rightIconText = 2130970094;
        public static final int smi_rightIconTextAppearance = 2130970095;
        public static final int smi_rightIconTextMarginEnd = 2130970096;
        public static final int smi_rightText = 2130970097;
        public static final int smi_rightTextAppearance = 2130970098;
        public static final int smi_rightTextMarginEnd = 2130970099;
        public static final int smi_rightTextMarginStart = 2130970100;
        public static final int square_width_or_height = 2130970123;
        public static final int st_largeScaleCount = 2130970188;
        public static final int st_largeScaleLineColor = 2130970189;
        public static final int st_largeScaleLineHeight = 2130970190;
        public static final int st_largeScaleLineWidth = 2130970191;
        public static final int st_maxTextLength = 2130970192;
        public static final int st_radian = 2130970193;
        public static final int st_scaleBottomMargin = 2130970194;
        public static final int st_scaleLineTextMarge = 2130970195;
        public static final int st_selectedTextColor = 2130970196;
        public static final int st_selectedTextSize = 2130970197;
        public static final int st_smallScaleLineColor = 2130970198;
        public static final int st_smallScaleLineHeight = 2130970199;
        public static final int st_smallScaleLineWidth = 2130970200;
        public static final int st_textColor = 2130970201;
        public static final int st_textSize = 2130970202;
        public static final int switch_ball_color = 2130970248;
        public static final int switch_bg_color = 2130970249;
        public static final int switch_bg_default_color = 2130970250;
        public static final int switch_check = 2130970251;
        public static final int vet_inputType = 2130970473;
        public static final int vet_item_background_focus = 2130970474;
        public static final int vet_item_background_normal = 2130970475;
        public static final int vet_item_background_selected = 2130970476;
        public static final int vet_item_count = 2130970477;
        public static final int vet_item_divider_drawable = 2130970478;
        public static final int vet_item_height = 2130970479;
        public static final int vet_item_width = 2130970480;
        public static final int vet_text_color = 2130970481;
        public static final int vet_text_size = 2130970482;
        public static final int wave_color = 2130970504;

        private attr() {}
    }

    public static final class drawable {
        public static final int base_ic_input_clear = 2131230966;

        private drawable() {}
    }

    public static final class id {
        public static final int aPanel = 2131361818;
        public static final int bPanel = 2131361913;
        public static final int contentView = 2131362127;
        public static final int ic_right_icon = 2131362389;
        public static final int inputBar = 2131362415;
        public static final int iv_image = 2131362543;
        public static final int iv_left_icon = 2131362550;
        public static final int iv_right_icon = 2131362597;
        public static final int layout_left = 2131362678;
        public static final int layout_menu_item_body = 2131362685;
        public static final int layout_menu_item_root = 2131362686;
        public static final int layout_right = 2131362703;
        public static final int mode_forever = 2131362814;
        public static final int mode_once = 2131362815;
        public static final int placeholder_panel = 2131362928;
        public static final int tv_left_sub_text = 2131363457;
        public static final int tv_left_text = 2131363458;
        public static final int tv_right_text = 2131363549;
        public static final int v_divider_bottom = 2131363659;
        public static final int v_divider_top = 2131363666;

        private id() {}
    }

    public static final class layout {
        public static final int custom_item_nine_grid_image = 2131558565;
        public static final int custom_item_nine_grid_image_square = 2131558566;
        public static final int custom_menu_item = 2131558567;
        public static final int simple_menu_item = 2131558977;
        public static final int standard_input_sample = 2131558980;

        private layout() {}
    }

    public static final class styleable {
        public static final int ClearEditText_cet_clear_drawable = 0;
        public static final int ClearEditText_cet_suffix_text = 1;
        public static final int CustomMenuItem_cmi_dividerBottomEnabled = 0;
        public static final int CustomMenuItem_cmi_dividerColor = 1;
        public static final int CustomMenuItem_cmi_dividerHeight = 2;
        public static final int CustomMenuItem_cmi_dividerMarginLeft = 3;
        public static final int CustomMenuItem_cmi_dividerMarginRight = 4;
        public static final int CustomMenuItem_cmi_dividerTopEnabled = 5;
        public static final int CustomMenuItem_cmi_layout = 6;
        public static final int CustomMenuItem_cmi_leftIcon = 7;
        public static final int CustomMenuItem_cmi_leftIconHeight = 8;
        public static final int CustomMenuItem_cmi_leftIconTextMargin = 9;
        public static final int CustomMenuItem_cmi_leftIconWidth = 10;
        public static final int CustomMenuItem_cmi_leftSubText = 11;
        public static final int CustomMenuItem_cmi_leftSubTextColor = 12;
        public static final int CustomMenuItem_cmi_leftSubTextSize = 13;
        public static final int CustomMenuItem_cmi_leftText = 14;
        public static final int CustomMenuItem_cmi_leftTextColor = 15;
        public static final int CustomMenuItem_cmi_leftTextMargin = 16;
        public static final int CustomMenuItem_cmi_leftTextSize = 17;
        public static final int CustomMenuItem_cmi_paddingBottom = 18;
        public static final int CustomMenuItem_cmi_paddingEnd = 19;
        public static final int CustomMenuItem_cmi_paddingStart = 20;
        public static final int CustomMenuItem_cmi_paddingTop = 21;
        public static final int CustomMenuItem_cmi_rightIcon = 22;
        public static final int CustomMenuItem_cmi_rightIconHeight = 23;
        public static final int CustomMenuItem_cmi_rightIconTextMargin = 24;
        public static final int CustomMenuItem_cmi_rightIconWidth = 25;
        public static final int CustomMenuItem_cmi_rightText = 26;
        public static final int CustomMenuItem_cmi_rightTextColor = 27;
        public static final int CustomMenuItem_cmi_rightTextMarginLeft = 28;
        public static final int CustomMenuItem_cmi_rightTextSize = 29;
        public static final int CustomTextView_ctv_stroke_width = 0;
        public static final int MarqueeTextView_scroll_first_delay = 0;
        public static final int MarqueeTextView_scroll_mode = 1;
        public static final int MarqueeTextView_scroll_speed = 2;
        public static final int MaxHeightRecycleView_max_height = 0;
        public static final int NineGridView_nine_grid_spacing = 0;
        public static final int ScaleTabView_st_largeScaleCount = 0;
        public static final int ScaleTabView_st_largeScaleLineColor = 1;
        public static final int ScaleTabView_st_largeScaleLineHeight = 2;
        public static final int ScaleTabView_st_largeScaleLineWidth = 3;
        public static final int ScaleTabView_st_maxTextLength = 4;
        public static final int ScaleTabView_st_radian = 5;
        public static final int ScaleTabView_st_scaleBottomMargin = 6;
        public static final int ScaleTabView_st_scaleLineTextMarge = 7;
        public static final int ScaleTabView_st_selectedTextColor = 8;
        public static final int ScaleTabView_st_selectedTextSize = 9;
        public static final int ScaleTabView_st_smallScaleLineColor = 10;
        public static final int ScaleTabView_st_smallScaleLineHeight = 11;
        public static final int ScaleTabView_st_smallScaleLineWidth = 12;
        public static final int ScaleTabView_st_textColor = 13;
        public static final int ScaleTabView_st_textSize = 14;
        public static final int SimpleMenuItem_smi_dividerBottomEnabled = 0;
        public static final int SimpleMenuItem_smi_dividerColor = 1;
        public static final int SimpleMenuItem_smi_dividerHeight = 2;
        public static final int SimpleMenuItem_smi_dividerMarginEnd = 3;
        public static final int SimpleMenuItem_smi_dividerMarginStart = 4;
        public static final int SimpleMenuItem_smi_dividerTopEnabled = 5;
        public static final int SimpleMenuItem_smi_leftText = 6;
        public static final int SimpleMenuItem_smi_leftTextAppearance = 7;
        public static final int SimpleMenuItem_smi_leftTextMarginStart = 8;
        public static final int SimpleMenuItem_smi_rightIconText = 9;
        public static final int SimpleMenuItem_smi_rightIconTextAppearance = 10;
        public static final int SimpleMenuItem_smi_rightIconTextMarginEnd = 11;
        public static final int SimpleMenuItem_smi_rightText = 12;
        public static final int SimpleMenuItem_smi_rightTextAppearance = 13;
        public static final int SimpleMenuItem_smi_rightTextMarginEnd = 14;
        public static final int SimpleMenuItem_smi_rightTextMarginStart = 15;
        public static final int SquareView_square_width_or_height = 0;
        public static final int SwitchButton_switch_ball_color = 0;
        public static final int SwitchButton_switch_bg_color = 1;
        public static final int SwitchButton_switch_bg_default_color = 2;
        public static final int SwitchButton_switch_check = 3;
        public static final int VerifyEditText_vet_inputType = 0;
        public static final int VerifyEditText_vet_item_background_focus = 1;
        public static final int VerifyEditText_vet_item_background_normal = 2;
        public static final int VerifyEditText_vet_item_background_selected = 3;
        public static final int VerifyEditText_vet_item_count = 4;
        public static final int VerifyEditText_vet_item_divider_drawable = 5;
        public static final int VerifyEditText_vet_item_height = 6;
        public static final int VerifyEditText_vet_item_width = 7;
        public static final int VerifyEditText_vet_text_color = 8;
        public static final int VerifyEditText_vet_text_size = 9;
        public static final int WaveView_wave_color = 0;
        public static final int[] ClearEditText = new int[] {
            2130968787, 2130968788
        };
        public static final int[] CustomMenuItem = new int[] {
            2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855,
            2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863,
            2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871,
            2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877
        };
        public static final int[] CustomTextView = new int[] {
            2130968990
        };
        public static final int[] MarqueeTextView = new int[] {
            2130970032, 2130970033, 2130970034
        };
        public static final int[] MaxHeightRecycleView = new int[] {
            2130969443
        };
        public static final int[] NineGridView = new int[] {
            2130969508
        };
        public static final int[] ScaleTabView = new int[] {
            2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195,
            2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202
        };
        public static final int[] SimpleMenuItem = new int[] {
            2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092,
            2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100
        };
        public static final int[] SquareView = new int[] {
            2130970123
        };
        public static final int[] SwitchButton = new int[] {
            2130970248, 2130970249, 2130970250, 2130970251
        };
        public static final int[] VerifyEditText = new int[] {
            2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479, 2130970480,
            2130970481, 2130970482
        };
        public static final int[] WaveView = new int[] {
            2130970504
        };

        private styleable() {}
    }
}
