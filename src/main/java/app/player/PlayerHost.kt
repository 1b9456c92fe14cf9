/*
 * Interface extending PlayerBase without declaring any members of its own.
 */
package app.player

import playback.PlayerBase

interface PlayerHost : PlayerBase
