package com.lannonex.widget;

public final class R {
    private R() {}

    public static final class attr {
        public static final int SwipeBackLayoutStyle = 2130771986;
        public static final int cet_clear_drawable = 2130772179;
        public static final int cet_suffix_text = 2130772180;
        public static final int cmi_dividerBottomEnabled = 2130772240;
        public static final int cmi_dividerColor = 2130772241;
        public static final int cmi_dividerHeight = 2130772242;
        public static final int cmi_dividerMarginLeft = 2130772243;
        public static final int cmi_dividerMarginRight = 2130772244;
        public static final int cmi_dividerTopEnabled = 2130772245;
        public static final int cmi_layout = 2130772246;
        public static final int cmi_leftIcon = 2130772247;
        public static final int cmi_leftIconHeight = 2130772248;
        public static final int cmi_leftIconTextMargin = 2130772249;
        public static final int cmi_leftIconWidth = 2130772250;
        public static final int cmi_leftSubText = 2130772251;
        public static final int cmi_leftSubTextColor = 2130772252;
        public static final int cmi_leftSubTextSize = 2130772253;
        public static final int cmi_leftText = 2130772254;
        public static final int cmi_leftTextColor = 2130772255;
        public static final int cmi_leftTextMargin = 2130772256;
        public static final int cmi_leftTextSize = 2130772257;
        public static final int cmi_paddingBottom = 2130772258;
        public static final int cmi_paddingEnd = 2130772259;
        public static final int cmi_paddingStart = 2130772260;
        public static final int cmi_paddingTop = 2130772261;
        public static final int cmi_rightIcon = 2130772262;
        public static final int cmi_rightIconHeight = 2130772263;
        public static final int cmi_rightIconTextMargin = 2130772264;
        public static final int cmi_rightIconWidth = 2130772265;
        public static final int cmi_rightText = 2130772266;
        public static final int cmi_rightTextColor = 2130772267;
        public static final int cmi_rightTextMarginLeft = 2130772268;
        public static final int cmi_rightTextSize = 2130772269;
        public static final int ctv_stroke_width = 2130772382;
        public static final int max_height = 2130772835;
        public static final int nine_grid_spacing = 2130772900;
        public static final int scroll_first_delay = 2130773424;
        public static final int scroll_mode = 2130773425;
        public static final int scroll_speed = 2130773426;
        public static final int smi_dividerBottomEnabled = 2130773477;
        public static final int smi_dividerColor = 2130773478;
        public static final int smi_dividerHeight = 2130773479;
        public static final int smi_dividerMarginEnd = 2130773480;
        public static final int smi_dividerMarginStart = 2130773481;
        public static final int smi_dividerTopEnabled = 2130773482;
        public static final int smi_leftText = 2130773483;
        public static final int smi_leftTextAppearance = 2130773484;
        public static final int smi_leftTextMarginStart = 2130773485;
        public static final int smi_rightIconText = 2130773486;
        public static final int smi_rightIconTextAppearance = 2130773487;
        public static final int smi_rightIconTextMarginEnd = 2130773488;
        public static final int smi_rightText = 2130773489;
        public static final int smi_rightTextAppearance = 2130773490;
        public static final int smi_rightTextMarginEnd = 2130773491;
        public static final int smi_rightTextMarginStart = 2130773492;
        public static final int square_width_or_height = 2130773515;
        public static final int st_largeScaleCount = 2130773580;
        public static final int st_largeScaleLineColor = 2130773581;
        public static final int st_largeScaleLineHeight = 2130773582;
        public static final int st_largeScaleLineWidth = 2130773583;
        public static final int st_maxTextLength = 2130773584;
        public static final int st_radian = 2130773585;
        public static final int st_scaleBottomMargin = 2130773586;
        public static final int st_scaleLineTextMarge = 2130773587;
        public static final int st_selectedTextColor = 2130773588;
        public static final int st_selectedTextSize = 2130773589;
        public static final int st_smallScaleLineColor = 2130773590;
        public static final int st_smallScaleLineHeight = 2130773591;
        public static final int st_smallScaleLineWidth = 2130773592;
        public static final int st_textColor = 2130773593;
        public static final int st_textSize = 2130773594;
        public static final int switch_ball_color = 2130773640;
        public static final int switch_bg_color = 2130773641;
        public static final int switch_bg_default_color = 2130773642;
        public static final int switch_check = 2130773643;
        public static final int vet_inputType = 2130773865;
        public static final int vet_item_background_focus = 2130773866;
        public static final int vet_item_background_normal = 2130773867;
        public static final int vet_item_background_selected = 2130773868;
        public static final int vet_item_count = 2130773869;
        public static final int vet_item_divider_drawable = 2130773870;
        public static final int vet_item_height = 2130773871;
        public static final int vet_item_width = 2130773872;
        public static final int vet_text_color = 2130773873;
        public static final int vet_text_size = 2130773874;
        public static final int wave_color = 2130773896;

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
            2130772179, 2130772180
        };
        public static final int[] CustomMenuItem = new int[] {
            2130772240, 2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247,
            2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255,
            2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263,
            2130772264, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269
        };
        public static final int[] CustomTextView = new int[] {
            2130772382
        };
        public static final int[] MarqueeTextView = new int[] {
            2130773424, 2130773425, 2130773426
        };
        public static final int[] MaxHeightRecycleView = new int[] {
            2130772835
        };
        public static final int[] NineGridView = new int[] {
            2130772900
        };
        public static final int[] ScaleTabView = new int[] {
            2130773580, 2130773581, 2130773582, 2130773583, 2130773584, 2130773585, 2130773586, 2130773587,
            2130773588, 2130773589, 2130773590, 2130773591, 2130773592, 2130773593, 2130773594
        };
        public static final int[] SimpleMenuItem = new int[] {
            2130773477, 2130773478, 2130773479, 2130773480, 2130773481, 2130773482, 2130773483, 2130773484,
            2130773485, 2130773486, 2130773487, 2130773488, 2130773489, 2130773490, 2130773491, 2130773492
        };
        public static final int[] SquareView = new int[] {
            2130773515
        };
        public static final int[] SwitchButton = new int[] {
            2130773640, 2130773641, 2130773642, 2130773643
        };
        public static final int[] VerifyEditText = new int[] {
            2130773865, 2130773866, 2130773867, 2130773868, 2130773869, 2130773870, 2130773871, 2130773872,
            2130773873, 2130773874
        };
        public static final int[] WaveView = new int[] {
            2130773896
        };

        private styleable() {}
    }
}
