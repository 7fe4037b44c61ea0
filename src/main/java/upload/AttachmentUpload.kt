package upload

import java.io.File

/** One photo to upload as an attachment of the task attachmentId. */
data class AttachmentUpload(val attachmentId: String, val contentFile: File, val mimeType: String)
