package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * Represents information about a customer.
 */
public final class Contact extends Persistent implements Tenantable {
    // =================================================================================================================
    /**
     * Unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Tenant identifier of the contact.
     *
     */
    public final static String TENANT_ID_ATTRIBUTE_NAME = "TenantId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Indicates that the contact profile is used to store information about external (not staff) resources. Can contain one of the possible values:
     * <ul>
     *      <li>1 — contact is used to store information about an external resource</li>
     *      <li>0 — contact is used to store information about a customer</li>
     * </ul>
     *
     */
    public final static String IS_EXTERNAL_RESOURCE_ATTRIBUTE_NAME = "IsExternalResource";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_1_ATTRIBUTE_NAME = "StrAttribute1";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_2_ATTRIBUTE_NAME = "StrAttribute2";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_3_ATTRIBUTE_NAME = "StrAttribute3";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_4_ATTRIBUTE_NAME = "StrAttribute4";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_5_ATTRIBUTE_NAME = "StrAttribute5";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_6_ATTRIBUTE_NAME = "StrAttribute6";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_7_ATTRIBUTE_NAME = "StrAttribute7";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_8_ATTRIBUTE_NAME = "StrAttribute8";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_9_ATTRIBUTE_NAME = "StrAttribute9";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String attribute value.
     *
     */
    public final static String STRING_ATTRIBUTE_10_ATTRIBUTE_NAME = "StrAttribute10";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date attribute value.
     *
     */
    public final static String DATE_ATTRIBUTE_1_ATTRIBUTE_NAME = "DateAttribute1";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date attribute value.
     *
     */
    public final static String DATE_ATTRIBUTE_2_ATTRIBUTE_NAME = "DateAttribute2";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date attribute value.
     *
     */
    public final static String DATE_ATTRIBUTE_3_ATTRIBUTE_NAME = "DateAttribute3";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date and time when the contact was created.
     *
     */
    public final static String CREATED_DATE_ATTRIBUTE_NAME = "CreatedDate";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date and time when the contact was modified.
     *
     */
    public final static String MODIFIED_DATE_ATTRIBUTE_NAME = "ModifiedDate";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Value added used to merge with external systems.
     *
     */
    public final static String MERGE_ID_ATTRIBUTE_NAME = "MergeId";

    // =================================================================================================================
    /**
     * Creates <code>Contact</code> object.
     */
    public Contact() {
    }

