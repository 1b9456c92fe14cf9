/*
 * Hilt component for room-scoped bindings, installed as a child of AppComponent.
 */
package com.lannonex.live.support.room

import dagger.hilt.DefineComponent
import di.AppComponent

@RoomScope
@DefineComponent(parent = AppComponent::class)
interface RoomComponent
