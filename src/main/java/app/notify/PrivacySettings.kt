/*
 * Declares the PrivacySettings singleton object, which has no members.
 */
package app.notify

object PrivacySettings
