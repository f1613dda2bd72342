// Stand-in for the necer calendar's Lunar: a plain holder; nothing fills it.
package com.necer.entity;

public class Lunar {

    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeap;
}
