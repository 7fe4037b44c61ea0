/*
 * Declares Retrofit calls for a driver's tasks: listing by driver and statuses, fetching one by
 * id, moving a task through received, read, start, cancel and finish, and uploading an attachment.
 * Each call returns an RxJava Single that emits the server's reply once.
 */
package app.tasks2

import app.note.NoteBody
import okhttp3.MultipartBody
import pl.brarevo.trucker.model.task.AttachmentInfo
import pl.brarevo.trucker.model.task.Task
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the `/tasks/api/tasks` endpoints.
 */
interface TaskApi {
    /**
     * Each status becomes its own status[] query parameter. With encoded = true, the values go
     * into the URL as given, so they must already be URL-safe.
     */
    @GET(" /tasks/api/tasks")
    fun listTasks(
        @Query("driverId") driverId: String,
        @Query("status[]", encoded = true) status: List<String>,
    ): Single<List<Task>>

    @GET(" /tasks/api/tasks/{id}")
    fun getTask(@Path("id") id: String): Single<Task>

    @POST(" /tasks/api/tasks/{id}/received")
    fun markReceived(@Path("id") id: String): Single<Task>

    @POST(" /tasks/api/tasks/{id}/read")
    fun markRead(@Path("id") id: String): Single<Task>

    @POST(" /tasks/api/tasks/{id}/start")
    fun startTask(@Path("id") id: String): Single<Task>

    @POST(" /tasks/api/tasks/{id}/cancel")
    fun cancelTask(@Path("id") id: String): Single<Task>

    /**
     * This is the only state change that sends a body; the converter serializes the note.
     */
    @POST(" /tasks/api/tasks/{id}/finish")
    fun finishTask(@Path("id") id: String, @Body note: NoteBody): Single<Task>

    /**
     * Sends the file as the request's single multipart part.
     */
    @Multipart
    @POST("/tasks/api/tasks/{id}/attachments")
    fun uploadAttachment(
        @Path("id") id: String,
        @Part file: MultipartBody.Part,
    ): Single<AttachmentInfo>
}
