/*
 * Declares the ReminderKeys singleton object, which has no members.
 */
package app.notify

object ReminderKeys
