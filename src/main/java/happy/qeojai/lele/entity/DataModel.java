package happy.qeojai.lele.entity;

import java.io.Serializable;

/**
 * A lesson: title, cover image, content (a video link or an asset path) and a short description.
 */
public class DataModel implements Serializable {
    public String title;
    public String img;
    public String content;
    public String describe;

    public DataModel(String title, String img, String content, String describe) {
        this.title = title;
        this.img = img;
        this.content = content;
        this.describe = describe;
    }

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public DataModel(String title, String content, String describe) {
        this.title = title;
        this.content = content;
        this.describe = describe;
    }
}
