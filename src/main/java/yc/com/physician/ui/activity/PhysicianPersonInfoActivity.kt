/*
 * Shows the signed-in user's profile (avatar, mobile, nickname, sex, birthday, signature) and lets
 * the user change each field. Avatar changes go through permission requests, then camera or
 * gallery, then `onActivityResult`. Below Android R the image is cropped before upload; from R on
 * it is uploaded directly. `uploadAvatar` feeds the view model, and its `changeState` comes back
 * through `update`, which merges the result into `userInfo` and redraws the rows. Nickname and
 * signature are edited in other activities. Any change sets `mUserInfoChanged`, so `onStop`
 * publishes `userInfo` on the "user_info_change" bus channel.
 */
package yc.com.physician.ui.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.physician.listener.PhysicianPersonInfoAvatarSaveThread
import app.physician.listener.PhysicianPersonInfoGalleryPermissionCallback
import app.physician.listener.PhysicianPersonInfoPermissionCallback

import app.common.utils.ViewUtils

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.util.Calendar

import yc.com.physician.R
import app.config.FeatureFlags
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianUserInfo
import permission.PermissionHelper
import app.state.ResultState
import app.state.UserInfoState
import yc.com.physician.ui.view.PhysicianMineItemLayout
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianChangeUserInfoViewModel
import yc.com.physician.viewmodel.PhysicianChangeUserInfoViewModelUploadPicTask
import yc.com.physician.viewmodel.PhysicianChangeUserInfoViewModelUploadPicErrorHandler

/**
 * 用户信息
 */
class PhysicianPersonInfoActivity : PhysicianBaseActivity<PhysicianChangeUserInfoViewModel, ViewDataBinding?>() {
    /**
     * Target of the current capture or gallery copy. It is set by `takePhoto` or the gallery
     * branch and read back in `onActivityResult`, because the camera writes to this URI instead of
     * returning the image in the result intent.
     */
    private var mCameraUri: Uri? = null

    // 是否用户信息发生变化
    private var mUserInfoChanged = false

    /**
     * Taken from `PhysicianUserInfoManager` in `initViews`. It is then changed field by field by
     * `update` and by the nickname and signature results, and sent out in `onStop`.
     */
    private var userInfo: PhysicianUserInfo? = null
    /**
     * Current year, and month (55) as 1-based: `Calendar.MONTH` counts from 0, so January gives 0
     * + 1 = 1.
     */
    internal var year = 0
    internal var month = 0
    /**
     * Request codes 56–58 tell media results apart in `onActivityResult`; 10000 and 10001 are used
     * for the nickname and signature screens.
     */
    private val CAMERA_REQUEST_CODE = 6666
    @JvmField val PICK_IMAGE_REQUEST_CODE = 7777
    private val CROP_REQUEST_CODE = 8888
    /**
     * Folder for both the camera/gallery image (`imageFileName`) and the crop output
     * (`cropFileName`).
     */
    @JvmField var imageDir: String = ""
    @JvmField var imageFileName: String = "userIcon.jpg"
    var cropFileName: String = "userIcon_crop.jpg"
    /**
     * One helper is shared by the camera and album requests. Each request first replaces its
     * permission list, so it is nullable and every call goes through `?.`.
     */
    private val permissionHelper: PermissionHelper? by lazy(PermissionHelperInitializer)
    /**
     * Updated by `onNetworkStateChanged`; only the nickname and signature clicks check it.
     */
    internal var isNetworkConnected = true

    // 布局资源
    override fun getLayoutId(): Int {
        return R.layout.activity_person_info
    }

