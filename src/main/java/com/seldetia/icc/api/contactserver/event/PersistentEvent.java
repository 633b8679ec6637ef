package com.seldetia.icc.api.contactserver.event;

import java.io.Serializable;

/**
 * This event is fired when a persistent object changes (a new object has been created, an existing one has been modified, or an existing one has been removed).
 *
 */
public final class PersistentEvent implements Serializable
{
    /**
     * This value must stay fixed so that events serialized by one side can still be read by the
     * other. Changing it breaks deserialization.
     */
    static final long serialVersionUID = -1878242081602582728L;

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
     * The class of the object for this event.
     */
    private Class class_;

    /**
     * The identifier of the object for this event.
     */
    private String id_;

    /**
     * The data of this event.
     */
    private Object data_;

    /**
     * Constructs an event for the specified object.
     *
     * @param type the type of the event (insert, update or delete).
     * @param class_ the class of the object.
     * @param id the object identifier.
     * @param data the data represented by the object.
     */
    public PersistentEvent(
            Integer type,
            Class class_,
            String id,
            Object data)
    {
        type_ = type;
        this.class_ = class_;
        id_ = id;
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
     * Returns the class of the object for this event.
     *
     * @return the class of the object.
     */
    public Class getPersistentClass()
    {
        return class_;
    }

    /**
     * Returns the identifier of the object for this event.
     *
     * @return the object identifier.
     */
    public String getPersistentIdentifier()
    {
        return id_;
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
     * Sets the data of this event.
     *
     * @param data the data represented by the object.
     */
    public void setData(Object data)
    {
        // data_ is the only field that changes after construction, and it affects equals. The
        // constant hashCode keeps an event's hash stable even when its data is replaced.
        data_ = data;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Types are compared by int value, because a deserialized type_ is not the same object as
        // these constants. An unknown type gets no prefix.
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
        buff.append(" event for ");
        // Class.toString adds a "class " prefix. Example: an update of String object 42 gives
        // "UPDATE event for class java.lang.String(42)".
        buff.append(class_);
        buff.append('(');
        buff.append(id_);
        buff.append(')');
        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj)
    {
        // type_ and class_ are expected to be non-null here. id_ and data_ count as equal when
        // both are null.
        if ((obj != null) && (obj.getClass().equals(this.getClass())))
        {
            PersistentEvent other = (PersistentEvent) obj;
            if (!type_.equals(other.type_))
                return false;
            if (!class_.equals(other.class_))
                return false;
            if (id_ == null ? other.id_ != null : !id_.equals(other.id_))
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
        // A constant is always consistent with equals, even if data changes through setData. The
        // cost is that every event hashes alike.
        return 0;
    }
}
