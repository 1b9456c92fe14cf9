/*
 * Room signal for a dissolved room; it adds no fields and keeps tips conversion off.
 */
package com.lannonex.live.data.model.signalling.core

class RoomDissolveSignalling : RoomSignalling() {

}
