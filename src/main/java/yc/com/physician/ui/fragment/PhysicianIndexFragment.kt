/*
 * Drives the app's home screen: it asks PhysicianIndexViewModel for index data, the latest version
 * and invite-reward data, and handles all three through one observer on indexState. Index data
 * from the network ends in showIndexInfo, which picks the child catalog at selectPos and fills the
 * title, subject pages, banner, news list and exam countdown; after an error the cached
 * "index_info" file is handed to IndexInfoParseTask instead. Version data can open an upgrade
 * dialog, and reward data chooses between a reward dialog, an invite dialog and the reward icon,
 * using flags kept through PreferenceDelegate. Pull-to-refresh and the "select_subject_item"
 * channel lead back into the same rendering.
 */
package yc.com.physician.ui.fragment

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kit.extension.view.clickWithTrigger
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.youth.banner.Banner
import me.relex.circleindicator.CircleIndicator
import yc.com.physician.R
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import app.config.GlobalCount
import app.databinding.FragmentIndexNewBinding
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.PhysicianCalendarInfo
import yc.com.physician.model.bean.PhysicianSubjectInfo
import permission.PermissionHelper
import app.state.ResultState
import app.state.VersionState
import app.physician.adapter.NewsAdapter
import app.physician.adapter.SubjectPagerAdapter
import app.physician.args.IndexInfoParseTask
import app.physician.args.IndexRefreshRunnable
import app.physician.args.IndexScorelineClickListener
import app.physician.args.InviteNewFragment
import app.physician.main.ui.dialog.ExperienceFragment
import yc.com.physician.ui.component.NewsClickListener
import yc.com.physician.ui.dialog.PhysicianUpgradeAppFragment
import app.util.LocalCache
import app.util.PackageUtils
import app.util.PreferenceDelegate
import yc.com.physician.utils.PhysicianAboutInfoManager
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianIndexViewModel
import yc.com.physician.viewmodel.PhysicianBaseViewModel.ClazzViewModelFactory

/**
 * The optional permissionHelper is only passed on to the upgrade dialog, so it may be null
 * whenever no upgrade is shown.
 */
