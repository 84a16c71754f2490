/*
 * Gives the base view model a new PhysicianCollectMainRepository, holds record-list results in
 * LiveData, and frees a lazily built SubjectDetailRepository in releaseResources.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.service.ApiClient
import app.physician.callback.SubjectDetailRepository
import app.physician.callback.PhysicianCollectMainRepository
import app.state.RecordListState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianCollectMainViewModel : PhysicianBaseViewModel<ApiClient, PhysicianCollectMainRepository>() {
    /**
     * Internal, so only code in this module can post results.
     */
    internal val _collectMainState = MutableLiveData<ResultState<RecordListState>>()

    internal val subjectRepository: SubjectDetailRepository? by lazy { SubjectDetailRepository() }

    override fun createRepository(): PhysicianCollectMainRepository {
        return PhysicianCollectMainRepository()
    }

    override fun releaseResources() {
        // Reading the lazy property here builds the repository first if nothing used it before.
        subjectRepository?.release()
    }
}
