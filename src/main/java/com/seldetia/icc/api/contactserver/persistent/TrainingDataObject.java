package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * Entity model class for <code>Training Data Object</code> persistent
 * entities.
 *
 */
public final class TrainingDataObject extends Persistent implements Tenantable {
	/**
	 * Keep this value fixed so serialized data objects stay compatible.
	 */
	static final long serialVersionUID = -2873980537161203950L;
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getId() id} property
	 */
	public static final String ID_ATTRIBUTE_NAME = "Id";

	/**
	 * Defines the attribute name used to get tenant id value from this object.
	 */
	public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";
	
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getName() name} property
	 */
	public static final String NAME_ATTRIBUTE_NAME = "TheName";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getCreationTime() creation time} property.
	 */
	public static final String CREATION_TIME_ATTRIBUTE_NAME = "CreationTime";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTenantId() tenant id} property.
	 */
	public static final String TENANT_ID_ATTRIBUTE_NAME = "TenantId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getLang() language} property.
	 */
	public static final String LANG_ATTRIBUTE_NAME = "Lang";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getStartTime() start tiem} property.
	 */
	public static final String START_TIME_ATTRIBUTE_NAME = "StartTime";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getEndTime() end time} property.
	 */
	public static final String END_TIME_ATTRIBUTE_NAME = "EndTime";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getRootName() root name} property.
	 */
	public static final String ROOT_NAME_ATTRIBUTE_NAME = "RootName";

	/**
	 * Empty constructor for the class. Creates an uninitialized instance of the
	 * <code>TrainingDataObject</code> persistent entity.
	 */
	public TrainingDataObject() {
	}

	/**
	 * Constructor for the class. Creates an instance of the
	 * <code>TrainingDataObject</code> persistent entity by setting all
	 * available attributes by a mapping.
	 * 
	 * @param attrMap
	 *            map of attributes values
	 * @throws PersistentException
	 *             when attributes are invalid
	 */
	public TrainingDataObject(final Map attrMap) throws PersistentException {
		// Persistent checks the map; a wrong key or value type raises PersistentException.
		super(attrMap);
	}

	/**
	 * {@inheritDoc} Gets the <code>ID</code> attribute of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>ID</code> attribute of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getId() throws PersistentException {
		// The ID is a String, while the tenant ID of this entity is an Integer.
		return (String) getValue(ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>ID</code> attribute of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theID
	 *            the <code>ID</code> attribute of the
	 *            <code>TrainingDataObject</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setId(final String theID) throws PersistentException {
		setValue(ID_ATTRIBUTE_NAME, theID);
	}

	/**
	 * {@inheritDoc} Gets the <code>name</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>name</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getName() throws PersistentException {
		return (String) getValue(NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>name</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theName
	 *            the <code>name</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setName(final String theName) throws PersistentException {
		setValue(NAME_ATTRIBUTE_NAME, theName);
	}

	/**
	 * {@inheritDoc} Gets the <code>creation time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>creation time</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getCreationTime() throws PersistentException {
		// The creation time must be a java.util.Date in the attribute map, or the cast fails.
		return (Date) getValue(CREATION_TIME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>creation time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theCreationTime
	 *            the <code>creation time</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setCreationTime(final Date theCreationTime)
			throws PersistentException {
		setValue(CREATION_TIME_ATTRIBUTE_NAME, theCreationTime);
	}

	/**
	 * {@inheritDoc} Gets the <code>Tenant ID</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>Tenant ID</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Integer getTenantId() throws PersistentException {
		// Returns an Integer that is null if no tenant was set; unboxing it to int would throw
		// NullPointerException.
		return (Integer) getValue(TENANT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Tenant ID</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theTenantId
	 *            the <code>Tenant ID</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTenantId(final Integer theTenantId)
			throws PersistentException {
		// Writes the same key that TENANTID_ATTRIBUTE_NAME names, so both constants see this
		// value.
		setValue(TENANT_ID_ATTRIBUTE_NAME, theTenantId);
	}

	/**
	 * {@inheritDoc} Gets the <code>language</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>language</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getLang() throws PersistentException {
		// The language is kept as a plain String with no format check here.
		return (String) getValue(LANG_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>language</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theLang
	 *            the <code>language</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setLang(final String theLang) throws PersistentException {
		setValue(LANG_ATTRIBUTE_NAME, theLang);
	}

	/**
	 * {@inheritDoc} Gets the <code>start time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>start time</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getStartTime() throws PersistentException {
		// Start and end times are set independently; nothing here enforces that start precedes
		// end.
		return (Date) getValue(START_TIME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>start time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theStartTime
	 *            the <code>start time</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setStartTime(final Date theStartTime)
			throws PersistentException {
		setValue(START_TIME_ATTRIBUTE_NAME, theStartTime);
	}

	/**
	 * {@inheritDoc} Gets the <code>end time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>end time</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getEndTime() throws PersistentException {
		return (Date) getValue(END_TIME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>end time</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theEndTime
	 *            the <code>end time</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setEndTime(final Date theEndTime) throws PersistentException {
		// No ordering check against the start time is made.
		setValue(END_TIME_ATTRIBUTE_NAME, theEndTime);
	}

	/**
	 * {@inheritDoc} Gets the <code>root name</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @return the <code>root name</code> of the <code>TrainingDataObject</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getRootName() throws PersistentException {
		// Root name is a plain String, also carried by TrainingJob under the same key "RootName".
		return (String) getValue(ROOT_NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>root name</code> of the
	 * <code>TrainingDataObject</code> persistent entity.
	 * 
	 * @param theRootName
	 *            the <code>root name</code> of the <code>TrainingDataObject</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setRootName(final String theRootName)
			throws PersistentException {
		setValue(ROOT_NAME_ATTRIBUTE_NAME, theRootName);
	}
}