    override fun createViewModel(): PhysicianChangeUserInfoViewModel {
        // Builds the view model through the class-based factory so it is scoped to this activity.
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianChangeUserInfoViewModel::class.java)
        ).get(PhysicianChangeUserInfoViewModel::class.java)

    }

    override fun initViews() {
        setTitle("个人资料")
        // Registered before any click can start an upload, so loading, error and data states all
        // reach `update`.
        getViewModel()?.changeState?.observe(this, ::update)
        userInfo = PhysicianUserInfoManager.instance.userInfo
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1

        // Rows are filled at start only when the flag reports a connection; otherwise they are
        // filled by `onNetworkStateChanged(true)`.
        if (FeatureFlags.networkConnected) {
            updateViews()
        }

        ViewUtils.throttleClick(findViewById<PhysicianMineItemLayout>(R.id.mil_user_nickname)) { itemview ->
            if (! isNetworkConnected) {
                ViewUtils.showToast("请先打开网络连接")
                return@throttleClick
            }
            // The current nickname goes out under "nick_name", and the result for request 10000 is
            // read back under the same key.
            val nickName: String? = userInfo?.nickname
            val intent = Intent(this@PhysicianPersonInfoActivity, PhysicianChangeNameActivity::class.java)
            intent.putExtra("nick_name", nickName)
            startActivityForResult(intent, 10000)
        }
        //将签名修改添加到点击中
        ViewUtils.throttleClick(findViewById<PhysicianMineItemLayout>(R.id.mil_user_sign)) { itemview ->
            if (! isNetworkConnected) {
                ViewUtils.showToast("请先打开网络连接")
                return@throttleClick
            }
            // The result comes back under request 10001 with the new text in the "sign" extra.
            val intent = Intent(this@PhysicianPersonInfoActivity, PhysicianChangSignActivity::class.java)
            startActivityForResult(intent, 10001)
        }
        // Avatar, sex and birthday clicks are handled by separate throttled handler objects that
        // are given this activity.
        ViewUtils.throttleClick(
            findViewById<PhysicianMineItemLayout>(R.id.mil_user_icon),
            block = PersonInfoAvatarClick(this)
        )
        ViewUtils.throttleClick(
            findViewById<PhysicianMineItemLayout>(R.id.mil_user_sex),
            block = PersonInfoSexClick(this)
        )
        ViewUtils.throttleClick(
            findViewById<PhysicianMineItemLayout>(R.id.mil_user_birthday),
            block = PersonInfoBirthdayClick(this)
        )
    }

    /**
     * Maps view model states to UI. `EmptyState` means work started and shows loading,
     * `ErrorState` hides it and toasts the message, and `DataState` carries a `UserInfoState`.
     */
    private fun update(state: ResultState<UserInfoState>) {
        when (state) {
            is ResultState.DataState<*> -> {
                val userInfoState = state.data as UserInfoState
                when (userInfoState) {
                    is UserInfoState.UserInfoLoaded -> {
                        val it = userInfoState.info
                        // Set even when no field below actually differs, so `onStop` will publish.
                        mUserInfoChanged = true
                        // Only a non-empty avatar overwrites the local one; a null or empty value
                        // keeps the old avatar.
                        if (TextUtils.isEmpty(it?.avatar).not()) {
                            userInfo?.avatar = it?.avatar
                        }
                        // A sex of -1 counts as unset and is never copied. For example, new 2 vs
                        // local 1 sets 2, and new -1 leaves 1.
                        if (it?.sex != -1 && (it?.sex != userInfo?.sex)) {
                            userInfo?.sex = it?.sex
                        }
                        // Birthday follows the same rule as avatar: empty input keeps the stored
                        // value.
                        if (TextUtils.isEmpty(it?.birthday).not()) {
                            userInfo?.birthday = it?.birthday
                        }
                        updateViews()
                    }
                    is UserInfoState.TextState -> {
                        // The text is sent as the first argument of `changeUserInfo` with every
                        // other argument null. That request's outcome arrives again through this
                        // observer.
                        hideLoading()
                        val s: String? = userInfoState.text
                        getViewModel()?.changeUserInfo(s, null, null, null, null)

                    }
                }
            }
            is ResultState.ErrorState -> {
                hideLoading()
                ViewUtils.showToast(state.message)
            }
            is ResultState.EmptyState -> {
                showLoading()
            }
        }
    }

    /**
     * Opens the system camera so it writes its picture to `imageDir/imageFileName`.
     */
    internal fun takePhoto() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName.toString() + ".ui.providers.ImageFileProvider",
                File(imageDir, imageFileName)
            )
            // The assignment replaces any flags, and the next line adds write access so the camera
            // can fill the file.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            mCameraUri = Uri.fromFile(File(imageDir, imageFileName))
        }
        // "output" is the `MediaStore.EXTRA_OUTPUT` key; with it the camera writes to the URI
        // instead of returning a thumbnail.
        intent.putExtra("output", mCameraUri)
        try {
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            // `ActivityNotFoundException` is thrown when no app handles the capture action.
            ViewUtils.showToast("没有找到相机程序")
        }
    }

    /**
     * Asks a crop activity for a square 480×480 image (aspect 1:1). When it succeeds, the result
     * comes back under `CROP_REQUEST_CODE`.
     */
    private fun cropImage(uri: Uri?) {
        val intent = Intent("com.android.camera.action.CROP")
        // 授权
        intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1) // 裁剪框比例
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 480) // 输出图片大小
        intent.putExtra("outputY", 480)
        // Below R, the crop is given a plain file URI for `cropFileName`, and that file is what
        // the crop branch of `onActivityResult` uploads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val tmpUserIconFile = File(imageDir, cropFileName)
            // Folder and empty file are created first so the crop app has a target. An
            // `IOException` is only printed, and the crop is still started.
            if (!tmpUserIconFile.exists()) {
                try {
                    val f = File(imageDir)
                    f.mkdirs() // 如果文件夹不存在，则新建一个
                    tmpUserIconFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            intent.putExtra("output", Uri.fromFile(tmpUserIconFile))
        }
        // Any exception while starting the crop, not only a missing app, falls back to passing the
        // uncropped `imageFileName` file to a save thread.
        try {
            startActivityForResult(intent, CROP_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            ViewUtils.showToast("未找到剪切程序，自动剪切")
            val tmpUserIconFile = File(imageDir, imageFileName)
            PhysicianPersonInfoAvatarSaveThread(
                this@PhysicianPersonInfoActivity,
                tmpUserIconFile
            ).start()
        }
    }

    private fun updateViews() {
        // Circle-cropped avatar, with the default icon shown while loading and on failure.
        Glide.with(this)
            .load(userInfo?.avatar)
            .error(R.drawable.ic_default_user_circle)
            .placeholder(R.drawable.ic_default_user_circle)
            .circleCrop()
            .into(findViewById<PhysicianMineItemLayout>(R.id.mil_user_icon).subIv)
        //账号
        findViewById<PhysicianMineItemLayout>(R.id.mil_user_name).setSubName(userInfo?.mobile)
        //名称
        findViewById<PhysicianMineItemLayout>(R.id.mil_user_nickname).setSubName(userInfo?.nickname)
        //性别
        findViewById<PhysicianMineItemLayout>(R.id.mil_user_sex).setSubName(userInfo?.getUserSex())
        // Birthday and signature show fixed fallback text when empty or null.
        findViewById<PhysicianMineItemLayout>(R.id.mil_user_birthday).setSubName(
            if ((userInfo != null && TextUtils.isEmpty(userInfo?.birthday).not())) userInfo?.birthday else "暂未设定"
        )
        //将用户的签名显示在我的签名框上
        findViewById<PhysicianMineItemLayout>(R.id.mil_user_sign).setSubName(
            if (TextUtils.isEmpty(userInfo?.signature).not()) userInfo?.signature else "快乐的人生从此开始"
        )
    }

    /**
     * Sets `EmptyState` synchronously so `update` shows loading, then runs the upload task with
     * its error handler on the view model. Nothing happens if the view model is null.
     */
    internal fun uploadAvatar(file: File) {
        getViewModel()?.let { model ->
            model._changeState.value = ResultState.EmptyState
            model.launchUnified(
                PhysicianChangeUserInfoViewModelUploadPicTask(model, file),
                PhysicianChangeUserInfoViewModelUploadPicErrorHandler(model)
            )
        }
    }

    /**
     * Returns the `DATA` column of the first row, or null when the query gives no cursor or no
     * rows. `args` is used as the raw selection with no selection args, and the cursor is closed
     * in every case.
     */
    private fun getDataColumn(uri: Uri, args: String?): String? {
        val cursor = contentResolver.query(uri, null, args, null, null)
        var result: String? = null
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    result = cursor.getString(index)
                }
            } finally {
                cursor.close()
            }
        }
        return result
    }

    /**
     * Turns a picked URI into a file path and uploads that file. For media documents, a `docId`
     * such as "image:42" splits on ":" into ["image", "42"], so the query is "_id=42" against
     * external images.
     */
    private fun getPathFromIntent(intent: Intent) {
        val uri = intent.data
        var result: String? = null
        val isDocumentUri = DocumentsContract.isDocumentUri(this, uri)
        if (isDocumentUri) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                val id = docId.split(":".toRegex())
                    .toTypedArray()[1] // 解析数字格式 id
                val selection = MediaStore.Images.Media._ID + "=" + id
                result = getDataColumn(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection
                )
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId)
                )
                result = getDataColumn(contentUri, null)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            result = getDataColumn(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            result = uri.path
        }
        uploadAvatar(File(result))
    }

    /**
     * On reconnect the rows are redrawn from the local `userInfo`; nothing is fetched again.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        isNetworkConnected = isConnected
        if (isConnected) {
            // 网络恢复，刷新数据
            updateViews()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == CAMERA_REQUEST_CODE) {
                    // From R, the captured photo is converted to a `File` and uploaded without
                    // cropping; below R it goes to `cropImage`.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val imageFile = mCameraUri?.let {
                            ViewUtils.getFileFromUri(
                                it,
                                this
                            )
                        }
                        if (imageFile != null) {
                            uploadAvatar(imageFile)
                        }
                        return
                    } else {
                        cropImage(mCameraUri)
                    }
                    return
                } else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                    // From R, the picked URI is resolved to a path and uploaded as is. Below R,
                    // the content is first copied to `imageDir + imageFileName`, then a URI for
                    // `imageDir/imageFileName` is built and cropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 从 Uri 获取图片路径
                        val file =
                            File(ViewUtils.getPathFromUri(this@PhysicianPersonInfoActivity, data?.data))
                        uploadAvatar(file)
                        return
                    } else {
                        val copiedFileUri = ViewUtils.copyUriToFile(
                            this, data!!.data,
                            imageDir + imageFileName
                        )
                        // A null copy result stops here, and nothing is cropped or uploaded.
                        if (copiedFileUri == null) return
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mCameraUri = FileProvider.getUriForFile(
                                this, this.applicationContext
                                    .packageName.toString() + ".ui.providers.ImageFileProvider",
                                File(imageDir, imageFileName)
                            )
                        } else {
                            mCameraUri = Uri.fromFile(File(imageDir, imageFileName))
                        }
                        cropImage(mCameraUri)
                    }

                    return
                } else if (requestCode == CROP_REQUEST_CODE) {
                    val imageFile: File
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        //保存头像到服务器
                        imageFile = File(imageDir, cropFileName)
                        uploadAvatar(imageFile)
                    }
                    return
                } else if (requestCode == 10000) {
                    //更改昵称返回结果
                    val nick = data?.getStringExtra("nick_name")
                    // Local data and the row are updated right away; nothing is sent to the view
                    // model here.
                    userInfo?.nickname = nick
                    findViewById<PhysicianMineItemLayout>(R.id.mil_user_nickname).setSubName(nick)
                } else if (requestCode == 10001) {
                    //更改签名返回的结果
                    val signString = data?.getStringExtra("sign")
                    userInfo?.signature = signString
                    findViewById<PhysicianMineItemLayout>(R.id.mil_user_sign).setSubName(signString)
                } else {
                    // Unknown request codes leave the change flag untouched.
                    return
                }
                mUserInfoChanged = true
            } catch (e: Exception) {
                // Failures such as a null `data` hitting `!!` are only printed.
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can deliver the result to the callback given in the last
        // request.
        permissionHelper?.onRequestPermissionsResult(this, requestCode)
    }

    override fun onStop() {
        super.onStop()
        // The flag is never reset, so after the first change every later `onStop` publishes
        // `userInfo` again.
        if (mUserInfoChanged) {
            PhysicianLiveDataBus.instance.getChannel<PhysicianUserInfo?>("user_info_change")
                .value = userInfo
        }
    }

    // 权限请求实现
    internal fun requestCameraPermissions() {
        // The permission list must be set before `requestPermissions`, because the helper is
        // shared with the album request.
        permissionHelper?.setPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        permissionHelper?.requestPermissions(this, PhysicianPersonInfoPermissionCallback(this))
    }

    /**
     * Same sequence as the camera request, but with only the storage permissions and the gallery
     * callback.
     */
    internal fun requestAlbumPermissions() {
        permissionHelper?.setPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        )
        permissionHelper?.requestPermissions(this, PhysicianPersonInfoGalleryPermissionCallback(this))
    }

    companion object {
        /**
         * Static entry points that run the upload or the camera capture on a given activity
         * instance.
         */
        @JvmStatic
        fun uploadFile(activity: PhysicianPersonInfoActivity, file: File) = activity.uploadAvatar(file)

        @JvmStatic
        fun openCamera(activity: PhysicianPersonInfoActivity) = activity.takePhoto()
    }
}
