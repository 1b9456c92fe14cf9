/*
 * Contract for a loggable room child that is given its fragment host and can be stopped.
 */
package com.lannonex.live.support.room

import logging.Loggable

interface RoomChildComponent:Loggable {

    fun attachFragmentHost(host: RoomFragmentHost)

    fun onStop()

}
