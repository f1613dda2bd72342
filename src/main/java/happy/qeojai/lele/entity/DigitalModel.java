package happy.qeojai.lele.entity;

/**
 * A level of the digit training, in table digitalmodel.
 */
public class DigitalModel extends LevelModel {
}
