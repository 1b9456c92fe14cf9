/*
 * Declares an empty helper class with no members or behaviour.
 */
package com.lannonex.audio.support.audio.service

class AudioServiceHelper {

}