    /**
     * Creates <code>Contact</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public Contact(Map map) throws PersistentException {
        // The map keys must be the attribute names declared above, for example "StrAttribute1"
        // through "StrAttribute10" and "DateAttribute1" through "DateAttribute3". Per the
        // documented contract, an undefined key makes this throw PersistentException.
        super(map);
    }

    /**
     * Unique object identifier.
     * @return <code>Id</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getId() throws PersistentException {
        // The identifier is a String, unlike the tenant identifier, which is an Integer. The two
        // getters cannot be used interchangeably.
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
     * Tenant identifier of the contact.
     * @return <code>TenantId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Integer getTenantId() throws PersistentException {
        // The tenant identifier is kept as an Integer. A value stored as Long or Short would fail
        // the cast with ClassCastException. A null value is returned as null, so callers that
        // unbox it to int get a NullPointerException.
        return (Integer)getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Tenant identifier of the contact.
     * @param value new <code>TenantId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setTenantId(Integer value) throws PersistentException {
        // This is the only way this class sets the tenant. Null is passed through, so a contact
        // can be left without a tenant value.
        setValue(TENANT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Indicates that the contact profile is used to store information about external (not staff) resources. Can contain one of the following values:
     * <ul>
     *      <li>1 — contact is used to store information about an external resource.</li>
     *      <li>0 — contact is used to store information about a customer.</li>
     * </ul>
     * @return <code>IsExternalResource</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isExternalResource() throws PersistentException {
        // The documented values are 1 and 0, but the value is held as a Boolean: true stands for
        // an external resource and false for a customer. A numeric value stored under this key
        // would fail the cast. Null is returned as is, so check for it before unboxing.
        return (Boolean)getValue(IS_EXTERNAL_RESOURCE_ATTRIBUTE_NAME);
    }

    /**
     * Indicates that the contact profile is used to store information about external (not staff) resources. Can contain one of the following values:
     * <ul>
     *      <li>1 — contact is used to store information about an external resource.</li>
     *      <li>0 — contact is used to store information about a customer.</li>
     * </ul>
     * @param value new <code>IsExternalResource</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setExternalResource(Boolean value) throws PersistentException {
        // The setter is named setExternalResource while the getter is isExternalResource. Both use
        // the "IsExternalResource" key.
        setValue(IS_EXTERNAL_RESOURCE_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute1</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute1() throws PersistentException {
        // All ten string attributes follow the same rule. The value is stored and returned as a
        // String under its own "StrAttributeN" key, and a null value reads back as null.
        return (String)getValue(STRING_ATTRIBUTE_1_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute1</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute1(String value) throws PersistentException {
        // Null is accepted and passed through. No length limit is applied here.
        setValue(STRING_ATTRIBUTE_1_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute2</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute2() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_2_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute2</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute2(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_2_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute3</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute3() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_3_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute3</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute3(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_3_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute4</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute4() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_4_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute4</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute4(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_4_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute5</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute5() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_5_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute5</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute5(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_5_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute6</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute6() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_6_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute6</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute6(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_6_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute7</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute7() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_7_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute7</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute7(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_7_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute8</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute8() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_8_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute8</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute8(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_8_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute9</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute9() throws PersistentException {
        return (String)getValue(STRING_ATTRIBUTE_9_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute9</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute9(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_9_ATTRIBUTE_NAME, value);
    }

    /**
     * String attribute value.
     * @return <code>StrAttribute10</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrAttribute10() throws PersistentException {
        // The key is "StrAttribute10". Matching on the "StrAttribute1" prefix alone would also
        // match this key.
        return (String)getValue(STRING_ATTRIBUTE_10_ATTRIBUTE_NAME);
    }

    /**
     * String attribute value.
     * @param value new <code>StrAttribute10</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrAttribute10(String value) throws PersistentException {
        setValue(STRING_ATTRIBUTE_10_ATTRIBUTE_NAME, value);
    }

    /**
     * Date attribute value.
     * @return <code>DateAttribute1</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getDateAttribute1() throws PersistentException {
        // All three date attributes follow the same rule. The value must be a java.util.Date or
        // null, and any other type fails the cast with ClassCastException.
        return (Date)getValue(DATE_ATTRIBUTE_1_ATTRIBUTE_NAME);
    }

    /**
     * Date attribute value.
     * @param value new <code>DateAttribute1</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDateAttribute1(Date value) throws PersistentException {
        // The Date is passed through as given. Null clears the attribute.
        setValue(DATE_ATTRIBUTE_1_ATTRIBUTE_NAME, value);
    }

    /**
     * Date attribute value.
     * @return <code>DateAttribute2</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getDateAttribute2() throws PersistentException {
        return (Date)getValue(DATE_ATTRIBUTE_2_ATTRIBUTE_NAME);
    }

    /**
     * Date attribute value.
     * @param value new <code>DateAttribute2</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDateAttribute2(Date value) throws PersistentException {
        setValue(DATE_ATTRIBUTE_2_ATTRIBUTE_NAME, value);
    }

    /**
     * Date attribute value.
     * @return <code>DateAttribute3</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getDateAttribute3() throws PersistentException {
        return (Date)getValue(DATE_ATTRIBUTE_3_ATTRIBUTE_NAME);
    }

    /**
     * Date attribute value.
     * @param value new <code>DateAttribute3</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDateAttribute3(Date value) throws PersistentException {
        setValue(DATE_ATTRIBUTE_3_ATTRIBUTE_NAME, value);
    }

    /**
     * Date and time when the contact was created.
     * @return <code>CreatedDate</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getCreatedDate() throws PersistentException {
        // The creation date has a getter only, so this class gives no way to set it. Its value
        // comes from the map passed to the constructor.
        return (Date)getValue(CREATED_DATE_ATTRIBUTE_NAME);
    }

    /**
     * Date and time when the contact was modified.
     * @return <code>ModifiedDate</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getModifiedDate() throws PersistentException {
        // The modification date is also read-only here. Editing other attributes through this
        // class does not change it.
        return (Date)getValue(MODIFIED_DATE_ATTRIBUTE_NAME);
    }

    /**
     * Value added used to merge with external systems.
     * @return <code>MergeId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getMergeId() throws PersistentException {
        // The merge identifier is a plain String. No format is enforced here.
        return (String)getValue(MERGE_ID_ATTRIBUTE_NAME);
    }

    /**
     * Value added used to merge with external systems.
     * @param value new <code>MergeId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setMergeId(String value) throws PersistentException {
        // Null is passed through. The same "MergeId" key name is also used by
        // ContactArchiveSynchro.
        setValue(MERGE_ID_ATTRIBUTE_NAME, value);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = -8750101214645487067L;

    // =================================================================================================================

}
