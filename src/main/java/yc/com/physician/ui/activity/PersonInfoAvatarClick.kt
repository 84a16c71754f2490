/*
 * Handles a tap on the avatar row of the person-info screen. Without a network it only shows a
 * toast. Otherwise it opens a dialog whose two actions ask the activity for camera or album
 * permissions, then makes sure the image folder and target file exist.
 */
package yc.com.physician.ui.activity

import java.io.File
import java.io.IOException

import core.extension.view.toast

import yc.com.physician.ui.dialog.PhysicianUpdateIconDialog
import yc.com.physician.ui.view.PhysicianMineItemLayout

class PersonInfoAvatarClick(private val activity: PhysicianPersonInfoActivity) : (PhysicianMineItemLayout) -> Unit {


    override fun invoke(layout: PhysicianMineItemLayout) {
        if (!activity.isNetworkConnected) {
            "请先打开网络连接".toast()
            return
        }
        PhysicianUpdateIconDialog(activity, {
            activity.requestCameraPermissions()
        }, {
            activity.requestAlbumPermissions()
        }).show()

        // Dialog show() does not block, so this runs right away. The folder path is stored on the
        // activity so that later steps reach the same file. An IOException on creation is only
        // printed.
        activity.imageDir = activity.externalCacheDir.toString() + "/userIcon/"
        if (!File(activity.imageDir).exists()) {
            File(activity.imageDir).mkdirs()
        }
        val imageFile = File(activity.imageDir, activity.imageFileName)
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
