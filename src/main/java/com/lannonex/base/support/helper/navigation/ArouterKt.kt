/*
 * Wraps ARouter path navigation as String extensions and top-level functions. buildPostcard packs
 * argument pairs into a Postcard, picking the typed setter from each value's runtime type, and
 * navigation() returns whatever the route yields. The fragment variants narrow that result with
 * as?, so a route of another kind gives null. The @JvmName top-level forms only delegate to the
 * extensions.
 */
package com.lannonex.base.support.helper.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

@PublishedApi
internal fun <V> buildPostcard(path: String, vararg pairs: Pair<String, V>): Postcard =
  ARouter.getInstance().build(path).apply {
    // Order matters: String is Serializable and Bundle is Parcelable, so their specific branches
    // must come first, and a Bundle reaches withBundle rather than withParcelable. Every non-null
    // value matches by is Any at the latest, so the else branch only catches null values, which
    // are dropped.
    pairs.forEach { (key, value) ->
      when (value) {
        is String -> withString(key, value)
        is Int -> withInt(key, value)
        is Long -> withLong(key, value)
        is Float -> withFloat(key, value)
        is Boolean -> withBoolean(key, value)
        is Bundle -> withBundle(key, value)
        is Serializable -> withSerializable(key, value)
        is Parcelable -> withParcelable(key, value)
        is Any -> withObject(key, value)
        else -> {
        }
      }
    }
  }

fun <V> String.navigateWithArgs(vararg pairs: Pair<String, V>): Any? =
  buildPostcard(this, *pairs).navigation()

fun String.navigate() {
  ARouter.getInstance().build(this).navigation()
}

/**
 * The Activity and requestCode overload of navigation lets the result come back to that Activity
 * for requestCode.
 */
fun <V> String.navigateForResultWithArgs(
  context: Activity,
  requestCode: Int,
  vararg pairs: Pair<String, V>,
): Any? = buildPostcard(this, *pairs).navigation(context, requestCode)

fun String.navigateForResult(context: Activity, requestCode: Int) {
  ARouter.getInstance().build(this).navigation(context, requestCode)
}

/**
 * Yields null when the route does not produce a DialogFragment.
 */
fun String.navigateToDialogFragment(bundle: Bundle? = null) =
  ARouter.getInstance().build(this).with(bundle).navigation() as? androidx.fragment.app.DialogFragment

fun <V> String.navigateToDialogFragmentWithArgs(vararg pairs: Pair<String, V>) =
  navigateWithArgs(*pairs) as? androidx.fragment.app.DialogFragment

fun String.navigateToFragment(bundle: Bundle? = null) =
  ARouter.getInstance().build(this).with(bundle).navigation() as? androidx.fragment.app.Fragment

fun <V> String.navigateToFragmentWithArgs(vararg pairs: Pair<String, V>) =
  navigateWithArgs(*pairs) as? androidx.fragment.app.Fragment

@JvmName("navigateWithArgsTo")
fun <V> navigateWithArgs(path: String, vararg pairs: Pair<String, V>): Any? = path.navigateWithArgs(*pairs)

@JvmName("navigateTo")
fun navigate(path: String) = path.navigate()

/**
 * T is erased, so as? T only checks for Fragment; the requested subclass is not verified here.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("navigateToFragmentAt")
fun <T : androidx.fragment.app.Fragment> navigateToFragment(path: String, bundle: Bundle? = null): T? =
  path.navigateToFragment(bundle) as? T

/**
 * Unlike navigateToFragment, this throws IllegalStateException via error() when no Fragment comes
 * back.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("navigateToFragmentWithArgsAt")
fun <T : androidx.fragment.app.Fragment> navigateToFragmentWithArgs(path: String, vararg pairs: Pair<String, Any?>): T =
  (path.navigateToFragmentWithArgs(*pairs) as? T) ?: error("Path $path does not resolve to a fragment")

@JvmName("navigateForResultWithArgsTo")
fun <V> navigateForResultWithArgs(path: String, context: Activity, requestCode: Int, vararg pairs: Pair<String, V>): Any? =
  path.navigateForResultWithArgs(context, requestCode, *pairs)

@JvmName("navigateToDialogFragmentWithArgsAt")
fun <V> navigateToDialogFragmentWithArgs(path: String, vararg pairs: Pair<String, V>) =
  path.navigateToDialogFragmentWithArgs(*pairs)
