/*
 * LitePal-persisted question record holding a type, a title, four text fields an1 to an4, answer
 * and myanswer, int counters yz and wrong, a zhangjie label, an int favorite, and the done and
 * correct booleans. Every accessor reads or writes its field directly with no checks, so keeping
 * answer, myanswer and correct consistent is left to callers.
 */
package brokered.market.test.entity;

import org.litepal.crud.LitePalSupport;

public class Jingjirentiku extends LitePalSupport {
    /**
     * This is a boxed Long, so it is null until set, unlike the primitive fields, which start at 0
     * or false.
     */
    private Long id;
    private String type;
    private String title;
    private String an1;
    private String an2;
    private String an3;
    private String an4;
    private String answer;
    private String myanswer;
    private int yz;
    private int wrong;
    private String zhangjie;
    /**
     * favorite is an int rather than a boolean, and setFavorite accepts any value.
     */
    private int favorite;
    /**
     * done and correct both start false on a new object and are set independently.
     */
    private boolean done;
    private boolean correct;

    public String getAn1() {
        return an1;
    }

    public String getAn2() {
        return an2;
    }

    public String getAn3() {
        return an3;
    }

    public String getAn4() {
        return an4;
    }

    public String getAnswer() {
        return answer;
    }

    public int getFavorite() {
        return favorite;
    }

    public Long getId() {
        return id;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWrong() {
        return wrong;
    }

    public int getYz() {
        return yz;
    }

    public String getZhangjie() {
        return zhangjie;
    }

    public boolean isCorrect() {
        return correct;
    }

    public boolean isDone() {
        return done;
    }

    public void setAn1(String an1) {
        this.an1 = an1;
    }

    public void setAn2(String an2) {
        this.an2 = an2;
    }

    public void setAn3(String an3) {
        this.an3 = an3;
    }

    public void setAn4(String an4) {
        this.an4 = an4;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public void setYz(int yz) {
        this.yz = yz;
    }

    public void setZhangjie(String zhangjie) {
        this.zhangjie = zhangjie;
    }
}
