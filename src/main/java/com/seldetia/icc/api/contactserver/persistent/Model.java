/*
 * Describes a stored model record as named attributes of the Persistent base class, with each
 * getter and setter pair addressing one attribute by a string key and casting the stored value on
 * read. Besides its own id and tenant id, it keeps the model itself and the advanced parameters as
 * raw bytes. It also keeps plain-text parameters, a language, an engine, an application name and a
 * root name, along with an active flag, a size, creation and run dates and a run duration. It also
 * holds the ids of a training data object and a person. It implements Tenantable and carries a
 * TenantId attribute.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

public final class Model extends Persistent implements Tenantable {

    /**
     * Fixed serialization version; changing it makes previously serialized Model instances fail to
     * deserialize.
     */
    static final long serialVersionUID = 1389563250820633682L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String TENANT_ID_ATTRIBUTE_NAME = "TenantId";
    /**
     * The stored key is TheName, not Name, so getName and setName address the TheName attribute;
     * any code that builds the attribute map by hand must use this string.
     */
    public static final String NAME_ATTRIBUTE_NAME = "TheName";
    /**
     * The Model attribute holds the model content as a byte array, distinct from this Model class;
     * getModel casts and returns that array without copying it in this method.
     */
    public static final String MODEL_ATTRIBUTE_NAME = "Model";
    public static final String CREATION_DATE_ATTRIBUTE_NAME = "CreationDate";
    public static final String TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME = "TrainingDataObjectId";
    public static final String IS_ACTIVE_ATTRIBUTE_NAME = "IsActive";
    public static final String LANG_ATTRIBUTE_NAME = "Lang";
    public static final String MODEL_SIZE_ATTRIBUTE_NAME = "ModelSize";
    public static final String RUN_DATE_ATTRIBUTE_NAME = "RunDate";
    /**
     * The key ends in Sec while getRunDuration and setRunDuration do not; both address
     * RunDurationSec and take an Integer.
     */
    public static final String RUN_DURATION_ATTRIBUTE_NAME = "RunDurationSec";
    public static final String APP_NAME_ATTRIBUTE_NAME = "AppName";
    public static final String ENGINE_ATTRIBUTE_NAME = "Engine";
    public static final String PERSON_ID_ATTRIBUTE_NAME = "PersonId";
    public static final String PARAMS_ATTRIBUTE_NAME = "Params";
    public static final String ROOT_NAME_ATTRIBUTE_NAME = "RootName";
    public static final String ADVANCED_PARAMS_ATTRIBUTE_NAME = "AdvancedParams";

    public Model() {
    }

    /**
     * Passes the attribute map to Persistent, which may throw PersistentException; no key or type
     * is checked here.
     */
    public Model(Map attributes) throws PersistentException {
        super(attributes);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    public String getName() throws PersistentException {
        return (String) getValue(NAME_ATTRIBUTE_NAME);
    }

    public void setName(String value) throws PersistentException {
        setValue(NAME_ATTRIBUTE_NAME, value);
    }

    public byte[] getModel() throws PersistentException {
        return (byte[]) getValue(MODEL_ATTRIBUTE_NAME);
    }

    public void setModel(byte[] value) throws PersistentException {
        setValue(MODEL_ATTRIBUTE_NAME, value);
    }

    public Date getCreationDate() throws PersistentException {
        return (Date) getValue(CREATION_DATE_ATTRIBUTE_NAME);
    }

    public void setCreationDate(Date value) throws PersistentException {
        setValue(CREATION_DATE_ATTRIBUTE_NAME, value);
    }

    public String getTrainingDataObjectId() throws PersistentException {
        return (String) getValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME);
    }

    public void setTrainingDataObjectId(String value) throws PersistentException {
        setValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Named isActive but returns a Boolean object, not a primitive, so a null stored value passes
     * through the cast and fails only if the caller unboxes it; its setter is setActive.
     */
    public Boolean isActive() throws PersistentException {
        return (Boolean) getValue(IS_ACTIVE_ATTRIBUTE_NAME);
    }

    public void setActive(Boolean value) throws PersistentException {
        setValue(IS_ACTIVE_ATTRIBUTE_NAME, value);
    }

    public Integer getTenantId() throws PersistentException {
        return (Integer) getValue(TENANT_ID_ATTRIBUTE_NAME);
    }

    public void setTenantId(Integer value) throws PersistentException {
        setValue(TENANT_ID_ATTRIBUTE_NAME, value);
    }

    public String getLang() throws PersistentException {
        return (String) getValue(LANG_ATTRIBUTE_NAME);
    }

    public void setLang(String value) throws PersistentException {
        setValue(LANG_ATTRIBUTE_NAME, value);
    }

    /**
     * Requires an Integer stored under ModelSize; a Long stored there raises ClassCastException at
     * this cast.
     */
    public Integer getModelSize() throws PersistentException {
        return (Integer) getValue(MODEL_SIZE_ATTRIBUTE_NAME);
    }

    public void setModelSize(Integer value) throws PersistentException {
        setValue(MODEL_SIZE_ATTRIBUTE_NAME, value);
    }

    public Date getRunDate() throws PersistentException {
        return (Date) getValue(RUN_DATE_ATTRIBUTE_NAME);
    }

    public void setRunDate(Date value) throws PersistentException {
        setValue(RUN_DATE_ATTRIBUTE_NAME, value);
    }

    public Integer getRunDuration() throws PersistentException {
        return (Integer) getValue(RUN_DURATION_ATTRIBUTE_NAME);
    }

    public void setRunDuration(Integer value) throws PersistentException {
        setValue(RUN_DURATION_ATTRIBUTE_NAME, value);
    }

    public String getAppName() throws PersistentException {
        return (String) getValue(APP_NAME_ATTRIBUTE_NAME);
    }

    public void setAppName(String value) throws PersistentException {
        setValue(APP_NAME_ATTRIBUTE_NAME, value);
    }

    public String getEngine() throws PersistentException {
        return (String) getValue(ENGINE_ATTRIBUTE_NAME);
    }

    public void setEngine(String value) throws PersistentException {
        setValue(ENGINE_ATTRIBUTE_NAME, value);
    }

    /**
     * PersonId is an Integer, while the record's own Id is a String.
     */
    public Integer getPersonId() throws PersistentException {
        return (Integer) getValue(PERSON_ID_ATTRIBUTE_NAME);
    }

    public void setPersonId(Integer value) throws PersistentException {
        setValue(PERSON_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Params is a String attribute and AdvancedParams is a separate byte-array attribute; the two
     * are read and written independently of each other.
     */
    public String getParams() throws PersistentException {
        return (String) getValue(PARAMS_ATTRIBUTE_NAME);
    }

    public void setParams(String value) throws PersistentException {
        setValue(PARAMS_ATTRIBUTE_NAME, value);
    }

    public String getRootName() throws PersistentException {
        return (String) getValue(ROOT_NAME_ATTRIBUTE_NAME);
    }

    public void setRootName(String value) throws PersistentException {
        setValue(ROOT_NAME_ATTRIBUTE_NAME, value);
    }

    public byte[] getAdvancedParams() throws PersistentException {
        return (byte[]) getValue(ADVANCED_PARAMS_ATTRIBUTE_NAME);
    }

    public void setAdvancedParams(byte[] value) throws PersistentException {
        setValue(ADVANCED_PARAMS_ATTRIBUTE_NAME, value);
    }
}
