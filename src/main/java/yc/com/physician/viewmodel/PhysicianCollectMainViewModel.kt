package yc.com.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.service.ApiClient
import app.physician.callback.SubjectDetailRepository
import app.physician.callback.VideoRepository
import app.state.RecordListState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianCollectMainViewModel : PhysicianBaseViewModel<ApiClient, VideoRepository>() {
    internal val _collectMainState = MutableLiveData<ResultState<RecordListState>>()

    internal val subjectRepository: SubjectDetailRepository? by lazy { SubjectDetailRepository() }

    override fun createRepository(): VideoRepository {
        return VideoRepository()
    }

    override fun releaseResources() {
        subjectRepository?.release()
    }
}
