/*
 * Plain holder for a reply carrying a code, a message, a closeAd value, a vacation value and a
 * string map in obj. Its getters and setters pass values straight through with no checks, and obj
 * stays null unless set.
 */
package brokered.market.test.entity;

import java.util.Map;

public class AdConfigModel {

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    private int vacation ;
    /**
     * An unset code stays 0, which equals ERRORCODE, so a reply missing this field looks like an
     * error code.
     */
    private int code ;
    private int closeAd;
    private String msg;
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
