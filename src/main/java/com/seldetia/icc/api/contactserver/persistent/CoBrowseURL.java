package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * Represents co-browse URL persistent entity.
 */
public final class CoBrowseURL extends Persistent {
    // =================================================================================================================
    /**
     * International unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to TInteraction master record.
     *
     */
    public final static String INTERACTIONID_ATTRIBUTE_NAME = "InteractionId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * URL.
     *
     */
    public final static String URL_ATTRIBUTE_NAME ="URL";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date and time when customer visited URL.
     *
     */
    public final static String VISITED_DATE_ATTRIBUTE_NAME ="VisitedDate";

    // =================================================================================================================
    /**
     * Creates <code>CoBrowseURL</code> object.
     */
    public CoBrowseURL() {
    }

    /**
     * Creates <code>CoBrowseURL</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public CoBrowseURL(Map map) throws PersistentException {
        // The map keys are expected to be the attribute names declared above, such as "URL" or
        // "VisitedDate". Per the documented contract, a key that is not a defined attribute makes
        // the constructor throw PersistentException.
        super(map);
    }

    /**
     * International unique object identifier.
     * @return <code>Id</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getId() throws PersistentException {
        // The cast assumes the stored value is a String. A value of any other type fails with
        // ClassCastException, and a null value passes the cast and is returned as null.
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * International unique object identifier.
     * @param value new <code>Id</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to TInteraction master record.
     * @return <code>InteractionId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getInteractionId() throws PersistentException {
        // The value is kept as a String reference to the interaction record. Nothing here checks
        // that the referenced record exists.
        return (String)getValue(INTERACTIONID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to TInteraction master record.
     * @param value new <code>InteractionId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setInteractionId(String value) throws PersistentException {
        setValue(INTERACTIONID_ATTRIBUTE_NAME, value);
    }

    /**
     * URL.
     * @return <code>URL</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getURL() throws PersistentException {
        return (String)getValue(URL_ATTRIBUTE_NAME);
    }

    /**
     * URL.
     * @param value new <code>URL</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setURL(String value) throws PersistentException {
        setValue(URL_ATTRIBUTE_NAME, value);
    }

    /**
     * Date and time when customer visited URL.
     * @return <code>VisitedDate</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getVisitedDate() throws PersistentException {
        // The stored value must be a java.util.Date or null. Any other type fails the cast with
        // ClassCastException.
        return (Date)getValue(VISITED_DATE_ATTRIBUTE_NAME);
    }

    /**
     * Date and time when customer visited URL.
     * @param value new <code>VisitedDate</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setVisitedDate(Date value) throws PersistentException {
        // The Date, or null, is handed on as given. No range or ordering check against other dates
        // is made here.
        setValue(VISITED_DATE_ATTRIBUTE_NAME, value);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = 404318107729298219L;

    // =================================================================================================================

}
