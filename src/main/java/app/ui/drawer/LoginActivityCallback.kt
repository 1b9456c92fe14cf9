package app.ui.drawer

/**
 * Marks the log-in screen. Navigation checks the current activity for it so that a request to
 * open log-in while log-in is already in front is dropped.
 */
interface LoginActivityCallback
