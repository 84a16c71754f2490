/*
 * Shows a purchase screen where the user picks subjects and a membership term, then pays through
 * WeChat Pay or Alipay. The start method passes a catalog id and a search keyword as extras.
 * initData sends them to the view model. The PaySubjectState answer marks the matching catalog
 * selected and fills both lists through showCatalogs. Tapping pay joins the selected catalog ids
 * into a comma list and calls payVip. The OrderParamsState answer then goes to the chosen payment
 * SDK. Success reaches onSearch, which posts pay_success and opens the success screen.
 */
package yc.com.physician.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.analytics.MobclickAgent
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import java.math.BigDecimal
import java.math.RoundingMode
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.Catalog
import yc.com.physician.model.bean.PayMember
import yc.com.physician.model.bean.PhysicianConstants
import app.pay.AlipayHelper
import app.pay.ApiResult
import app.pay.PayRunnable
import app.pay.SearchCallback
import app.pay.WeChatApi
import app.state.PayState
import app.state.ResultState as PhysicianRequestState
import app.physician.adapter.CatalogNameAdapter
import app.physician.adapter.PayMemberAdapter
import app.physician.listener.AppBarOffsetListener
import app.physician.listener.PayIntegralItemClickListener
import app.physician.listener.ToolbarHeightRunnable
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.PayViewModel as PhysicianPayViewModel

/**
 * Implements SearchCallback so the activity can be handed to AlipayHelper as its callback; of the
 * callback methods only onSearch does any work.
 */
public class PhysicianPayActivity : PhysicianBaseActivity<PhysicianPayViewModel, ViewDataBinding>(), SearchCallback {

    internal lateinit var payIntegralAdapter: PayMemberAdapter
    private lateinit var paySubjectItemAdapter: CatalogNameAdapter

    private var alipayHelper: AlipayHelper? = null
    private var wxApi: WeChatApi? = null

    /*传入的catalog_id*/
    private var catalogId: String? = null

    /*传入的按照搜索内容进入支付的 搜索关键字*/
    private var searchCatalog: String? = null

    /*当前选中的所有catalog 包括最开始 和 选择全部的*/
    private var selectedCatalogs: ArrayList<Catalog>? = null
    /**
     * Size of the list last passed to showCatalogs; pay taps are ignored while it is 0, and it
     * multiplies the member price for the total.
     */
    private var selectedCount = 0

    /*选中的优惠会员*/
    private var selectedMember: PayMember? = null

    /**
     * Every catalog from the last PaySubjectState, rebuilt on each one; sent with the current
     * selection to the subject chooser.
     */
    private var allCatalogs: ArrayList<Catalog>? = null

    /**
     * Member options from the last PaySubjectState; handed to the interval adapter by
     * showCatalogs.
     */
    private var payMembers: MutableList<PayMember>? = null
    /**
     * Index into payMembers of the member that showCatalogs selects each time the subject
     * selection changes; starts at the first entry.
     */
    internal var memberIndex = 0
    /**
     * Set by the two method click handlers but read only when order parameters arrive. Switching
     * method after tapping pay, before the answer, changes which SDK is used.
     */
    private var payType = 1/*1微信支付 2支付宝支付*/

    companion object {
        /**
         * Either extra may be null; initViews reads them back under the same keys.
         */
        fun start(context: Context, catalogId: String?, searchCatalog: String?) {
            val intent = Intent(context, PhysicianPayActivity::class.java)
            intent.putExtra("catalog_id", catalogId)
            intent.putExtra("search_catalog", searchCatalog)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        hideDivider()
        // initData passes these two values to getPayIndexInfo, so they decide which catalog starts
        // selected.
        catalogId = intent?.getStringExtra("catalog_id")
        searchCatalog = intent?.getStringExtra("search_catalog")
        MobclickAgent.onEvent(this, "go_pay", "打开支付页面")

        (getViewModel() as? PhysicianPayViewModel)?.apply {

            // Every pay state goes through update, so loading, subject lists and order parameters
            // share one handler.
            payState.observe(this@PhysicianPayActivity) { update(it) }

        }

        // 微信支付
        PhysicianLiveDataBus.instance.getChannel<Any>("wx_pay_success")
                .observeOnce(this@PhysicianPayActivity, Observer<Any> {
                    // observeOnce lets only the first value through; it is cast to ApiResult, and
                    // only code 0 counts as success, which then takes the same onSearch path.
                    val result = it as ApiResult
                    if (result.code == 0) {
                        onSearch(result.message)
                    }
                })

        // 支付宝支付
        alipayHelper = AlipayHelper(this@PhysicianPayActivity, this@PhysicianPayActivity)

        // 初始化微信
        wxApi = WeChatApi(this@PhysicianPayActivity)

        // WeChat is shown selected at start, matching the initial payType of 1.
        findViewById<ImageView>(R.id.iv_wx_sel).isSelected = true
        setUpSubjectRecyclerView()
        setUpIntervalRecyclerView()

        /*返回*/
        findViewById<ImageView>(R.id.iv_back_back).clickWithTrigger { finish() }
        findViewById<RelativeLayout>(R.id.rl_sub_back).clickWithTrigger { finish() }

        // Posted to the view's queue so it runs after the current layout work, not immediately.
        findViewById<ConstraintLayout>(R.id.content_constraintLayout).post(ToolbarHeightRunnable(this))

        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this))

