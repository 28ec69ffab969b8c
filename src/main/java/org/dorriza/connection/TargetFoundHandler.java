package org.dorriza.connection;

/**
 * Callback target for NfcDevice.poll.
 */
public interface TargetFoundHandler {

    /**
     * this method gets called when a target was found by the poller.
     * 
     * @param target
     *            the NfcTarget Object which represents the found tag.
     */
    public void onTargetFound(NfcTarget target);

    /**
     * Called instead of onTargetFound when polling returns a negative result.
     */
    public void onError(String errorMessage);

}
