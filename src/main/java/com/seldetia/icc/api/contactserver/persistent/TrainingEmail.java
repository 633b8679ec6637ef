package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * Entity model class for <code>Training Email</code> persistent entities.
 * Training email is the audit data for the training execution. Each execution
 * has corresponding emails records.
 *
 */
public final class TrainingEmail extends Persistent {
	/**
	 * Keep this value fixed so serialized training emails stay compatible.
	 */
	static final long serialVersionUID = -2608728191545351876L;
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getId() id} property.
	 */
	public static final String ID_ATTRIBUTE_NAME = "Id";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getSubject() subject} property.
	 */
	public static final String SUBJECT_ATTRIBUTE_NAME = "Subject";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getAgentId() agent id} property.
	 */
	public static final String AGENT_ID_ATTRIBUTE_NAME = "AgentId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getReceivedDate() received date} property.
	 */
	public static final String RECEIVED_DATE_ATTRIBUTE_NAME = "ReceivedDate";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getText() text} property.
	 */
	public static final String TEXT_ATTRIBUTE_NAME = "Text";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getCategoryId() category id} property.
	 */
	public static final String CATEGORY_ID_ATTRIBUTE_NAME = "CategoryId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTrainingDataObjectId() trainging data object id} property.
	 */
	public static final String TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME = "TrainingDataObjectId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getResponseText() response text} property.
	 */
	public static final String RESPONSE_TEXT_ATTRIBUTE_NAME = "ResponseText";

	/**
	 * Empty constructor for the class. Creates an uninitialized instance of the
	 * <code>TrainingEmail</code> persistent entity.
	 */
	public TrainingEmail() {
	}

	/**
	 * Constructor for the class. Creates an instance of the
	 * <code>TrainingEmail</code> persistent entity by setting all available
	 * attributes by a mapping.
	 * 
	 * @param attrMap
	 *            map of attributes values
	 * @throws PersistentException
	 *             when attributes are invalid
	 */
	public TrainingEmail(final Map attrMap) throws PersistentException {
		// Persistent validates the map; a bad attribute raises PersistentException.
		super(attrMap);
	}

	/**
	 * {@inheritDoc} Gets the <code>ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>ID</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getId() throws PersistentException {
		// The ID is a String, while the agent ID is an Integer.
		return (String) getValue(ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theID
	 *            the <code>ID</code> attribute of this <code>TrainingEmail</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setId(final String theID) throws PersistentException {
		setValue(ID_ATTRIBUTE_NAME, theID);
	}

	/**
	 * {@inheritDoc} Gets the <code>Subject</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Subject</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getSubject() throws PersistentException {
		// The subject is stored as a String under "Subject".
		return (String) getValue(SUBJECT_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Subject</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theSubject
	 *            the <code>Subject</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setSubject(final String theSubject) throws PersistentException {
		setValue(SUBJECT_ATTRIBUTE_NAME, theSubject);
	}

	/**
	 * {@inheritDoc} Gets the <code>Agent ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Agent ID</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Integer getAgentId() throws PersistentException {
		// Returns null when no agent is set; unboxing to int would throw NullPointerException.
		return (Integer) getValue(AGENT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Agent ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theAgentId
	 *            the <code>Agent ID</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setAgentId(final Integer theAgentId) throws PersistentException {
		// Accepts null, which clears the agent ID subject to the rules in Persistent.
		setValue(AGENT_ID_ATTRIBUTE_NAME, theAgentId);
	}

	/**
	 * {@inheritDoc} Gets the <code>ReceivedDate</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>ReceivedDate</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getReceivedDate() throws PersistentException {
		// The received date must be a java.util.Date in the attribute map.
		return (Date) getValue(RECEIVED_DATE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>ReceivedDate</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theReceivedDate
	 *            the <code>ReceivedDate</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setReceivedDate(final Date theReceivedDate)
			throws PersistentException {
		setValue(RECEIVED_DATE_ATTRIBUTE_NAME, theReceivedDate);
	}

	/**
	 * {@inheritDoc} Gets the <code>Text</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Text</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getText() throws PersistentException {
		// Email body is kept as one String under "Text"; no length limit is applied here.
		return (String) getValue(TEXT_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Text</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theText
	 *            the <code>Text</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setText(final String theText) throws PersistentException {
		setValue(TEXT_ATTRIBUTE_NAME, theText);
	}

	/**
	 * {@inheritDoc} Gets the <code>Category ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Category ID</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getCategoryId() throws PersistentException {
		// Category ID is a String here; TrainingEmailManager.countByCategory groups emails by this
		// key.
		return (String) getValue(CATEGORY_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Category ID</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theCategoryId
	 *            the <code>Category ID</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setCategoryId(final String theCategoryId)
			throws PersistentException {
		// The value set here is the key counted by TrainingEmailManager.countByCategory.
		setValue(CATEGORY_ID_ATTRIBUTE_NAME, theCategoryId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Training Data Object ID</code> attribute of
	 * this <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Training Data Object ID</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getTrainingDataObjectId() throws PersistentException {
		// This links the email to a TrainingDataObject; countByCategory filters by the same ID.
		return (String) getValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Training Data Object ID</code> attribute of
	 * this <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theTrainingDataObjectId
	 *            the <code>Training Data Object ID</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTrainingDataObjectId(final String theTrainingDataObjectId)
			throws PersistentException {
		// The same key, "TrainingDataObjectId", is used by TrainingJob and TestingResult.
		setValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME, theTrainingDataObjectId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Response Text</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @return the <code>Response Text</code> attribute of this
	 *         <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getResponseText() throws PersistentException {
		// Response text is held separately from the email text under "ResponseText".
		return (String) getValue(RESPONSE_TEXT_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Response Text</code> attribute of this
	 * <code>TrainingEmail</code> persistent entity.
	 * 
	 * @param theResponseText
	 *            the <code>Response Text</code> attribute of this
	 *            <code>TrainingEmail</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setResponseText(final String theResponseText)
			throws PersistentException {
		// Stored as a String; no check ties it to any standard response.
		setValue(RESPONSE_TEXT_ATTRIBUTE_NAME, theResponseText);
	}
}
