package com.garrilix.titlebar;

/** The title bar's resource ids: its views' ids and the SuperTitleBar attributes. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int titlebar_left_view = 0x7f0a07af;
        public static final int titlebar_line_view = 0x7f0a07b0;
        public static final int titlebar_right_view = 0x7f0a07b1;
        public static final int titlebar_title_view = 0x7f0a07b2;
    }

    public static final class attr {
        public static final int titlebar_left_background = 0x7f010789;
        public static final int titlebar_left_horizontal_padding = 0x7f01078a;
        public static final int titlebar_left_icon = 0x7f01078b;
        public static final int titlebar_left_icon_gravity = 0x7f01078c;
        public static final int titlebar_left_icon_height = 0x7f01078d;
        public static final int titlebar_left_icon_padding = 0x7f01078e;
        public static final int titlebar_left_icon_width = 0x7f01078f;
        public static final int titlebar_left_text = 0x7f010790;
        public static final int titlebar_left_text_appearance = 0x7f010791;
        public static final int titlebar_line_background = 0x7f010792;
        public static final int titlebar_line_height = 0x7f010793;
        public static final int titlebar_line_visible = 0x7f010794;
        public static final int titlebar_right_background = 0x7f010795;
        public static final int titlebar_right_horizontal_padding = 0x7f010796;
        public static final int titlebar_right_icon = 0x7f010797;
        public static final int titlebar_right_icon_gravity = 0x7f010798;
        public static final int titlebar_right_icon_height = 0x7f010799;
        public static final int titlebar_right_icon_padding = 0x7f01079a;
        public static final int titlebar_right_icon_width = 0x7f01079b;
        public static final int titlebar_right_text = 0x7f01079c;
        public static final int titlebar_right_text_appearance = 0x7f01079d;
        public static final int titlebar_title = 0x7f01079e;
        public static final int titlebar_title_horizontal_padding = 0x7f01079f;
        public static final int titlebar_title_text_appearance = 0x7f0107a0;
        public static final int titlebar_left_icon_font = 0x7f0107a1;
        public static final int titlebar_right_icon_font = 0x7f0107a2;
    }

    public static final class styleable {
        public static final int[] SuperTitleBar = {0x7f010789, 0x7f01078a, 0x7f01078b, 0x7f01078c, 0x7f01078d, 0x7f01078e, 0x7f01078f, 0x7f010790, 0x7f010791, 0x7f010792, 0x7f010793, 0x7f010794, 0x7f010795, 0x7f010796, 0x7f010797, 0x7f010798, 0x7f010799, 0x7f01079a, 0x7f01079b, 0x7f01079c, 0x7f01079d, 0x7f01079e, 0x7f01079f, 0x7f0107a0, 0x7f0107a1, 0x7f0107a2};
        public static final int SuperTitleBar_titlebar_left_background = 0;
        public static final int SuperTitleBar_titlebar_left_horizontal_padding = 1;
        public static final int SuperTitleBar_titlebar_left_icon = 2;
        public static final int SuperTitleBar_titlebar_left_icon_gravity = 3;
        public static final int SuperTitleBar_titlebar_left_icon_height = 4;
        public static final int SuperTitleBar_titlebar_left_icon_padding = 5;
        public static final int SuperTitleBar_titlebar_left_icon_width = 6;
        public static final int SuperTitleBar_titlebar_left_text = 7;
        public static final int SuperTitleBar_titlebar_left_text_appearance = 8;
        public static final int SuperTitleBar_titlebar_line_background = 9;
        public static final int SuperTitleBar_titlebar_line_height = 10;
        public static final int SuperTitleBar_titlebar_line_visible = 11;
        public static final int SuperTitleBar_titlebar_right_background = 12;
        public static final int SuperTitleBar_titlebar_right_horizontal_padding = 13;
        public static final int SuperTitleBar_titlebar_right_icon = 14;
        public static final int SuperTitleBar_titlebar_right_icon_gravity = 15;
        public static final int SuperTitleBar_titlebar_right_icon_height = 16;
        public static final int SuperTitleBar_titlebar_right_icon_padding = 17;
        public static final int SuperTitleBar_titlebar_right_icon_width = 18;
        public static final int SuperTitleBar_titlebar_right_text = 19;
        public static final int SuperTitleBar_titlebar_right_text_appearance = 20;
        public static final int SuperTitleBar_titlebar_title = 21;
        public static final int SuperTitleBar_titlebar_title_horizontal_padding = 22;
        public static final int SuperTitleBar_titlebar_title_text_appearance = 23;
        public static final int SuperTitleBar_titlebar_left_icon_font = 24;
        public static final int SuperTitleBar_titlebar_right_icon_font = 25;
    }
}
