/*
 * Base bottom-sheet dialog that, on creation, inflates the subclass's layout, makes the sheet
 * container transparent, stretches the window to full screen, applies the BottomDialogAnimation
 * window animation, and only then calls initViews, so subclasses bind views after the layout
 * exists.
 */
package ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.physician.source.Source
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

abstract class BaseDialog(context: Context, theme: Int = 0): BottomSheetDialog(context, theme),
    Source {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window?.apply {
            findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(yc.com.physician.R.style.BottomDialogAnimation)
        }
        initViews()
    }
}
