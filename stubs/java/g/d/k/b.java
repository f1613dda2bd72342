// Stand-in for the necer calendar's Lunar (g.d.k.b): a plain holder; nothing fills it.
package g.d.k;

public class b {

    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeap;
}
