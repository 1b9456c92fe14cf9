package com.zhpan.bannerview;

/** BannerViewPager's resource ids: the attributes banner.BannerAttributesReader reads. */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bvp_auto_play = 0x7f0107c0;
        public static final int bvp_can_loop = 0x7f0107c1;
        public static final int bvp_indicator_checked_color = 0x7f0107c2;
        public static final int bvp_indicator_gravity = 0x7f0107c3;
        public static final int bvp_indicator_normal_color = 0x7f0107c4;
        public static final int bvp_indicator_radius = 0x7f0107c5;
        public static final int bvp_indicator_slide_mode = 0x7f0107c6;
        public static final int bvp_indicator_style = 0x7f0107c7;
        public static final int bvp_indicator_visibility = 0x7f0107c8;
        public static final int bvp_interval = 0x7f0107c9;
        public static final int bvp_page_margin = 0x7f0107ca;
        public static final int bvp_page_style = 0x7f0107cb;
        public static final int bvp_reveal_width = 0x7f0107cc;
        public static final int bvp_round_corner = 0x7f0107cd;
        public static final int bvp_scroll_duration = 0x7f0107ce;
    }

    public static final class styleable {
        public static final int[] BannerViewPager = {0x7f0107c0, 0x7f0107c1, 0x7f0107c2, 0x7f0107c3, 0x7f0107c4, 0x7f0107c5, 0x7f0107c6, 0x7f0107c7, 0x7f0107c8, 0x7f0107c9, 0x7f0107ca, 0x7f0107cb, 0x7f0107cc, 0x7f0107cd, 0x7f0107ce};
        public static final int BannerViewPager_bvp_auto_play = 0;
        public static final int BannerViewPager_bvp_can_loop = 1;
        public static final int BannerViewPager_bvp_indicator_checked_color = 2;
        public static final int BannerViewPager_bvp_indicator_gravity = 3;
        public static final int BannerViewPager_bvp_indicator_normal_color = 4;
        public static final int BannerViewPager_bvp_indicator_radius = 5;
        public static final int BannerViewPager_bvp_indicator_slide_mode = 6;
        public static final int BannerViewPager_bvp_indicator_style = 7;
        public static final int BannerViewPager_bvp_indicator_visibility = 8;
        public static final int BannerViewPager_bvp_interval = 9;
        public static final int BannerViewPager_bvp_page_margin = 10;
        public static final int BannerViewPager_bvp_page_style = 11;
        public static final int BannerViewPager_bvp_reveal_width = 12;
        public static final int BannerViewPager_bvp_round_corner = 13;
        public static final int BannerViewPager_bvp_scroll_duration = 14;
    }
}
