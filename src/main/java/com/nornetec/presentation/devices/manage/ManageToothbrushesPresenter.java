/*
 * Loads the user's toothbrushes through the injected ListToothbrushes use case and reports to
 * ManageToothbrushesView. A non-empty list is mapped to ToothbrushModel objects and rendered, an
 * empty one starts the add-first-device flow, and any failure shows a generic error. setView must
 * run before list() delivers, since the observer dereferences mView.
 */
package com.nornetec.presentation.devices.manage;

import android.support.annotation.NonNull;

import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.toothbrush.ListToothbrushes;
import com.nornetec.domain.toothbrush.Toothbrush;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.ToothbrushDataMapper;

import java.util.List;

import javax.inject.Inject;

class ManageToothbrushesPresenter  {

    private ManageToothbrushesView mView;
    private ListToothbrushes mListToothbrushes;

    @Inject
    public ManageToothbrushesPresenter(ListToothbrushes listToothbrushes) {
        mListToothbrushes = listToothbrushes;
    }

    public void setView(@NonNull ManageToothbrushesView view) {
        this.mView = view;
    }

    public void destroy() {
        mListToothbrushes.dispose();
    }

    public void list() {
        // A new observer is created per call, and results come back through its onNext or onError.
        mListToothbrushes.execute(new ListToothbrushesObserver(), ListToothbrushes.Params.forListToothbrushes());
    }

    private class ListToothbrushesObserver extends DefaultObserver<List<Toothbrush>> {

        @Override public void onNext(List<Toothbrush> toothbrushes) {
            // Zero toothbrushes triggers the add-first-device flow rather than an empty carousel.
            if (toothbrushes.size() > 0) {
                ManageToothbrushesPresenter.this.mView.onList(new ToothbrushDataMapper().transform(toothbrushes));
            } else {
                ManageToothbrushesPresenter.this.mView.displayAddFirstDeviceUi();
            }
        }

        @Override public void onError(Throwable e) {
            // The cause only reaches the log; the view always gets unknown_error.
            e.printStackTrace();
            ManageToothbrushesPresenter.this.mView.onError(R.string.unknown_error);
        }
    }

}
