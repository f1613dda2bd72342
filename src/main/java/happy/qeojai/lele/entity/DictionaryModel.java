/*
 * Plain holder for one dictionary character row, with a getter and a setter for each of its six
 * text fields and no logic of its own.
 */
package happy.qeojai.lele.entity;

/**
 * One character of the dictionarydb table.
 */
public class DictionaryModel {
    private String word;
    /**
     * Kept as a String like every field here, so a stroke count must be parsed before it is used
     * as a number.
     */
    private String strokes;
    private String pinyin;
    private String radicals;
    private String explanation;
    private String oldword;

    public String getWord() {
        return word;
    }

    public String getStrokes() {
        return strokes;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRadicals() {
        return radicals;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOldword() {
        return oldword;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }
}
