package com.lannonex.utils.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lannonex.utils.FragmentUtils

/**
 * 添加子Fragment
 *
 * @receiver Fragment 当前 Fragment，用于获取其子 Fragment 管理器
 * @param fragment Fragment 待添加的子 Fragment
 * @param containerId Int 子 Fragment 需要添加到的容器布局 id
 * @param addToBackStack Boolean 是否需要加入Fragment返回任务栈
 * @param tag String? 子 Fragment 的标记；Fragment 可以根据标记进行查找
 */
fun Fragment.addChildFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = true, tag: String? = fragment.javaClass.name) {
    // The default tag is the class name, so two instances of one class share a tag unless a tag is
    // passed. The fragment is not capped at STARTED, so it resumes.
    FragmentUtils.add(childFragmentManager, fragment, containerId, setStarted = false, tag = tag, addToBackStack = addToBackStack)
}

/**
 * 添加Fragment
 *
 * @receiver FragmentActivity 当前 Activity，用于获取其 Fragment 管理器
 * @param fragment Fragment 待添加的 Fragment
 * @param containerId Int 子 Fragment 需要添加到的容器布局 id
 * @param addToBackStack Boolean 是否需要加入Fragment返回任务栈
 * @param tag String? Fragment 的标记；Fragment 可以根据标记进行查找
 */
fun FragmentActivity.addFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = true, tag: String? = fragment.javaClass.name) {
    // The default tag is the class name, so two instances of one class share a tag unless a tag is
    // passed. The fragment is not capped at STARTED, so it resumes.
    FragmentUtils.add(supportFragmentManager, fragment, containerId, setStarted = false, tag = tag, addToBackStack = addToBackStack)
}

/**
 * 显示子Fragment
 *
 * @receiver Fragment 当前 Fragment，用于获取其子 Fragment 管理器
 * @param fragment Fragment 待显示的子 Fragment
 */
fun Fragment.showChildFragment(fragment: Fragment) {
    // Uses childFragmentManager; a fragment added through addFragment on the activity lives in a
    // different manager.
    FragmentUtils.show(childFragmentManager, fragment)
}

/**
 * 显示Fragment
 *
 * @receiver FragmentActivity 当前 Activity，用于获取其 Fragment 管理器
 * @param fragment Fragment 待显示的 Fragment
 */
fun FragmentActivity.showFragment(fragment: Fragment) {
    // Uses supportFragmentManager; a fragment added as a child of another fragment is not found
    // here.
    FragmentUtils.show(supportFragmentManager, fragment)
}

/**
 * 隐藏子Fragment
 *
 * @receiver Fragment 当前 Fragment，用于获取其子 Fragment 管理器
 * @param fragment Fragment 待隐藏的子 Fragment
 */
fun Fragment.hideChildFragment(fragment: Fragment) {
    // Uses childFragmentManager, so the fragment must be one of this fragment's children, not the
    // activity's.
    FragmentUtils.hide(childFragmentManager, fragment)
}

/**
 * 隐藏Fragment
 *
 * @receiver FragmentActivity 当前 Activity，用于获取其 Fragment 管理器
 * @param fragment Fragment 待隐藏的 Fragment
 */
fun FragmentActivity.hideFragment(fragment: Fragment) {
    FragmentUtils.hide(supportFragmentManager, fragment)
}

/**
 * 使用子Fragment代替容器中现有的所有Fragment
 *
 * @receiver Fragment 当前 Fragment，用于获取其子 Fragment 管理器
 * @param fragment Fragment 新的 Fragment
 * @param containerId Int 新的 Fragment 需要添加到的容器布局 id
 * @param addToBackStack Boolean 是否加入返回任务栈
 * @param clearBackStack Boolean 是否需要清空返回栈
 * @param tag String? 新的 Fragment 的标记；Fragment 可以根据标记进行查找
 */
fun Fragment.replaceChildFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false, clearBackStack: Boolean = true, tag: String? = fragment.javaClass.name) {
    // Unlike addChildFragment, the defaults here skip the back stack and clear it.
    FragmentUtils.replaceAll(childFragmentManager, fragment, containerId, addToBackStack, clearBackStack, tag)
}

/**
 * 使用Fragment代替容器中现有的所有Fragment
 *
 * @receiver FragmentActivity 当前 Activity，用于获取其 Fragment 管理器
 * @param fragment Fragment 新的 Fragment
 * @param containerId Int 新的 Fragment 需要添加到的容器布局 id
 * @param addToBackStack Boolean 是否加入返回任务栈
 * @param clearBackStack Boolean 是否需要清空返回栈
 * @param tag String? 新的 Fragment 的标记；Fragment 可以根据标记进行查找
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false, clearBackStack: Boolean = true, tag: String? = fragment.javaClass.name) {
    // Unlike addFragment, the defaults here skip the back stack and clear it.
    FragmentUtils.replaceAll(supportFragmentManager, fragment, containerId, addToBackStack, clearBackStack, tag)
}
