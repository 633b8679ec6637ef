/*
 * Holds one merge-history record as named attributes kept by the Persistent base class. Each typed
 * getter and setter reads or writes a single attribute under one of the string constants below,
 * and each getter casts the stored value on the way out. The record ties an agent id and a merge
 * date to a source and a destination contact id. It keeps each contact's content as raw bytes and
 * carries a validated flag, a reason and a description. It implements Tenantable and carries its
 * own TenantId attribute.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

public final class MergeHistory extends Persistent implements Tenantable {

    /**
     * Fixed so that serialized MergeHistory instances stay readable after the class is recompiled;
     * changing it makes previously serialized forms fail to deserialize.
     */
    static final long serialVersionUID = -1922686205327141571L;

    /**
     * Attribute keys used by the accessors; changing a constant's string changes which stored
     * attribute its getter and setter address, while renaming only the constant does not.
     */
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";
    public static final String AGENT_ID_ATTRIBUTE_NAME = "AgentId";
    public static final String MERGE_DATE_ATTRIBUTE_NAME = "MergeDate";
    public static final String SOURCE_CONTACT_ID_ATTRIBUTE_NAME = "SourceContactId";
    public static final String DESTINATION_CONTACT_ID_ATTRIBUTE_NAME = "DestinationContactId";
    public static final String SRC_CONTACT_CONTENT_ATTRIBUTE_NAME = "SrcContactContent";
    public static final String DST_CONTACT_CONTENT_ATTRIBUTE_NAME = "DstContactContent";
    public static final String VALIDATED_ATTRIBUTE_NAME = "Validated";
    public static final String REASON_ATTRIBUTE_NAME = "Reason";
    public static final String DESCRIPTION_ATTRIBUTE_NAME = "Description";

    public MergeHistory() {
    }

    /**
     * Hands the whole attribute map to the Persistent constructor, which may throw
     * PersistentException; no key or value type is checked in this class.
     */
    public MergeHistory(Map attributes) throws PersistentException {
        super(attributes);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    public Integer getTenantId() throws PersistentException {
        // The cast needs the stored value to be an Integer exactly; a Long or a String stored
        // under TenantId raises ClassCastException here.
        return (Integer) getValue(TENANTID_ATTRIBUTE_NAME);
    }

    public void setTenantId(Integer value) throws PersistentException {
        setValue(TENANTID_ATTRIBUTE_NAME, value);
    }

    public Integer getAgentId() throws PersistentException {
        return (Integer) getValue(AGENT_ID_ATTRIBUTE_NAME);
    }

    public void setAgentId(Integer value) throws PersistentException {
        setValue(AGENT_ID_ATTRIBUTE_NAME, value);
    }

    public Date getMergeDate() throws PersistentException {
        return (Date) getValue(MERGE_DATE_ATTRIBUTE_NAME);
    }

    public void setMergeDate(Date value) throws PersistentException {
        setValue(MERGE_DATE_ATTRIBUTE_NAME, value);
    }
    
    public String getSourceContactId() throws PersistentException {
        return (String) getValue(SOURCE_CONTACT_ID_ATTRIBUTE_NAME);
    }

    public void setSourceContactId(String value) throws PersistentException {
        setValue(SOURCE_CONTACT_ID_ATTRIBUTE_NAME, value);
    }
    
    public String getDestinationContactId() throws PersistentException {
        return (String) getValue(DESTINATION_CONTACT_ID_ATTRIBUTE_NAME);
    }

    public void setDestinationContactId(String value) throws PersistentException {
        setValue(DESTINATION_CONTACT_ID_ATTRIBUTE_NAME, value);
    }

    public byte[] getSrcContactContent() throws PersistentException {
        // This method makes no copy of the array it returns.
        return (byte[]) getValue(SRC_CONTACT_CONTENT_ATTRIBUTE_NAME);
    }

    public void setSrcContactContent(byte[] value) throws PersistentException {
        setValue(SRC_CONTACT_CONTENT_ATTRIBUTE_NAME, value);
    }

    public byte[] getDstContactContent() throws PersistentException {
        return (byte[]) getValue(DST_CONTACT_CONTENT_ATTRIBUTE_NAME);
    }

    public void setDstContactContent(byte[] value) throws PersistentException {
        setValue(DST_CONTACT_CONTENT_ATTRIBUTE_NAME, value);
    }

    public Boolean getValidated() throws PersistentException {
        // If getValue yields null the cast passes it through, and a caller that unboxes the result
        // into a primitive boolean then gets a NullPointerException.
        return (Boolean) getValue(VALIDATED_ATTRIBUTE_NAME);
    }

    public void setValidated(Boolean value) throws PersistentException {
        setValue(VALIDATED_ATTRIBUTE_NAME, value);
    }

    public String getReason() throws PersistentException {
        return (String) getValue(REASON_ATTRIBUTE_NAME);
    }

    public void setReason(String value) throws PersistentException {
        setValue(REASON_ATTRIBUTE_NAME, value);
    }

    public String getDescription() throws PersistentException {
        return (String) getValue(DESCRIPTION_ATTRIBUTE_NAME);
    }

    public void setDescription(String value) throws PersistentException {
        setValue(DESCRIPTION_ATTRIBUTE_NAME, value);
    }
}
