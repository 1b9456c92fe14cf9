/*
 * Exposes notification and reminder switches as mutable properties. Each one is delegated to a
 * StoredProperty built from its own key string and a default of true.
 */
package app.notify

import com.lannonex.utils.store.StoredProperty

object NotificationSettings {
    /**
     * The key strings differ from the property names, so editing a key string points the property
     * at a different stored entry.
     */
    var notificationEnabled by StoredProperty("notification_enabled", true)
    var vibratorEnabled by StoredProperty("notification_vibrate_enabled", true)
    var soundEnabled by StoredProperty("notification_sound_enabled", true)
    var remindOfficialAnnouncement by StoredProperty("reminder_official_announcement", true)
    var remindGreet by StoredProperty("remind_message_greet", true)
    var remindNotification by StoredProperty("remind_notification", true)
    var remindNormal by StoredProperty("remind_normal", true)
    var remindInteractive by StoredProperty("remind_interactive", true)
    var remindCheckIn by StoredProperty("remind_check_in", true)

}
