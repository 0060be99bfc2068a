package util

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The multipart "file" part of an attachment upload, sent under the file's name.
 */
fun createFilePart(name: String, body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", name, body)
