// Stand-in for BannerViewPager (com.github.zhpan236), which no registry here serves: BannerUtils.
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    /** The index in the data of an adapter position, which runs past the data size in loop mode. */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize <= 0) return 0;
        return position % pageSize;
    }
}