        // 支付宝 选中
        findViewById<ConstraintLayout>(R.id.alipay_constraintLayout).clickWithTrigger {
            findViewById<ImageView>(R.id.iv_ali_sel).isSelected = true
            findViewById<ImageView>(R.id.iv_wx_sel).isSelected = false
            payType = 2
        }

        // 微信 选中
        findViewById<ConstraintLayout>(R.id.wx_constraintLayout).clickWithTrigger {
            findViewById<ImageView>(R.id.iv_ali_sel).isSelected = false
            findViewById<ImageView>(R.id.iv_wx_sel).isSelected = true
            payType = 1
        }

        findViewById<TextView>(R.id.tv_pay).clickWithTrigger {
            // If a login is needed, that flow is started and this tap ends here.
            if (PhysicianUserInfoManager.instance.startLoginIfNeeded(this)) {
                return@clickWithTrigger
            }

            // Nothing is bought while no subject is selected.
            if (selectedCount == 0) return@clickWithTrigger

            val builder = StringBuilder()

            selectedCatalogs?.let {
                for (catalog in it) {
                    builder.append(catalog.catalog_id.toString()).append(",")
                }
                // Drops the trailing comma, e.g. ids 3 and 7 become "3,7".
                builder.deleteCharAt(builder.length - 1)
            }

            // 支付 选中的买品
            (getViewModel() as? PhysicianPayViewModel)?.let {
                // The member id is null if no member was chosen; payType selects the payment
                // channel for the order.
                it.payVip(builder.toString(), selectedMember?.id, payType)
            }
        }

