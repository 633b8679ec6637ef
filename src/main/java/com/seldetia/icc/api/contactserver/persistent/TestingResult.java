package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * Entity model class for <code>Testing Result</code> persistent entities.
 * Training results summarize results of the training execution. Training result
 * is generated after training execution.
 *
 */
public final class TestingResult extends Persistent {
	/**
	 * Keep this value fixed so serialized results stay compatible across builds.
	 */
	static final long serialVersionUID = 2113119006042617876L;
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getId() id} property.
	 */
	public static final String ID_ATTRIBUTE_NAME = "Id";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getName() name} property.
	 */
	public static final String NAME_ATTRIBUTE_NAME = "TheName";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getCreationTime() creation time} property.
	 */
	public static final String CREATION_TIME_ATTRIBUTE_NAME = "CreationTime";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getModelId() model ID} property.
	 */
	public static final String MODEL_ID_ATTRIBUTE_NAME = "ModelId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTrainingDataObjectId() training data object ID} property.
	 */
	public static final String TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME = "TrainingDataObjectId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getType() type} property.
	 */
	public static final String TYPE_ATTRIBUTE_NAME = "TheType";

	/**
	 * Empty constructor for the class. Creates an uninitialized instance of the
	 * <code>TestingResult</code> persistent entity.
	 */
	public TestingResult() {
	}

	/**
	 * Constructor for the class. Creates an instance of the
	 * <code>TestingResult</code> persistent entity by setting all available
	 * attributes by a mapping.
	 * 
	 * @param attrMap
	 *            map of attributes values
	 * @throws PersistentException
	 *             when attributes are invalid
	 */
	public TestingResult(final Map attrMap) throws PersistentException {
		// Validation of attrMap keys and values is done by Persistent; a bad map raises
		// PersistentException.
		super(attrMap);
	}

	/**
	 * {@inheritDoc} Gets the <code>ID</code> attribute of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @return the <code>ID</code> attribute of the <code>TestingResult</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getId() throws PersistentException {
		// The ID is read as a String; a value of another type in the attribute map fails here with
		// ClassCastException.
		return (String) getValue(ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>ID</code> attribute of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @param theID
	 *            the <code>ID</code> attribute of the <code>TestingResult</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setId(final String theID) throws PersistentException {
		setValue(ID_ATTRIBUTE_NAME, theID);
	}

	/**
	 * {@inheritDoc} Gets the <code>name</code> of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @return the <code>name</code> of the <code>TestingResult</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getName() throws PersistentException {
		// Reads the "TheName" key; a map that uses "Name" leaves this null.
		return (String) getValue(NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>name</code> of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @param theName
	 *            the <code>name</code> of the <code>TestingResult</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setName(final String theName) throws PersistentException {
		setValue(NAME_ATTRIBUTE_NAME, theName);
	}

	/**
	 * {@inheritDoc} Gets the <code>creation time</code> of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @return the <code>creation time</code> of the <code>TestingResult</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getCreationTime() throws PersistentException {
		// The creation time must be stored as java.util.Date for this cast to succeed.
		return (Date) getValue(CREATION_TIME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>creation time</code> of the
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @param theCreationTime
	 *            the <code>creation time</code> of the <code>TestingResult</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setCreationTime(final Date theCreationTime)
			throws PersistentException {
		setValue(CREATION_TIME_ATTRIBUTE_NAME, theCreationTime);
	}

	/**
	 * {@inheritDoc} Gets the <code>Model ID</code> attribute of this
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @return the <code>Model ID</code> attribute of this
	 *         <code>TestingResult</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getModelId() throws PersistentException {
		// The model ID is a String here, while TrainingJobManager takes job IDs as Integer; do not
		// assume the types match.
		return (String) getValue(MODEL_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Model ID</code> attribute of this
	 * <code>TestingResult</code> persistent entity.
	 * 
	 * @param theModelId
	 *            the <code>Model ID</code> attribute of this
	 *            <code>TestingResult</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setModelId(final String theModelId) throws PersistentException {
		setValue(MODEL_ID_ATTRIBUTE_NAME, theModelId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Training data object ID</code> attribute of
	 * this <code>TestingResult</code> persistent entity.
	 * 
	 * @return the <code>Training data object ID</code> attribute of this
	 *         <code>TestingResult</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getTrainingDataObjectId() throws PersistentException {
		// Shares the key "TrainingDataObjectId" with TrainingJob and TrainingEmail, which link to
		// the same data object.
		return (String) getValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Training data object ID</code> attribute of
	 * this <code>TestingResult</code> persistent entity.
	 * 
	 * @param theTrainingDataObjectId
	 *            the <code>Training data object ID</code> attribute of this
	 *            <code>TestingResult</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTrainingDataObjectId(final String theTrainingDataObjectId)
			throws PersistentException {
		setValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME,
				theTrainingDataObjectId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Type</code> of the <code>TestingResult</code>
	 * persistent entity.
	 * 
	 * @return the <code>Type</code> of the <code>TestingResult</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getType() throws PersistentException {
		// Type is a free String here, unlike the byte-coded StandardResponseUsageType.
		return (String) getValue(TYPE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Type</code> of the <code>TestingResult</code>
	 * persistent entity.
	 * 
	 * @param theType
	 *            the <code>Type</code> of the <code>TestingResult</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setType(final String theType) throws PersistentException {
		// Stored under "TheType"; the constant, not the property name, decides the key.
		setValue(TYPE_ATTRIBUTE_NAME, theType);
	}
}
