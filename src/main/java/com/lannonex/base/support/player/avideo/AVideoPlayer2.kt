package com.lannonex.base.support.player.avideo

import playback.PlayerBase

/**
 * 透明视频特效播放器
 */
 interface AVideoPlayer2 : PlayerBase
