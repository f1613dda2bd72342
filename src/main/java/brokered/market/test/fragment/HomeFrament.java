/*
 * Shows a home screen for two question banks stored as Jingjirentiku rows and grouped by their
 * zhangjie value. It shows total and done counts for the bank named in tvName, plus a done
 * percentage for each bank. Every button tap goes through an ad first: onClick stores the view id
 * in lastClickedId and calls showAd, and onAdFinished later reads that id to launch ExamActivity
 * with a mode number, open BjActivity, or flip the shown bank. The tvName text is the only record
 * of which bank is shown, so the label checks in onResume and onAdFinished must match the strings
 * set here exactly.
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
import brokered.market.test.entity.Jingjirentiku;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.qib1)
   QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    @BindView(R.id.qib6)
    QMUIAlphaImageButton qib6;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvname1)
    TextView tvname1;
    @BindView(R.id.tmsum)
    TextView tmsum;
    @BindView(R.id.bfb)
    TextView bfb;
    @BindView(R.id.bfb1)
    TextView bfb1;
    @BindView(R.id.tv_yznum)
    TextView tvYznum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.qibks)
    QMUIAlphaImageButton qibks;
    /**
     * -1 means nothing has been tapped yet; if onAdFinished runs with it, no case matches and only
     * the done update runs.
     */
    int lastClickedId = -1;   // 用于记录最后一次点击的按钮 ID

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
    @Override
    protected void initView() {
        // Counts the stage-art bank before onResume has set tvName; a row counts as done when its
        // yz column equals "1".
        tmsum.setText("总共:"+LitePal.where("zhangjie = ?","演出经纪人考试题库舞台艺术基础知识考试").count(Jingjirentiku.class)+"题");
        tvYznum.setText("已做：:"+LitePal.where("zhangjie = ? and yz =?","演出经纪人考试题库舞台艺术基础知识考试","1").count(Jingjirentiku.class)+"题");
    }



    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6,R.id.qibxl, R.id.qibks,R.id.qibup, R.id.qibdown,R.id.qibkss})
    public void onClick(View view) {
        lastClickedId = view.getId();  // 记录点击的按钮ID
        showAd();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bank shown stays and its counts are refreshed: the policy label keeps the policy bank,
        // and any other label shows the stage-art bank.
        if (tvName.getText().toString().equals("政策法规及经纪实务")) {
            tvName.setText("政策法规及经纪实务");
            tmsum.setText("总共："+LitePal.where("zhangjie = ?","政策法规及经纪实务").count(Jingjirentiku.class)+"题");
            tvYznum.setText("已做：:" + LitePal.where("zhangjie = ? and yz =?", "政策法规及经纪实务", "1").count(Jingjirentiku.class) + "题");
        }else {
            tvName.setText("演出经纪人考试题库舞台艺术基础知识考试");
            tmsum.setText("总共:"+LitePal.where("zhangjie = ?","演出经纪人考试题库舞台艺术基础知识考试").count(Jingjirentiku.class)+"题");
            tvYznum.setText("已做：:" + LitePal.where("zhangjie = ? and yz =?", "演出经纪人考试题库舞台艺术基础知识考试", "1").count(Jingjirentiku.class) + "题");
        }

        // Both banks are counted on every resume, whichever one is shown, so both percentage
        // labels are refreshed each time the fragment resumes.
        int zhcs = LitePal.where("zhangjie = ?", "政策法规及经纪实务").count(Jingjirentiku.class); //总共
        int zhyz = LitePal.where("zhangjie = ? and yz = ?", "政策法规及经纪实务", "1").count(Jingjirentiku.class); //验证

        int all = LitePal.where("zhangjie = ?", "演出经纪人考试题库舞台艺术基础知识考试").count(Jingjirentiku.class);
        int allyz = LitePal.where("zhangjie = ? and yz = ?", "演出经纪人考试题库舞台艺术基础知识考试", "1").count(Jingjirentiku.class);

        // The done query adds a condition to the same zhangjie filter, so done can never exceed
        // the total; an empty bank therefore has zero done rows and takes this branch, which keeps
        // 0/0 out of the division.
        if (zhyz == 0 ){
            bfb1.setText("0%");
        }else {
            // Rounds up to a whole percent: 1 done of 3 gives 33.33..., ceil gives 34.0, the
            // string becomes "34.0", and removing ".0" leaves "34%"; 5 of 5 gives "100.0" and then
            // "100%".
            String zhFormatdPercantage = "" + Math.ceil(Double.parseDouble(String.valueOf(zhyz)) / zhcs * 100.0);
            bfb1.setText(zhFormatdPercantage.replace(".0", "") + "%");
        }
        if (allyz == 0 ){
            bfb.setText("0%");
        }else {
            String allFormatdPercantage = "" + Math.ceil(Double.parseDouble(String.valueOf(allyz)) / all * 100.0);
            bfb.setText(allFormatdPercantage.replace(".0", "") + "%");
        }

    }


    @Override
    protected void onAdFinished() {


        // post queues the routing on the UI thread through qib1's message queue, so the launches
        // and text changes below run there.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // Before any route is taken, every row whose done column is "1" has that column
                // set to "done".
                ContentValues values01 = new ContentValues();
                values01.put("done", "done");
                LitePal.updateAll(Jingjirentiku.class, values01, "done = ?", "1");
                // Each exam button maps to a fixed mode number for ExamActivity.launcher; qib4 and
                // qib5 pass 7 and 8, not 4 and 5.
                switch (lastClickedId) {
                    case R.id.qib1:
                        ExamActivity.launcher.start(activity, 1);
                        break;
                    case R.id.qib2:
                        ExamActivity.launcher.start(activity, 2);
                        break;
                    case R.id.qib3:
                        ExamActivity.launcher.start(activity, 3);
                        break;
                    case R.id.qib4:
                        ExamActivity.launcher.start(activity, 7);
                        break;
                    case R.id.qib5:
                        ExamActivity.launcher.start(activity, 8);
                        break;
                    case R.id.qib6:
                        startActivity(new Intent(activity, BjActivity.class));
                        break;
                    case R.id.qibkss:
                        ExamActivity.launcher.start(activity, 5);
                        break;
                    // Up and down both flip between the two banks.
                    case R.id.qibdown:
                    case R.id.qibup:
                        // Tests for the stage-art label, the reverse of onResume's test, so any
                        // label other than that one switches to the stage-art bank; the percentage
                        // labels are left alone and only change in onResume.
                        if (tvName.getText().toString().equals("演出经纪人考试题库舞台艺术基础知识考试")) {
                            tvName.setText("政策法规及经纪实务");
                            tmsum.setText("总共："+LitePal.where("zhangjie = ?","政策法规及经纪实务").count(Jingjirentiku.class)+"题");
                            tvYznum.setText("已做：:" + LitePal.where("zhangjie = ? and yz =?", "政策法规及经纪实务", "1").count(Jingjirentiku.class) + "题");
                        }else {
                            tvName.setText("演出经纪人考试题库舞台艺术基础知识考试");
                            tmsum.setText("总共:"+LitePal.where("zhangjie = ?","演出经纪人考试题库舞台艺术基础知识考试").count(Jingjirentiku.class)+"题");
                            tvYznum.setText("已做：:" + LitePal.where("zhangjie = ? and yz =?", "演出经纪人考试题库舞台艺术基础知识考试", "1").count(Jingjirentiku.class) + "题");
                        }
                        break;
                    // Starts the bank shown: mode 4, the same mode qibxl uses, for the stage-art
                    // bank, otherwise mode 5.
                    case R.id.qibks:
                        if (tvName.getText().toString().equals("演出经纪人考试题库舞台艺术基础知识考试")) {
                            ExamActivity.launcher.start(activity, 4);
                        }else {
                            ExamActivity.launcher.start(activity, 5);
                        }

                        break;
                    case R.id.qibxl:
                        ExamActivity.launcher.start(activity, 4);
                        break;
                    default:
                        break;
                }



            }
        });
    }
}
