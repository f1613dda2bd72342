package brokered.market.test.entity;

/**
 * EventBus event asking a list to reload; type 2 is the notes list.
 */
public class RefshEvent {
    private final int type;

    public RefshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
