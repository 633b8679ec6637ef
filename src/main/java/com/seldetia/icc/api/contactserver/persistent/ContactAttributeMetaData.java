package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * Represents metadata about all the possible contact attributes, irrespective of how they are used.
 */
public final class ContactAttributeMetaData extends Persistent implements Tenantable {
    // =================================================================================================================
    /**
     * Unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Tenant identifier of parent contact.
     *
     */
    public final static String TENANT_ID_ATTRIBUTE_NAME = "TenantId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Name of the additional attribute. Refers to some of the reserved contact attributes:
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
     *
     */
    public final static String NAME_ATTRIBUTE_NAME = "TheName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Indicates the type of attribute value:
     * <ul>
     *      <li>0 — string</li>
     *      <li>1 — date</li>
     *      <li>2 — binary</li>
     * </ul>
     *
     */
    public final static String TYPE_ATTRIBUTE_NAME = "TheType";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Indicates if the parameter is active and is available for business users:
     * <ul>
     *      <li>1 = Active</li>
     *      <li>0 = Inactive</li>
     * </ul>
     *
     */
    public final static String ACTIVE_ATTRIBUTE_NAME = "Active";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Date of record modification.
     *
     */
    public final static String MODIFIED_DATE_ATTRIBUTE_NAME = "ModifiedDate";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Attribute display name.
     *
     */
    public final static String DISPLAY_NAME_ATTRIBUTE_NAME = "DisplayName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Format string of the contact attribute.
     *
     */
    public final static String FORMAT_ATTRIBUTE_NAME = "Format";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Indicates whether or not attribute can be used in a business rule :
     * <ul>
     *      <li>1 = Yes</li>
     *      <li>0 = No</li>
     * </ul>
     *
     */
    public final static String IS_SEARCHABLE_ATTRIBUTE_NAME = "IsSearchable";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Defines case sensitivity rules :
     * <ul>
     *      <li>NULL = Attribute is case sensitive</li>
     *      <li>1 = Case sensitive</li>
     *      <li>0 = Not case sensitive</li>
     * </ul>
     *
     */
    public final static String IS_CASE_SENSITIVE_ATTRIBUTE_NAME = "IsCaseSensitive";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Specifies whether or not the attribute can be included in the sorting rules definition.
     *
     */
    public final static String IS_SORTABLE_ATTRIBUTE_NAME = "IsSortable";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Attribute alias name for Data Source mapping (string format).
     *
     */
    public final static String MAPPING_ATTRIBUTE_NAME = "MappingColumnName";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Used to establish the ordering of the search attributes in the business rule definition in inverse order of its importance.
     * For example, the search level may define what attribute has the greatest search importance in the business rule definition
     * and which attribute is the least important.
     *
     */
    public final static String SEARCH_LEVEL_ATTRIBUTE_NAME = "SearchLevel";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Attribute's cardinality in the 'contact-to-attribute' relation:
     * <ul>
     *      <li>0 = no more than one instance of the attribute can belong to the same contact</li>
     *      <li>1 = more than one instance of the attribute can belong to the same contact</li>
     * </ul>
     *
     */
    public final static String CARDINALITY_ATTRIBUTE_NAME = "Cardinality";

    // =================================================================================================================
    /**
     * Creates <code>ContactAttributeMetaData</code> object.
     */
    public ContactAttributeMetaData() {
    }

