/*
 * View model whose repository is a RewardRepository and which exposes history results as
 * observable state.
 */
package app.physician.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.physician.callback.RewardRepository;
import app.state.ResultState;
import app.state.RewardWrapperState;

import yc.com.physician.repository.PhysicianBaseRepository;
import yc.com.physician.viewmodel.PhysicianBaseViewModel;

public final class RewardViewModel
        extends PhysicianBaseViewModel {

    /**
     * Has no initializer, so it is null until assigned.
     */
    public MutableLiveData<ResultState<RewardWrapperState>> historyLiveData;

    /**
     * Releases nothing.
     */
    @Override
    public void releaseResources() {

    }

    /**
     * Each call builds a new repository, backed by a PhysicianHistoryData client.
     */
    @Override
    public PhysicianBaseRepository createRepository() {
        return new RewardRepository();
    }
}
