package drawer

/**
 * Marks a screen for the app's drawer handling; the screens that implement it (the room's
 * pass-through init activity) override nothing, so it declares no members.
 */
interface DrawerCallback
