/*
 * Shows a paged list of subject records in a RecyclerView with swipe-to-refresh and automatic
 * load-more. initViews reads the fragment arguments, observes the view model's subjectLiveData and
 * the "h5_back" bus channel, then wires the adapter and its listeners. initData starts the first
 * fetch two seconds later through onNetworkConnected, which asks for page currentPage of pageSize
 * records. Results come back through the observer: record pages replace or extend the list and
 * advance currentPage, while a multi state opens the web subject page. currentPage is shared with
 * the listener classes, and gotoH5 lets them open a record directly or through a resume dialog.
 */
package yc.com.physician.ui.fragment

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.callback.BaseCallback
import app.scheduling.AppUtils
import app.state.ResultState
import app.state.SubjectState
import app.physician.adapter.SubjectFavoriteAdapter
import app.physician.core.ui.args.SubjectRecordItemChildClick
import app.physician.core.ui.args.SubjectRecordItemClick
import app.physician.args.SubjectRecordLoadListener
import app.physician.args.SubjectRecordRefreshListener
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.ui.activity.PhysicianWebSubjectActivity
import yc.com.physician.ui.dialog.PhysicianExerciseSelectFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModelGetSubjectRecordInfosTask
import yc.com.physician.viewmodel.PhysicianSubjectViewModelGetSubjectRecordInfosErrorHandler

/**
 * Uses SubjectFavoriteAdapter for rows, so page data and the empty or retry views all go through
 * that adapter.
 */
class PhysicianSubjectRecordFragment : PhysicianBaseFragment<PhysicianSubjectViewModel, ViewDataBinding>() {

	/**
	 * Assigned in initViews; every list, empty-view and load-more update in the observer goes
	 * through it.
	 */
	private lateinit var subjectRecordAdapter: SubjectFavoriteAdapter
	var catalogId: String? = null
	var parentId: String? = null
	@JvmField
	internal var currentPage = 1
	/**
	 * A page of exactly 10 records means more may follow: with 10 rows load-more completes and
	 * currentPage goes from 1 to 2, with 7 rows load-more ends.
	 */
	private val pageSize = 10
	/**
	 * The default of 1 is replaced in initViews; Bundle.getInt gives 0 for a missing key, and the
	 * result is null when there are no arguments.
	 */
	var logType: Int? = 1

	companion object {

		/**
		 * A startNum of 0 opens the record page at once with a null start. Otherwise a dialog
		 * asks: choice 1 resumes at startNum, and any other choice asks the view model to reset
		 * the record, passing the tag and exam ids and the value 2.
		 */
		fun gotoH5(fragment: PhysicianSubjectRecordFragment, startNum: Int, item: PhysicianSubjectRecordInfo) {
			if (startNum == 0) {
				val logType = fragment.logType
				// answerType is logType as text, so a null logType is sent as "null".
				fragment.gotoRecordH5(logType, logType.toString(), item.tags_id.toString(), null, item.exam_id.toString())
			} else {
				PhysicianExerciseSelectFragment("继续考试") { which ->
					if (which == 1) {
						val logType = fragment.logType
						fragment.gotoRecordH5(logType, logType.toString(), item.tags_id.toString(), startNum, item.exam_id.toString())
					} else {
						getSubjectViewModel(fragment)?.resetExamRecord(fragment.logType,
							fragment.catalogId, item.tags_id.toString(), item.exam_id.toString(), 2)
					}
				}.show(fragment.childFragmentManager, "")
			}
		}

		/**
		 * Returns the base fragment's view model, nullable, so every caller uses a safe call.
		 */
		private fun getSubjectViewModel(fragment: PhysicianSubjectRecordFragment): PhysicianSubjectViewModel? {
			return fragment.getViewModel()
		}
	}

