/*
 * Base for fragments: shows short toasts through the host activity and fetches the host's
 * dependency injection component.
 */
package com.nornetec.presentation;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.nornetec.presentation.internal.di.HasComponent;

public abstract class BaseFragment extends Fragment {

    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets a component for dependency injection by its type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host activity does not implement HasComponent or if its
        // component is not of componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

}
