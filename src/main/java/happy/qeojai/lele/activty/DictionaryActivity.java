/*
 * Looks up the single word passed as the "word" extra and shows its dictionary entry. initView
 * sets the title and the back button, then runs DatabaseHelper.queryDictionary on a new thread. It
 * then switches to the UI thread to either render the first match through applyModel and
 * showDictionary or show a not-found message. Views are fetched through getViewById, which caches
 * findViewById results in viewCache. A banner ad goes into the banner container.
 */
package happy.qeojai.lele.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import brokered.market.test.ViewIds;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;
import happy.qeojai.lele.entity.DictionaryModel;
import happy.lele.lesson.DatabaseHelper;

import java.util.HashMap;
import java.util.List;

public final class DictionaryActivity extends AdActivity {

    /**
     * A raw map from view id to View, created lazily on the first getViewById call.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initView() {
        final String word = this.getIntent().getStringExtra("word");
        TextView titleView = (TextView) this.getViewById(ViewIds.tv_title);
        titleView.setText(word);
        ((QMUIAlphaImageButton) this.getViewById(ViewIds.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DictionaryActivity.this.finish();
            }
        });
        // The query runs off the main thread so database access does not block the UI. Only the
        // first result is displayed, even when several rows match.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                final List list = DatabaseHelper.queryDictionary(word);
                if (list.size() > 0) {
                    DictionaryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DictionaryActivity.applyModel(DictionaryActivity.this, (DictionaryModel) list.get(0));
                        }
                    });
                } else {
                    // With no match, only tv_dictionary1 is changed to the not-found text, so
                    // tv_dictionary2 keeps whatever the layout gave it.
                    DictionaryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            TextView wordView = (TextView) DictionaryActivity.this.getViewById(ViewIds.tv_dictionary1);
                            wordView.setText("查询不到相关内容");
                        }
                    });
                }

            }
        }).start();
        this.showBannerAd((FrameLayout) this.getViewById(ViewIds.banner_container));
    }

    /**
     * A null model blanks both text views. Otherwise tv_dictionary1 gets the word, and
     * tv_dictionary2 is built from labelled lines: pinyin, strokes, traditional form, an optional
     * radicals line, a blank line, then the explanation. For example, a model with empty radicals
     * gives three labelled lines, one empty line, then the explanation text.
     */
    private final void showDictionary(DictionaryModel model) {
        if (model == null) {
            TextView wordView = (TextView) this.getViewById(ViewIds.tv_dictionary1);
            wordView.setText("");
            TextView detailView = (TextView) this.getViewById(ViewIds.tv_dictionary2);
            detailView.setText("");
        } else {
            TextView wordView = (TextView) this.getViewById(ViewIds.tv_dictionary1);
            wordView.setText(model.getWord());
            TextView detailView = (TextView) this.getViewById(ViewIds.tv_dictionary2);
            detailView.setText("拼音：");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append(model.getPinyin());
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("\n");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("笔画：");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append(model.getStrokes());
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("\n");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("繁体：");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append(model.getOldword());
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("\n");
            // TextUtils.isEmpty treats null and an empty string alike, so either one drops the
            // whole radicals line, including its label.
            if (!TextUtils.isEmpty(model.getRadicals())) {
                ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("部首：");
                ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append(model.getRadicals());
                ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("\n");
            }

            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append("\n");
            ((TextView) this.getViewById(ViewIds.tv_dictionary2)).append(model.getExplanation());
        }

    }

    /**
     * Ids are boxed to Integer keys. If findViewById returns null, null is stored, but a null
     * lookup counts as a miss, so the next call searches the hierarchy again.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static entry point that just forwards to showDictionary; the worker thread's UI-thread
     * callback uses it to render the first query result.
     */
    public static final void applyModel(DictionaryActivity activity, DictionaryModel model) {
        activity.showDictionary(model);
    }
}
