/*
 * Represents a phone call as an Interaction whose attributes add a duration, an outcome, a phone
 * number and a connection id to those the base class keeps. Both constructors stamp the
 * EntityTypeId attribute with the PHONE_CALL entity type. Only the no-argument constructor also
 * sets the media type to voice.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class PhoneCall extends Interaction {

    static final long serialVersionUID = 3259896477793926124L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String DURATION_ATTRIBUTE_NAME = "Duration";
    public static final String OUTCOME_ATTRIBUTE_NAME = "Outcome";
    public static final String PHONE_NUMBER_ATTRIBUTE_NAME = "PhoneNumber";
    /**
     * The stored key is TConnectionId, while the accessors are named getConnectionId and
     * setConnectionId.
     */
    public static final String CONNECTION_ID_ATTRIBUTE_NAME = "TConnectionId";

    public PhoneCall()
            throws PersistentException {
        // These writes use the three-argument setValue with false, unlike the two-argument form
        // the accessors use.
        setValue("MediaTypeId", "voice", false);
        setValue("EntityTypeId", new Byte(EntityType.PHONE_CALL.getValue()), false);
    }

    public PhoneCall(Map attributes) throws PersistentException {
        super(attributes);
        // Runs after super(attributes), so EntityTypeId is written after the map is taken in; this
        // constructor does not set MediaTypeId itself.
        setValue("EntityTypeId", new Byte(EntityType.PHONE_CALL.getValue()), false);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    public Integer getDuration() throws PersistentException {
        return (Integer) getValue(DURATION_ATTRIBUTE_NAME);
    }

    public void setDuration(Integer value) throws PersistentException {
        setValue(DURATION_ATTRIBUTE_NAME, value);
    }

    public String getOutcome() throws PersistentException {
        return (String) getValue(OUTCOME_ATTRIBUTE_NAME);
    }

    public void setOutcome(String value) throws PersistentException {
        setValue(OUTCOME_ATTRIBUTE_NAME, value);
    }

    public String getPhoneNumber() throws PersistentException {
        return (String) getValue(PHONE_NUMBER_ATTRIBUTE_NAME);
    }

    public void setPhoneNumber(String value) throws PersistentException {
        setValue(PHONE_NUMBER_ATTRIBUTE_NAME, value);
    }

    public String getConnectionId() throws PersistentException {
        return (String) getValue(CONNECTION_ID_ATTRIBUTE_NAME);
    }

    public void setConnectionId(String value) throws PersistentException {
        setValue(CONNECTION_ID_ATTRIBUTE_NAME, value);
    }
}
