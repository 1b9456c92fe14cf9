/*
 * Runs downloads on three pool threads and keeps one unfinished task per file path in tasks, with
 * every change made under that map's lock. download either joins a running task or creates one and
 * queues execute. execute streams into a temp file, renames it onto the target, then finish sets
 * the end state, drops the task and posts the callback. A cancel marks the task CANCELED and drops
 * it. The worker checks that state before starting, in the read loop, before the rename and in
 * finish, and queued callbacks check it too.
 */
package com.lannonex.base.support.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 文件下载：任务在后台线程执行，回调在主线程。
 *
 * 同一文件路径同时只有一个任务，后来的请求加入正在进行的任务；文件已存在时直接完成。
 * 先写入 `.tmp` 临时文件，下载完整后再改名，所以目标文件存在即下载完整。
 */
object DownloadManager {

    private val executor: ExecutorService = Executors.newFixedThreadPool(3)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 未结束的任务，key 为文件路径 */
    private val tasks = LinkedHashMap<String, DownloadTask>()

    /**
     * 下载
     * @param listenerQueue 回调的队列名：同一任务中同名的回调只保留最后一个
     */
    @JvmOverloads
    fun download(
        request: DownloadRequest,
        callback: DownloadListener,
        listenerQueue: String? = null,
    ): DownloadTask {
        // Without a queue name, each callback object is its own queue by hashCode. Registering the
        // same listener twice then keeps one entry, while distinct listeners all stay.
        val queue = listenerQueue ?: callback.hashCode().toString()
        synchronized(tasks) {
            val running = tasks[request.filePath]
            if (running != null) {
                // Joining replaces any listener under the same queue name; two requests with queue
                // "avatar" leave only the second listener.
                running.listeners[queue] = callback
                return running
            }
            val task = DownloadTask(request)
            task.listeners[queue] = callback
            tasks[request.filePath] = task
            executor.execute { execute(task) }
            return task
        }
    }

    /**
     * 移除 url 的下载任务中的回调；任务没有回调时取消任务
     */
    fun cancel(url: String, listener: DownloadListener) {
        synchronized(tasks) {
            tasks.values.filter { it.downloadRequest.url == url }.forEach { task ->
                task.listeners.values.remove(listener)
                if (task.listeners.isEmpty()) {
                    cancelTask(task)
                }
            }
        }
    }

    /**
     * 取消同一分组的全部任务，取消的任务不再回调
     */
    fun cancelByTag(tag: String) {
        synchronized(tasks) {
            tasks.values.filter { it.downloadRequest.tag == tag }.forEach { cancelTask(it) }
        }
    }

    private fun cancelTask(task: DownloadTask) {
        task.state = DownloadTask.State.CANCELED
        tasks.remove(task.filePath)
    }

    private fun execute(task: DownloadTask) {
        synchronized(tasks) {
            // A task cancelled while waiting in the executor queue exits with no callback.
            if (task.state == DownloadTask.State.CANCELED) return
            task.state = DownloadTask.State.RUNNING
        }
        val request = task.downloadRequest
        val target = File(task.filePath)
        // The thread id keeps workers on one path from sharing a temp file, such as a cancelled
        // task still writing while a new task for that path runs.
        val temp = File(target.path + "." + Thread.currentThread().id + ".tmp")
        try {
            // An existing target counts as complete, because this manager only ever writes it by
            // renaming a finished temp file. The task then completes without touching the network.
            if (!target.exists()) {
                target.parentFile?.mkdirs()
                val connection = URL(request.url).openConnection()
                connection.connectTimeout = request.timeout.toInt()
                connection.readTimeout = request.timeout.toInt()
                if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                    val code = connection.responseCode
                    connection.disconnect()
                    throw IOException("HTTP $code")
                }
                val total = connection.contentLengthLong.toInt()
                var current = 0
                connection.getInputStream().use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            if (task.state == DownloadTask.State.CANCELED) break
                            output.write(buffer, 0, read)
                            current += read
                            val progress = current
                            post(task) { it.onDownloadProgress(task, progress, total) }
                        }
                    }
                }
                // A cancelled download deletes its partial file and returns without calling
                // finish, so no listener hears of it.
                if (task.state == DownloadTask.State.CANCELED) {
                    temp.delete()
                    return
                }
                if (!temp.renameTo(target)) {
                    throw IOException("rename ${temp.path} failed")
                }
            }
            finish(task, DownloadTask.State.COMPLETED) { it.onDownloadCompleted(task) }
        } catch (e: Exception) {
            // Any failure, including an HTTP status outside 200..299 or a failed rename, deletes
            // the temp file and reports FAILED.
            temp.delete()
            val exception = DownloadException(e.message, e, task)
            finish(task, DownloadTask.State.FAILED) { it.onDownloadError(exception) }
        }
    }

    private fun finish(
        task: DownloadTask,
        state: DownloadTask.State,
        call: (DownloadListener) -> Unit,
    ) {
        synchronized(tasks) {
            // Returning before the remove matters: after a cancel, the path may already belong to
            // a newer task, which must stay in the map.
            if (task.state == DownloadTask.State.CANCELED) return
            task.state = state
            tasks.remove(task.filePath)
        }
        post(task, call)
    }

    private fun post(task: DownloadTask, call: (DownloadListener) -> Unit) {
        mainHandler.post {
            // A task cancelled after this was posted no longer calls back.
            if (task.state == DownloadTask.State.CANCELED) return@post
            // Listeners are copied under the lock so callbacks can call download or cancel without
            // changing the collection being iterated.
            val listeners = synchronized(tasks) { task.listeners.values.toList() }
            listeners.forEach(call)
        }
    }
}
