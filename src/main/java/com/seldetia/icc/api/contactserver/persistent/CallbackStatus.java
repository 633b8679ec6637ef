package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * <p>The status of a callback.</p>
 */
public final class CallbackStatus implements Serializable {

    static final long serialVersionUID = 5916278476056497079L;

    /**
     * <p>Creates a new <code>CallbackStatus</code> instance.</p>
     */
    private CallbackStatus(int status) {
        status_ = status;
    }

    /**
     * <p>Compares two <code>CallbackStatus</code> instances.</p>
     * @param o is an instance of <code>CallbackStatus</code>.
     * @return <code>true</code> if both represent the same callback status.
     */
    public boolean equals(Object o) {
        // Make sure the object is correct type
        if ((o == null) || (!o.getClass().equals(this.getClass())))
            return false;

        // Equality depends only on the int code, not on identity.
        if (status_ == ((CallbackStatus)o).status_)
            return true;
        else
            return false;
    }

    /**
     * <p>Implemented as a mandatory requirement by the
     * <code>equals</code> method.</p>
     */
    public int hashCode()
    {
        // Returns the code itself, keeping hashCode consistent with equals.
        return(status_);
    }

    /**
     * <p>Returns the instance of <code>CallbackStatus</code> from
     * a given status code.</p>
     * @param status a status code.
     * @throws IllegalArgumentException if the code doesn't represent
     * any callback status.
     */
    public static CallbackStatus getStatus(int status) {
        // Negative codes and codes above 14 throw IllegalArgumentException in place of the array
        // exception.
        try {
            // Relies on each constant's code equaling its index in states_.
            return states_[status];
        }
        catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid status code " + status);
        }
    }

    /**
     * <p>Returns the int value that represents this status.</p>
     */
    public int getValue() {
        return status_;
    }

    /**
     * <p>Returns the int value that represents
     * a specified callback status.</p>
     * @param status a status for which you want the code.
     * @return the status code that represents the specified callback
     * status.
     */
    public static int getValue(CallbackStatus status)
    {
        // Throws NullPointerException when status is null.
        return status.status_;
    }

    /**
     * <p>Unknown.</p>
     */
    public static final CallbackStatus UNKNOWN  = new CallbackStatus(0);
    /**
     * <p>Received.</p>
     */
    public static final CallbackStatus RECEIVED = new CallbackStatus(1);
    /**
     * <p>Timer running.</p>
     */
    public static final CallbackStatus TIMER = new CallbackStatus(2);
    /**
     * <p>The callback is queued.</p>
     */
    public static final CallbackStatus QUEUED     = new CallbackStatus(3);
    /**
     * <p>The callback was distributed.</p>
     */
    public static final CallbackStatus DISTRIBUTED   = new CallbackStatus(4);
    /**
     * <p>The callback was submitted to the agent.</p>
     */
    public static final CallbackStatus SUBMITTED_TO_AGT   = new CallbackStatus(5);
    /**
     * <p>The callback submitted to the agent was rejected.</p>
     */
    public static final CallbackStatus REJECTED_BY_AGT   = new CallbackStatus(6);
    /**
     * <p>The callback submitted to the agent was cancelled by the agent.</p>
     */
    public static final CallbackStatus CANCELED_BY_AGT   = new CallbackStatus(7);
    /**
     * <p>The callback submitted to the agent was processed by the agent.</p>
     */
    public static final CallbackStatus PROCESSED_BY_AGT   = new CallbackStatus(8);
    /**
     * <p>Final.</p>
     */
    public static final CallbackStatus FINAL      = new CallbackStatus(9);
    /**
     * <p>The callback request was not queued.</p>
     */
    public static final CallbackStatus NOT_QUEUED = new CallbackStatus(10);
    /**
     * <p>Error.</p>
     */
    public static final CallbackStatus ERROR      = new CallbackStatus(11);

    /**
     * <p>The callback was replaced by new callback request.</p>
     */
    public static final CallbackStatus REPLACED     = new CallbackStatus(12);

    /**
     * <p>The callback was transferred to a new agent.</p>
     */
    public static final CallbackStatus AGT_TRANSFER     = new CallbackStatus(13);

    /**
     * <p>The callback end time expired.</p>
     */
    public static final CallbackStatus ENDTIME_EXPIRED     = new CallbackStatus(14);



    /**
     * <p>The list of defined callback statuses, indexed by status code.</p>
     */
    private static final CallbackStatus states_[] = { UNKNOWN, RECEIVED,
            TIMER, QUEUED, DISTRIBUTED, SUBMITTED_TO_AGT, REJECTED_BY_AGT, CANCELED_BY_AGT, PROCESSED_BY_AGT,
            FINAL, NOT_QUEUED, ERROR, REPLACED, AGT_TRANSFER, ENDTIME_EXPIRED
    };

    /**
     * <p>A mnemonic representation of this <code>CallbackStatus</code>.</p>
     */
    public String toString() {
        // Compares codes so that any instance with a defined code gets its name.
        if (status_ == UNKNOWN.status_)
            return "UNKNOWN";
        if (status_ == RECEIVED.status_)
            return "RECEIVED";
        if (status_ == TIMER.status_)
            return "TIMER";
        if (status_ == QUEUED.status_)
            return "QUEUED";
        if (status_ == DISTRIBUTED.status_)
            return "DISTRIBUTED";
        if (status_ == SUBMITTED_TO_AGT.status_)
            return "SUBMITTED_TO_AGT";
        if (status_ == REJECTED_BY_AGT.status_)
            return "REJECTED_BY_AGT";
        if (status_ == CANCELED_BY_AGT.status_)
            return "CANCELED_BY_AGT";
        if (status_ == PROCESSED_BY_AGT.status_)
            return "PROCESSED_BY_AGT";
        if (status_ == FINAL.status_)
            return "FINAL";
        if (status_ == NOT_QUEUED.status_)
            return "NOT_QUEUED";
        if (status_ == ERROR.status_)
            return "ERROR";
        if (status_ == REPLACED.status_)
            return "REPLACED";
        if (status_ == AGT_TRANSFER.status_)
            return "AGT_TRANSFER";
        if (status_ == ENDTIME_EXPIRED.status_)
            return "ENDTIME_EXPIRED";
        // Cannot be reached by the fixed constants, because the constructor is private.
        throw new RuntimeException("Invalid type value : " + status_);
    }

    /**
     * <p>The status code for this <code>CallbackStatus</code>.</p>
     */
    private int status_;
}
