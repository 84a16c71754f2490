/*
 * Uploads a picture file through uploadRepository and publishes the first returned image URL as
 * UserInfoState.TextState on _changeState. The file is sent as a multipart part named "file", and
 * token and app_id are sent as text parts in a map. ImageListCallback holds the suspendCoroutine
 * continuation and resumes it with the image list. A null or empty list publishes nothing.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.network2.TokenData
import app.physician.callback.ImageListCallback
import app.state.ResultState
import app.state.UserInfoState
import java.io.File
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import yc.com.physician.model.bean.PhysicianImageCreateBean
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianChangeUserInfoViewModelUploadPicTask(
    private val model: PhysicianChangeUserInfoViewModel,
    private val upFile: File
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null uploadRepository yields a null list, so nothing is published.
        val dataList = model.uploadRepository?.let { repository ->
            suspendCoroutine<List<PhysicianImageCreateBean>?> { continuation ->
                val client = repository.model
                if (client != null) {
                    // The name ends with the current milliseconds directly followed by
                    // (Math.random() * 10000).toInt(), a value in 0..9999 with no padding. For
                    // example, 1700000000000 and 0.0042 give 170000000000042.jpg.
                    val fileName = "http://api.example/api/${File.separator}${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}.jpg"
                    val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/png"), upFile)
                    val photo = MultipartBody.Part.createFormData("file", fileName, requestFile)
                    val partMap = HashMap<String, RequestBody>()
                    //token与app_id作为文本参数一同上传，值为空的参数不上传
                    val params = HashMap<String, String?>()
                    // client must be a TokenData, or this cast throws ClassCastException.
                    params["token"] = (client as TokenData).token
                    params["app_id"] = "1"
                    for ((key, value) in params) {
                        if (value != null) {
                            partMap[key] = RequestBody.create(MediaType.parse("text/plain"), value)
                        }
                    }
                    val stream = client.apiService.uploadFace(partMap, photo)
                    if (stream != null) {
                        val scheduled = stream.compose(ThreadSwitchTransformer)
                        val observer = ImageListCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(observer)
                        PhysicianBaseRepository.addDisposable(repository, observer)
                    }
                }
            }
        }

        // Only element 0's url is published; any further images in the list are dropped.
        dataList?.let {
            if (dataList.isNotEmpty()) {
                model._changeState.value = ResultState.DataState(UserInfoState.TextState(dataList[0].url))
            }
        }
    }
}
