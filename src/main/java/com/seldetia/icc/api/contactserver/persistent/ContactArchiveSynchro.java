package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * Represents the delete operation, merge and unmerge profiles.
 *
 */
public final class ContactArchiveSynchro extends Persistent {
    // =================================================================================================================
    /**
     * Unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Operation date and time.
     *
     */
    public final static String OPERATION_DATE_ATTRIBUTE_NAME = "OperationDate";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Type of operation performed with profiles:
     * <ul>
     *      <li>0 = delete operation</li>
     *      <li>1 = merge operation</li>
     *      <li>2 = unmerge operation</li>
     * </ul>
     *
     */
    public final static String OPERATION_ATTRIBUTE_NAME = "Operation";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Source contact identifier.
     *
     */
    public final static String SRC_CONTACT_ID_ATTRIBUTE_NAME = "SrcContactId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Destination contact identifier.
     *
     */
    public final static String DST_CONTACT_ID_ATTRIBUTE_NAME = "DestinationContactId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Merge ID value added for external syncronization.
     *
     */
    public final static String MERGE_ID_ATTRIBUTE_NAME = "MergeId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * <code>OPERATION</code> attribute value used to identify delete operations.
     *
     */
    public final static Short DELETE_OPERATION = new Short((short)0);

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * <code>OPERATION</code> attribute value used to identify merge operations.
     *
     */
    public final static Short MERGE_OPERATION = new Short((short)1);

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * <code>OPERATION</code> attribute value used to identify unmerge operations.
     *
     */
    public final static Short UNMERGE_OPERATION = new Short((short)2);

    // =================================================================================================================
    /**
     * Creates <code>ContactArchiveSynchro</code> object.
     */
    public ContactArchiveSynchro() {
    }

    /**
     * Creates <code>ContactArchiveSynchro</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public ContactArchiveSynchro(Map map) throws PersistentException {
        // The map keys must be the attribute names declared above. Note that the source key is
        // "SrcContactId" while the destination key is "DestinationContactId", which does not
        // follow the same pattern.
        super(map);
    }

    /**
     * Unique object identifier.
     * @return <code>Id</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getId() throws PersistentException {
        // The identifier is returned as a String. A null stored value passes the cast and is
        // returned as null.
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * Unique object identifier.
     * @param value new <code>Id</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Operation date and time.
     * @return <code>OperationDate</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getOperationDate() throws PersistentException {
        // The stored value must be a java.util.Date or null. Any other type fails the cast with
        // ClassCastException.
        return (Date)getValue(OPERATION_DATE_ATTRIBUTE_NAME);
    }

    /**
     * Operation date and time.
     * @param value new <code>OperationDate</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setOperationDate(Date value) throws PersistentException {
        setValue(OPERATION_DATE_ATTRIBUTE_NAME, value);
    }

    /**
     * Type of operation performed with profiles:
     * <ul>
     *      <li>0 = delete operation</li>
     *      <li>1 = merge operation</li>
     *      <li>2 = unmerge operation</li>
     * </ul>
     * @return <code>Operation</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Short getOperation() throws PersistentException {
        // The operation code is a Short: 0 for delete, 1 for merge, 2 for unmerge. Compare it with
        // DELETE_OPERATION and the other constants using equals, not ==. Those constants are built
        // with new Short, so they are distinct objects from any autoboxed Short.
        return (Short)getValue(OPERATION_ATTRIBUTE_NAME);
    }

    /**
     * Type of operation performed with profiles:
     * <ul>
     *      <li>0 = delete operation</li>
     *      <li>1 = merge operation</li>
     *      <li>2 = unmerge operation</li>
     * </ul>
     * @param value new <code>Operation</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setOperation(Short value) throws PersistentException {
        // The value is not checked against 0, 1 or 2 here. For example, a Short of 3 is stored as
        // given.
        setValue(OPERATION_ATTRIBUTE_NAME, value);
    }

    /**
     * Source contact identifier.
     * @return <code>SrcContactId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getSourceContactId() throws PersistentException {
        // The getter name says "Source", but the stored key is the shorter "SrcContactId".
        return (String)getValue(SRC_CONTACT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Source contact identifier.
     * @param value new <code>SrcContactId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setSourceContactId(String value) throws PersistentException {
        // The source contact identifier is stored under "SrcContactId". Null is passed through.
        setValue(SRC_CONTACT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Destination contact identifier.
     * @return <code>DestinationContactId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getDestinationContactId() throws PersistentException {
        // The destination contact identifier uses the key "DestinationContactId", even though the
        // constant is named DST_CONTACT_ID_ATTRIBUTE_NAME.
        return (String)getValue(DST_CONTACT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Destination contact identifier.
     * @param value new <code>DestinationContactId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDestinationContactId(String value) throws PersistentException {
        setValue(DST_CONTACT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Merge ID value added for external syncronization.
     * @return <code>MergeId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getMergeId() throws PersistentException {
        // The merge identifier is returned as a String, or null if none is stored.
        return (String)getValue(MERGE_ID_ATTRIBUTE_NAME);
    }

    /**
     * Merge ID value added for external syncronization.
     * @param value new <code>MergeId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setMergeId(String value) throws PersistentException {
        // Null is passed through. No format is enforced here.
        setValue(MERGE_ID_ATTRIBUTE_NAME, value);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = 7691495982028124318L;

    // =================================================================================================================

}
