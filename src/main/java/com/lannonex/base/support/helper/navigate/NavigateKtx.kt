/*
 * Builds the slide animations that the NavController helpers use as default NavOptions.
 */
package com.lannonex.base.support.helper.navigate

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.lannonex.base.R

object NavigateKtx {
  /**
   * Built on first read and then reused; the pop animations mirror enter and exit in the opposite
   * direction.
   */
  val defaultNavOptions: NavOptions? by lazy {
    navOptions {
      anim {
        enter = R.anim.base_slide_in_from_right
        exit = R.anim.base_slide_out_to_left
        popEnter = R.anim.base_slide_in_from_left
        popExit = R.anim.base_slide_out_to_right
      }
    }
  }
}
