/*
 * A LitePal entity whose private fields map to table columns. There is no id setter, so the id
 * comes from the stored row, which NoteAdapter reports when a note is tapped.
 */
package brokered.market.test.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A text note stored by LitePal: date is its "yyyy/MM/dd" day, dateX its "HH:mm" time.
 */
public class WzbjModel extends LitePalSupport {
    private long id;
    private String title;
    private String content;
    private String date;
    private String dateX;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDateX() {
        return dateX;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateX(String dateX) {
        this.dateX = dateX;
    }
}
