package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * Represents contact attribute persistent entity.
 *
 */
public final class ContactAttribute extends Persistent {
    // =================================================================================================================
    /**
     * Unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to the TContact master record.
     *
     */
    public final static String CONTACT_ID_ATTRIBUTE_NAME = "ContactId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to the TContactAttributeMetaData record.
     *
     */
    public final static String ATTRIBUTE_ID_ATTRIBUTE_NAME = "AttributeId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * MIME type of the attribute value.
     *
     */
    public final static String MIME_TYPE_ATTRIBUTE_NAME = "MimeType";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String value of the attribute.
     *
     */
    public final static String STR_VALUE_ATTRIBUTE_NAME = "StrValue";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * String value of the attribute in the lowered case.
     *
     */
    public final static String STR_VALUE_LOWER_CASE_ATTRIBUTE_NAME = "StrValueLowerCase";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Binary value of the attribute.
     *
     */
    public final static String BIN_VALUE_ATTRIBUTE_NAME = "BinValue";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Attribute's description.
     *
     */
    public final static String DESCRIPTION_ATTRIBUTE_NAME = "Description";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Indicates if it is the primary contact information for the contact:
     * <ul>
     *      <li>0 = not primary</li>
     *      <li>1 = primary</li>
     * </ul>
     *
     */
    public final static String IS_PRIMARY_ATTRIBUTE_NAME = "IsPrimary";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Name of the additional attribute. Refers to some of the reserved contact attributes :
     * <ul>
     *  <li>PhoneNumber</li>
     *  <li>Title</li>
     *  <li>FirstName</li>
     *  <li>LastName</li>
     *  <li>EmailAddress</li>
     *  <li>LastCalledAgent_EmployeeID</li>
     *  <li>LastCalledAgent_TimeStamp</li>
     *  <li>LCA_EmplID_001</li>
     *  <li>Pref_EmplID_001</li>
     * </ul>
     */
    public final static String ATTRIBUTENAME_ATTRIBUTE_NAME = "AttributeName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Attribute value in date format.
     *
     */
    public final static String DATE_VALUE_ATTRIBUTE_NAME = "DateValue";

    // =================================================================================================================
    /**
     * Reserved first name parameter value.
     * Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     */
    public final static String FIRST_NAME_PARAMETER = "FirstName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved last name parameter value. Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     */
    public final static String LAST_NAME_PARAMETER = "LastName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved title parameter value. Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     */
    public final static String TITLE_PARAMETER = "Title";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved email address parameter value. Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     */
    public final static String EMAIL_ADDRESS_PARAMETER = "EmailAddress";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved phone number parameter value. Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     */
    public final static String PHONE_NUMBER_PARAMETER = "PhoneNumber";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved last called agent employee parameter value.
     * Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     * Holds the employee identifier of the last called agent.
     */
    public final static String LCA_EMPLOYEE_ID_PARAMETER = "LastCalledAgent_EmployeeID";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved last called agent timestamp parameter value.
     * Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     * Holds the time of calculation for the LCA_EMPLOYEE_ID_PARAMETER
     */
    public final static String LCA_EMPLOYEE_TS_PARAMETER = "LastCalledAgent_TimeStamp";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reserved preferred agent parameter value. Used as the value for the ATTRIBUTENAME_ATTRIBUTE_NAME attribute.
     * Holds the employee identifier of the preferred agent.
     */
    public final static String PA_EMPLOYEE_ID_PARAMETER = "PreferredAgent_EmployeeID";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * A prefix for the name of reserved last called agents employee parameter.
     * ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME attribute value for LCA_EMPLOYEE_ID_PREFIX is like "LCA_EmplID_001".
     */
    public final static String LCA_EMPLOYEE_ID_PREFIX = "LCA_EmplID_";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * A prefix for the name of reserved last called agents timestamp parameter.
     * ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME attribute value for LCA_EMPLOYEE_TS_PREFIX is like "LCA_TimeStamp_001".
     */
    public final static String LCA_EMPLOYEE_TS_PREFIX = "LCA_TimeStamp_";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * A prefix for the name of reserved preferred agents employee parameter.
     * ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME attribute value for PA_EMPLOYEE_ID_PREFIX is like "Pref_EmplID_001".
     */
    public final static String PA_EMPLOYEE_ID_PREFIX = "Pref_EmplID_";

