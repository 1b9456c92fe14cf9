/*
 * Concrete DialogEvent subclass that declares no members of its own.
 */
package com.lannonex.base.core.component

import app.ui.dialog.DialogEvent

class EmptyBaseComponent : DialogEvent()
