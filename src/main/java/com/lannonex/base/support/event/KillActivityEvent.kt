/*
 * Event naming a target with an optional ignore value; compared by identity, not by fields.
 */
package com.lannonex.base.support.event

class KillActivityEvent(val target: String, val ignore: Any? = null)
