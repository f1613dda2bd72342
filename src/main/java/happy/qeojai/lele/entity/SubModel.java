package happy.qeojai.lele.entity;

/**
 * One cell of a training board: the number it holds (checkPos), whether it shows it (type 2
 * hides it) and whether it was tapped right (isRight 1).
 */
public class SubModel {
    private final int checkPos;
    private int type;
    private int isRight;

    public SubModel(int checkPos, int type) {
        this.checkPos = checkPos;
        this.type = type;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }
}
