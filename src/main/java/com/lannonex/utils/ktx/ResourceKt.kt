package com.lannonex.utils.ktx

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.lannonex.utils.AppUtils

/**
 * 获取当前主题下指定 attr 的 Boolean 资源
 *
 * @receiver Context 用于获取当前主题并解析 attr 的上下文。
 * @param attrResId Int 需要解析的 Boolean attr 资源 id。
 * @param defValue Boolean 当前主题中未定义该 attr 或解析失败时返回的默认值。
 * @return Boolean 当前主题下对应 attr 的取值；没有定义时返回 defValue。
 */
fun Context.getAttrBoolean(@AttrRes attrResId: Int, defValue: Boolean = false): Boolean {
    try {
        // A null AttributeSet makes the value come from the theme alone.
        val typedArray: TypedArray = this.obtainStyledAttributes(null, intArrayOf(attrResId))
        try {
            return typedArray.getBoolean(0, defValue)
        } finally {
            // Recycled in finally, so the TypedArray is released even if getBoolean throws.
            typedArray.recycle()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return defValue
}

/**
 * 获取Activity内的指定id资源颜色数值
 *
 * @receiver Activity 当前 Activity，用于获取 Context
 * @param colorResId Int 颜色id，例如 R.color.yellow
 */
fun Activity.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * 获取Context内的指定id资源颜色数值
 *
 * @receiver Context 当前 Context，用于获取其 Context
 * @param colorResId Int 颜色id，例如 R.color.yellow
 */
fun Context.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * 获取Fragment内的指定id资源颜色数值
 *
 * @receiver Fragment 当前 Fragment，用于获取其 Context
 * @param colorResId Int 颜色id，例如 R.color.yellow
 */
fun Fragment.getColor(@ColorRes colorResId: Int): Int {
    // context!! throws if the fragment is not attached.
    return ContextCompat.getColor(context!!, colorResId)
}

/**
 * 获取attr对应的颜色值
 *
 * @receiver Context 当前 Context，用于获取其 Context
 * @param attrResId Int attr id，例如 R.attr.colorPrimary
 * @return Int? attr 对应的颜色值
 */
@ColorRes
fun Context.getColorAttr(@AttrRes attrResId: Int): Int? {
    try {
        // An undefined attr gives resource id 0. getColor then throws, and the catch turns that
        // into null.
        val color = resolveColorRes(attrResId) ?: return null
        return ResourcesCompat.getColor(resources, color, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 解析指定 Attr 资源并返回其资源 id（color id）。
 *
 * 说明：
 * - theme.resolveAttribute 真正解析 Attr
 * - typedValue.resourceId 才是 color id
 * - typedValue 本身不是 id，只是解析结果容器
 */
@ColorRes
fun Context.resolveColorRes(
    @AttrRes attrResId: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int? {
    try {
        // The Boolean result is ignored, and a caller-supplied typedValue is filled in place.
        theme.resolveAttribute(attrResId, typedValue, resolveRefs)
        // Gives 0, not null, when the attr is undefined or holds a literal color instead of a
        // resource.
        return typedValue.resourceId
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 获取Activity内的指定id资源drawable对象，例如color，bitmap等
 *
 * @receiver Activity 当前 Activity，用于获取 Context
 * @param drawableRedId Int drawable 资源id，例如 R.drawable.home_icon
 * @return Drawable? 资源drawable详细信息
 */
fun Activity.getDrawable(@DrawableRes drawableRedId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRedId)
}

/**
 * 获取Context内的指定id资源drawable对象，例如color，bitmap等
 *
 * @receiver Context 当前 Context，用于获取其 Context
 * @param drawableRedId Int drawable 资源id，例如 R.drawable.home_icon
 * @return Drawable? 资源drawable详细信息
 */
fun Context.getDrawable(@DrawableRes drawableRedId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRedId)
}

/**
 * 获取Fragment内的指定id资源drawable对象，例如color，bitmap等
 *
 * @receiver Fragment 当前 Fragment，用于获取其 Context
 * @param drawableRedId Int drawable 资源id，例如 R.drawable.home_icon
 * @return Drawable? 资源drawable详细信息
 */
fun Fragment.getDrawable(@DrawableRes drawableRedId: Int): Drawable? {
    // context!! throws if the fragment is not attached.
    return ContextCompat.getDrawable(context!!, drawableRedId)
}

/**
 * 获取attr指向的drawable对象
 */
fun Context.getDrawableAttr(@AttrRes attrId: Int): Drawable? {
    try {
        // An undefined attr gives resource id 0. getDrawable then throws, and the catch turns that
        // into null.
        val resourceId = resolveDrawableRes(attrId) ?: return null
        return ResourcesCompat.getDrawable(
            resources,
            resourceId,
            null
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * 解析 attr 指向的 drawable 资源 id（R.drawable.xxx）。
 */
@DrawableRes
fun Context.resolveDrawableRes(
    @AttrRes attrResId: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int? {
    try {
        theme.resolveAttribute(attrResId, typedValue, resolveRefs)
        // Gives 0, not null, when the attr is undefined or holds no resource reference.
        return typedValue.resourceId
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 解析 attr 指向的 layout 资源 id（R.layout.xxx）。
 */
@LayoutRes
fun Context.resolveLayoutRes(
    @AttrRes attrResId: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int? {
    try {
        theme.resolveAttribute(attrResId, typedValue, resolveRefs)
        // Gives 0, not null, when the attr is undefined or holds no resource reference.
        return typedValue.resourceId
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 获取指定id资源的字符串内容
 *
 * @receiver Any 任意对象，用于获取上下文中的字符串资源
 * @param stringResId Int 需要获取的字符串资源 id
 * @return String 字符串资源内容
 */
fun Any.getString3(@StringRes stringResId: Int): String {
    // The receiver is never used. The string always comes from the application context, not from
    // an Activity.
    return AppUtils.getApp().getString(stringResId)
}

/**
 * 使用指定的颜色列表对 Drawable 进行着色
 *
 * @receiver Drawable 需要被着色的 Drawable
 * @param colors ColorStateList 用于着色的颜色列表
 * @return Drawable? 应用颜色后的 Drawable
 */
fun Drawable.tintDrawable(colors: ColorStateList): Drawable? {
    // wrap may return a different object. Callers must use the returned drawable for the tint to
    // take effect.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTintList(wrappedDrawable, colors)
    return wrappedDrawable
}

/**
 * 使用指定的 ARGB 颜色值对 Drawable 进行着色
 *
 * @receiver Drawable 需要被着色的 Drawable
 * @param color Int 用于着色的 ARGB 颜色值
 * @return Drawable? 应用颜色后的 Drawable
 */
fun Drawable.tintDrawableColor(@ColorInt color: Int): Drawable? {
    // wrap may return a different object. Callers must use the returned drawable for the tint to
    // take effect.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}

fun Int.getColor(): Int {
    // The receiver is a color resource id, resolved against the application context, so Activity
    // theme overrides do not apply.
    return ContextCompat.getColor(AppUtils.getApp(), this)
}

/**
 * 获取Context内的指定id资源drawable对象，例如color，bitmap等
 *
 * @receiver Int 资源id，例如 R.drawable.home_icon
 * @return Drawable? 资源drawable详细信息
 */
fun Int.getDrawable(): Drawable? {
    return ContextCompat.getDrawable(AppUtils.getApp(), this)
}

fun Int.getString2(): String {
    return AppUtils.getApp().getString(this)
}
