/*
 * Builds an Intent from a caller-supplied Context, hiding its target from callers.
 */
package app.facade

import android.content.Context
import android.content.Intent

/**
 * Intent 提供
 */
interface IntentProvider {
    fun createIntent(context: Context): Intent
}
