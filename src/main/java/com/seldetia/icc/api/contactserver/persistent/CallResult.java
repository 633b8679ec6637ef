package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * This class represents the result of a call.
 */
public final class CallResult implements Serializable {

    static final long serialVersionUID = -6710082860862630511L;

    /**
     * <p>Creates a new <code>CallResult</code> instance.</p>
     */
    private CallResult(byte status) {
        status_ = status;
    }

    /**
     * <p>Compares two <code>CallResult</code> instances.</p>
     * @param o is an instance of <code>CallResult</code>.
     * @return <code>true</code> if both represent the same call result.
     */
    public boolean equals(Object o) {
        // Make sure the object is correct type
        if ((o == null) || (!o.getClass().equals(this.getClass())))
            return false;

        // Only the status code is compared, so a deserialized copy equals the shared constant with
        // the same code.
        if(status_ ==((CallResult)o).status_)  {
            return true;
        } else {
            return false;
        }
    }

    /**
     * <p>Implemented as a mandatory requirement by the
     * <code>equals</code> method.</p>
     */
    public int hashCode()
    {
        // The code itself is the hash, so equal results always hash alike.
        return (int)status_;
    }

    /**
     * <p>Returns the instance of <code>CallResult</code> from
     * a given status code.</p>
     * @param status a status code.
     * @throws IllegalArgumentException if the code doesn't represent
     * any call result.
     */
    public static CallResult getResult(byte status) {
        // A code outside the array, including any negative byte, raises the array exception and
        // becomes IllegalArgumentException; for example, code 54 or -1 is rejected.
        try {
            // Works only while each constant's code equals its position in states_; a new result
            // must take the next code and be appended at that same position.
            return states_[status];
        }
        catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid result code " + status);
        }
    }

    /**
     * <p>Returns the byte value that represents this result.</p>
     */
    public byte getValue() {
        return status_;
    }

    /**
     * <p>Returns the byte value that represents
     * a specified call result.</p>
     * @param status a result for which you want the status code.
     * @return the status code that represents the specified call
     * result.
     */
    public static byte getValue(CallResult status)
    {
        // Throws NullPointerException for a null argument.
        return status.status_;
    }

    /**
     * <p>Normal call result.</p>
     */
    public static final CallResult OK           = new CallResult((byte) 0);
    /**
     * <p>The call was transferred.</p>
     */
    public static final CallResult TRANSFERRED  = new CallResult((byte) 1);
    /**
     * <p>The call was conferenced.</p>
     */
    public static final CallResult CONFERENCED  = new CallResult((byte) 2);
    /**
     * <p>The call could not be dialed because of a general problem.</p>
     */
    public static final CallResult GENERAL_ERROR = new CallResult((byte) 3);
    /**
     * <p>The call could not be dialed because of a system error.</p>
     */
    public static final CallResult SYSTEM_ERROR = new CallResult((byte) 4);
    /**
     * <p>The call was released by the remote party.</p>
     */
    public static final CallResult REMOTE_RELEASE           = new CallResult((byte) 5);
    /**
     * <p>The call could not be dialed because the number was busy.</p>
     */
    public static final CallResult BUSY                     = new CallResult((byte) 6);
    /**
     * <p>The call was not answered.</p>
     */
    public static final CallResult NO_ANSWER                = new CallResult((byte) 7);
    /**
     * Code 8; no description is given beyond the name.
     */
    public static final CallResult SIT_DETECTED             = new CallResult((byte) 8);
    /**
     * <p>The call was answered, but by an answering machine.</p>
     */
    public static final CallResult ANSWERING_MACHINE                = new CallResult((byte) 9);
    /**
     * <p>The call could not be dialed because all trunks were busy.</p>
     */
    public static final CallResult ALL_TRUNKS_BUSY  = new CallResult((byte) 10);
    /**
     * <p>The call could not be dialed because the number was invalid.</p>
     */
    public static final CallResult SIT_INVALID_NUM          = new CallResult((byte) 11);
    /**
     * <p>The call failed because the number was vacant.</p>
     */
    public static final CallResult SIT_VACANT                       = new CallResult((byte) 12);
    /**
     * <p>The call failed because it was intercepted by an
     * operator.</p>
     */
    public static final CallResult SIT_OPER_INTERCEPT       = new CallResult((byte) 13);
    /**
     * <p>Unknown failure.</p>
     */
    public static final CallResult SIT_UNKNOWN                      = new CallResult((byte) 14);
    /**
     * <p>The call failed because there was no open trunk or circuit
     * available.</p>
     */
    public static final CallResult SIT_NO_CIRCUIT                   = new CallResult((byte) 15);
    public static final CallResult SIT_REORDER                      = new CallResult((byte) 16);
    /**
     * <p>The SIT detected a fax.</p>
     */
    public static final CallResult SIT_FAX_DETECTED         = new CallResult((byte) 17);
    /**
     * <p>The queue was full.</p>
     */
    public static final CallResult QUEUE_FULL               = new CallResult((byte) 18);
    /**
     * <p>The call was cleared.</p>
     */
    public static final CallResult CLEARED                  = new CallResult((byte) 19);
    /**
     * <p>The call overflowed.</p>
     */
    public static final CallResult OVERFLOWED               = new CallResult((byte) 20);
    /**
     * <p>The call was abandoned.</p>
     */
    public static final CallResult ABANDONED                = new CallResult((byte) 21);
    /**
     * <p>The call was redirected.</p>
     */
    public static final CallResult REDIRECTED               = new CallResult((byte) 22);
    /**
     * <p>The call was forwarded.</p>
     */
    public static final CallResult FORWARDED                = new CallResult((byte) 23);
    /**
     * Codes 24 through 46 carry no descriptions; each code must still match its position in
     * states_.
     */
    public static final CallResult CONSULT                  = new CallResult((byte) 24);
    public static final CallResult PICKEDUP                 = new CallResult((byte) 25);
    public static final CallResult DROPPED                  = new CallResult((byte) 26);
    public static final CallResult DROPPED_NO_ANSWER        = new CallResult((byte) 27);
    public static final CallResult UNKNOWN          = new CallResult((byte) 28);
    public static final CallResult COVERED                  = new CallResult((byte) 29);
    public static final CallResult CONVERSE_ON              = new CallResult((byte) 30);
    public static final CallResult BRIDGED                  = new CallResult((byte) 31);
    public static final CallResult SILENCE                  = new CallResult((byte) 32);
    public static final CallResult ANSWER                   = new CallResult((byte) 33);
    public static final CallResult NU_TONE                  = new CallResult((byte) 34);
    public static final CallResult NO_DIAL_TONE             = new CallResult((byte) 35);
    public static final CallResult NO_PROGRESS              = new CallResult((byte) 36);
    public static final CallResult NO_RING_BACK             = new CallResult((byte) 37);
    public static final CallResult NO_ESTABLISHED   = new CallResult((byte) 38);
    public static final CallResult PAGER_DETECTED   = new CallResult((byte) 39);
    public static final CallResult WRONG_PARTY              = new CallResult((byte) 40);
    public static final CallResult DIAL_ERROR               = new CallResult((byte) 41);
    public static final CallResult CALL_DROPPED_ERROR       = new CallResult((byte) 42);
    public static final CallResult SWITCH_ERROR             = new CallResult((byte) 43);
    public static final CallResult NO_FREE_PORT_ERROR       = new CallResult((byte) 44);
    public static final CallResult TRANSFER_ERROR           = new CallResult((byte) 45);
    public static final CallResult STALE                    = new CallResult((byte) 46);
    /**
     * <p>The AgentCallback setup failed.</p>
     */
    public static final CallResult AGT_CALLBACK_ERROR       = new CallResult((byte) 47);
    /**
     * <p>The GroupCallback setup failed.</p>
     */
    public static final CallResult GRP_CALLBACK_ERROR       = new CallResult((byte) 48);
    public static final CallResult DEAFENED                 = new CallResult((byte) 49);
    /**
     * <p>The call was left on hold.</p>
     */
    public static final CallResult HELD                 = new CallResult((byte) 50);
    public static final CallResult DO_NOT_CALL                 = new CallResult((byte) 51);
    /**
     * <p>The call was cancelled.</p>
     */
    public static final CallResult CANCEL_RECORD                 = new CallResult((byte) 52);
    /**
     * <p>The call could not be dialed because the number was wrong.</p>
     */
    public static final CallResult WRONG_NUMBER                 = new CallResult((byte) 53);

    /**
     * <p>The list of acceptable call results, indexed by status code.</p>
     */
    private static final CallResult states_[] = { OK, TRANSFERRED, CONFERENCED, GENERAL_ERROR,
            SYSTEM_ERROR, REMOTE_RELEASE, BUSY, NO_ANSWER, SIT_DETECTED, ANSWERING_MACHINE, ALL_TRUNKS_BUSY,
            SIT_INVALID_NUM, SIT_VACANT, SIT_OPER_INTERCEPT,
            SIT_UNKNOWN, SIT_NO_CIRCUIT, SIT_REORDER, SIT_FAX_DETECTED, QUEUE_FULL, CLEARED, OVERFLOWED,
            ABANDONED, REDIRECTED, FORWARDED, CONSULT, PICKEDUP, DROPPED,
            DROPPED_NO_ANSWER, UNKNOWN, COVERED, CONVERSE_ON, BRIDGED, SILENCE, ANSWER, NU_TONE,  NO_DIAL_TONE,
            NO_PROGRESS, NO_RING_BACK, NO_ESTABLISHED, PAGER_DETECTED, WRONG_PARTY, DIAL_ERROR, CALL_DROPPED_ERROR,
            SWITCH_ERROR, NO_FREE_PORT_ERROR, TRANSFER_ERROR, STALE, AGT_CALLBACK_ERROR, GRP_CALLBACK_ERROR, DEAFENED,
            HELD, DO_NOT_CALL, CANCEL_RECORD, WRONG_NUMBER
    };

    /**
     * <p>A mnemonic representation of this <code>CallResult</code>.</p>
     */
    public String toString() {
        // Each branch compares codes, not references, so deserialized instances also get a name.
        if (status_ == OK.status_)
            return "OK";
        if (status_ == TRANSFERRED.status_)
            return "TRANSFERRED";
        if (status_ == CONFERENCED.status_)
            return "CONFERENCED";
        if (status_ == GENERAL_ERROR.status_)
            return "GENERAL_ERROR";
        if (status_ == SYSTEM_ERROR.status_)
            return "SYSTEM_ERROR";
        if (status_ == REMOTE_RELEASE.status_)
            return "REMOTE_RELEASE";
        if (status_ == BUSY.status_)
            return "BUSY";
        if (status_ == NO_ANSWER.status_)
            return "NO_ANSWER";
        if (status_ == SIT_DETECTED.status_)
            return "SIT_DETECTED";
        if (status_ == ANSWERING_MACHINE.status_)
            return "ANSWERING_MACHINE";
        if (status_ == ALL_TRUNKS_BUSY.status_)
            return "ALL_TRUNKS_BUSY";
        if (status_ == SIT_INVALID_NUM.status_)
            return "SIT_INVALID_NUM";
        if (status_ == SIT_VACANT.status_)
            return "SIT_VACANT";
        if (status_ == SIT_OPER_INTERCEPT.status_)
            return "SIT_OPER_INTERCEPT";
        if (status_ == SIT_UNKNOWN.status_)
            return "SIT_UNKNOWN";
        if (status_ == SIT_NO_CIRCUIT.status_)
            return "SIT_NO_CIRCUIT";
        if (status_ == SIT_REORDER.status_)
            return "SIT_REORDER";
        if (status_ == SIT_FAX_DETECTED.status_)
            return "SIT_FAX_DETECTED";
        if (status_ == QUEUE_FULL.status_)
            return "QUEUE_FULL";
        if (status_ == CLEARED.status_)
            return "CLEARED";
        if (status_ == OVERFLOWED.status_)
            return "OVERFLOWED";
        if (status_ == ABANDONED.status_)
            return "ABANDONED";
        if (status_ == REDIRECTED.status_)
            return "REDIRECTED";
        if (status_ == FORWARDED.status_)
            return "FORWARDED";
        if (status_ == CONSULT.status_)
            return "CONSULT";
        if (status_ == PICKEDUP.status_)
            return "PICKEDUP";
        if (status_ == DROPPED.status_)
            return "DROPPED";
        if (status_ == DROPPED_NO_ANSWER.status_)
            return "DROPPED_NO_ANSWER";
        if (status_ == UNKNOWN.status_)
            return "UNKNOWN";
        if (status_ == COVERED.status_)
            return "COVERED";
        if (status_ == CONVERSE_ON.status_)
            return "CONVERSE_ON";
        if (status_ == BRIDGED.status_)
            return "BRIDGED";
        if (status_ == SILENCE.status_)
            return "SILENCE";
        if (status_ == ANSWER.status_)
            return "ANSWER";
        if (status_ == NU_TONE.status_)
            return "NU_TONE";
        if (status_ == NO_DIAL_TONE.status_)
            return "NO_DIAL_TONE";
        if (status_ == NO_PROGRESS.status_)
            return "NO_PROGRESS";
        if (status_ == NO_RING_BACK.status_)
            return "NO_RING_BACK";
        if (status_ == NO_ESTABLISHED.status_)
            return "NO_ESTABLISHED";
        if (status_ == PAGER_DETECTED.status_)
            return "PAGER_DETECTED";
        if (status_ == WRONG_PARTY.status_)
            return "WRONG_PARTY";
        if (status_ == DIAL_ERROR.status_)
            return "DIAL_ERROR";
        if (status_ == CALL_DROPPED_ERROR.status_)
            return "CALL_DROPPED_ERROR";
        if (status_ == SWITCH_ERROR.status_)
            return "SWITCH_ERROR";
        if (status_ == NO_FREE_PORT_ERROR.status_)
            return "NO_FREE_PORT_ERROR";
        if (status_ == TRANSFER_ERROR.status_)
            return "TRANSFER_ERROR";
        if (status_ == STALE.status_)
            return "STALE";
        if (status_ == AGT_CALLBACK_ERROR.status_)
            return "AGT_CALLBACK_ERROR";
        if (status_ == GRP_CALLBACK_ERROR.status_)
            return "GRP_CALLBACK_ERROR";
        if (status_ == DEAFENED.status_)
            return "DEAFENED";
        if (status_ == HELD.status_)
            return "HELD";
        if (status_ == DO_NOT_CALL.status_)
            return "DO_NOT_CALL";
        if (status_ == CANCEL_RECORD.status_)
            return "CANCEL_RECORD";
        if (status_ == WRONG_NUMBER.status_)
            return "WRONG_NUMBER";

        // Reached only for a code with no constant, which the private constructor and the fixed
        // constants never produce.
        throw new RuntimeException("Invalid type value : " + status_);
    }

    /**
     * <p>The status code for this <code>CallResult</code>.</p>
     */
    private byte status_;
}
