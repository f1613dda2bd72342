/*
 * Checks the tools tab and its pages: the pinyin converter, the one-character dictionary, and the
 * poem and idiom lists with their article view. The helpers build an activity, then wait on the
 * main looper for text that arrives from work off the main thread. adClosed posts an ad-close
 * event addressed to this tab, to show that such an event starts nothing by itself.
 */
package happy.qeojai.lele;

import static happy.qeojai.lele.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import brokered.market.test.ad.AdClosedEvent;
import brokered.market.test.ad.BaseActivity;

import happy.qeojai.lele.activty.ArticleDetailActivity;
import happy.qeojai.lele.activty.DictionaryActivity;
import happy.qeojai.lele.activty.HanToPinyinActivity;
import happy.qeojai.lele.activty.MoreActivity;
import happy.qeojai.lele.fragment.Tab3Frament;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Opens an article page for the intent and returns the HTML handed to its WebView once
     * loadDataWithBaseURL has been called.
     */
    static String article(Intent intent) throws Exception {
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    /**
     * Opens the dictionary for one word and returns its two entry fields joined by "|". Waiting on
     * the first field means the lookup has finished before the second is read.
     */
    static String dictionary(String word) throws Exception {
        DictionaryActivity page = Robolectric.buildActivity(DictionaryActivity.class, new Intent().putExtra("word", word)).setup().get();
        TextView entry = page.findViewById(R.id.tv_dictionary1);
        await(() -> entry.getText().length() > 0);
        return entry.getText() + "|" + page.<TextView>findViewById(R.id.tv_dictionary2).getText();
    }

    /** An ad close for the tools tab arrives with no tap of its own waiting. */
    static Intent adClosed(Host host) {
        // Marks the tools tab as the fragment the last ad belonged to, so the event is handled by
        // this tab.
        BaseActivity.lastAdFragment = Tab3Frament.class.getName();
        EventBus.getDefault().post(new AdClosedEvent());
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void tilesOpenPinyinPoemsIdiomsAndTheOneCharacterDictionaryPrompt() throws Exception {
        Tab3Frament tab = new Tab3Frament();
        Host host = host(tab);
        View root = tab.getView();
        assertNull(adClosed(host));
        assertEquals(HanToPinyinActivity.class.getName(), tap(host, row(root, R.id.list, 0)).getComponent().getClassName());
        // Even after a tap has already started its screen, a later ad close must not start
        // anything again.
        assertNull(adClosed(host));
        // Row 1 opens the list with type 2 and row 3 with type 1. The default of 0 makes a missing
        // extra fail.
        assertEquals(2, tap(host, row(root, R.id.list, 1)).getIntExtra("type", 0));
        assertEquals(1, tap(host, row(root, R.id.list, 3)).getIntExtra("type", 0));
        // Row 2 starts nothing at once; instead it shows a prompt for one character.
        assertNull(tap(host, row(root, R.id.list, 2)));
        Dialog prompt = dialog();
        // The input is taken as the first view with empty text, and the cast fails unless that
        // view is the EditText.
        EditText input = (EditText) withText(prompt.getWindow().getDecorView(), "");
        input.setText("学习");
        // Two characters are refused: nothing starts, a hint dialog appears and the prompt stays
        // open.
        assertNull(tap(host, withText(prompt.getWindow().getDecorView(), "确定")));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请输入一个汉字"));
        assertTrue(prompt.isShowing());
        input.setText("学");
        Intent open = tap(host, withText(prompt.getWindow().getDecorView(), "确定"));
        assertEquals("学", open.getStringExtra("word"));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void pinyinOfTheTextOrToldItIsEmpty() {
        HanToPinyinActivity page = Robolectric.buildActivity(HanToPinyinActivity.class).setup().get();
        page.findViewById(R.id.btnConvert).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请输入要转换的汉字"));
        page.<EditText>findViewById(R.id.etInput).setText("汉字");
        page.findViewById(R.id.btnConvert).performClick();
        assertEquals("hàn zì", page.<TextView>findViewById(R.id.tvResult).getText().toString());
    }

    @Test
    public void dictionaryShowsTheEntryOrSaysNothingIsFound() throws Exception {
        String entry = dictionary("学");
        // The first field is the character itself; the second field starts with its pinyin, stroke
        // count, traditional form and radical.
        assertTrue(entry, entry.startsWith("学|拼音：xué\n笔画：8\n繁体：學\n部首：子"));
        // A character missing from the database gives the not-found text and an empty second
        // field.
        assertEquals("查询不到相关内容|", dictionary("龙"));
        // the database folder cannot be made, so the bundled database cannot be copied
        File folder = RuntimeEnvironment.getApplication().getDatabasePath("data.db").getParentFile();
        // The folder is emptied first because File.delete fails on a folder that still holds
        // files.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        assertTrue(folder.delete() && folder.createNewFile());
        // With no database, even a known character gives the not-found text rather than an error.
        assertEquals("查询不到相关内容|", dictionary("学"));
    }

    @Test
    public void poemsOpenWithTheirNotesOnlyAsType2AndIdiomsAreListed() throws Exception {
        MoreActivity poems = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", 2)).setup().get();
        idle();
        View list = poems.findViewById(android.R.id.content);
        assertTrue(texts(row(list, R.id.list, 0)).contains("静夜思"));
        Intent open = tap(poems, row(list, R.id.list, 0));
        String withNotes = article(open);
        assertTrue(withNotes.contains("床前明月光") && withNotes.contains("示例注释"));
        // Changing only the type extra to 1 drops the notes, so the notes depend on that extra.
        String textOnly = article(open.putExtra("type", 1));
        assertTrue(textOnly.contains("床前明月光") && !textOnly.contains("示例注释"));
        MoreActivity idioms = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", 1)).setup().get();
        idle();
        assertTrue(texts(row(idioms.findViewById(android.R.id.content), R.id.list, 0)).contains("画蛇添足"));
    }
}
