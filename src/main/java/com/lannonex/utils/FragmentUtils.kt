/*
 * Wraps FragmentManager transactions that add, show, hide, remove or replace a fragment, each sent
 * with commit() and so run asynchronously. Visibility and lifecycle move together: hiding caps a
 * fragment at STARTED and showing raises it to RESUMED, so hidden fragments pause. add, show, hide
 * and remove first check isAdded or isHidden and skip the transaction when there is nothing to do.
 */
package com.lannonex.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

object FragmentUtils {

    fun add(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        setStarted: Boolean = true,
        tag: String? = fragment.javaClass.name,
        addToBackStack: Boolean = false,
    ) {
        // Adding a fragment that is already added would make FragmentManager throw, so this
        // returns early instead.
        if (fragment.isAdded) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment, tag)
        // Capping at STARTED stops the new fragment after onStart, so this call alone never
        // resumes it.
        if (setStarted) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
        if (addToBackStack) {
            // The tag also names the back-stack entry.
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** Shows a hidden fragment and lets it resume again; the counterpart of [hide]. */
    fun show(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.isAdded && fragment.isHidden) {
            fragmentManager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commit()
        }
    }

    /**
     * Hides the fragment and lowers it to STARTED so it pauses while hidden; does nothing if it is
     * not added or is already hidden.
     */
    fun hide(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.isAdded && !fragment.isHidden) {
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            transaction.commit()
        }
    }

    fun remove(fragmentManager: FragmentManager, fragment: Fragment) {
        if (!fragment.isAdded) {
            return
        }
        fragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    /**
     * Running block first lets it set options such as custom animations, which apply only to
     * operations added after them; replace then removes whatever else sits in containerId.
     */
    fun replace(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        setResumed: Boolean = true,
        tag: String? = fragment.javaClass.name,
        block: ((FragmentTransaction) -> Unit)? = null,
    ) {
        val transaction = fragmentManager.beginTransaction()
        block?.invoke(transaction)
        transaction.replace(containerId, fragment, tag)
        if (setResumed) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        transaction.commit()
    }

    fun replaceAll(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        hideOthers: Boolean = false,
        resume: Boolean = true,
        tag: String? = fragment.javaClass.name,
        block: ((FragmentTransaction) -> Unit)? = null,
    ) {
        val transaction = fragmentManager.beginTransaction()
        block?.invoke(transaction)
        if (!fragment.isAdded) {
            transaction.add(containerId, fragment, tag)
        }
        if (hideOthers) {
            // fragmentManager.fragments covers every container of this manager, not only
            // containerId, so all other fragments get hidden.
            fragmentManager.fragments.filter {
                it != fragment
            }.forEach {
                transaction.hide(it)
                // Others drop to STARTED only when resume is true; otherwise they keep their
                // current lifecycle cap while hidden.
                if (resume) {
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        transaction.show(fragment)
        if (resume) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        transaction.commit()
    }
}
