/*
 * Renders a subject's study dashboard. It reads the catalog and parent ids from navigation args,
 * asks the activity-scoped view model for subject detail, and draws each result through update
 * into counters, member or non-member panels and a trial/buy button. Detail is requested again
 * when the "h5_back" or "pay_success" bus channel fires, or when subjectInfo emits and replaces
 * catalogId. The tiles open exercise, test, history, error and pay screens with the current
 * catalogId and parentId. memberStatus is written only by update and read by the wrong-answers
 * tile.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.physician.args.AppBarOffsetListener
import app.physician.args.Function1Observer
import app.physician.args.MineTimeLayoutRunnable
import app.physician.args.SubjectMainFragmentArgs
import app.state.ResultState
import app.state.SubjectState
import com.google.android.material.appbar.AppBarLayout
import kit.extension.view.clickWithTrigger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.activity.PhysicianOfficialMessageActivity
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectErrorActivity
import yc.com.physician.ui.activity.PhysicianSubjectExerciseActivity
import yc.com.physician.ui.activity.PhysicianSubjectTestActivity
import yc.com.physician.ui.view.PhysicianSubjectItemView
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class PhysicianSubjectMainFragment : PhysicianBaseFragment<PhysicianSubjectViewModel, ViewDataBinding>() {

    /**
     * Replaced by the navigation arg in initViews and always handed to activities as a string via
     * toString().
     */
    internal var parentId: Int? = 0

    /**
     * Id sent with every detail request and every launched screen; it starts null, comes from
     * args, then is replaced by any subjectInfo id.
     */
    internal var catalogId: String? = null

    /**
     * Copied from the latest detail; it stays 0 until the first detail arrives, so the error
     * screen opened earlier receives 0.
     */
    internal var memberStatus: Int = 0

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subject_detail_main
    }

    override fun initData() {
        // The request uses catalogId as it is at this moment, so it needs initViews to have read
        // the args first or it asks with null.
        onNetworkConnected()
    }

    override fun initViews() {
        // Both ids come from the same argument bundle; catelogId is the args class's own field
        // name.
        catalogId = SubjectMainFragmentArgs.fromBundle(requireArguments()).catelogId
        parentId = SubjectMainFragmentArgs.fromBundle(requireArguments()).parentId

        // Every detail result goes to update; binding to viewLifecycleOwner stops delivery once
        // the view is destroyed.
        getViewModel()?.subjectLiveData?.observe(viewLifecycleOwner,Function1Observer(::update))

        // Both channels lead to the same reload; the type numbers 0 and 1 are handled alike by
        // ReloadObserver.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(viewLifecycleOwner, ReloadObserver<String>(0,this))
        PhysicianLiveDataBus.instance.getChannel<String>("pay_success").observe(viewLifecycleOwner, ReloadObserver<String>(1,this))

        // The view model is shared at activity scope, so a subjectInfo value already held is
        // delivered on observe and can trigger a reload at once with its id.
        getViewModel()?.subjectInfo?.observe(viewLifecycleOwner,{
            catalogId = it.id.toString()
            this.onNetworkConnected()
        })

        // post queues the runnable on the view's message queue instead of running it during this
        // setup.
        requireView().findViewById<LinearLayout>(R.id.ll_mine_time).post(MineTimeLayoutRunnable(this))

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarOffsetListener)

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_exercise).clickWithTrigger {
            PhysicianSubjectExerciseActivity.startActivity(requireActivity(), catalogId,parentId.toString())
        }

        requireView().findViewById<TextView>(R.id.tv_notice_more).clickWithTrigger {
            startActivity(Intent(requireActivity(), PhysicianOfficialMessageActivity::class.java))
        }

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_test).clickWithTrigger {
            // The same test screen is opened in mode 2 here and mode 3 for history.
            PhysicianSubjectTestActivity.startActivity(requireActivity(),catalogId,2,parentId.toString())
        }

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_history).clickWithTrigger {
            PhysicianSubjectTestActivity.startActivity(requireActivity(),catalogId,3,parentId.toString())
        }

        // These three handlers are separate classes that receive the fragment to reach its state.
        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_do)
            .clickWithTrigger(block = SubjectRecordClick(this))

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_like)
            .clickWithTrigger(block = SubjectCollectClick(this))

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_record)
            .clickWithTrigger(block = SubjectNoteClick(this))

        requireView().findViewById<PhysicianSubjectItemView>(R.id.subject_wrong).clickWithTrigger {
            PhysicianSubjectErrorActivity.startActivity(requireActivity(), catalogId, memberStatus,parentId.toString())
        }

        requireView().findViewById<TextView>(R.id.tv_renew).clickWithTrigger {
            PhysicianPayActivity.start(requireActivity(), catalogId,parentId.toString ())
        }
    }

    override fun createViewModel(): PhysicianSubjectViewModel {
        // Scoping to requireActivity makes the fragment share the view model instance with its
        // host activity, so it outlives this fragment's view.
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)
        ).get(PhysicianSubjectViewModel::class.java)
    }

    public override fun onNetworkConnected() {
        run {
            // Nothing is returned here; the result arrives later through subjectLiveData into
            // update. With no view model the call is skipped.
            getViewModel()?.getSubjectDetail(catalogId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun update(resultState: ResultState<SubjectState>) {
        when (resultState) {
            is ResultState.DataState -> {
                val subjectState = resultState.data

                when (subjectState) {
                    is SubjectState.SubjectDetailIndexState -> {
                        val articleIndex = subjectState.detailIndex

                        // A null detail returns early and leaves the previous screen contents
                        // unchanged.
                        articleIndex ?: return

                        requireView().findViewById<TextView>(R.id.tv_done_num).text = articleIndex.finish_num.toString()
                        requireView().findViewById<TextView>(R.id.tv_study_people).text =
                            "超过${articleIndex.user_percent}%的学习伙伴"
                        requireView().findViewById<TextView>(R.id.tv_hours).text = articleIndex.study_time
                        // Correct rate as a rounded-up percent: 7 right of 9 done gives 77.8,
                        // shown as 78. With 0 of 0 the NaN converts to 0.
                        requireView().findViewById<TextView>(R.id.tv_rate).text =
                            ceil(articleIndex.right_num / articleIndex.finish_num.toDouble() * 100.0).toInt().toString()

                        requireView().findViewById<TextView>(R.id.tv_experience_btn).visibility = View.VISIBLE

                        val freeTopic = articleIndex.free_topic
                        val totalFree = articleIndex.total_free

                        // Any nonzero status takes the member branch, which swaps the VIP panel in
                        // for the middle panel and divider.
                        memberStatus = articleIndex.member_status
                        if (memberStatus == 0) {//非会员
                            requireView().findViewById<ConstraintLayout>(R.id.vip_container).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.center_constraintLayout).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.bottom_divider).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.vip_container).visibility =
                                View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.center_constraintLayout).visibility =
                                View.GONE
                            requireView().findViewById<View>(R.id.bottom_divider).visibility = View.GONE

                            // end_time is in seconds, so it is multiplied by 1000 to the
                            // milliseconds Date expects, then shown as yyyy/MM/dd in the device
                            // locale.
                            requireView().findViewById<TextView>(R.id.tv_expire_time).text =
                                "该科目的题库资源将于" + SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                                    Date(articleIndex.end_time * 1000)
                                ) + "到期"
                        }

                        // Equal counts mean the daily free practice is used up, e.g. 5 of 5, so
                        // the button becomes the yellow buy action. Otherwise 0 of 5 shows the
                        // start label and 2 of 5 the continue label, both blue.
                        if (freeTopic == totalFree) {
                            requireView().findViewById<TextView>(R.id.tv_experience_btn).text = "立即购买"
                            requireView().findViewById<TextView>(R.id.tv_experience_btn).background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.yellow_round_btn)
                            requireView().findViewById<TextView>(R.id.tv_subject_experience).text =
                                "您今天的智能考点练习已做完\n 购买题库即可享受海量试题资源~"

                            requireView().findViewById<TextView>(R.id.tv_experience_btn)
                                .clickWithTrigger(block = SubjectBuyClick(this))
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_experience_btn).text =
                                if (freeTopic == 0) "立刻体验" else "继续体验"
                            requireView().findViewById<TextView>(R.id.tv_experience_btn).background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.blue_round_btn)

                            // The font tag colours only the total number blue in the compact HTML
                            // rendering.
                            requireView().findViewById<TextView>(R.id.tv_subject_experience).text =
                                HtmlCompat.fromHtml(
                                    "每天一次智能考点练习<font color='#1885FE'>$totalFree</font>题",
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            requireView().findViewById<TextView>(R.id.tv_experience_btn)
                                .clickWithTrigger(block = SubjectPracticeClick(this))
                        }

                        val notice = articleIndex.notice_list //官方通知
                        // Only the first notice's title is shown; a null or empty list keeps
                        // whatever title was there.
                        if (notice != null && notice.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_notice_title).text = notice[0].title
                        }
                    }

                    is SubjectState.SubjectRefreshState -> {
                        // A refresh only clears the study hours text and leaves the other counters
                        // as they were.
                        requireView().findViewById<TextView>(R.id.tv_hours).text = null
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {

            }
            else -> {}
        }
    }
}
