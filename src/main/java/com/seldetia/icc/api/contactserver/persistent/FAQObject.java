/*
 * Represents an FAQ definition as named attributes in the inherited Persistent storage. It offers
 * typed getters and setters for id, name, root category, creation date, owner, tenant, language,
 * TOId, model id and free-form info. Each getter casts the stored object to the type its setter
 * accepts, so a different type stored under that key makes the cast throw ClassCastException. The
 * class is declared Tenantable, and its tenant id lives under the TenantId key.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

public final class FAQObject
    extends Persistent
    implements Tenantable
{
    static final long serialVersionUID = -8458907647094706867L;
    public static final String ID_ATTRIBUTE_NAME = "Id";
    /**
     * TENANTID_ATTRIBUTE_NAME and TENANT_ID_ATTRIBUTE_NAME hold the same string, so both name the
     * one stored attribute. The accessors below use TENANT_ID_ATTRIBUTE_NAME.
     */
    public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";
    public static final String FAQ_NAME_ATTRIBUTE_NAME = "FAQName";
    public static final String ROOT_CATEGORY_ID_ATTRIBUTE_NAME = "RootCategoryId";
    public static final String CREATION_DATE_ATTRIBUTE_NAME = "CreationDate";
    public static final String OWNER_ID_ATTRIBUTE_NAME = "OwnerId";
    public static final String TENANT_ID_ATTRIBUTE_NAME = "TenantId";
    public static final String LANG_ATTRIBUTE_NAME = "Lang";
    public static final String TO_ID_ATTRIBUTE_NAME = "TOId";
    public static final String MODEL_ID_ATTRIBUTE_NAME = "ModelId";
    public static final String INFO_ATTRIBUTE_NAME = "Info";

    /**
     * Declares no checked exception, unlike the Map constructor, so it can be used where
     * PersistentException cannot be handled.
     */
    public FAQObject()
    {
    }

    public FAQObject(Map anAttributes)
        throws PersistentException
    {
        // The given attribute map is handed to Persistent, which may throw PersistentException.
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

    public String getFAQName()
        throws PersistentException
    {
        return (String)getValue(FAQ_NAME_ATTRIBUTE_NAME);
    }

    public void setFAQName(String faqName)
        throws PersistentException
    {
        setValue(FAQ_NAME_ATTRIBUTE_NAME, faqName);
    }

    public String getRootCategoryId()
        throws PersistentException
    {
        return (String)getValue(ROOT_CATEGORY_ID_ATTRIBUTE_NAME);
    }

    public void setRootCategoryId(String rootCategoryId)
        throws PersistentException
    {
        setValue(ROOT_CATEGORY_ID_ATTRIBUTE_NAME, rootCategoryId);
    }

    /**
     * The creation date is kept as a Date object, not as a formatted string.
     */
    public Date getCreationDate()
        throws PersistentException
    {
        return (Date)getValue(CREATION_DATE_ATTRIBUTE_NAME);
    }

    public void setCreationDate(Date date)
        throws PersistentException
    {
        setValue(CREATION_DATE_ATTRIBUTE_NAME, date);
    }

    /**
     * The owner and tenant ids are Integer values, while the FAQ, category, model and TOId ids are
     * strings.
     */
    public Integer getOwnerId()
        throws PersistentException
    {
        return (Integer)getValue(OWNER_ID_ATTRIBUTE_NAME);
    }

    public void setOwnerId(Integer ownerId)
        throws PersistentException
    {
        setValue(OWNER_ID_ATTRIBUTE_NAME, ownerId);
    }

    public Integer getTenantId()
        throws PersistentException
    {
        // Reads the same key as TENANTID_ATTRIBUTE_NAME, so either constant can be used to address
        // the tenant attribute directly.
        return (Integer)getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

    public void setTenantId(Integer tenantId)
        throws PersistentException
    {
        setValue(TENANT_ID_ATTRIBUTE_NAME, tenantId);
    }

    public String getLang()
        throws PersistentException
    {
        return (String)getValue(LANG_ATTRIBUTE_NAME);
    }

    public void setLang(String lang)
        throws PersistentException
    {
        setValue(LANG_ATTRIBUTE_NAME, lang);
    }

    /**
     * The key is the literal "TOId", matching the accessor names as written.
     */
    public String getTOId()
        throws PersistentException
    {
        return (String)getValue(TO_ID_ATTRIBUTE_NAME);
    }

    public void setTOId(String toId)
        throws PersistentException
    {
        setValue(TO_ID_ATTRIBUTE_NAME, toId);
    }

    public String getModelId()
        throws PersistentException
    {
        return (String)getValue(MODEL_ID_ATTRIBUTE_NAME);
    }

    public void setModelId(String modelId)
        throws PersistentException
    {
        setValue(MODEL_ID_ATTRIBUTE_NAME, modelId);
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
