package app.ui.drawer

/**
 * Marks a screen that may sit under the main screen's drawer (as [DrawerDefaults] does); it adds
 * no members.
 */
interface DrawerHost
