/*
 * Confirmation screen shown after a purchase, with two ways out: the back button just closes it,
 * while the order button opens PhysicianOrderActivity and then closes it. It uses no view model.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.widget.TextView
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.databinding.ActivityPaySuccessBinding
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * 购买成功页面
 */

class PhysicianPaySuccessActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ActivityPaySuccessBinding>() {

    override fun initViews() {
        setTitle("购买题库会员")
        // 返回按钮点击
        findViewById<TextView>(R.id.tv_back).clickWithTrigger(){
            finish()
        }
        // 查看订单按钮点击
        findViewById<TextView>(R.id.tv_look_order).clickWithTrigger(){
            startActivity(Intent(this, PhysicianOrderActivity::class.java))
            // Finishing after the start keeps this screen off the back stack, so pressing back
            // from the order list skips it.
            finish()
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? {
        return null
    }

    override fun getLayoutId()=R.layout.activity_pay_success

}
