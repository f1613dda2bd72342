/*
 * Serializable article entry holding title, des, img1 and url, so it can be passed in an Intent or
 * a Bundle.
 */
package brokered.market.test.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable  {
    public String title;
    public String des;
    public String img1;
    public String url;


    /**
     * Leaves des null; use the four-argument form when des is needed.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
    public ArticleModel(String title,String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

}
