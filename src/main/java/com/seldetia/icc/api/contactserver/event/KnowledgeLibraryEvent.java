package com.seldetia.icc.api.contactserver.event;

import java.io.Serializable;

/**
 * This event is fired when a Knowledge Library changes (a new Category has been defined, an existing Category has been modified, or an existing Category has been removed).
 *
 */
public final class KnowledgeLibraryEvent implements Serializable
{
    /**
     * This value must stay fixed so that events written by one side can still be read by the
     * other. Changing it makes deserialization fail with an InvalidClassException.
     */
    static final long serialVersionUID = 2840248987990702746L;

    /**
     * Constant to indicate the insertion of an object.
     */
    public static final Integer INSERT_EVENT = new Integer(0);

    /**
     * Constant to indicate the modification of an object.
     */
    public static final Integer UPDATE_EVENT = new Integer(1);

    /**
     * Constant to indicate the removal of an object.
     */
    public static final Integer DELETE_EVENT = new Integer(2);

    /**
     * The type of the event.
     */
    private Integer type_;

    /**
     * The timestamp of this event.
     */
    private long timestamp_;

    /**
     * The tenant ID of this event.
     */
    private int tenantId_;

    /**
     * The language identifier of this event.
     */
    private String language_;

    /**
     * The category ID of this event.
     */
    private String categoryId_;

    /**
     * The data of this event.
     */
    private Object data_;

    /**
     * Constructs an event for the specified object.
     *
     * @param type the type of the event (insert, update or delete).
     * @param timestamp the timestamp.
     * @param tenantId the tenant ID.
     * @param language the language identifier.
     * @param categoryId the category ID.
     * @param data the data represented by the object.
     */
    public KnowledgeLibraryEvent(
            Integer type,
            long timestamp,
            int tenantId,
            String language,
            String categoryId,
            Object data)
    {
        type_ = type;
        timestamp_ = timestamp;
        tenantId_ = tenantId;
        language_ = language;
        categoryId_ = categoryId;
        data_ = data;
    }

    /**
     * Returns the type of this event.
     *
     * @return INSERT_EVENT, UPDATE_EVENT or DELETE_EVENT.
     */
    public Integer getType()
    {
        return type_;
    }

    /**
     * Returns the timestamp of this event.
     *
     * @return the timestamp.
     */
    public long getTimestamp()
    {
        return timestamp_;
    }

    /**
     * Returns the tenant ID of this event.
     *
     * @return the tenant ID.
     */
    public int getTenantId()
    {
        return tenantId_;
    }

    /**
     * Returns the language identifier of this event.
     *
     * @return the language identifier.
     */
    public String getLanguage()
    {
        return language_;
    }

    /**
     * Returns the category ID of this event.
     *
     * @return the category ID.
     */
    public String getCategoryId()
    {
        return categoryId_;
    }

    /**
     * Returns the data of this event.
     *
     * @return the data represented by the object.
     */
    public Object getData()
    {
        return data_;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Types are compared by int value, not by reference, because a deserialized type_ is a
        // different Integer object from these constants. A type outside 0..2 gets no prefix, so
        // the text then starts with " event : ".
        if (type_.intValue() == INSERT_EVENT.intValue())
        {
            buff.append("INSERT");
        }
        else if (type_.intValue() == UPDATE_EVENT.intValue())
        {
            buff.append("UPDATE");
        }
        else if (type_.intValue() == DELETE_EVENT.intValue())
        {
            buff.append("DELETE");
        }
        // Example: an insert with timestamp 1000, tenant 3, language "en" and no category gives
        // "INSERT event : (1000, 3, en, null)". The data is never printed.
        buff.append(" event : ");
        buff.append("(");
        buff.append(timestamp_);
        buff.append(", ");
        buff.append(tenantId_);
        buff.append(", ");
        buff.append(language_);
        buff.append(", ");
        buff.append(categoryId_);
        buff.append(")");
        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj)
    {
        // The class is final, so the exact class test only rules out null and other types. type_
        // and language_ are expected to be non-null here. categoryId_ and data_ count as equal
        // when both are null.
        if ((obj != null) && (obj.getClass().equals(this.getClass())))
        {
            KnowledgeLibraryEvent other = (KnowledgeLibraryEvent) obj;
            if (!type_.equals(other.type_))
                return false;
            if (timestamp_ != other.timestamp_)
                return false;
            if (tenantId_ != other.tenantId_)
                return false;
            if (!language_.equals(other.language_))
                return false;
            if (categoryId_ == null ? other.categoryId_ != null : !categoryId_.equals(other.categoryId_))
                return false;
            if (data_ == null ? other.data_ != null : !data_.equals(other.data_))
                return false;
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // A constant is always consistent with equals, whatever type data_ has. The cost is that
        // every event hashes alike, so hash-based collections of events search linearly.
        return 0;
    }
}
