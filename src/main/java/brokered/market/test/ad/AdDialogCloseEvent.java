package brokered.market.test.ad;

/**
 * EventBus event for the closing of an ad dialog; AdFragment subscribes to it.
 */
public class AdDialogCloseEvent {
}
