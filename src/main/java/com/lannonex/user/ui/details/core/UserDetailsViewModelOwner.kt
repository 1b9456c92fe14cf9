/*
 * Gives child fragments the shared UserDetailsViewModel for the page.
 */
package com.lannonex.user.ui.details.core

interface UserDetailsViewModelOwner {

    fun getViewModel(): UserDetailsViewModel
}
