/*
 * Redeems a reward for a chosen question-bank catalog. The view model is built by
 * SubjectViewModelFactory from GlobalCount.categoryId, and its catalog id and title live data keep
 * two fields current. Tapping the confirm button calls getReward only after a catalog id has
 * arrived. When the subject state reports SubjectStartState, the screen broadcasts reward_success,
 * opens the subject detail screen for that catalog, shows a toast, and finishes.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.GlobalCount
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class RewardSubjectSelectActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ViewDataBinding?>() {

    /**
     * Defaults to 0 when the launching intent carries no award_id.
     */
    private var awardId = 0

    /**
     * -1 means no catalog has arrived from catalogIdLiveData yet; the confirm button does nothing
     * until then.
     */
    private var catalogId = -1

    private var catalogTitle = ""

    override fun getLayoutId(): Int = R.layout.activity_reward_subject_select

    override fun initViews() {
        setTitle("题库免费体验")
        awardId = intent.getIntExtra("award_id", 0)
        (getViewModel() as PhysicianSubjectViewModel?)?.subjectLiveData?.observe(
            this,
            Observer {
                if (it is ResultState.DataState<*>) {
                    // Only a DataState wrapping SubjectStartState counts as success; other states
                    // are ignored here.
                    if (it.data is SubjectState.SubjectStartState) {
                        PhysicianLiveDataBus.instance.getChannel<String>("reward_success")
                            .value = "reward_success"
                        // The field is sent as a String extra, so id 12 becomes "12".
                        val catalogId = catalogId.toString()
                        Intent(
                            this,
                            PhysicianSubjectDetailActivity::class.java
                        ).apply {
                            putExtra("catalog_id", catalogId)
                            putExtra("catalog_title", catalogTitle)
                            startActivity(this)
                        }
                        "使用成功".toast()
                        finish()
                    }
                }
            })

        (getViewModel() as PhysicianSubjectViewModel?)?.catalogIdLiveData?.observe(this, {
            catalogId = it
        })
        (getViewModel() as PhysicianSubjectViewModel?)?.catalogTitleLiveData?.observe(this, {
            catalogTitle = it
        })
        findViewById<TextView>(R.id.tv_sure).clickWithTrigger {
            if (catalogId != -1) {
                (getViewModel() as PhysicianSubjectViewModel?)?.getReward(awardId, catalogId)
            }
        }
    }

    /**
     * Builds the view model with a category id that the default provider cannot supply.
     */
    class SubjectViewModelFactory(val categoryId: Int) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts PhysicianSubjectViewModel or any supertype of it; any other class throws.
            return if (modelClass.isAssignableFrom(PhysicianSubjectViewModel::class.java)) {
                PhysicianSubjectViewModel(categoryId) as T
            } else {
                throw IllegalArgumentException("Unable to construct viewModel")
            }
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        // ViewModelProvider keeps the instance for this activity, so categoryId is read from
        // GlobalCount only when it first creates the model.
        return ViewModelProvider(this, SubjectViewModelFactory(GlobalCount.categoryId)).get(
            PhysicianSubjectViewModel::class.java
        )
    }
}
