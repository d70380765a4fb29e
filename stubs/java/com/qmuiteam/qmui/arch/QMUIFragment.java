// Stand-in for QMUI's base fragment (com.qmuiteam.qmui.arch.QMUIFragment): an androidx Fragment whose
// view comes from N() and whose Y(View) runs once that view is created.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    /**
     * Makes the fragment's view.
     */
    protected abstract View N();

    /**
     * Runs each time the fragment's view has been created.
     */
    protected void Y(@NonNull View rootView) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }
}
