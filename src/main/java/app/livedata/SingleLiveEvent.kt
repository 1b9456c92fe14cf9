/*
 * Forwards each setValue to at most one observer registered when it is set. Both observe paths
 * wrap the caller's observer and register the wrapper, keeping it keyed by the observer's
 * hashCode: forever wrappers in wrappers, lifecycle ones in lifecycleWrappers. setValue raises the
 * shared pending flag; the first wrapper notified clears it with compareAndSet and passes the
 * value on, so later observers of the same value get nothing.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 当普通LiveData执行 setValue(1) 后 注册Observe 会马上返回事件 但是有些时候希望 setValue(1)发射的事件
 * 只有在已经注册了Observe的情况下才能收到 当未注册Onserve时 发射的事件不被收到
 * 旧LiveData 存在一个现象就是当setValue(1)发射了事件 但是页面closeOpenNum关闭了重新open 也会再次收到刚接受到的事件
 * 改Liveadta就不存在这种现象
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val wrappers = HashMap<Int, Observer<in T>>()

    /**
     * Wrappers registered through observe, keyed the same way as wrappers.
     */
    private val lifecycleWrappers = HashMap<Int, Observer<in T>>()

    private fun notifyIfPending(observer: Observer<in T>, t: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    private fun notifyIfPendingForever(observer: Observer<in T>, t: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    fun removeAllForeverObservers() {
        // Only forever wrappers are removed; lifecycle-bound ones stay registered.
        wrappers.forEach { super.removeObserver(it.value) }
        wrappers.clear()
    }

    fun setValueIfObserved(t: T?) {
        if (hasObservers()) {
            value = t
        }
    }

    /**
     * This wrapper is kept in lifecycleWrappers; only forever observers are put in wrappers.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Observer<T> { notifyIfPending(observer, it) }
        lifecycleWrappers[observer.hashCode()] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = Observer<T> { notifyIfPendingForever(observer, it) }
        wrappers[observer.hashCode()] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // The forever map is checked first; a hit there leaves lifecycleWrappers untouched.
        val removed: Observer<in T>? = wrappers.remove(observer.hashCode()) ?: lifecycleWrappers.remove(observer.hashCode())
        removed.let {
            if (it != null)
                super.removeObserver(it)
            else {
                // No key matched, so the argument is taken as a wrapper and dropped from
                // lifecycleWrappers by value.
                lifecycleWrappers.values.remove(observer)
                super.removeObserver(observer)
            }
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
