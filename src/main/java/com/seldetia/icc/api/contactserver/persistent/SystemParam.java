package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * Entity model class for <code>System parameter</code> persistent entities.
 * System parameters provide a behavior or configuration tweeks to the system.
 * <p>
 * The <code>SystemParam</code> class uses the following attributes:
 * 
 * <dl>
 * <dt>name</dt>
 * <dd>A name of the parameter.</dd>
 * <dt>value</dt>
 * <dd>A string value.</dd>
 * </dl>
 * </p>
 * 
 */
public final class SystemParam extends Persistent {
	/**
	 * Keep this value fixed so serialized parameters from earlier builds still deserialize.
	 */
	static final long serialVersionUID = -7736671169810550764L;
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getName() name} property.
	 */
	public static final String KEYNAME_ATTRIBUTE_NAME = "KeyName";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getValue() value} property.
	 */
	public static final String VALUE_ATTRIBUTE_NAME = "Value";

	/**
	 * Empty constructor for the class. Creates an uninitialized instance of the
	 * <code>SystemParam</code> persistent entity.
	 */
	public SystemParam() {
	}

	/**
	 * Constructor for the class. Creates an instance of the
	 * <code>SystemParam</code> persistent entity by setting all available
	 * attributes by a mapping.
	 * 
	 * @param attrMap
	 *            map of attributes values
	 * @throws PersistentException
	 *             when attributes are invalid
	 */
	public SystemParam(final Map attrMap) throws PersistentException {
		// Attribute checks and storage happen in Persistent; this constructor adds no rules of its
		// own.
		super(attrMap);
	}

	/**
	 * {@inheritDoc} Gets the <code>name</code> of the <code>SystemParam</code>
	 * persistent entity.
	 * 
	 * @return the <code>name</code> of the <code>SystemParam</code> persistent
	 *         entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getName() throws PersistentException {
		// The name is stored under the key "KeyName", not "Name"; the cast fails with
		// ClassCastException if a non-String value was stored there.
		return (String) getValue(KEYNAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>name</code> of the <code>SystemParam</code>
	 * persistent entity.
	 * 
	 * @param theName
	 *            the <code>name</code> of the <code>SystemParam</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setName(final String theName) throws PersistentException {
		// The stored key is KEYNAME_ATTRIBUTE_NAME, so maps passed to the constructor must use
		// "KeyName" for this value to be read back.
		setValue(KEYNAME_ATTRIBUTE_NAME, theName);
	}

	/**
	 * {@inheritDoc} Gets the <code>value</code> of the <code>SystemParam</code>
	 * persistent entity.
	 * 
	 * @return the <code>value</code> of the <code>SystemParam</code> persistent
	 *         entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getValue() throws PersistentException {
		// This no-argument getValue is an overload of the inherited getValue(String); the cast
		// requires the stored value to be a String.
		return (String) getValue(VALUE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>value</code> of the <code>SystemParam</code>
	 * persistent entity.
	 * 
	 * @param theValue
	 *            the <code>value</code> of the <code>SystemParam</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setValue(final String theValue) throws PersistentException {
		// Calls the inherited two-argument setValue, not itself, so there is no recursion.
		setValue(VALUE_ATTRIBUTE_NAME, theValue);
	}
}
