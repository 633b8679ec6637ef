/*
 * Stores a code entry as four string attributes in the inherited Persistent storage. The name and
 * comment are kept under the keys TheName and TheComment rather than Name and Comment, so code
 * that reads the raw attributes must use those keys.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class FieldCode
    extends Persistent
{
    static final long serialVersionUID = 4971972626206507197L;
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String NAME_ATTRIBUTE_NAME = "TheName";
    public static final String VALUE_ATTRIBUTE_NAME = "Value";
    public static final String COMMENT_ATTRIBUTE_NAME = "TheComment";
    public FieldCode()
    {
    }

    public FieldCode(Map anAttributes)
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

    public String getName()
        throws PersistentException
    {
        return (String)getValue(NAME_ATTRIBUTE_NAME);
    }

    public void setName(String name)
        throws PersistentException
    {
        setValue(NAME_ATTRIBUTE_NAME, name);
    }

    /**
     * This no-argument getValue and the one-argument setValue overload the inherited keyed
     * accessors by argument count. The calls inside them therefore resolve to the inherited
     * getValue(String) and the inherited two-argument setValue, and a new one-argument String
     * getValue here would capture those calls.
     */
    public String getValue()
        throws PersistentException
    {
        return (String)getValue(VALUE_ATTRIBUTE_NAME);
    }

    public void setValue(String value)
        throws PersistentException
    {
        setValue(VALUE_ATTRIBUTE_NAME, value);
    }

    public String getComment()
        throws PersistentException
    {
        return (String)getValue(COMMENT_ATTRIBUTE_NAME);
    }

    public void setComment(String comment)
        throws PersistentException
    {
        setValue(COMMENT_ATTRIBUTE_NAME, comment);
    }
}
