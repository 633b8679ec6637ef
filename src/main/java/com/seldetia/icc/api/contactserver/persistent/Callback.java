/*
 * Models a callback interaction whose fields live as named attributes in the inherited Interaction
 * store, read and written through getValue and setValue. Plain fields are kept as String, Date or
 * Integer values. The status, type and call result are stored as numeric codes and turned back
 * into CallbackStatus, CallbackType or CallResult constants through those classes' lookup tables
 * on each read. Both constructors mark the record with the CALLBACK entity type code, and the
 * no-argument one also fills in media and interaction type defaults.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/** A specialization of a standard Interaction object that defines the type of
 *interaction as a callback.
 */
public final class Callback extends  Interaction {

    static final long serialVersionUID = 4369812777224680024L;

    /**
     * This attribute holds the interaction's unique <code>Id</code>.
     */
    public static final String ID_ATTRIBUTE_NAME = "Id";

    /**
     * This attribute holds the callback's <code>CallBackStatus</code>.
     */
    public static final String CALLBACKSTATUS_ATTRIBUTE_NAME = "CallBackStatus";

    /**
     * This attribute holds the callback's <code>DetailedDescription</code>.
     */
    public static final String DETAILEDDESCRIPTION_ATTRIBUTE_NAME = "DetailedDescription";

    /**
     * This attribute holds the callback's <code>CustomData</code>.
     */
    public static final String CUSTOMDATA_ATTRIBUTE_NAME = "CustomData";

    /**
     * This attribute holds the callback's <code>DesiredResponseType</code>.
     */
    public static final String DESIREDRESPONSETYPE_ATTRIBUTE_NAME = "DesiredResponseType";

    /**
     * This attribute holds the callback's <code>StartTime</code>.
     */
    public static final String STARTTIME_ATTRIBUTE_NAME = "StartTime";

    /**
     * This attribute holds the callback's <code>EndTime</code>.
     */
    public static final String ENDTIME_ATTRIBUTE_NAME = "EndTime";

    /**
     * This attribute holds the callback's <code>CustomerNumber</code>.
     */
    public static final String CUSTOMERNUMBER_ATTRIBUTE_NAME = "CustomerNumber";

    /**
     * This attribute holds the callback's <code>Attempts</code>.
     */
    public static final String ATTEMPTS_ATTRIBUTE_NAME = "Attempts";

    /**
     * This attribute holds the callback's <code>DN</code>.
     */
    public static final String DN_ATTRIBUTE_NAME = "DN";

    /**
     * This attribute holds the callback's <code>Location</code>.
     */
    public static final String LOCATION_ATTRIBUTE_NAME = "Location";

    /**
     * This attribute holds the callback's <code>CallbackServerID</code>.
     */
    public static final String CALLBACKSERVERID_ATTRIBUTE_NAME = "CallbackServerID";

    /**
     * This attribute holds the callback's <code>Type</code>.
     */
    public static final String TYPE_ATTRIBUTE_NAME = "TheType";

    /**
     * This attribute holds the callback's <code>CallResult</code>.
     */
    public static final String CALLRESULT_ATTRIBUTE_NAME = "CallResult";

    /**
     * <p>Creates a new <code>Callback</code> instance.</p>
     * @throws PersistentException
     */
    public Callback() throws PersistentException{
        super();
        // Defaults are written after the superclass constructor has run: media type callback, type
        // Inbound, and the CALLBACK entity code as a Byte, the same Byte form Attachment uses for
        // EntityTypeId.
        setValue("MediaTypeId", "callback", false);
        setValue("TypeId", "Inbound", false);
        setValue("EntityTypeId", new Byte(EntityType.CALLBACK.getValue()), false);
    }

    public Callback(Map map) throws PersistentException{
        super(map);
        // Runs after super(map), so the CALLBACK entity code is written last; unlike the
        // no-argument constructor, MediaTypeId and TypeId are not defaulted here.
        setValue("EntityTypeId", new Byte(EntityType.CALLBACK.getValue()), false);
    }


    public String getId()  throws PersistentException{
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }
    public void setId(String id)  throws PersistentException{
        setValue(ID_ATTRIBUTE_NAME, id);
    }

    /**
     * Raw view of the status attribute; getCallbackStatus reads the same Integer and both setters
     * write it, so the two views stay in step.
     */
    public Integer getCallBackStatus()  throws PersistentException{
        return (Integer) getValue(CALLBACKSTATUS_ATTRIBUTE_NAME);
    }
    /**
     * <p>Returns the status of this callback.</p>
     */
    public CallbackStatus getCallbackStatus() throws PersistentException {
        Integer s = (Integer)getValue(CALLBACKSTATUS_ATTRIBUTE_NAME);
        // A missing attribute gives null; otherwise the Integer indexes CallbackStatus's table of
        // fifteen codes, 0 to 14, so 3 gives QUEUED and 15 throws IllegalArgumentException.
        return (s != null) ? CallbackStatus.getStatus( s.intValue()) : null;
    }
    /**
     * Accepts any Integer without checking it against the CallbackStatus codes; an out-of-range
     * value only fails later, in getCallbackStatus.
     */
    public void setCallBackStatus(Integer CallBackStatus)  throws PersistentException{
        setValue(CALLBACKSTATUS_ATTRIBUTE_NAME, CallBackStatus);
    }


