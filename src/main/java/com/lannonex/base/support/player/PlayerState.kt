/*
 * Lists the playback states a player can report.
 */
package com.lannonex.base.support.player

/**
 * explain：播放器状态
 */
enum class PlayerState {

    IDLE,

    BUFFERING,

    READY,

    ENDED,

    STARTED,

    PAUSED,

    COMPLETED,

    ERROR,

    END,

    ;
}
