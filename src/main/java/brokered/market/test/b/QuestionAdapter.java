/*
 * Binds each Jingjirentiku question to a page with four lettered options and records one answer
 * per question. convert reads the given answer through givenAnswer, colours the options and shows
 * or hides the result line; a tap calls answer, which saves the choice to the row, updates the
 * running counts and rebinds that page. The counts cover only answers given through this adapter
 * instance, not answers loaded in chapter mode.
 */
package brokered.market.test.b;

import android.graphics.Color;
import android.widget.TextView;

import brokered.market.test.entity.Jingjirentiku;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

import java.util.HashMap;
import java.util.Map;

/**
 * One page per question. A tap on an option of an unanswered question stores the answer and
 * reports the running right and wrong counts; an answered question takes no second answer.
 */
public class QuestionAdapter extends BaseQuickAdapter<Jingjirentiku, BaseViewHolder> {
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    /**
     * Index i links view, letter and option text: index 0 is tvA, A and getAn1.
     */
    private static final int[] OPTION_IDS = {R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD};

    public interface OnAnswerListener {
        void onAnswer(int correct, int wrong, int position);
    }

    private OnAnswerListener onAnswerListener;
    /** In chapter mode an answer saved in an earlier session shows as given. */
    private boolean chapterMode = false;
    /** Answers given in this session, by question id. */
    private final Map<Long, String> sessionAnswers = new HashMap<>();
    /**
     * Cover only answers given since this adapter was created; both are passed to the listener on
     * each answer.
     */
    private int correctCount = 0;
    private int wrongCount = 0;

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    public void setOnAnswerListener(OnAnswerListener listener) {
        onAnswerListener = listener;
    }

    public void setChapterMode(boolean chapterMode) {
        this.chapterMode = chapterMode;
    }

    private String givenAnswer(Jingjirentiku item) {
        String answer = sessionAnswers.get(item.getId());
        // The session answer wins; the stored answer is consulted only in chapter mode, so
        // otherwise each question starts unanswered even when the row holds a saved answer.
        if (answer == null && chapterMode) {
            answer = item.getMyanswer();
        }
        return answer;
    }

    @Override
    protected void convert(BaseViewHolder holder, Jingjirentiku item) {
        holder.setText(R.id.tvType, item.getType() == null ? "" : item.getType());
        // Numbered from the page position, so the first question reads 1.
        holder.setText(R.id.tvTitle, (holder.getBindingAdapterPosition() + 1) + ". " + item.getTitle());
        String[] options = {item.getAn1(), item.getAn2(), item.getAn3(), item.getAn4()};
        String given = givenAnswer(item);
        for (int i = 0; i < OPTION_IDS.length; i++) {
            TextView option = holder.getView(OPTION_IDS[i]);
            option.setText(LETTERS[i] + ". " + options[i]);
            int color = Color.parseColor("#EEEEEE");
            // Once answered, the correct option turns green and a wrong choice red; when the
            // choice is right only green shows because the first branch wins, and unanswered pages
            // keep all four grey.
            if (given != null && LETTERS[i].equals(item.getAnswer())) {
                color = Color.parseColor("#A5D6A7");
            } else if (LETTERS[i].equals(given)) {
                color = Color.parseColor("#EF9A9A");
            }
            option.setBackgroundColor(color);
            String letter = LETTERS[i];
            // Position is read at tap time, not bind time, so a moved row reports where it is now.
            option.setOnClickListener(v -> answer(holder.getBindingAdapterPosition(), letter));
        }
        // Hidden while unanswered; an answered page reads right or wrong plus the correct letter,
        // so choosing B when the answer is C reads 回答错误，正确答案：C.
        holder.setGone(R.id.tvResult, given == null);
        if (given != null) {
            holder.setText(R.id.tvResult, (given.equals(item.getAnswer()) ? "回答正确" : "回答错误")
                    + "，正确答案：" + item.getAnswer());
        }
    }

    private void answer(int position, String letter) {
        // A negative position means the holder is no longer bound to a row, so the tap is ignored.
        if (position < 0) {
            return;
        }
        Jingjirentiku item = getItem(position);
        // Blocks a second answer, including one saved earlier when chapter mode is on.
        if (givenAnswer(item) != null) {
            return;
        }
        boolean right = letter.equals(item.getAnswer());
        // The session map is what givenAnswer reads first, so this page shows as answered from now
        // on.
        sessionAnswers.put(item.getId(), letter);
        item.setMyanswer(letter);
        item.setDone(true);
        item.setCorrect(right);
        item.setYz(1);
        // The wrong flag is 1 for a wrong choice and 0 for a right one.
        item.setWrong(right ? 0 : 1);
        // Writes the changed fields to the stored row with this question's id.
        item.update(item.getId());
        if (right) {
            correctCount++;
        } else {
            wrongCount++;
        }
        // Rebinds only this page for the colours and result; the listener then gets the totals, so
        // after one right and two wrong it receives 1, 2 and this position.
        notifyItemChanged(position);
        if (onAnswerListener != null) {
            onAnswerListener.onAnswer(correctCount, wrongCount, position);
        }
    }
}