    // =================================================================================================================
    /**
     * Creates <code>ContactAttribute</code> object.
     */
    public ContactAttribute() {
    }

    /**
     * Creates <code>ContactAttribute</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public ContactAttribute(Map map) throws PersistentException {
        // The map keys must be the attribute names declared above. The lower-case string is read
        // from the map as given, with no check that it matches "StrValue".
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
     * Reference to the TContact master record.
     * @return <code>ContactId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getContactId() throws PersistentException {
        // This holds the owning contact's identifier as a String. Nothing here checks that the
        // contact exists.
        return (String)getValue(CONTACT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the TContact master record.
     * @param value new <code>ContactId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setContactId(String value) throws PersistentException {
        setValue(CONTACT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to the TContactAttributeMetaData record.
     * @return <code>AttributeId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getAttributeId() throws PersistentException {
        // This holds the metadata record's identifier as a String. Nothing here checks that it
        // agrees with the attribute name.
        return (String)getValue(ATTRIBUTE_ID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the TContactAttributeMetaData record.
     * @param value new <code>AttributeId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setAttributeId(String value) throws PersistentException {
        setValue(ATTRIBUTE_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * No longer supported.
     * @return never returns
     * @throws PersistentException if attribute is not defined
     * @throws UnsupportedOperationException always
     */
    public Boolean isString() throws PersistentException {
        // This method throws on every call, whatever values are stored. Its declared
        // PersistentException is therefore never raised.
        throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.16");
    }