class PhysicianIndexFragment(val permissionHelper: PermissionHelper? = null) : PhysicianBaseFragment<PhysicianIndexViewModel, FragmentIndexNewBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the "yyyy-MM-dd" day the invite dialog was last shown; the reward branch compares it
     * with today to show that dialog at most once a day.
     */
    var activityDate: String by PreferenceDelegate<String>("activity_date", "")
    var isShowReward: Boolean by PreferenceDelegate<Boolean>("show_reward", false)
    var isCheckReward: Boolean by PreferenceDelegate<Boolean>("check_reward", false)
    /**
     * Stored in seconds since the epoch, since it is subtracted from System.currentTimeMillis() /
     * 1000; with the default 0 that difference is far above fifteen days, so the reward icon stays
     * hidden until some other code stores a value.
     */
    var unCheckRewardDate: Long by PreferenceDelegate<Long>("uncheck_reward_date", 0L)
    @JvmField var indexInfo: IndexInfo? = null
    var calendarInfo: PhysicianCalendarInfo? = null
    lateinit var newsAdapter: NewsAdapter
    /**
     * Index into info.childCatalog; showIndexInfo falls back to entry 0 when the stored value is
     * out of range.
     */
    var selectPos: Int by PreferenceDelegate<Int>("select_subject_pos", 0)
    private val mViewModel get() = getViewModel()
    private val mBinding get() = binding
    /**
     * Each of these getters looks the view up again on every access through requireView(), so they
     * may only be used while the fragment's view exists; requireView() throws outside that window.
     */
    private val rl_news_container get() = requireView().findViewById<RelativeLayout>(R.id.rl_news_container)
    private val recyclerview_news get() = requireView().findViewById<RecyclerView>(R.id.recyclerview_news)
    private val iv_reward get() = requireView().findViewById<ImageView>(R.id.iv_reward)
    private val swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val recyclerView_subject get() = requireView().findViewById<RecyclerView>(R.id.recyclerView_subject)
    private val tv_more_new_course get() = requireView().findViewById<TextView>(R.id.tv_more_new_course)
    private val iv_search get() = requireView().findViewById<ImageView>(R.id.iv_search)
    private val calendar_constraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.calendar_constraintLayout)
    private val iv_message get() = requireView().findViewById<ImageView>(R.id.iv_message)
    private val iv_select_subject get() = requireView().findViewById<ImageView>(R.id.iv_select_subject)
    private val tv_app_name get() = requireView().findViewById<TextView>(R.id.tv_app_name)
    private val subject_viewpager get() = requireView().findViewById<ViewPager>(R.id.subject_viewpager)
    private val circleIndicator get() = requireView().findViewById<CircleIndicator>(R.id.circleIndicator)
    private val banner get() = requireView().findViewById<Banner>(R.id.banner)
    private val tv_calendar get() = requireView().findViewById<TextView>(R.id.tv_calendar)

    /**
     * Starts the first index load; the result arrives through the indexState observer set up in
     * initViews.
     */
    override fun initData() {
        mViewModel?.getIndexInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_index_new
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment, not the activity.
     */
    override fun createViewModel(): PhysicianIndexViewModel {
        return ViewModelProvider(this, ClazzViewModelFactory(PhysicianIndexViewModel::class.java)).get(
            PhysicianIndexViewModel::class.java
        )
    }

    override fun initViews() {
        // A close_news value of 1 hides the news header and list; any other value, or missing
        // about info, shows them.
        val isClose = PhysicianAboutInfoManager.getInstance().aboutInfo?.close_news == 1
        rl_news_container.setVisibility(if (isClose) View.GONE else View.VISIBLE)
        recyclerview_news.setVisibility(if (isClose) View.GONE else View.VISIBLE)

        mViewModel?.run {
            // showIndexInfo uses newsAdapter, which is assigned further down in this method, so no
            // index data may reach this observer before that assignment.
            indexState.observe(viewLifecycleOwner, Observer {
                result ->
                when (result) {
                    ResultState.EmptyState -> {
                        (activity as PhysicianBaseActivity<*, *>).showLoading()
                    }
                    is ResultState.ErrorState -> {
                        // Falls back to the locally cached index when the request fails; the
                        // parsing and display are left to IndexInfoParseTask.
                        showLoading()
                        LocalCache.readFileAsync("index_info", IndexInfoParseTask(this@PhysicianIndexFragment))
                    }
                    is ResultState.DataState -> {
                        when(val version = result.data){
                            is VersionState.IndexState -> {
                                indexInfo = version.index
                                showIndexInfo(indexInfo)
                            }
                            is VersionState.VersionInfoState -> {
                                // Shadows the outer version; from here on it is the server's
                                // version record, not the VersionState.
                                val version = version.version
                                if (version != null){
                                    //判断当前版本是否有更新
                                    val packInfo =
                                        PackageUtils.getPackageInfo(activity, PhysicianAPP.instance.packageName)
                                    // longVersionCode exists only from Android P (API 28); older
                                    // devices use the int versionCode. Either way, a server
                                    // version_code strictly greater than the installed code opens
                                    // the upgrade dialog, so equal codes open nothing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        val versionCode = packInfo!!.longVersionCode
                                        val needUpdate = version.version_code > packInfo!!.longVersionCode
                                        if (needUpdate) {
                                            val dialog = PhysicianUpgradeAppFragment(version,permissionHelper)
                                            dialog.show(childFragmentManager,"")
                                        }
                                    }else{
                                        val versionCode = packInfo!!.versionCode
                                        val needUpdate = version.version_code > packInfo!!.versionCode
                                        if (needUpdate) {
                                            val dialog = PhysicianUpgradeAppFragment(version,permissionHelper)
                                            dialog.show(childFragmentManager,"")
                                        }
                                    }
                                    // Stored whether or not an update is needed, so
                                    // MAX_VERSION_CODE always holds the latest server version_code
                                    // seen.
                                    MMKV.defaultMMKV()?.putInt("MAX_VERSION_CODE",version.version_code)
                                }
                            }

                            is VersionState.IndexRewardState ->{
                                // Nothing here runs unless the reward record exists and is_open
                                // equals 1.
                                var reward = version.reward
                                if (reward != null && reward.is_open == 1){
                                    var indexInviteList = reward.invite_list
                                    val beIndexInfo = reward.be_info

                                    var userInfo = PhysicianUserInfoManager.getInstance().userInfo
                                    var timeMillis = System.currentTimeMillis()
                                    var nowDate =  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeMillis))
                                    var showOther = true
                                    // reg_time is in seconds, hence the multiplication by 1000.
                                    // showOther becomes true only for a user registered today;
                                    // with no user info it stays true.
                                    if (userInfo != null){
                                        var time = userInfo.reg_time.toLong() * 1000L
                                        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
                                        showOther = date == nowDate
                                    }
                                    // An empty activityDate means the invite dialog was never
                                    // shown, and this is then false.
                                    var showOtherByDate = activityDate != ""  && (activityDate == nowDate)

                                    // For a user registered earlier who has not seen the invite
                                    // dialog today, the else branch opens it and records today; a
                                    // later reward result on the same day takes this branch
                                    // instead, so the invite dialog does not repeat that day.
                                    if (showOther || showOtherByDate){
                                        // The reward dialog needs a non-empty inviter nick name,
                                        // an id that is null or not 0, and isShowReward still
                                        // false; setting the flag right after showing makes it
                                        // appear only once.
                                        if (beIndexInfo != null && !TextUtils.isEmpty(beIndexInfo.nick_name) && (beIndexInfo.id == null || beIndexInfo.id.toInt() != 0) && !isShowReward ){
                                            //只要被邀请，且奖励框还未弹出过，则直接弹框选择奖励
                                            var rewardDialog = ExperienceFragment(beIndexInfo.nick_name, InviteRewardExperienceCallback(beIndexInfo,this@PhysicianIndexFragment), InviteRewardCloseCallback(beIndexInfo,this@PhysicianIndexFragment))
                                            rewardDialog.show(childFragmentManager,"")
                                            isShowReward = true
                                        }
                                    }else{
                                        var inviteDialog = InviteNewFragment()
                                        inviteDialog.show(childFragmentManager,"")
                                        activityDate = nowDate
                                    }

                                    // The icon is shown while the reward is unchecked and less
                                    // than 3600 * 24 * 15 = 1,296,000 seconds (fifteen days) have
                                    // passed since unCheckRewardDate; it is only ever made visible
                                    // here, never hidden.
                                    if (beIndexInfo != null && !TextUtils.isEmpty(beIndexInfo.nick_name) && (beIndexInfo.id == null || beIndexInfo.id.toInt() != 0) && !isCheckReward && (System.currentTimeMillis() / 1000 - unCheckRewardDate) < (3600 * 24 * 15) ){
                                        if (iv_reward.visibility == View.GONE){
                                            iv_reward.visibility = View.VISIBLE
                                        }
                                    }

                                }
                            }
                            null -> {}
                        }

                        // Runs after every DataState, whichever of the three kinds it carries.
                        showLoading()
                    }
                }
            })
        }

        mViewModel?.run {
            // Only a true value is acted on: it stops the pull-to-refresh spinner if it is
            // running; false leaves the spinner alone.
            loadingState?.observe(viewLifecycleOwner, Observer {
                if (it) {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.setRefreshing(false)
                    }
                }
            })
        }

        //创建并订阅事件
        PhysicianLiveDataBus.instance.getChannel<Any>("select_subject_item").observeOnce(viewLifecycleOwner,object : Observer<Any>{
            override fun onChanged(t: Any) {
                // The channel is expected to carry the chosen catalog position as an Int; it is
                // stored and the already loaded indexInfo is drawn again without a new request.
                selectPos = t as Int
                showIndexInfo(indexInfo)
            }
        })

        // These requests are independent; their results come back through the same indexState
        // observer, as VersionInfoState and IndexRewardState.
        mViewModel?.getVersionInfo()
        mViewModel?.getInviteReward()

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.color_main))
        // The spinner is started before the first result arrives and is stopped by the
        // loadingState observer.
        swipeRefreshLayout.setRefreshing(true)

        // Four columns per row for the subject grid.
        val layoutManager = GridLayoutManager(getActivity(), 4)
        recyclerView_subject.setLayoutManager(layoutManager)
        recyclerview_news.setLayoutManager(LinearLayoutManager(getActivity()))
        newsAdapter = NewsAdapter(null)
        recyclerview_news.setAdapter(newsAdapter)
        swipeRefreshLayout.setOnRefreshListener(this)//刷新监听
        // Posted so it runs after the layout pass; it calls refresh below to turn the spinner on
        // again once the view is laid out.
        swipeRefreshLayout.post(IndexRefreshRunnable(this@PhysicianIndexFragment))
        tv_more_new_course.clickWithTrigger(block = IndexMoreNewsClick(this))

        iv_search.clickWithTrigger(block = IndexSearchClick(this))

        calendar_constraintLayout.clickWithTrigger(block = IndexCalendarClick(this))

        newsAdapter.setOnItemClickListener(NewsClickListener(this))
        iv_message.clickWithTrigger(block = IndexServiceCenterClick(this))

        iv_select_subject.clickWithTrigger(block = IndexSelectSubjectClick(this))

        iv_reward.clickWithTrigger(block = IndexRewardClick(this))


    }

    /**
     * Pull-to-refresh only reloads the index; version and reward data are not requested again.
     */
    override fun onRefresh() {
        mViewModel?.getIndexInfo()
    }

    /** 布局完成后显示下拉刷新的转圈 (IndexRefreshRunnable) */
    fun refresh() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * A null info leaves every view unchanged.
     */
    fun showIndexInfo(info : IndexInfo?){
        if (info != null) {
            // getOrElse protects against a stale selectPos: with three catalogs and selectPos 5,
            // catalog 0 is shown.
            val childCatalog = info!!.childCatalog.getOrElse(selectPos) { info.childCatalog[0] }
            val childId = childCatalog.id
            GlobalCount.categoryId =  childId
            var lastCatalog = childCatalog.lastCatalog

            tv_app_name.setText(childCatalog.catalogname)
            val subjectList = lastCatalog
            val pages = ArrayList<List<PhysicianSubjectInfo>>()

            // Paging rule by count: 5 or 6 subjects split as 4 plus the rest (6 gives pages of 4
            // and 2); more than 8 are paged by showMore; 0 to 4, 7 or 8 stay on a single page.
            if (5 <= subjectList!!.size && 6 >= subjectList!!.size) {    //长度是5或者6。则分两页显示
                val split1 = subjectList!!.subList(0, 4)
                val split2 = subjectList!!.subList(4, subjectList!!.size)
                pages.add(split1)
                pages.add(split2)
            } else if (subjectList!!.size > 8) {
                // showMore hands each page to SubjectPageCollector, which receives the same pages
                // list that the adapter below is built from.
                showMore(subjectList, 0, SubjectPageCollector(subjectList, pages, this, info))
            } else {
                pages.add(subjectList!!)
            }
            val pageAdapter = SubjectPagerAdapter(pages)
            subject_viewpager.adapter = pageAdapter
            circleIndicator.setViewPager(subject_viewpager)
            val list = childCatalog!!.scorelineList
            val imageUrls = ArrayList<String>()
            if (list != null) {
                for (info in list!!) {
                    imageUrls.add(info.banner_img!!)
                }
                // The binding gets image URLs only when scorelineList is non-null; the banner
                // listener below is set either way, possibly with a null list.
                mBinding?.setImageUrls(imageUrls)
            }

            banner.setOnBannerListener(IndexScorelineClickListener(this@PhysicianIndexFragment,list))

            // Replaces the whole news list with the selected catalog's news on every render.
            newsAdapter.setList(childCatalog!!.newsList!!)
            val today = info!!.today
            //日历
            val calendarList = childCatalog!!.calendarList
            if (calendarList != null) {
                if (!calendarList.isEmpty()) {
                    // Only the first calendar entry is used for the countdown.
                    calendarInfo = calendarList[0]
                    val startDate = calendarInfo?.start_date
                    val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val dateBegin = formatter.parse(startDate)
                    val dateEnd = formatter.parse(today)
                    // Both dates are parsed at midnight from "yyyyMMdd" strings, so the
                    // millisecond gap divides into whole days: a start date five days after today
                    // gives 432000 seconds and then 5.
                    val between = (dateBegin.time - dateEnd.time) / 1000//除以1000是为了转换成秒
                    val day = between / (60 * 60 * 24) //转换成天
                    var daySub: Long
                    // A start date already past gives a negative count, which is shown as 0.
                    if (day < 0) {
                        daySub = 0
                    } else {
                        daySub = day
                    }
                    tv_calendar.text = "距离考试还有" + daySub + " 天！"
                    // The clamped day count is also stored on calendarInfo, so it keeps the value
                    // shown on screen.
                    calendarInfo?.delay = daySub
                }
            }

        }
    }

    // 每8个科目一页，依次回调，最后不足9个的部分作为最后一页
    fun showMore(list: List<PhysicianSubjectInfo>, start: Int, function: (List<PhysicianSubjectInfo>) -> Unit) {
        // Requires at least start + 8 items; the caller only enters with more than 8 and the
        // recursion only continues while more than 8 remain.
        function.invoke(list.subList(start, start + 8))
        val split = list.subList(start + 8, list.size)
        // Example with 20 subjects: pages 0..7, then a recursive call gives 8..15, leaving 4 that
        // become the last page. With exactly 16 the remaining 8 are not more than 8, so they form
        // the second and last page.
        if (split.size > 8) {
            showMore(list, start + 8, function)
        } else {
            function.invoke(split)
        }
    }

    /**
     * Adds nothing beyond the base class; after this the view getters above can no longer be used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
