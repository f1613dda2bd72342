/*
 * Common fields of the two level tables; LitePalSupport supplies save, which DigitalActivity calls
 * after setIsLock to store an unlocked level.
 */
package happy.qeojai.lele.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A training level stored by LitePal; isLock 0 means locked.
 */
public abstract class LevelModel extends LitePalSupport {
    private String title;
    private String level;
    private int isLock;

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }
}
