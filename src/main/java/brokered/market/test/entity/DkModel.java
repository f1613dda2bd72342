/*
 * LitePal-persisted record with a single time string field.
 */
package brokered.market.test.entity;

import org.litepal.crud.LitePalSupport;

public class DkModel extends LitePalSupport {
    public String time;


}