    /**
     * String value of the attribute.
     * @return <code>StrValue</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrValue() throws PersistentException {
        // The original-case value is returned. For a case-insensitive copy, use
        // getStrValueLowerCase.
        return (String)getValue(STR_VALUE_ATTRIBUTE_NAME);
    }

    /**
     * String value of the attribute.
     * @param value new <code>StrValue</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setStrValue(String value) throws PersistentException {
        // The original value is written first. If this call throws, the lower-case copy keeps its
        // previous value.
        setValue(STR_VALUE_ATTRIBUTE_NAME, value);
        setValue(STR_VALUE_LOWER_CASE_ATTRIBUTE_NAME, (value != null) ? value.toLowerCase() : null);
    }
    /**
     * MIME type of the attribute value.
     * @return <code>MimeType</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getMimeType() throws PersistentException {
        // The MIME type is returned as a plain String. It is not parsed or validated here.
        return (String)getValue(MIME_TYPE_ATTRIBUTE_NAME);
    }

    /**
     * MIME type of the attribute value.
     * @param value new <code>MimeType</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setMimeType(String value) throws PersistentException {
        // Any string, or null, is stored as given. No check ties the MIME type to the binary
        // value.
        setValue(MIME_TYPE_ATTRIBUTE_NAME, value);
    }

    /**
     * String value of the attribute in the lowered case.
     * @return <code>StrValueLowerCase</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getStrValueLowerCase() throws PersistentException {
        // This class has no setter for the lower-case copy. It changes only through setStrValue or
        // the constructor map.
        return (String)getValue(STR_VALUE_LOWER_CASE_ATTRIBUTE_NAME);
    }

    /**
     * Binary value of the attribute.
     * @return <code>BinValue</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public byte[] getBinValue() throws PersistentException {
        // The stored value must be a byte array or null. Any other type fails the cast with
        // ClassCastException.
        return (byte[])getValue(BIN_VALUE_ATTRIBUTE_NAME);
    }

    /**
     * Binary value of the attribute.
     * @param value new <code>BinValue</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setBinValue(byte[] value) throws PersistentException {
        // The array reference is handed to the base class as given. Null clears the binary value.
        setValue(BIN_VALUE_ATTRIBUTE_NAME, value);
    }

    /**
     * Attribute's description.
     * @return <code>Description</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getDescription() throws PersistentException {
        // The description is returned as a plain String, or null if none is stored.
        return (String)getValue(DESCRIPTION_ATTRIBUTE_NAME);
    }

    /**
     * Attribute's description.
     * @param value new <code>Description</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDescription(String value) throws PersistentException {
        setValue(DESCRIPTION_ATTRIBUTE_NAME, value);
    }

    /**
     * Indicates if it is the primary contact information for the contact:
     * <ul>
     *      <li>0 = not primary</li>
     *      <li>1 = primary</li>
     * </ul>
     * Same as {@link #isPrimary()}.
     * @return <code>IsPrimary</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean IsPrimary() throws PersistentException {
        // This method reads the same "IsPrimary" key as isPrimary(), so the two always return the
        // same value.
        return (Boolean)getValue(IS_PRIMARY_ATTRIBUTE_NAME);
    }

    /**
     * Indicates if it is the primary contact information for the contact:
     * <ul>
     *      <li>0 = not primary</li>
     *      <li>1 = primary</li>
     * </ul>
     * @return <code>IsPrimary</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isPrimary() throws PersistentException {
        // The value is a Boolean: true means primary and false means not primary. A null value is
        // returned as is, so check for it before unboxing.
        return (Boolean)getValue(IS_PRIMARY_ATTRIBUTE_NAME);
    }

    /**
     * Indicates if it is the primary contact information for the contact:
     * <ul>
     *      <li>0 = not primary</li>
     *      <li>1 = primary</li>
     * </ul>
     * @param value new <code>IsPrimary</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setPrimary(Boolean value) throws PersistentException {
        // Null is passed through. Nothing here unsets the primary flag on the contact's other
        // attributes.
        setValue(IS_PRIMARY_ATTRIBUTE_NAME, value);
    }

    /**
     * Name of the additional attribute. Refers to some of the reserved contact attributes :
     * <ul>
     *  <li>PhoneNumber</li>
     *  <li>Title</li>
     *  <li>FirstName</li>
     *  <li>LastName</li>
     *  <li>EmailAddress</li>
     *  <li>LastCalledAgent_EmployeeID</li>
     *  <li>LastCalledAgent_TimeStamp</li>
     *  <li>LCA_EmplID_001</li>
     *  <li>Pref_EmplID_001</li>
     * </ul>
     * @return <code>AttributeName</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getAttributeName() throws PersistentException {
        // Reserved names include numbered forms built from the prefixes. For example,
        // LCA_EMPLOYEE_ID_PREFIX + "001" gives "LCA_EmplID_001", and PA_EMPLOYEE_ID_PREFIX + "001"
        // gives "Pref_EmplID_001".
        return (String)getValue(ATTRIBUTENAME_ATTRIBUTE_NAME);
    }

    /**
     * Name of the additional attribute. Refers to some of the reserved contact attributes :
     * <ul>
     *  <li>PhoneNumber</li>
     *  <li>Title</li>
     *  <li>FirstName</li>
     *  <li>LastName</li>
     *  <li>EmailAddress</li>
     *  <li>LastCalledAgent_EmployeeID</li>
     *  <li>LastCalledAgent_TimeStamp</li>
     *  <li>LCA_EmplID_001</li>
     *  <li>Pref_EmplID_001</li>
     * </ul>
     * @param value new <code>AttributeName</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setAttributeName(String value) throws PersistentException {
        // The name is stored as given. It is not checked against the reserved names or the
        // prefixes.
        setValue(ATTRIBUTENAME_ATTRIBUTE_NAME, value);
    }

    /**
     * Attribute value in date format.
     * @return <code>DateValue</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getDateValue() throws PersistentException {
        // The stored value must be a java.util.Date or null. Any other type fails the cast with
        // ClassCastException.
        return (Date)getValue(DATE_VALUE_ATTRIBUTE_NAME);
    }

    /**
     * Attribute value in date format.
     * @param value new <code>DateValue</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setDateValue(Date value) throws PersistentException {
        // The date is passed through as given. Null clears the date value.
        setValue(DATE_VALUE_ATTRIBUTE_NAME, value);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = 7295798267732303428L;

    // =================================================================================================================

}
