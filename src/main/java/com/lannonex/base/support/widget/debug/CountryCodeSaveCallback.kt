/*
 * Saves the entered text as the ISO country code, then makes the dialog show the stored code
 * again.
 */
package com.lannonex.base.support.widget.debug

import app.debug.DebugBuildConfig

internal class CountryCodeSaveCallback(
    private val dialog: DebugToolDialog
) : (String) -> Unit {
    override fun invoke(text: String) {
        DebugBuildConfig.saveIso(iso = text)
        dialog.refreshIso()
    }
}