    /**
     * Creates <code>ContactAttributeMetaData</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public ContactAttributeMetaData(Map map) throws PersistentException {
        // The map keys must be the attribute names declared above. The name and type use the keys
        // "TheName" and "TheType".
        super(map);
    }

    /**
     * Unique object identifier.
     * @return <code>Id</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getId() throws PersistentException {
        // This class has no setters, so every value, including the identifier, comes from the
        // constructor map.
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * Name of the additional attribute. Refers to some of the reserved contact attributes:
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
     * @return <code>TheName</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getName() throws PersistentException {
        // The name is read from the "TheName" key. Reserved names and numbered forms such as
        // "LCA_EmplID_001" are returned as stored.
        return (String)getValue(NAME_ATTRIBUTE_NAME);
    }

    /**
     * Indicates the type of attribute value.
     * @return <code>TheType</code> attribute value
     * @throws PersistentException if attribute is not defined
     * @see ContactAttributeDataType
     */
    public ContactAttributeDataType getType() throws PersistentException {
        // The type must be stored as a Byte. An Integer or a Short would fail this cast with
        // ClassCastException.
        Byte raw = (Byte)getValue(TYPE_ATTRIBUTE_NAME);

        // The byte code is mapped to a constant: 0 to STRING, 1 to DATE, 2 to BINARY. Any other
        // code raises IllegalArgumentException from getType, and a null value returns null rather
        // than a default type.
        return (raw != null) ? ContactAttributeDataType.getType(raw.byteValue()) : null;
    }

    /**
     * Tenant identifier of parent contact.
     * @return <code>TenantId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Integer getTenantId() throws PersistentException {
        // The tenant identifier is an Integer. A null value is returned as is, so unboxing it to
        // int throws NullPointerException.
        return (Integer)getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Indicates if the parameter is active and is available for business users.
     * @return <code>Active</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isActive() throws PersistentException {
        // The value is a Boolean: true means active and false means inactive. A null value is
        // returned as is.
        return (Boolean)getValue(ACTIVE_ATTRIBUTE_NAME);
    }

    /**
     * Date of record modification.
     * @return <code>ModifiedDate</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Date getModifiedDate() throws PersistentException {
        // The stored value must be a java.util.Date or null. Any other type fails the cast with
        // ClassCastException.
        return (Date)getValue(MODIFIED_DATE_ATTRIBUTE_NAME);
    }

    /**
     * Attribute display name.
     * @return <code>DisplayName</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getDisplayName() throws PersistentException {
        // The display name is returned as a plain String, or null if none is stored.
        return (String)getValue(DISPLAY_NAME_ATTRIBUTE_NAME);
    }

    /**
     * Format string of the contact attribute.
     * @return <code>Format</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getFormat() throws PersistentException {
        // The format string is returned as stored. It is not parsed here.
        return (String)getValue(FORMAT_ATTRIBUTE_NAME);
    }

    /**
     * Indicates whether or not attribute can be used in a business rule.
     * @return <code>IsSearchable</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isSearchable() throws PersistentException {
        // The value is a Boolean: true means the attribute can be used in a business rule. A null
        // value is returned as is.
        return (Boolean)getValue(IS_SEARCHABLE_ATTRIBUTE_NAME);
    }

    /**
     * Defines case sensitivity rules.
     * @return <code>IsCaseSensitive</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isCaseSensitive() throws PersistentException {
        // A null value is returned as null, not true. Since the documented meaning of NULL is case
        // sensitive, callers must treat null as true.
        return (Boolean)getValue(IS_CASE_SENSITIVE_ATTRIBUTE_NAME);
    }

    /**
     * Specifies whether or not the attribute can be included in the sorting rules definition.
     * @return <code>IsSortable</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Boolean isSortable() throws PersistentException {
        // The value is a Boolean. A null value is returned as is, so check for it before unboxing.
        return (Boolean)getValue(IS_SORTABLE_ATTRIBUTE_NAME);
    }

    /**
     * Attribute alias name for Data Source mapping (string format).
     * @return <code>MappingColumnName</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getMapping() throws PersistentException {
        // The value is read from the "MappingColumnName" key, even though the getter is named
        // getMapping.
        return (String)getValue(MAPPING_ATTRIBUTE_NAME);
    }

    /**
     * Used to establish the ordering of the search attributes in the business rule definition in inverse order of its importance.
     * For example, the search level may define what attribute has the greatest search importance in the business rule definition
     * and which attribute is the least important.
     * @return <code>SearchLevel</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Byte getSearchOrderLevel() throws PersistentException {
        // The search level is held as a Byte, so it ranges from -128 to 127. Any other numeric
        // type fails the cast with ClassCastException.
        return (Byte)getValue(SEARCH_LEVEL_ATTRIBUTE_NAME);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = 7803656637047776801L;

    // =================================================================================================================

}