	override fun initViews() {
		catalogId = arguments?.getString("catalog_id")
		parentId= arguments?.getString("parent_id")
		logType = arguments?.getInt("log_type")
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
			ContextCompat.getColor(requireActivity(), R.color.color_red_ea)
		)
		// The spinner shows right away because initData only starts the first fetch after its
		// delay.
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
		getSubjectViewModel(this)?.subjectLiveData?.observe(viewLifecycleOwner, Observer { state ->
			when (state) {
				is ResultState.ErrorState -> {
					val msg = state.message
					val code = state.code
					// Only a page-1 error clears the list and shows a retry or empty view; a
					// failed later page keeps the rows already loaded.
					if (currentPage == 1) {
						subjectRecordAdapter.setList(null)
						// -110 marks a network failure: offer a retry view
						val view = if (code == BaseCallback.NET_ERROR) {
							createRetryView { onNetworkConnected() }
						} else {
							getEmptyView(msg)
						}
						subjectRecordAdapter.setEmptyView(view)
					}
					//加载更多失败
					if (subjectRecordAdapter.loadMoreModule.isLoading) subjectRecordAdapter.loadMoreModule.loadMoreFail()
					// The spinner is stopped on errors too, so a failed refresh does not keep
					// spinning.
					if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
						requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
					}
				}

				is ResultState.DataState -> {
					when (val model = state.data) {
						is SubjectState.SubjectRecordState -> {
							val list = model.records
							// Page 1 replaces the whole list, and an empty result shows the
							// default empty view.
							if (currentPage == 1) {
								if (list.isNullOrEmpty()) {
									subjectRecordAdapter.setList(null)
									subjectRecordAdapter.setEmptyView(getEmptyView())
								} else {
									subjectRecordAdapter.setList(list)
								}
							} else {
								// On later pages a null result adds nothing, and the size check
								// below then ends load-more.
								list?.let {
									subjectRecordAdapter.addData(it)
								}
							}

							if (list?.size == pageSize) {
								subjectRecordAdapter.loadMoreModule.loadMoreComplete()
								currentPage++
							} else {
								subjectRecordAdapter.loadMoreModule.loadMoreEnd()
							}
							if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
								requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
							}

						}

						is SubjectState.SubjectMultiState -> {
							// Here the model's title is passed in the tagsId position and its
							// content in the examId position.
							gotoRecordH5(logType, logType.toString(), model.title, null, model.content)
						}
						else -> {}

					}

				}
				else -> {}
			}
		})
		// When the user returns from the web page, the list is reloaded from page 1, so the
		// observer replaces the rows instead of appending them.
		PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(viewLifecycleOwner) {
			currentPage = 1
			onNetworkConnected()
		}
		requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = LinearLayoutManager(
			activity
		)
		subjectRecordAdapter = SubjectFavoriteAdapter(null)
		requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = subjectRecordAdapter
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
			SubjectRecordRefreshListener(this)
		)
		subjectRecordAdapter.loadMoreModule.run {
			setOnLoadMoreListener(SubjectRecordLoadListener(this@PhysicianSubjectRecordFragment))
			// Load-more fires on its own when the list is scrolled near the end.
			isAutoLoadMore = true
		}
		subjectRecordAdapter.setOnItemClickListener(SubjectRecordItemClick(this))
		subjectRecordAdapter.setOnItemChildClickListener(SubjectRecordItemChildClick(this))
	}

	override fun createViewModel(): PhysicianSubjectViewModel {
		return ViewModelProvider(this,
			PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)
		)[PhysicianSubjectViewModel::class.java]
	}

	/**
	 * Fetches whatever page currentPage holds, so callers set it first; h5_back sets it to 1.
	 */
	public override fun onNetworkConnected() {
		getSubjectViewModel(this)?.let { model ->
			model.launchUnified(
				PhysicianSubjectViewModelGetSubjectRecordInfosTask(model, catalogId, logType, currentPage, pageSize),
				PhysicianSubjectViewModelGetSubjectRecordInfosErrorHandler(model)
			)
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_common_view
	}

	override fun onViewDestroyed() {

	}

	override fun initData() {
		// The first load waits 2000 ms, and the spinner set in initViews covers that wait.
		AppUtils.postDelayed(Runnable {
			onNetworkConnected()
		}, 2000L)
	}

	/**
	 * Opens the web subject page for the shared catalogId and parentId with the fixed argument
	 * "2". parentId.toString() sends "null" when parentId is null.
	 */
	private fun gotoRecordH5(
		logType: Int?, answerType: String, tagsId: String?,
		startNum: Int?, examId: String?
	) {
		PhysicianWebSubjectActivity.start(activity, "做题记录", logType,
			catalogId , answerType, tagsId, startNum, examId, "2", null, null, parentId.toString())
	}
}
