/*
 * Casts the repository to PhysicianIndexRepository, which throws ClassCastException for another
 * type. The reward is published even when it, or the repository, is null.
 */
package yc.com.physician.viewmodel

import app.state.ResultState
import app.state.VersionState
import yc.com.physician.repository.PhysicianIndexRepository

/** 拉取邀请奖励，以 IndexRewardState 写入 _indexState。 */
internal class PhysicianIndexViewModelGetInviteRewardTask(
    private val viewModel: PhysicianIndexViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val reward = (viewModel.getRepository() as PhysicianIndexRepository?)?.getInviteReward()
        viewModel._indexState.value = ResultState.DataState(VersionState.IndexRewardState(reward))
    }
}
