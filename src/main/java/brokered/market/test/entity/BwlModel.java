/*
 * LitePal-persisted record with title, content, a numeric timestamp and a separate time string.
 */
package brokered.market.test.entity;

import org.litepal.crud.LitePalSupport;

public class BwlModel extends LitePalSupport {
    public String title;
    public String content;
    public long timestamp;
    public String time;
    public long id;

}
