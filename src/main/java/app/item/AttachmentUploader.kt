/*
 * Tracks local gallery attachments for tasks in a repository and publishes them to the shared
 * ItemHolder streams as they are saved, uploaded or removed. An upload sends the file as
 * multipart, emits a Loading copy of the item on subscribe, then routes success or failure through
 * replaceItem. replaceItem stores the item, deletes the upload file and patches the published
 * list. All subscriptions go into one CompositeDisposable that onCleared clears.
 */
package app.item

import app.events2.Dismissable
import app.mapping.GalleryDataMapper
import app.rx.applySchedulers
import app.rx.applySingleSchedulers
import repository.Repository
import app.sync.tasks.TaskEvents
import app.tasks2.TaskApi
import scheduling.Schedulers
import upload.AttachmentUpload
import gallery.GalleryItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.brarevo.trucker.data.model.GalleryData
import pl.brarevo.trucker.model.task.Task
import timber.log.Timber

class AttachmentUploader(
    @JvmField val events: ItemHolder,
    @JvmField val repository: Repository<GalleryData>,
    private val taskApi: TaskApi,
    private val taskEvents: TaskEvents,
    @JvmField val mapper: GalleryDataMapper,
    val schedulers: Schedulers
) : Dismissable {

    /**
     * Holds the upload subscriptions and the task-change subscription made in dismiss; onCleared
     * clears them all at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Each call adds another taskChanged subscription, so attachments of any task reported
     * afterwards are deleted from disk and from the repository.
     */
    override fun dismiss() {
        // attachments still marked as loading are switched to the error state
        repository.getAll()
            .filter { it.status == "Loading" }
            .map { attachment -> attachment.also { it.status = "Error" } }
            .also { repository.saveAll(it) }

        disposables += taskEvents.taskChanged
            .applySchedulers(schedulers)
            .subscribeBy(onError = Timber::e, onNext = ::removeTaskAttachments)
    }

    /**
     * The stored paths must be read before removeByTaskId, because the files on disk are found
     * only through those records.
     */
    private fun removeTaskAttachments(task: Task) {
        repository.getByTaskId(task.id)
            .map { File(it.path) }
            .forEach { it.delete() }
        repository.removeByTaskId(task.id)
    }

    /**
     * An empty list returns before any save or emission. Only the first item's taskId is
     * republished, so items from other tasks in the same call are saved but not emitted here.
     */
    fun saveItems(items: List<GalleryItem>) {
        if (items.isEmpty()) return
        repository.saveAll(items.map { mapper.map(it) })
        publishTaskGalleries(taskId = items.first().taskId)
    }

    fun replaceItem(request: AttachmentUpload, item: GalleryItem) {
        // The repository is written before the content file is deleted, so the stored record
        // survives even if the file is gone.
        repository.save(mapper.map(item))
        request.contentFile.delete()
        events.itemsState.value?.toMutableList()?.let {
            // A list without the item's path, such as another task's gallery, is left as it is.
            val index = it.indexOfFirst { it.path == item.path }
            if (index < 0) return@let
            it[index] = item
            events.itemsState.onNext(it)
        }
        events.itemsSubject.onNext(item)
    }

    /**
     * Replaces the whole itemsState list with the task's stored attachments, which drops any
     * unsaved entries from the last list.
     */
    fun publishTaskGalleries(taskId: String) {
        val attachments = attachments(taskId)
        events.itemsState.onNext(attachments)
    }

    private fun attachments(taskId: String): List<GalleryItem> =
        repository.getByTaskId(taskId).map { mapper.toGalleryItem(it) }

    fun uploadAttachment(request: AttachmentUpload, item: GalleryItem) {
        Timber.d("upload: ${request.contentFile.absolutePath}, ${request.mimeType}")
        // The part is sent under the form field "attachmentFile", with the local file name as its
        // file name.
        val requestBody = request.contentFile.asRequestBody()
        val multipartPart = MultipartBody.Part.createFormData(
            "attachmentFile",
            request.contentFile.name,
            requestBody,
        )
        // Loading is emitted when the upload is subscribed to. Success and error both go through
        // replaceItem, so the local file is deleted either way.
        taskApi.uploadAttachment(request.attachmentId, multipartPart)
            .applySingleSchedulers(schedulers)
            .doOnDispose(ItemDisposeTask(this, request, item))
            .doOnSubscribe { events.itemsSubject.onNext(GalleryItem.copy(item, null, null, null, GalleryItem.ItemState.Loading, 0L, 23)) }
            .subscribeBy(
                onSuccess = { info ->
                    Timber.d("onSuccess: $info")
                    replaceItem(request, GalleryItem.copy(item, null, null, null, GalleryItem.ItemState.Success, 0L, 23))
                },
                onError = { error ->
                    Timber.d("onError: $error")
                    replaceItem(request, GalleryItem.copy(item, null, null, null, GalleryItem.ItemState.Error, 0L, 23))
                }
            ).also { disposables.add(it) }
    }

    override fun onCleared() {
        // clear() disposes every subscription but leaves the container usable, so later uploads
        // can still be added.
        disposables.clear()
    }

}
