/*
 * View model whose repository is a PhysicianSuggestFeedRepository and which exposes feed results
 * as observable state.
 */
package app.physician.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.physician.callback.PhysicianSuggestFeedRepository;
import app.state.ResultState;
import app.state.UiState;

import yc.com.physician.repository.PhysicianBaseRepository;
import yc.com.physician.viewmodel.PhysicianBaseViewModel;

public final class PhysicianSuggestFeedViewModel
        extends PhysicianBaseViewModel {

    /**
     * Has no initializer, so it is null until assigned.
     */
    public MutableLiveData<ResultState<UiState>> _feedState;

    /**
     * Releases nothing.
     */
    @Override
    public void releaseResources() {

    }

    /**
     * Each call builds a new repository, backed by a PhysicianFavoriteData client.
     */
    @Override
    public PhysicianBaseRepository createRepository() {
        return new PhysicianSuggestFeedRepository();
    }
}
