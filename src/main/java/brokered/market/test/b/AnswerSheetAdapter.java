/*
 * Turns a question count into the numbers 1 to count and shows each number in its own cell.
 */
package brokered.market.test.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import happy.qeojai.lele.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer sheet: one numbered cell per question.
 */
public class AnswerSheetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public AnswerSheetAdapter() {
        super(R.layout.item_answer_sheet);
    }

    public void setQuestionCount(int count) {
        // Numbers start at 1 to match QuestionAdapter's titles: a count of 3 gives cells 1, 2 and
        // 3, a count of 0 or less an empty sheet, and setList replaces any previous sheet.
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            numbers.add(i);
        }
        setList(numbers);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setText(R.id.tv, String.valueOf(item));
    }
}
