package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * The <code>IxnAttributeMetaData</code> object represents the
 * <code>IxnAttributeMetaData</code> table, that enables to define new attributes. 
 * <p>
 * The following table lists the attribute names of the <code>IxnAttributeMetaData</code> class.
 * <table border="1">
 *  <tr>
 * 	<td><b>Attribute Name</b></td>
 *  </tr>
 *  <tr>
 * 	<td>Id</td>
 *  </tr>
 *  <tr>
 * 	<td>TenantId</td>
 *  </tr>
 *  <tr>
 * 	<td>TheName</td>
 *  </tr>
 *  <tr>
 * 	<td>TheType</td>
 *  </tr>
 *  <tr>
 * 	<td>Active</td>
 *  </tr>
 *  <tr>
 * 	<td>ModifiedDate</td>
 *  </tr>
 *  <tr>
 * 	<td>DisplayName</td>
 *  </tr>
 *  <tr>
 * 	<td>Format</td>
 *  </tr>
 * <tr>
 * 	<td>IsSortable</td>
 *  </tr>
 * <tr>
 * 	<td>MappingColumnName</td>
 *  </tr>
 * </table>
 */

public final class IxnAttributeMetaData extends Persistent implements Tenantable {
    /**
     * Fixed for serialization compatibility of stored or transmitted instances.
     */
    static final long serialVersionUID = -7180179511496030903L;

    /**
     * Ixn Attribute Id.  Attribute type: String.
     */
    public static final String ID_ATTRIBUTE_NAME          = "Id";
    
    /**
     * Tenant Id.  Attribute type: Integer.
     */
    public static final String TENANT_ID_ATTRIBUTE_NAME    = "TenantId";

    /**
     * Ixn Attribute Name.  Attribute type: String.
     */
    public static final String NAME_ATTRIBUTE_NAME      = "TheName";
    
    /**
     * Ixn Attribute Display Name.  Attribute type: String.
     */    
    public static final String DISPLAY_NAME_ATTRIBUTE_NAME = "DisplayName";

    /**
     * Ixn Attribute Type.  Attribute type: Byte.
     */
    public static final String TYPE_ATTRIBUTE_NAME      = "TheType";

    /**
     * Ixn Attribute activation status flag.  Attribute type: Boolean.
     */
    public static final String ACTIVE_ATTRIBUTE_NAME   = "Active";
    
    /**
     * Ixn Attribute modification date.  Attribute type: Date.
     */
    public static final String MODIFIED_DATE_ATTRIBUTE_NAME = "ModifiedDate";
    
    /**
     * Ixn Attribute Format.  Attribute type: String.
     */
    public static final String FORMAT_ATTRIBUTE_NAME = "Format";
    
    /**
     * Ixn Attribute Sortable Flag
     */
    public static final String IS_SORTABLE_ATTRIBUTE_NAME = "IsSortable";
    
    /**
     * Ixn Attribute Mapping
     */
    public static final String MAPPING_ATTRIBUTE_NAME = "MappingColumnName";
    
    /**
     * Empty instance; this class has no setters, so values arrive only through the map constructor
     * or inherited methods.
     */
    public IxnAttributeMetaData() {
    }

    /**
     * Populates attributes from a map keyed by the attribute names above.
     */
    public IxnAttributeMetaData(final Map map) throws PersistentException {
        super(map);
    }
    
    /**
     * Returns the <code>Ixn Attribute Id</code>.
     *
     * @return the <code>IxnAttributeMetaData Id</code>.
     * @throws PersistentException if the <code>IxnAttributeMetaData</code> is deleted.
     */
    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public String getName() throws PersistentException {
        return (String) getValue(NAME_ATTRIBUTE_NAME);
    }
    
    /**
     * The column holds a Byte code that is converted through IxnAttributeDataType.getType. A
     * missing value returns null, and an unknown code throws IllegalArgumentException.
     */
    public IxnAttributeDataType getType() throws PersistentException {
        Byte b = (Byte) getValue(TYPE_ATTRIBUTE_NAME);
        return b != null ? IxnAttributeDataType.getType(b.byteValue()) : null;
    }
    
    /**
     * Returns null when no tenant value is set, since the Integer is returned without unboxing.
     */
    public Integer getTenantId() throws PersistentException {
    	return (Integer) getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

     /**
      * Returns Boolean rather than boolean, so a missing flag comes back as null and callers must
      * check before unboxing.
      */
     public Boolean isActive() throws PersistentException {
        return (Boolean) getValue(ACTIVE_ATTRIBUTE_NAME);
    }
     
     public Date getModifiedDate() throws PersistentException {
    	 return (Date) getValue(MODIFIED_DATE_ATTRIBUTE_NAME);
     }
     
     public String getDisplayName() throws PersistentException {
    	 return (String) getValue(DISPLAY_NAME_ATTRIBUTE_NAME);
     }
     
     public String getFormat() throws PersistentException {
    	 return (String) getValue(FORMAT_ATTRIBUTE_NAME);
     }
     
     /**
      * May return null in the same way as isActive.
      */
     public Boolean isSortable() throws PersistentException {
    	 return (Boolean) getValue(IS_SORTABLE_ATTRIBUTE_NAME);
     }
     
     public String getMapping() throws PersistentException {
    	 return (String) getValue(MAPPING_ATTRIBUTE_NAME);
     }
}
