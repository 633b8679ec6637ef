/*
 * Holds one queued email entry as named attributes in the inherited Persistent storage, with typed
 * accessors for id, status, start date, creator application id and entity type. Status and entity
 * type are stored as Byte codes and converted to and from IxnStatus and EntityType on each access.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

public class EmailQueue
    extends Persistent
{
    static final long serialVersionUID = -6962986805677353297L;
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String STATUS_ATTRIBUTE_NAME = "Status";
    public static final String STARTDATE_ATTRIBUTE_NAME = "StartDate";
    public static final String CREATORAPPID_ATTRIBUTE_NAME = "CreatorAppId";
    public static final String ENTITYTYPEID_ATTRIBUTE_NAME = "EntityTypeId";

    public EmailQueue()
        throws PersistentException
    {}

    public EmailQueue(Map anAttributes)
        throws PersistentException
    {
        super(anAttributes);
    }

    //-----------------------------------------------------------------
    //  Attribute access methods
    //-----------------------------------------------------------------
    public String getId()
        throws PersistentException
    {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String id)
        throws PersistentException
    {
        setValue(ID_ATTRIBUTE_NAME, id);
    }

    public IxnStatus getStatus()
        throws PersistentException
    {
        // An absent status attribute yields null; otherwise the byte code is widened to int and
        // mapped by IxnStatus.getStatus.
        Byte status = (Byte)getValue(STATUS_ATTRIBUTE_NAME);
        return (status != null)? IxnStatus.getStatus(status.intValue()): null;
    }

    public void setStatus(IxnStatus status)
        throws PersistentException
    {
        // The IxnStatus code is narrowed to a byte, so only codes that fit in a byte round-trip
        // unchanged. Passing null clears the attribute.
        setValue(STATUS_ATTRIBUTE_NAME, (status != null)? new Byte((byte)IxnStatus.getValue(status)): null);
    }

    public Date getStartDate()
        throws PersistentException
    {
        return (Date)getValue(STARTDATE_ATTRIBUTE_NAME);
    }

    public void setStartDate(Date startDate)
        throws PersistentException
    {
        setValue(STARTDATE_ATTRIBUTE_NAME, startDate);
    }

    public Integer getCreatorAppId()
        throws PersistentException
    {
        return (Integer)getValue(CREATORAPPID_ATTRIBUTE_NAME);
    }

    public void setCreatorAppId(Integer creatorAppId)
        throws PersistentException
    {
        setValue(CREATORAPPID_ATTRIBUTE_NAME, creatorAppId);
    }

    public EntityType getEntityType()
        throws PersistentException
    {
        // The stored Byte is unboxed for getType, so an absent attribute throws
        // NullPointerException. A code outside 0 to 7 throws IllegalArgumentException, and a
        // stored 1, for example, gives EMAIL_OUT.
        return EntityType.getType((Byte)getValue(ENTITYTYPEID_ATTRIBUTE_NAME));
    }

    public void setEntityType(EntityType type)
        throws PersistentException
    {
        // Writes the same boxed-Byte form that the EmailOut constructors store; passing null
        // clears the attribute.
        setValue(ENTITYTYPEID_ATTRIBUTE_NAME, (type != null)? new Byte(type.getValue()): null);
    }
}
