/*
 * Empty class with no fields, members or supertypes declared.
 */
package com.lannonex.base.data.model.audio

class AudioCommendListBean
