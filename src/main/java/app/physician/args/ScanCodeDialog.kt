/*
 * Shows a QR code for the URL given at construction. initViews encodes it into a 400x400 bit
 * matrix, paints that matrix into qrCodeBitmap, shows it, and wires the close and save views to
 * click blocks that take this dialog. The static saveBitmapToFile writes a bitmap as JPEG into the
 * given file, asks the media scanner to index it, and posts a toast runnable onto the UI thread.
 */
package app.physician.args

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.FragmentScanCodeBindingImpl
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kit.extension.view.clickWithTrigger
import java.io.File
import java.io.FileOutputStream
import ui.sheet.BaseBindingDialogFragment
import yc.com.physician.R
import yc.com.physician.ui.fragment.ScanCodeCloseClick
import yc.com.physician.ui.fragment.ScanCodeSaveClick

/**
 * 邀请二维码：分享链接生成二维码，可保存到相册
 */
class ScanCodeDialog(url: String? = null) : BaseBindingDialogFragment<FragmentScanCodeBindingImpl>() {

    // 链接存进 arguments，系统重建对话框时随之恢复
    init { arguments = bundleOf("url" to url) }
    /**
     * Read from arguments on every access rather than cached, so it still returns the link after
     * the dialog is recreated from saved state.
     */
    private val url: String? get() = arguments?.getString("url")

    var qrCodeBitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.fragment_scan_code

    override fun getWidthRatio(): Float = 0.8f

    override fun initViews() {
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400)
        // The size is read back from the matrix rather than assumed. Each true cell becomes a
        // black pixel and each false cell a white one.
        qrCodeBitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565).apply {
            for (x in 0 until matrix.width) for (y in 0 until matrix.height)
                setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        binding.root.findViewById<ImageView>(R.id.iv_code).setImageBitmap(qrCodeBitmap)
        binding.root.findViewById<ImageView>(R.id.iv_close).clickWithTrigger(block = ScanCodeCloseClick(this))
        binding.root.findViewById<TextView>(R.id.tv_save).clickWithTrigger(block = ScanCodeSaveClick(this))
    }

    companion object {
        // 写入图片文件，通知媒体库，回到主线程提示
        @JvmStatic
        fun saveBitmapToFile(dialog: ScanCodeDialog, bitmap: Bitmap, file: File) {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            MediaScannerConnection.scanFile(dialog.context, arrayOf(file.absolutePath), null, MediaScanListener.INSTANCE)
            dialog.requireActivity().runOnUiThread(DuplicateQrToast(dialog))
        }
    }
}
