/*
 * Adds observation that stops once a predicate accepts the value, and a setter that picks setValue
 * or postValue by thread.
 */
package app.livedata

import android.os.Looper
import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

@Synchronized
fun <T> LiveData<T>.observeUntil(@NonNull owner: LifecycleOwner, observer: (T?) -> Boolean) {
    // If the current value already satisfies the predicate, nothing is registered; later calls
    // test value, not the delivered argument.
    if (!observer.invoke(value)) {
        observe(owner, object : Observer<T> {
            override fun onChanged(it: T) {
                if (observer.invoke(value)) {
                    removeObserver(this)
                }
            }
        })
    }
}

fun <T> MutableLiveData<T>.setValueSafely(value: T?) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.setValue(value)
    } else {
        this.postValue(value)
    }
}
