/*
 * Holds the selected page index as observable state, starting at page 0.
 */
package app.physician.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PageIndexViewModel
        extends ViewModel {

    public MutableLiveData<Integer> pageIndex;

    public PageIndexViewModel() {
        pageIndex = new MutableLiveData<>();
        // Seeding 0 gives observers a value as soon as they subscribe.
        pageIndex.setValue(0);
    }
}
