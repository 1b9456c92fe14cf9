/*
 * Keeps one shared registry of upload tasks and the tags that group them, and lets a repeated
 * request reuse its existing task. Callers come in through upload2 or uploadWithListenerTag. These
 * record the tag, then look for a task whose request matches. A match gets the listener and is
 * started; otherwise a new task is created, registered and started. Tasks leave the registry only
 * through removeTask or stopAll, because stopping by id or tag only halts them. Both maps share
 * task ids, so removing a task also strips its id from every tag set.
 */
package com.lannonex.base.support.upload

import logging.Loggable
import java.util.concurrent.ConcurrentHashMap

object UploadManager : Loggable {

    /**
     * Keyed by task id; a task stays here until it is removed or stopAll clears the map, and
     * stopTask alone does not remove it.
     */
    private val tasks: ConcurrentHashMap<String, UploadTask<*>> by lazy { ConcurrentHashMap() }

    /**
     * Maps each non-empty tag to the ids of tasks uploaded under it; the same id can appear under
     * several tags.
     */
    private val tags: ConcurrentHashMap<String, HashSet<String>> by lazy { ConcurrentHashMap() }

    override val logTag: String
        get() = "UPLOAD-MANAGER"

    /**
     * An empty tag or task id is ignored, so such requests are never grouped; otherwise the id
     * joins the tag's set, which is created on first use.
     */
    private fun addTag(tag: String, taskId: String) {
        logE("addTag() tag:$tag ,taskId:$taskId")
        if (tag.isEmpty() || taskId.isEmpty()) {
            return
        }
        val hashSet = tags[tag]
        if (hashSet != null) {
            hashSet.add(taskId)
        } else {
            tags[tag] = HashSet<String>().apply {
                add(taskId)
            }
        }
    }

    private fun addTask(task: UploadTask<*>) {
        logD("addTask() task:${task.id}")
        tasks[task.id] = task
    }

    /**
     * Scans all registered tasks and returns the first whose request isSameRequest the given one,
     * so by default an equal task id means reuse.
     */
    private fun findMatchingTask(request: UploadRequest): UploadTask<*>? {
        return tasks.values.find {
            it.request.isSameRequest(request)
        }
    }

    fun getTask(taskId: String): UploadTask<*>? {
        if (hasTask(taskId)) {
            return tasks[taskId]
        }
        return null
    }

    private fun hasTask(taskId: String): Boolean {
        return tasks.containsKey(taskId)
    }

    fun removeTask(task: UploadTask<*>) {
        removeTaskById(task.id)
    }

    /**
     * Tag cleanup runs only if the task was registered: the id leaves every set, and sets left
     * empty are deleted.
     */
    @Synchronized
    private fun removeTaskById(taskId: String) {
        logD("removeTask() taskId:$taskId")
        tasks.remove(taskId)?.let {
            val iterator = tags.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                entry.value.remove(taskId)
                if (entry.value.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    fun stopByRequest(request: UploadRequest) {
        stopTaskWithTag(request.getTaskId(), request.getTag())
    }

    /**
     * Null or empty ids are ignored; the task is stopped but stays registered, so a later matching
     * upload can find and restart it.
     */
    fun stopTask(taskId: String?) {
        logD("stop() taskId:$taskId")
        if (taskId.isNullOrEmpty()) {
            return
        }
        getTask(taskId)?.stop()
    }

    fun stopTaskWithTag(taskId: String, tag: String) {
        logD("stop() taskId:$taskId ,tag:$tag")
        getTask(taskId)?.stopByTag(tag)
    }

    /**
     * Stops every task before clearing both maps, so none can be looked up afterwards.
     */
    fun stopAll() {
        logD("stopAll()")
        tasks.values.forEach {
            it.stop()
        }
        tasks.clear()
        tags.clear()
    }

    /**
     * The tag's group is removed first and each of its tasks is stopped; the tasks themselves stay
     * in the task map.
     */
    fun stopByTag(tag: String) {
        logD("stopTag() tag:$tag")
        if (tags.containsKey(tag)) {
            tags.remove(tag)?.forEach {
                stopTask(it)
            }
        }
    }

    /**
     * 执行上传请求并添加回调
     * @param request   上传请求
     * @param listener  上传文件回调
     * @return 上传任务
     */
    fun upload2(
        request: UploadRequest,
        listener: UploadListener
    ): UploadTask<*> {
        // Uses the request's own tag as the listener tag, e.g. a request tagged "chat" registers
        // its listener under "chat".
        return uploadWithListenerTag(request, request.getTag(), listener)
    }

    /**
     * 执行上传请求并添加回调
     * @param request   上传请求
     * @param listenerTag 回调标识
     * @param listener  上传文件回调
     * @return 上传任务
     */
    @Synchronized
    fun uploadWithListenerTag(
        request: UploadRequest,
        listenerTag: String,
        listener: UploadListener
    ): UploadTask<*> {
        // Synchronized so two identical requests through here cannot both miss the lookup and
        // create duplicate tasks; the tag is recorded first, so it is grouped in either branch.
        logD("upload() request:$request}")
        // 记录该请求的标签与任务的关联
        addTag(request.getTag(), request.getTaskId())
        // 查找是否有相同的任务正在上传
        val task = findMatchingTask(request)
        // A match gets the listener added and start called again even if it is already running,
        // and the existing task is returned.
        return if (task != null) {
            logE("upload() 有重复任务->关联复用")
            // 如果有相同的任务在上传，则直接关联复用
            task.addCallback(listenerTag, listener)
            // 启动任务
            task.start()
            task
        } else {
            // The new task is registered before start, so getTask and the stop methods can reach
            // it while it runs.
            logD("upload() 创建新任务")
            // 如果没有相同的任务在上传，则创建新的任务
            val newTask = request.createTask()
            // 添加一个带有标识的回调
            newTask.addCallback(listenerTag, listener)
            // 将这个任务加入到任务集合中
            addTask(newTask)
            // 启动上传任务
            newTask.start()
            // 返回任务
            newTask
        }
    }
}
