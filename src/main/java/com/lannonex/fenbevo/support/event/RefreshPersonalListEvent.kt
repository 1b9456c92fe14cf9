/*
 * Empty marker type with no fields, so only its type carries meaning.
 */
package com.lannonex.fenbevo.support.event

class RefreshPersonalListEvent
