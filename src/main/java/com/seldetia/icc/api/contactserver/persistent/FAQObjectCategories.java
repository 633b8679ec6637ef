/*
 * Stores four string attributes under the keys Id, FAQId, CategoryId and Info in the inherited
 * Persistent storage. Each getter casts the stored object to String, and each setter passes the
 * value straight to setValue. The no-argument constructor declares no checked exception, while the
 * Map constructor hands the attributes to Persistent and may throw PersistentException.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class FAQObjectCategories
    extends Persistent
{
    static final long serialVersionUID = -2061827451336329868L;
    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String FAQ_ID_ATTRIBUTE_NAME = "FAQId";
    public static final String CATEGORY_ID_ATTRIBUTE_NAME = "CategoryId";
    public static final String INFO_ATTRIBUTE_NAME = "Info";

    public FAQObjectCategories()
    {
    }

    public FAQObjectCategories(Map anAttributes)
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

    public String getFAQId()
        throws PersistentException
    {
        // If anything other than a String is stored under FAQId, this cast throws
        // ClassCastException.
        return (String)getValue(FAQ_ID_ATTRIBUTE_NAME);
    }

    public void setFAQId(String fAQId)
        throws PersistentException
    {
        setValue(FAQ_ID_ATTRIBUTE_NAME, fAQId);
    }

    public String getCategoryId()
        throws PersistentException
    {
        return (String)getValue(CATEGORY_ID_ATTRIBUTE_NAME);
    }

    public void setCategoryId(String categoryId)
        throws PersistentException
    {
        setValue(CATEGORY_ID_ATTRIBUTE_NAME, categoryId);
    }

    public String getInfo()
        throws PersistentException
    {
        return (String)getValue(INFO_ATTRIBUTE_NAME);
    }

    public void setInfo(String info)
        throws PersistentException
    {
        setValue(INFO_ATTRIBUTE_NAME, info);
    }
}
