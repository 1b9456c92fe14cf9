/*
 * Lets an observer receive just the next value set after it subscribes. setValue increments
 * version; observeNext and observeForeverNext capture the current version in a wrapper, which
 * ignores deliveries while the version is unchanged, such as the replay of the existing value on
 * subscribe, then forwards the first newer value once and removes itself.
 */
package app.livedata

import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData做版本迭代控制 用于针对一些表态数据 偶尔会变化的数据 而根本不需要数据缓存的需求
 *
 */
open class VersionedLiveData<T> : MutableLiveData<T> {

    /**
     * Starts at -1 and becomes 0 when constructed with a value.
     */
    var version = INITIAL_VERSION
        private set

    constructor() : super()

    constructor(value: T) : super(value) {
        version++
    }

    fun observeNext(@NonNull owner: LifecycleOwner, @NonNull observer: Observer<T>) {
        observe(
                owner,
                VersionedObserver(version, this, observer)
        )
    }

    fun observeForeverNext(@NonNull observer: Observer<T>) {
        observeForever(
                VersionedForeverObserver(version, this, observer)
        )
    }

    override fun setValue(t: T?) {
        ++version
        super.setValue(t)
    }

    class VersionedObserver<T>(
            private val version: Int,
            private val live: VersionedLiveData<T>,
            private val observer: Observer<T>
    ) : Observer<T> {

        override fun onChanged(param: T) {
            // Example: subscribed at version 2, the replay at version 2 is skipped; after setValue
            // makes it 3 the value is forwarded.
            if (version != live.version) {
                observer.onChanged(param)
                live.removeObserver(this)
            }
        }
    }

    class VersionedForeverObserver<T>(
            private val version: Int,
            private val live: VersionedLiveData<T>,
            private val observer: Observer<T>
    ) : Observer<T> {
        override fun onChanged(param: T) {
            if (version != live.version) {
                observer.onChanged(param)
                live.removeObserver(this)
            }
        }
    }


    companion object {
        private const val INITIAL_VERSION = -1
    }
}
