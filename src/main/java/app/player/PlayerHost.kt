package app.player

import app.player.base.PlayerBase

/**
 * Declares no members of its own beyond PlayerBase.
 */
interface PlayerHost : PlayerBase
