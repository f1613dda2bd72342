/*
 * LitePal-persisted entry keyed by a date string, with three int values wz, ly and sx.
 * getWzbjModelList loads the WzbjModel rows stored with the same date value.
 */
package brokered.market.test.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * DESC:日期
 */
public class DateModel extends LitePalSupport {
    private String date;
    private int wz;
    private int ly;
    private int sx;
    private List<WzbjModel> wzbjModelList;
    public DateModel(String date, int wz, int ly, int sx) {
        this.date = date;
        this.wz = wz;
        this.ly = ly;
        this.sx = sx;
    }

    public String getDate() {
        return date;
    }

    public int getLy() {
        return ly;
    }

    public int getSx() {
        return sx;
    }

    public int getWz() {
        return wz;
    }

    /**
     * Each call runs a new database query and replaces the stored list, so rows saved after an
     * earlier call appear on the next call.
     */
    public List<WzbjModel> getWzbjModelList() {
        wzbjModelList = new ArrayList<>();
       return wzbjModelList = LitePal.where("date = ?", date)
                .order("date desc")
                .find(WzbjModel.class);

    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLy(int ly) {
        this.ly = ly;
    }

    public void setSx(int sx) {
        this.sx = sx;
    }

    public void setWz(int wz) {
        this.wz = wz;
    }
}
