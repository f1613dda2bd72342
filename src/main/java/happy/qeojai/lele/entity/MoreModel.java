/*
 * Serializable, so one entry from either table can be sent in an Intent. All eight fields have
 * setters, but only title, content and zhushi have getters.
 */
package happy.qeojai.lele.entity;

import java.io.Serializable;

/**
 * An idiom (datamodel table) or a poem (gushimodel table).
 */
public class MoreModel implements Serializable {
    private long id;
    private String title;
    private String content;
    private String chaodai;
    private String zhushi;
    private String zuozhe;
    private String shangxi;
    private String yiwen;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getZhushi() {
        return zhushi;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public void setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
    }

    public void setShangxi(String shangxi) {
        this.shangxi = shangxi;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }
}
