package happy.qeojai.lele.entity;

/**
 * A level of the memory training, in table memorymodel.
 */
public class MemoryModel extends LevelModel {
}
