/*
 * Nests the Account and App objects under SettingsRoot; none of them has members.
 */
package app.notify

object SettingsRoot {
    object Account

    object App
}
