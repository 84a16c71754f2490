/*
 * Lets the user choose which subjects (Catalog entries) to buy and returns the choice to the
 * caller as an activity result. initViews copies the preselected catalogs from the intent into
 * selectedCatalogs and flags the matching entries in the full list by catalog_id. It then shows
 * that full list through a CatalogAdapter whose clicks go to a PaySelectItemClick that holds this
 * activity. The next button reads selectedCatalogs and selectedCount, and updateSelectedCount
 * writes selectedCount into the header label. The page also closes itself when the "pay_success"
 * bus channel emits.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.Catalog
import app.state.PayState
import app.state.ResultState
import app.physician.adapter.CatalogAdapter
import app.physician.listener.PaySelectItemClick
import app.physician.viewmodel.PayViewModel
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * 选择购买科目页面
 */

class PhysicianPaySelectActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {
    /**
     * Holds the catalogs currently chosen; the next button returns it to the caller under
     * "catalog_list".
     */
    val selectedCatalogs = mutableListOf<Catalog>()
    var selectedCount = 0
    internal lateinit var paySelectAdapter: CatalogAdapter
    override fun getLayoutId() = R.layout.activity_pay_select
    override fun initViews() {
        setTitle("选择购买科目")
        val catelogList = intent.getParcelableArrayListExtra<Catalog>("catelogList")
        val allCatelogList = intent.getParcelableArrayListExtra<Catalog>("all_catalog_list")
        if (catelogList != null) {
            for (catalog in catelogList) {
                selectedCatalogs.add(catalog)
            }
            // Within this class selectedCount is assigned only here, so it stays 0 when the intent
            // carries no preselection.
            selectedCount = selectedCatalogs.size
            updateSelectedCount()
        }
        (getViewModel() as PayViewModel?)?.apply {
            // Creates payState when it is absent, so observe always has a LiveData to attach to.
            if (payState==null){
                payState= MutableLiveData()
            }
            payState?.observe(this@PhysicianPaySelectActivity) {
                    update(it)
            }
        }
        val mSubscribeModel = PhysicianLiveDataBus.instance.getChannel<String>("pay_success")
        mSubscribeModel.observe(this@PhysicianPaySelectActivity) {
            finish()
        }
        // Runs even without a preselection, so the label shows 0 from the start.
        updateSelectedCount()

        if (allCatelogList!=null){
        // For each chosen catalog, flags the first full-list entry with the same catalog_id; for
        // example, chosen ids {3} against full ids {1,2,3} flag only entry 3.
        for (catalog in selectedCatalogs){
            for (catalog1 in allCatelogList){
                if (catalog1.catalog_id==catalog.catalog_id){
                    catalog1.selected=true
                    break
                }
            }
        }
        }

        findViewById<RecyclerView>(R.id.recyclerView_pay_select ).layoutManager = LinearLayoutManager(this)
        paySelectAdapter=CatalogAdapter(allCatelogList)
        findViewById<RecyclerView>(R.id.recyclerView_pay_select ).adapter = paySelectAdapter
        paySelectAdapter.setOnItemClickListener(PaySelectItemClick(this))

        findViewById<TextView>(R.id.tv_next).clickWithTrigger(){
            // The check reads selectedCount, not selectedCatalogs.size, so the two must be changed
            // together.
            if (selectedCount==0){
                toast("请先选择要购买的科目")
            }else{
                val intent = Intent()
                // The cast holds because mutableListOf creates an ArrayList on the JVM.
                intent.putParcelableArrayListExtra("catalog_list", selectedCatalogs as ArrayList<Catalog>)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    // 支付状态变化在此页面无需处理
    private fun update(state: ResultState<PayState>) {
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PayViewModel::class.java)).get(
            PayViewModel::class.java
        )
    }
    // 更新选中科目的数量
    fun updateSelectedCount() {
        // For example, a selectedCount of 2 renders 已选择2个科目, with the 2 shown in the given colour.
        findViewById<TextView>(R.id.tv_select_subject).text = HtmlCompat.fromHtml(
            "已选择<font color='#1885FE'>${selectedCount}</font>个科目",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

    }
}
