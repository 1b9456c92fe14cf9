/*
 * Adds NavController navigate overloads that default to the shared slide animations from
 * NavigateKtx; each body calls the library's own member navigate, since members win over
 * extensions.
 */
package com.lannonex.base.support.helper.navigate

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * 选路
 * 1. 后退动画
 * 2. 跳转的路径
 */
fun NavController.navigate(
  resId: Int,
  args: Bundle? = null,
  navOptions: NavOptions? = NavigateKtx.defaultNavOptions,
) = navigate(resId, args, navOptions)


/**
 * Deep-link form with the same default options.
 */
fun NavController.navigateToDeepLink(
  deepLink: Uri,
  navOptions: NavOptions? = NavigateKtx.defaultNavOptions,
) = navigate(deepLink, navOptions)
