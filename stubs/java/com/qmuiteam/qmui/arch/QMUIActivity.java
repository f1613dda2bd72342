// Stand-in for QMUI arch (QMUIActivity): the activity base, whose back press goes through
// doOnBackPressed so subclasses can take it over.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Back pressed: the normal back handling unless a subclass overrides it. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
