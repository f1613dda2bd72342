/*
 * Lets the user create or edit one schedule record and store it with LitePal. init chooses the
 * record: with an id extra it loads the stored row and fills both fields, otherwise it starts a
 * new record carrying the day string it was given. The save button checks both fields, copies them
 * into that same record object, derives the timestamp from the day, saves and closes the screen.
 */
package brokered.market.test.activty;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import brokered.market.test.ViewIds;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.entity.BwlModel;
import brokered.market.test.util.AppUtils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import org.litepal.LitePal;

/**
 * Edits a schedule record: a new one for the "time" extra's day, or the stored one for the "id"
 * extra.
 */
public class addActivity extends BaseActivity {
    /**
     * Shared by init and save: save writes into whichever object init chose, so an edit saves back
     * onto the loaded record.
     */
    private BwlModel record;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bwl;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(ViewIds.topBar);
        topBar.setTitle("日程");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText title = findViewById(ViewIds.etTitle);
        EditText content = findViewById(ViewIds.etContent);
        if (getIntent().hasExtra("id")) {
            // When editing, the loaded record's time is kept as stored, so this screen never
            // changes the day.
            record = LitePal.find(BwlModel.class, getIntent().getLongExtra("id", 0));
            title.setText(record.title);
            content.setText(record.content);
        } else {
            record = new BwlModel();
            // The day string is taken as sent; it is only parsed at save time.
            record.time = getIntent().getStringExtra("time");
        }
        ((QMUIAlphaTextView) findViewById(ViewIds.tvSave)).setOnClickListener(v -> save(title, content));
        showBanner((FrameLayout) findViewById(ViewIds.bannerView), (FrameLayout) findViewById(ViewIds.bannerView2));
    }

    private void save(EditText title, EditText content) {
        // Title is checked before content, so with both empty only the title message shows;
        // whitespace-only text passes because only length is checked.
        if (title.getText().length() == 0) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.getText().length() == 0) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        record.title = title.getText().toString();
        record.content = content.getText().toString();
        // Recomputed on every save from the yyyy/MM/dd day; a day that does not parse gives 0.
        record.timestamp = AppUtils.toTimestamp(record.time);
        record.save();
        finish();
    }
}
