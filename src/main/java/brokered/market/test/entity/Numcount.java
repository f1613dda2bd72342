/*
 * LitePal-persisted set of three int counters, zqnum, cwnum and yznum. Each starts at 0 and
 * changes only through plain setters that accept any value, negatives included.
 */
package brokered.market.test.entity;

import org.litepal.crud.LitePalSupport;

public class Numcount extends LitePalSupport {
    private int zqnum;
    private int cwnum;
    private int yznum;

    public int getCwnum() {
        return cwnum;
    }

    public int getYznum() {
        return yznum;
    }

    public int getZqnum() {
        return zqnum;
    }

    public void setCwnum(int cwnum) {
        this.cwnum = cwnum;
    }

    public void setYznum(int yznum) {
        this.yznum = yznum;
    }

    public void setZqnum(int zqnum) {
        this.zqnum = zqnum;
    }
}
