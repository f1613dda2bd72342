/*
 * Shows study statistics read from the LitePal database and gates most taps behind an ad. A tap on
 * one of five views stores its id in clickedId and calls showAd from AdFragment. When onAdFinished
 * runs, it posts a Runnable to the main thread that switches on that id. The branches launch one
 * of two ExamActivity modes, open BjActivity, or start a once-per-day check-in that saves a
 * DkModel row. onResume recounts favorites, notes, wrong answers, check-ins and progress each time
 * the fragment returns to the foreground, so changes made in the launched activities appear.
 */
package brokered.market.test.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import brokered.market.test.activty.BjActivity;
import brokered.market.test.activty.ExamActivity;
import brokered.market.test.ad.AdFragment;
import brokered.market.test.util.AppUtils;
import brokered.market.test.entity.DkModel;
import brokered.market.test.entity.Jingjirentiku;
import brokered.market.test.entity.Numcount;
import brokered.market.test.entity.WzbjModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import happy.qeojai.lele.R;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.bfb)
    TextView bfb;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.ivsc)
    ImageView ivsc;
    @BindView(R.id.bg3)
    ImageView bg3;
    @BindView(R.id.ivbj)
    ImageView ivbj;
    @BindView(R.id.bg4)
    ImageView bg4;
    @BindView(R.id.ivct)
    ImageView ivct;
    @BindView(R.id.bg5)
    ImageView bg5;
    @BindView(R.id.ivjc)
    ImageView ivjc;
    @BindView(R.id.tvsc)
    TextView tvsc;
    @BindView(R.id.tvbj)
    TextView tvbj;
    @BindView(R.id.tvct)
    TextView tvct;
    @BindView(R.id.dk)
    TextView dk;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {

    }

    /**
     * Carries the tapped view's id from onClick to onAdFinished; it stays -1 until the first tap,
     * and no switch case matches -1.
     */
    int clickedId = -1;
    @OnClick({R.id.qib1,R.id.bg2, R.id.bg3, R.id.bg4, R.id.bg5})
    public void onClick(View view) {
        clickedId = view.getId();
        // The real action is deferred: it runs in onAdFinished, which reads clickedId.
        showAd();
    }

    @Override
    protected void onAdFinished(){
        // Posting to qib1's queue runs the body on the main thread, which the dialog and
        // startActivity calls need.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // Runs on every ad finish, before the switch and whatever view was tapped: each
                // Jingjirentiku row whose done column equals "1" gets done set to the string
                // "done".
                ContentValues values = new ContentValues();
                values.put("done","done");
                LitePal.updateAll(Jingjirentiku.class,values,"done = ?","1");
                switch (clickedId) {
                    case R.id.bg2:

                        // bg2 opens ExamActivity with mode 8; bg4 below uses mode 7.
                        ExamActivity.launcher.start(activity, 8);
                        break;
                    case R.id.bg3:

                        startActivity(new Intent(activity, BjActivity.class));
                        break;
                    case R.id.bg4:
                        ExamActivity.launcher.start(activity, 7);
                        break;
                    case R.id.bg5:
                    // bg5 has no statements of its own and falls through, so bg5 and qib1 share
                    // the check-in flow.
                    case R.id.qib1:
                        // Only one check-in per calendar day
                        DkModel dkModel = LitePal.where("time = ?", AppUtils.formatNow("yyyy/MM/dd")).findFirst(DkModel.class);
                        if (dkModel != null) {
                            showTipDialog(qib1,"您今天已经打完卡了");
                            // Returning leaves the Runnable, so no confirmation dialog is built on
                            // a day that already has a row.
                            return;
                        }
                        // Cancel only dismisses; a row is written only from the confirm action.
                        new QMUIDialog
                                .MessageDialogBuilder(activity)
                                .setTitle("打卡")
                                .setMessage("是否确定今天打卡")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        DkModel dkModel = new DkModel();
                                        // Uses the same pattern as the lookup above, so a second
                                        // attempt on the same day finds this row. The date is
                                        // taken when confirm is pressed, not when the lookup ran.
                                        dkModel.time = AppUtils.formatNow("yyyy/MM/dd");
                                        dkModel.save();
                                        // The figure is the total number of DkModel rows, not a
                                        // run of consecutive days: check-ins on any three separate
                                        // days show 3.
                                        dk.setText("已坚持\n"+LitePal.count(DkModel.class)+"天");
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each label is a count plus a fixed suffix; flag columns are matched against the string
        // "1".
        tvsc.setText(LitePal.where("favorite = ?","1").count(Jingjirentiku.class)+"道\n收藏");
        tvbj.setText(LitePal.count(WzbjModel.class)+"条\n笔记");
        tvct.setText(LitePal.where("wrong = ?","1").count(Jingjirentiku.class)+"道\n错题");
        dk.setText("已坚持\n"+LitePal.count(DkModel.class)+"天");
        // tvnum shows the yz = 1 count with a trailing slash and tv3 the total, so the pair reads
        // like 40/ then 200.
        tvnum.setText(LitePal.where("yz = ?","1").count(Jingjirentiku.class)+"/");
        tv3.setText(""+LitePal.count(Jingjirentiku.class));
        Numcount numcount = LitePal.findFirst(Numcount.class);
        // With no Numcount row, tv5 and bfb keep whatever text they already had.
        if (numcount!=null){
            // A ratio as a percentage rounded up: Zqnum 7 over Yznum 9 is 77.7…, ceil gives 78.0.
            // The result is a double, so it prints as "78.0".
            tv5.setText(""+ StrictMath.ceil((double)numcount.getZqnum()/(double)numcount.getYznum()*100d));
            int yzd = LitePal.where("yz = ?","1").count(Jingjirentiku.class);
            int sum = LitePal.count(Jingjirentiku.class);
            // Same rounding for the share of yz rows: 40 of 200 gives 20.0, shown as "20.0%".
            bfb.setText(StrictMath.ceil((double)yzd/(double)sum*100d)+"%");
        }
    }
}
