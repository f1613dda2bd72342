/*
 * First screen: asks DialogHelper to show the privacy dialog. Agreeing opens LauncherActivity and
 * closes this screen, while disagreeing only closes it. When showPrivacyDialog returns false,
 * meaning no dialog was shown, the launcher opens right away.
 */
package brokered.market.test.activty;

import android.content.Intent;

import brokered.market.test.base.BaseActivity;
import brokered.market.test.view.DialogHelper;

import happy.qeojai.lele.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }
    
    @Override
    protected void init() {
        // The return value reports whether the dialog was actually shown; the callbacks run only
        // in that case.
        boolean b = DialogHelper.showPrivacyDialog(this, new DialogHelper.DialogCallback() {
            @Override
            public void onAgree() {
                Intent intent = new Intent(mActivity, LauncherActivity.class);
                startActivity(intent);
                finish();
            }
            
            @Override
            public void onDisagree() {
                finish();
            }
        });
        if (!b){ //未显示弹窗时直接进入广告页面
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
