// Stand-in for QMUI's base activity (com.qmuiteam.qmui.arch.QMUIActivity): a FragmentActivity whose
// back key goes through doOnBackPressed().
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * What the back key does; by default the normal back.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
