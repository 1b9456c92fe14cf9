/*
 * Event that carries one LocalMusicDB record as its only payload.
 */
package com.lannonex.live.support.event

import com.lannonex.base.data.db.music.LocalMusicDB

data class UploadMusicEvent(val music: LocalMusicDB)
