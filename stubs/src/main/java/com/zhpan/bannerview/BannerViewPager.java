// Stand-in for BannerViewPager (com.github.zhpan236), which no registry here serves: a ViewPager2 of
// pages that loops, turns by itself and drives an indicator; only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one ViewPager2 and maps its adapter positions to data indices through
 * BannerUtils.getRealPosition, so the indicator and the registered callbacks get indices into
 * adapter.mList. Slider radius, gap and colours, the page margin, the transformer and the reveal
 * widths are only stored, and take effect at the next create(). refreshData() starts at position
 * LOOP_COUNT / 2 * size in loop mode and at 0 otherwise. turnPage posts itself again on the main
 * handler after each interval until stopLoop() removes it, and a pause, a destroy or a detach
 * calls stopLoop().
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private float sliderRadius = -1;
    private int sliderGap = -1;
    private Integer normalColor;
    private Integer checkedColor;
    private ViewPager2.PageTransformer pageTransformer;
    private int pageMargin;
    private int leftRevealWidth;
    private int rightRevealWidth;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.mList.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) next = 0;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setId(com.lannonex.fenbevo.R.id.main_view_pager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (indicatorView != null) indicatorView.setCurrentPosition(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int realPosition(int position) {
        return adapter == null ? position : BannerUtils.getRealPosition(position, adapter.mList.size());
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** View.VISIBLE, INVISIBLE or GONE for the indicator view set. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (indicatorView != null) indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(float radius) {
        this.sliderRadius = radius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.pageTransformer = transformer;
        return this;
    }

    /** The gap between two pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the pages before and after shows beside the current one. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
        this.rightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Turning pauses while the lifecycle is paused and stops when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.setCanLoop(canLoop);
        adapter.pageClickListener = pageClickListener;
        if (indicatorView != null) {
            if (sliderRadius >= 0) indicatorView.setSliderRadius(sliderRadius);
            if (sliderGap >= 0) indicatorView.setSliderGap(sliderGap);
            if (normalColor != null) indicatorView.setSliderColor(normalColor, checkedColor);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageTransformer != null) transformer.addTransformer(pageTransformer);
        viewPager.setPageTransformer(transformer);
        if (leftRevealWidth > 0 || rightRevealWidth > 0) {
            RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
            pages.setPadding(leftRevealWidth + pageMargin, 0, rightRevealWidth + pageMargin, 0);
            pages.setClipToPadding(false);
        }
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    /** Shows these pages from the first one. */
    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        int size = adapter.mList.size();
        if (indicatorView != null) {
            indicatorView.setPageSize(size);
            indicatorView.setCurrentPosition(0);
        }
        viewPager.setCurrentItem(adapter.isLooping() ? BaseBannerAdapter.LOOP_COUNT / 2 * size : 0, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.mList;
    }

    /** The data index of the page shown. */
    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    /** Moves to the page of this data index, the near way round in loop mode. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.mList.isEmpty()) return;
        int current = viewPager.getCurrentItem();
        int target = current + item - realPosition(current);
        viewPager.setCurrentItem(target, smoothScroll);
    }

    public void startLoop() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && adapter != null && adapter.mList.size() > 1) {
            handler.postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
