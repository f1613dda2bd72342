/*
 * The button handler rejects blank input and otherwise passes the untrimmed text to toPinyin,
 * which builds the result one char at a time.
 */
package happy.qeojai.lele.activty;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;
import happy.qeojai.lele.ad.AdActivity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns the typed Chinese text into pinyin with tone marks; other characters are kept, and an
 * empty input is told so.
 */
public class HanToPinyinActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hanzi_pinyin;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("汉字转拼音");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.etInput);
        TextView result = findViewById(R.id.tvResult);
        findViewById(R.id.btnConvert).setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                showWarningTip(v, "请输入要转换的汉字");
            } else {
                result.setText(toPinyin(input.getText().toString()));
            }
        });
        showBannerAd((ViewGroup) findViewById(R.id.bannerView));
    }

    static String toPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // pinyin4j rejects tone marks unless ü is written as a Unicode character, so these two
        // settings must go together or every call throws.
        format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                // A character with several readings gets only the first one, and each syllable is
                // followed by a space.
                builder.append(readings[0]).append(' ');
            } else {
                // pinyin4j returns null for non-Chinese chars, so they are copied with no space
                // after them: "中a1" gives "zhōng a1".
                builder.append(c);
            }
        }
        // trim removes the last syllable's trailing space, along with any leading or trailing
        // spaces the user typed.
        return builder.toString().trim();
    }
}
