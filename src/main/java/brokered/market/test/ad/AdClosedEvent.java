package brokered.market.test.ad;

/**
 * Posted on EventBus when an interstitial shown by AdManager closes, or when none is shown.
 */
public class AdClosedEvent {
}
