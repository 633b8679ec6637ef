/*
 * Stores one keyed property tied to a person id as Persistent attributes: a key, an IsString flag,
 * a string value and a binary value, each reached through a typed accessor over its attribute
 * name. The setters do not check one another, so this class does not keep IsString in step with
 * StrValue or BinValue.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class ResourceProperty extends Persistent {

    /**
     * Fixed serialization version; changing it breaks reading of previously serialized instances.
     */
    static final long serialVersionUID = 6718794433708291806L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String PERSONID_ATTRIBUTE_NAME = "PersonId";
    /**
     * The stored key is TheKey, so getKey and setKey address TheKey rather than Key.
     */
    public static final String KEY_ATTRIBUTE_NAME = "TheKey";
    public static final String ISSTRING_ATTRIBUTE_NAME = "IsString";
    public static final String STRVALUE_ATTRIBUTE_NAME = "StrValue";
    public static final String BINVALUE_ATTRIBUTE_NAME = "BinValue";

    public ResourceProperty() {
    }

    public ResourceProperty(Map attributes) throws PersistentException {
        super(attributes);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    public Integer getPersonId() throws PersistentException {
        return (Integer) getValue(PERSONID_ATTRIBUTE_NAME);
    }

    public void setPersonId(Integer value) throws PersistentException {
        setValue(PERSONID_ATTRIBUTE_NAME, value);
    }

    public String getKey() throws PersistentException {
        return (String) getValue(KEY_ATTRIBUTE_NAME);
    }

    public void setKey(String value) throws PersistentException {
        setValue(KEY_ATTRIBUTE_NAME, value);
    }

    /**
     * Returns a Boolean object; unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getIsString() throws PersistentException {
        return (Boolean) getValue(ISSTRING_ATTRIBUTE_NAME);
    }

    public void setIsString(Boolean value) throws PersistentException {
        setValue(ISSTRING_ATTRIBUTE_NAME, value);
    }

    public String getStrValue() throws PersistentException {
        return (String) getValue(STRVALUE_ATTRIBUTE_NAME);
    }

    public void setStrValue(String value) throws PersistentException {
        setValue(STRVALUE_ATTRIBUTE_NAME, value);
    }

    /**
     * This method makes no copy of the array it returns.
     */
    public byte[] getBinValue() throws PersistentException {
        return (byte[]) getValue(BINVALUE_ATTRIBUTE_NAME);
    }

    public void setBinValue(byte[] value) throws PersistentException {
        setValue(BINVALUE_ATTRIBUTE_NAME, value);
    }
}
