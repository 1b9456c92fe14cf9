/*
 * Hilt builder for RoomComponent; build takes no seed values.
 */
package com.lannonex.live.support.room

import dagger.hilt.DefineComponent

@DefineComponent.Builder
interface RoomComponentBuilder {

    fun build(): RoomComponent
}
