/*
 * Statuses a SuperStatusView moves between; it starts at Default, showing none.
 */
package com.garrilix.status

/**
 * 状态视图的状态：Default 为尚未显示任何状态（或已被重置）
 */
enum class Status {
    Default,
    StatusContent,
    StatusLoading,
    StatusEmpty,
    StatusError,
}
