/*
 * Declares the ChatSettings singleton object, which has no members.
 */
package app.notify

object ChatSettings
