/*
 * Builds one bottom-tab cell from a MainTabBean by inflating a layout that holds a Lottie
 * animation, an icon, a title and two badge views. Each view property looks up its child by id on
 * every access instead of caching it. Selection goes through setSelected. With no animation path
 * it swaps between the normal and selected drawables. With an animation path it hides the icon and
 * plays the animation from the start. Badges are set through setRedPoint, which shows a count, a
 * plain dot or nothing, and redCount keeps the count that was shown.
 */
package com.lannonex.fenbevo.ui.main.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.lannonex.fenbevo.R
import com.lannonex.widget.CustomTextView

class MainTabView constructor(
    context: Context,
    private var tabBean: MainTabBean,
) : FrameLayout(context) {

    private val animationView: LottieAnimationView
        get() = findViewById(R.id.lottie)
    private val iconView: ImageView
        get() = findViewById(R.id.iv_icon)

    private val titleView: CustomTextView
        get() = findViewById(R.id.tv_tab_name)

    private val redPointNumberView: TextView
        get() = findViewById(R.id.tv_red_point_number)

    private val redPointView: View
        get() = findViewById(R.id.v_red_point)

    var redCount: Int = 0
        private set

    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.app_main_layout_tab_item, this)
        animationView.speed = 1.35f
        setTitleRes(tabBean.titleResId)
        titleView.setStrokeEnabled(false)
        // Icon and animation setup is deferred with post, so it runs once the view is attached
        // rather than inside the constructor. setAnimation posts again, so the animation file
        // loads one further loop later.
        post {

            if (tabBean.animationPath != null) {
                setAnimation(tabBean.animationPath!!)
            }
            iconView.setImageResource(tabBean.drawableResId)

        }

    }

    fun setAnimation(path: String): MainTabView {
        post {
            animationView.setAnimation(path)
        }
        return this
    }

    //显示红点
    fun showRedPoint(): MainTabView {
        redCount = 0
        redPointNumberView.visibility = View.GONE
        redPointView.visibility = View.VISIBLE
        return this
    }

    //显示红点数量
    fun showRedCount(count: Int): MainTabView {
        redCount = count
        redPointView.visibility = View.GONE
        // Only the text is capped: a count of 150 shows "99+" while redCount keeps 150.
        redPointNumberView.text = if (count > 99) "99+" else "$count"
        redPointNumberView.visibility = View.VISIBLE
        return this
    }

    //清空红点显示
    fun clearRedPoint() {
        redCount = 0
        redPointView.visibility = View.GONE
        redPointNumberView.text = ""
        redPointNumberView.visibility = View.GONE
    }

    fun setTitleRes(@StringRes textResId: Int): MainTabView {
        titleView.setText(textResId)
        return this
    }

    /**
     * 设置红点
     */
    fun setRedPoint(count: Int?) {
        // null clears the badge, zero or a negative count shows the plain dot, and a positive
        // count shows the number. For example, 5 shows "5" and -1 shows the dot.
        when {
            count != null && count > 0 -> {
                showRedCount(count)
            }
            count != null -> {
                showRedPoint()
            }
            else -> {
                clearRedPoint()
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            titleView.setStrokeEnabled(true)
            titleView.setTextSize(10.0f)
            if (tabBean.animationPath == null) {
                iconView.setImageResource(tabBean.drawableSelectedResId ?: tabBean.drawableResId)
            } else {
                animationView.visibility = VISIBLE
                iconView.visibility = INVISIBLE
                animationView.playAnimation()
            }

        } else {
            titleView.setStrokeEnabled(false)
            titleView.setTextSize(10.0f)
            if (tabBean.animationPath == null) {
                iconView.setImageResource(tabBean.drawableResId)
            } else {
                animationView.visibility = INVISIBLE
                iconView.visibility = VISIBLE
                animationView.progress = 0.0f
                animationView.cancelAnimation()
            }
        }
    }

}
