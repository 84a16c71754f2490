/*
 * View model whose repository is a PhysicianOrderRepository and which exposes order results
 * through orderLiveData.
 */
package app.physician.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.physician.callback.PhysicianOrderRepository;
import app.state.OrderState;
import app.state.ResultState;

import yc.com.physician.repository.PhysicianBaseRepository;
import yc.com.physician.viewmodel.PhysicianBaseViewModel;

public final class PhysicianOrderViewModel
        extends PhysicianBaseViewModel {

    /**
     * Created empty, so it holds no value until one is set.
     */
    public MutableLiveData<ResultState<OrderState>> orderLiveData = new MutableLiveData<>();

    /**
     * Releases nothing.
     */
    @Override
    public void releaseResources() {

    }

    /**
     * Each call builds a new repository, backed by a PhysicianProfileData client.
     */
    @Override
    public PhysicianBaseRepository createRepository() {
        return new PhysicianOrderRepository();
    }
}