        findViewById<TextView>(R.id.tv_more_subject).clickWithTrigger {
            val intent = Intent(this, PhysicianPaySelectActivity::class.java)
            // The result comes back in onActivityResult, which does not check this request code of
            // 101.
            intent.putParcelableArrayListExtra("catelogList", selectedCatalogs)
            intent.putParcelableArrayListExtra("all_catalog_list", allCatalogs)
            this.startActivityForResult(intent, 101)
        }
    }

    private fun update(payState: PhysicianRequestState<PayState>) {
        when (payState) {
            is PhysicianRequestState.ErrorState -> {
                // Both branches post a DelayedRunnable after 300 ms, flag 0 for an error and 1 for
                // data.
                getHandler()?.postDelayed(DelayedRunnable(0, this), 300L)
            }
            is PhysicianRequestState.DataState -> {
                getHandler()?.postDelayed(DelayedRunnable(1, this), 300L)

                when (payState.data) {
                    is PayState.OrderParamsState -> {
                        // 购买
                        if (payType == 1) {
                            wxApi?.apply {
                                when (payState.data.params) {
                                    null -> {
                                        toast("参数错误")
                                    }
                                    else -> {
                                        // 注册到微信
                                        PhysicianConstants.APP_ID = payState.data.params.appid
                                        api.registerApp(payState.data.params.appid)

                                        /*封装微信支付参数*/
                                        val req = PayReq()
                                        req.appId = payState.data.params.appid
                                        req.partnerId = payState.data.params.mch_id
                                        req.prepayId = payState.data.params.prepay_id
                                        // Fixed package value that the WeChat Pay app request
                                        // expects.
                                        req.packageValue = "Sign=WXPay"
                                        req.nonceStr = payState.data.params.nonce_str
                                        req.timeStamp = payState.data.params.timestamp.toString() + ""
                                        req.sign = payState.data.params.sign
                                        api.sendReq(req)
                                    }
                                }
                            }
                        } else {
                            // 购买
                            alipayHelper?.apply {
                                // The Alipay call runs on its own thread, not the UI thread;
                                // orderInfo is null when params is.
                                Thread(PayRunnable(this, payState.data.params?.orderInfo)).start()
                            }
                        }
                    }
                    is PayState.PaySubjectState -> {
                        val subject = payState.data.subject
                        val catalogList = subject?.catalog_list

                        // 优惠包月时长
                        payMembers = subject?.pay_member

                        // Only catalogs whose id string equals the incoming catalogId start
                        // selected; with no catalogId, none do and selectedCount becomes 0.
                        val select = ArrayList<Catalog>()
                        allCatalogs = ArrayList()
                        catalogList?.forEach { catalog ->
                            if (catalog.catalog_id.toString() == catalogId) {
                                // 置为选中状态
                                catalog.selected = true
                                select.add(catalog)
                            }
                            // Every catalog is kept, selected or not, so the chooser can offer
                            // them all.
                            allCatalogs?.add(catalog)
                        }

                        // 选中的捆绑科目
                        showCatalogs(select)
                    }
                    else -> {
                    }
                }
            }
            is PhysicianRequestState.EmptyState -> {
                // An empty state is shown as loading.
                showLoading()
            }
            else -> {
            }
        }
    }

    /**
     * Built through the shared class-based factory so the provider creates the pay view model
     * type.
     */
    override fun createViewModel(): PhysicianPayViewModel? =
            ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianPayViewModel::class.java)).get(PhysicianPayViewModel::class.java)


    override fun initData() {
        getViewModel().apply {
            (this as? PhysicianPayViewModel)?.run {
                getPayIndexInfo(catalogId, searchCatalog)
            }
        }
    }

    override fun onRetry() = Unit

    override fun onKeywordChanged(keyword: String) = Unit

    /**
     * The keyword is unused; other screens get pay_success on the bus, then this screen is
     * replaced by the success screen.
     */
    override fun onSearch(keyword: String) {

        PhysicianLiveDataBus.instance.getChannel<String>("pay_success")
                .value = "pay_success"

        startActivity(Intent(this, PhysicianPaySuccessActivity::class.java))
        finish()
    }


    private fun setUpSubjectRecyclerView() {
        // Subject names wrap into rows of chips rather than one scrolling line.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        findViewById<RecyclerView>(R.id.recyclerView_item).layoutManager = layoutManager
        paySubjectItemAdapter = CatalogNameAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView_item).adapter = paySubjectItemAdapter
    }

    private fun setUpIntervalRecyclerView() {
        // Member options are laid out three per row; their clicks go to
        // PayIntegralItemClickListener built with this activity.
        findViewById<RecyclerView>(R.id.recyclerView_interval).layoutManager =
                GridLayoutManager(this, 3)
        payIntegralAdapter = PayMemberAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView_interval).adapter = payIntegralAdapter
        payIntegralAdapter.setOnItemClickListener(PayIntegralItemClickListener(this))
    }

    /*更新UI*/
    @SuppressLint("SetTextI18n")
    private fun showCatalogs(select: MutableList<Catalog>?) {

        // A new list each call, separate from the one given to the adapter, so the chooser
        // receives its own list object.
        selectedCatalogs = ArrayList()
        select?.let {
            selectedCount = it.size
            it.forEach {
                selectedCatalogs?.add(it)
            }
        }

        findViewById<TextView>(R.id.tv_select_subject_num).text = "（已选择${selectedCount}个科目）"

        // Reapplies the member at memberIndex so the total follows the new subject count.
        payMembers?.let { members ->
            if (members.isNotEmpty()) selectMember(members[memberIndex])
        }

        paySubjectItemAdapter.setNewData(select)
        payIntegralAdapter.setNewData(payMembers)
    }

    /*更新优惠价格*/
    @SuppressLint("SetTextI18n")
    fun selectMember(payMember: PayMember) {
        selectedMember = payMember

        // The member price is truncated to Int and multiplied by the subject count, e.g. 29.9 with
        // 3 subjects shows 29 * 3 = 87.
        findViewById<TextView>(R.id.tv_total_price).text =
                (payMember.price.toInt() * selectedCount).toString()

        // Price per day, e.g. 90 over time_day 30 gives 3, shown as "3.0元/天".
        val max = payMember.price / payMember.time_day
        val bd = BigDecimal(max.toDouble())
        // setScale returns a new BigDecimal with one decimal place, rounded HALF_DOWN; bd itself
        // is left unchanged.
        bd.setScale(1, RoundingMode.HALF_DOWN).also {
            findViewById<TextView>(R.id.tv_day_price).text = "${it}元/天"
        }
    }

    // 选科页面返回的已选科目
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result replaces the selection with the chooser's catalog_list; a missing extra
        // reaches showCatalogs as null.
        if (resultCode == RESULT_OK) {
            data?.let { showCatalogs(it.getParcelableArrayListExtra<Catalog>("catalog_list")) }
        }
    }

    override fun isTopViewVisible(): Boolean = false

    override fun getLayoutId(): Int = 2131492908

}
