// Stand-in for QMUI arch (com.qmuiteam.qmui.arch.b = QMUIActivity): the activity base, whose back
// press goes through q so subclasses can take it over.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        q();
    }

    /** Back pressed: the normal back handling unless a subclass overrides it. */
    protected void q() {
        super.onBackPressed();
    }
}
