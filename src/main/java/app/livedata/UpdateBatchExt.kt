/*
 * With a null batch, runs blocks and sets values immediately; otherwise queues them on the batch,
 * returning the receiver.
 */
package app.livedata

//是否应延迟更新

fun UpdateBatch?.runOrDefer(block: () -> Unit) = this.also {
    if (this == null) {
        block()
    } else {
        this@runOrDefer.addBlock(block)
    }
}

fun <T> UpdateBatch?.setOrDefer(liveData: CachedLiveData<T>, value: T?) = this.also {
    if (this == null) {
        liveData.setValue(value)
    } else {
        this@setOrDefer.setDeferred(liveData, value)
    }
}
