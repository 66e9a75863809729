package com.rentavik.lib.exception;

import com.rentavik.lib.ui.RentavikView;

/**
 * This exception is thrown when RentavikView component is in invalid state.
 */
public class InvalidRentavikViewStateException extends RuntimeException {
    private static final long serialVersionUID = 3628009044132480290L;
    
    /** The unique view identifier. */
    private final String mViewId;
    
    /** The pub id (required for zone mapping). */
    private final String mPubId;
    
    /** The zone id (required for zone mapping). */
    private final String mZoneId;
    
    /** The detail message. */
    private String mMessage;
    
    /**
     * Constructor.
     * 
     * @param view The RentavikView that is the source of the exception.
     * @param errorMessage The exception description.
     */
    public InvalidRentavikViewStateException(final RentavikView view, final String errorMessage) {
        // The view must be non-null. Its ids are copied once, so later changes to the view do not
        // show in this exception.
        this(view.getPublisherId(),
             view.getZoneId(), 
             view.getRentavikViewId());
        // The message is kept in mMessage, not passed to super, because getMessage is overridden
        // to return it.
        setMessage(errorMessage);
    }
    
    /**
     * Constructor taking unique view ID, publisher ID, and zone ID.
     * 
     * @param pubId The publisher ID of the current application.
     * @param zoneId The Zone ID of the current application.
     * @param viewId The unique identifier of the Rentavik view which was created
     */
    public InvalidRentavikViewStateException(final String pubId,
                                            final String zoneId, 
                                            final String viewId) {
        // No message is set here, so getMessage returns null until setMessage is called.
        mPubId = pubId;
        mZoneId = zoneId;
        mViewId = viewId;
    }

    @Override
    public String getMessage() {
        // The message given to the superclass is never used. Only the value from setMessage is
        // returned, and it can be replaced at any time.
        return mMessage;
    }

    /**
     * @return the mPubId
     */
    public String getPubId() {
        return mPubId;
    }

    /**
     * @return the mViewId
     */
    public String getViewId() {
        return mViewId;
    }

    /**
     * @return the mZoneId
     */
    public String getZoneId() {
        return mZoneId;
    }

    /**
     * Sets the message description for this exception.
     * 
     * @param errorMessage The message describing this exception.
     */
    public void setMessage(final String errorMessage) {
        mMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Null ids or message appear as "null" in the text.
        return "InvalidRentavikViewStateException [pubId=" + mPubId 
                                                   + ", zoneId=" + mZoneId
                                                   + ", viewId=" + mViewId
                                                   + ", message=" + mMessage + "]";
    }
}