    /**
     * <p>Sets the callbackStatus for this callback.</p>
     * @param status a new status for this callback.
     */
    public void setCallbackStatus(CallbackStatus status) throws PersistentException {
        // Stores the code boxed as an Integer, e.g. FINAL becomes 9, so getCallBackStatus sees the
        // same number; a null status is stored as null.
        setValue(CALLBACKSTATUS_ATTRIBUTE_NAME, (status != null) ? new Integer(status.getValue()) : null);
    }



    public String getDetailedDescription()  throws PersistentException{
        return (String) getValue(DETAILEDDESCRIPTION_ATTRIBUTE_NAME);
    }
    public void setDetailedDescription(String DetailedDescription)  throws PersistentException{
        setValue(DETAILEDDESCRIPTION_ATTRIBUTE_NAME, DetailedDescription);
    }

    public String getCustomData()  throws PersistentException{
        return (String) getValue(CUSTOMDATA_ATTRIBUTE_NAME);
    }
    public void setCustomData(String CustomData)  throws PersistentException{
        setValue(CUSTOMDATA_ATTRIBUTE_NAME, CustomData);
    }

    public Integer getDesiredResponseType()  throws PersistentException{
        return (Integer) getValue(DESIREDRESPONSETYPE_ATTRIBUTE_NAME);
    }
    public void setDesiredResponseType(Integer DesiredResponse)  throws PersistentException{
        setValue(DESIREDRESPONSETYPE_ATTRIBUTE_NAME, DesiredResponse);
    }

    public Date getStartTime()  throws PersistentException{
        // The cast needs the attribute to hold a java.util.Date; the other plain getters likewise
        // cast to String or Integer and throw ClassCastException on any other type.
        return (Date) getValue(STARTTIME_ATTRIBUTE_NAME);
    }
    public void setStartTime(Date startTime)  throws PersistentException{
        setValue(STARTTIME_ATTRIBUTE_NAME, startTime);
    }

    public Date getEndTime()  throws PersistentException{
        return (Date) getValue(ENDTIME_ATTRIBUTE_NAME);
    }
    public void setEndTime(Date EndTime)  throws PersistentException{
        setValue(ENDTIME_ATTRIBUTE_NAME, EndTime);
    }

    public String getCustomerNumber()  throws PersistentException{
        return (String) getValue(CUSTOMERNUMBER_ATTRIBUTE_NAME);
    }
    public void setCustomerNumber(String CustomerNumber)  throws PersistentException{
        setValue(CUSTOMERNUMBER_ATTRIBUTE_NAME, CustomerNumber);
    }

    public Integer getAttempts()  throws PersistentException{
        return (Integer) getValue(ATTEMPTS_ATTRIBUTE_NAME);
    }
    public void setAttempts(Integer Attempts)  throws PersistentException{
        setValue(ATTEMPTS_ATTRIBUTE_NAME, Attempts);
    }

    public String getDN()  throws PersistentException{
        return (String) getValue(DN_ATTRIBUTE_NAME);
    }
    public void setDN(String DN)  throws PersistentException{
        setValue(DN_ATTRIBUTE_NAME, DN);
    }

    public String getLocation()  throws PersistentException{
        return (String) getValue(LOCATION_ATTRIBUTE_NAME);
    }
    public void setLocation(String Location)  throws PersistentException{
        setValue(LOCATION_ATTRIBUTE_NAME, Location);
    }

    public String getCallbackServerID()  throws PersistentException{
        return (String) getValue(CALLBACKSERVERID_ATTRIBUTE_NAME);
    }
    public void setCallbackServerID(String CallbackServerID)  throws PersistentException{
        setValue(CALLBACKSERVERID_ATTRIBUTE_NAME, CallbackServerID);
    }

    public CallbackType getType()  throws PersistentException{
        Byte t = (Byte)getValue(TYPE_ATTRIBUTE_NAME);
        // TheType holds a Byte code: 0 is UNKNOWN, 1 ASAP, 2 SCHEDULED; any other byte, negative
        // ones included, makes CallbackType.getType throw IllegalArgumentException, and an absent
        // value yields null.
        return (t != null) ? CallbackType.getType(t.byteValue()) : null;
    }
    public void setType(CallbackType Type)  throws PersistentException{
        // Writes the type's byte code, e.g. SCHEDULED as 2, or null when no type is given.
        setValue(TYPE_ATTRIBUTE_NAME, (Type != null) ? new Byte(Type.getValue()) : null);
    }

    public CallResult getCallResult() throws PersistentException{
        Byte t = (Byte)getValue(CALLRESULT_ATTRIBUTE_NAME);
        // Same null-or-lookup pattern as getType, over CallResult's 54 codes from 0 to 53; for
        // example, a stored 6 gives BUSY.
        return (t != null) ? CallResult.getResult(t.byteValue()) : null;
    }
    public void setCallResult(CallResult CallResult)  throws PersistentException{
        // Here CallResult names the parameter, not the class, so getValue() is the instance method
        // returning that result's byte code; a null result is stored as null.
        setValue(CALLRESULT_ATTRIBUTE_NAME, (CallResult != null) ? new Byte(CallResult.getValue()) : null);
    }


}
