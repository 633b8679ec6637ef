package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Date;
import java.util.Map;

/**
 * Entity model class for <code>Training Job</code> persistent entities. Job
 * processes user-defined requests for training and data processing. Each object
 * is created after user starts new process. Job is managed by the worker
 * process by setting Status, TrainingDataID, TrainingResultID and ErrorMessage
 * attributes.
 * 
 */
public final class TrainingJob extends Persistent  implements Tenantable {
	/**
	 * Keep this value fixed so serialized jobs stay compatible.
	 */
	static final long serialVersionUID = 5592369485211906128L;
	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getId() id} property.
	 */
	public static final String ID_ATTRIBUTE_NAME = "Id";

	/**
	 * Defines the attribute name used to get tenant id value from this object.
	 */
	public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getType() type} property.
	 */
	public static final String TYPE_ATTRIBUTE_NAME = "TheType";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getStartTime() start time} property.
	 */
	public static final String START_TIME_ATTRIBUTE_NAME = "StartTime";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTrainingDataObjectId() training data object ID} property.
	 */
	public static final String TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME = "TrainingDataObjectId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getStatus() status} property.
	 */
	public static final String STATUS_ATTRIBUTE_NAME = "Status";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getErrorMsg() error message} property.
	 */
	public static final String ERROR_MSG_ATTRIBUTE_NAME = "ErrorMsg";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getModelId() model ID} property.
	 */
	public static final String MODEL_ID_ATTRIBUTE_NAME = "ModelId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getModelName() model name} property.
	 */
	public static final String MODEL_NAME_ATTRIBUTE_NAME = "ModelName";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTestingResultId() testing result ID} property.
	 */
	public static final String TESTING_RESULT_ID_ATTRIBUTE_NAME = "TestingResultId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getTestingResultName() testing result name} property.
	 */
	public static final String TESTING_RESULT_NAME_ATTRIBUTE_NAME = "TestingResultName";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getEngine() engine} property.
	 */
	public static final String ENGINE_ATTRIBUTE_NAME = "Engine";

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
	 * Defines the attribute used for the persistent entity
	 * {@link #getParams() params} property.
	 */
	public static final String PARAMS_ATTRIBUTE_NAME = "Params";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getPersonId() person ID} property.
	 */
	public static final String PERSON_ID_ATTRIBUTE_NAME = "PersonId";

	/**
	 * Defines the attribute name used for the persistent entity
	 * {@link #getRootName() root name} property.
	 */
	public static final String ROOT_NAME_ATTRIBUTE_NAME = "RootName";

	/**
	 * Defines the attribute used for the persistent entity
	 * {@link #getAdvancedParams() advanced params} property.
	 */
	public static final String ADVANCED_PARAMS_ATTRIBUTE_NAME = "AdvancedParams";

	/**
	 * Defines the attribute used for the persistent entity
	 * {@link #getInternalService() Internal Service} property.
	 */
	public static final String INTERNAL_SERVICE_ATTRIBUTE_NAME = "InternalService";

	/**
	 * Empty constructor for the class. Creates an uninitialized instance of the
	 * <code>TrainingJob</code> persistent entity.
	 */
	public TrainingJob() {
	}

	/**
	 * Constructor for the class. Creates an instance of the
	 * <code>TrainingJob</code> persistent entity by setting all available
	 * attributes by a mapping.
	 * 
	 * @param attrMap
	 *            map of attributes values
	 * @throws PersistentException
	 *             when attributes are invalid
	 */
	public TrainingJob(final Map attrMap) throws PersistentException {
		// Persistent checks the map; a bad attribute raises PersistentException.
		super(attrMap);
	}

	/**
	 * {@inheritDoc} Gets the <code>ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>ID</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getId() throws PersistentException {
		// The ID is a String here, while TrainingJobManager.update takes the job ID as Integer.
		return (String) getValue(ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theID
	 *            the <code>ID</code> attribute of this <code>TrainingJob</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setId(final String theID) throws PersistentException {
		setValue(ID_ATTRIBUTE_NAME, theID);
	}

	/**
	 * {@inheritDoc} Gets the <code>Type</code> of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Type</code> of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getType() throws PersistentException {
		// Reads the "TheType" key; the value is a free String.
		return (String) getValue(TYPE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Type</code> of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theType
	 *            the <code>Type</code> of this <code>TrainingJob</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setType(final String theType) throws PersistentException {
		setValue(TYPE_ATTRIBUTE_NAME, theType);
	}

	/**
	 * {@inheritDoc} Gets the <code>Start Time</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Start Time</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Date getStartTime() throws PersistentException {
		// Start time must be a java.util.Date in the attribute map.
		return (Date) getValue(START_TIME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Start Time</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theStartTime
	 *            the <code>Start Time</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setStartTime(final Date theStartTime)
			throws PersistentException {
		setValue(START_TIME_ATTRIBUTE_NAME, theStartTime);
	}

	/**
	 * {@inheritDoc} Gets the <code>Training Data Obeject ID</code> attribute of
	 * this <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Training Data Obeject ID</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getTrainingDataObjectId() throws PersistentException {
		// Links the job to a TrainingDataObject through the shared "TrainingDataObjectId" key.
		return (String) getValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Training Data Obeject ID</code> attribute of
	 * this <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theTrainingDataObjectId
	 *            the <code>Training Data Obeject ID</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTrainingDataObjectId(final String theTrainingDataObjectId)
			throws PersistentException {
		setValue(TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME,
				theTrainingDataObjectId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Status</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Status</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Integer getStatus() throws PersistentException {
		// Status is an Integer and may be null if unset; unboxing to int would then throw
		// NullPointerException.
		return (Integer) getValue(STATUS_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Status</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theStatus
	 *            the <code>Status</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setStatus(final Integer theStatus) throws PersistentException {
		// TrainingJobManager.update also writes status, so this setter and the manager change the
		// same value.
		setValue(STATUS_ATTRIBUTE_NAME, theStatus);
	}

	/**
	 * {@inheritDoc} Gets the <code>Error Message</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Error Message</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getErrorMsg() throws PersistentException {
		// Error message is a String; TrainingJobManager.update(Integer, Integer, String) also sets
		// it.
		return (String) getValue(ERROR_MSG_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Error Message</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theErrorMsg
	 *            the <code>Error Message</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setErrorMsg(final String theErrorMsg)
			throws PersistentException {
		// A null value clears the message subject to the rules in Persistent.
		setValue(ERROR_MSG_ATTRIBUTE_NAME, theErrorMsg);
	}

	/**
	 * {@inheritDoc} Gets the <code>Model ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Model ID</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getModelId() throws PersistentException {
		// Model ID is a String, the same type as TestingResult's model ID.
		return (String) getValue(MODEL_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Model ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theModelId
	 *            the <code>Model ID</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setModelId(final String theModelId) throws PersistentException {
		// Model ID and model name are stored separately; nothing here keeps them in step.
		setValue(MODEL_ID_ATTRIBUTE_NAME, theModelId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Model Name</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Model Name</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getModelName() throws PersistentException {
		// Kept next to the model ID without any consistency check.
		return (String) getValue(MODEL_NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Model Name</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theModelName
	 *            the <code>Model Name</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setModelName(final String theModelName)
			throws PersistentException {
		setValue(MODEL_NAME_ATTRIBUTE_NAME, theModelName);
	}

	/**
	 * {@inheritDoc} Gets the <code>Testing Result ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Testing Result ID</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getTestingResultId() throws PersistentException {
		// Testing result ID is a String, the same type as TestingResult's ID.
		return (String) getValue(TESTING_RESULT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Testing Result ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theTestingResultId
	 *            the <code>Testing Result ID</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTestingResultId(final String theTestingResultId)
			throws PersistentException {
		// Testing result ID and name are set independently; nothing links them.
		setValue(TESTING_RESULT_ID_ATTRIBUTE_NAME, theTestingResultId);
	}

	/**
	 * {@inheritDoc} Gets the <code>Testing Result Name</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Testing Result Name</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getTestingResultName() throws PersistentException {
		// Stored under "TestingResultName" as a String.
		return (String) getValue(TESTING_RESULT_NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Testing Result Name</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theTestingResultName
	 *            the <code>Testing Result Name</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTestingResultName(final String theTestingResultName)
			throws PersistentException {
		setValue(TESTING_RESULT_NAME_ATTRIBUTE_NAME, theTestingResultName);
	}

	/**
	 * {@inheritDoc} Gets the <code>Engine</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Engine</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getEngine() throws PersistentException {
		// Engine is a free String with no check here.
		return (String) getValue(ENGINE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Engine</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theEngine
	 *            the <code>Engine</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setEngine(final String theEngine) throws PersistentException {
		setValue(ENGINE_ATTRIBUTE_NAME, theEngine);
	}

	/**
	 * {@inheritDoc} Gets the <code>Tenant ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Tenant ID</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Integer getTenantId() throws PersistentException {
		// Returns null when no tenant is set; unboxing would throw NullPointerException.
		return (Integer) getValue(TENANT_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Tenant ID</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theTenantId
	 *            the <code>Tenant ID</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setTenantId(final Integer theTenantId)
			throws PersistentException {
		// Writes the key also named by TENANTID_ATTRIBUTE_NAME.
		setValue(TENANT_ID_ATTRIBUTE_NAME, theTenantId);
	}

	/**
	 * {@inheritDoc} Gets the <code>language</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>language</code> of the <code>TrainingJob</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getLang() throws PersistentException {
		// Language is a plain String, also kept on TrainingDataObject under "Lang".
		return (String) getValue(LANG_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>language</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theLang
	 *            the <code>language</code> of the <code>TrainingJob</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setLang(final String theLang) throws PersistentException {
		setValue(LANG_ATTRIBUTE_NAME, theLang);
	}

	/**
	 * {@inheritDoc} Gets the <code>params</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>params</code> of the <code>TrainingJob</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getParams() throws PersistentException {
		// Params is one String, separate from the byte array advanced params.
		return (String) getValue(PARAMS_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>params</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theParams
	 *            the <code>params</code> of the <code>TrainingJob</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setParams(final String theParams) throws PersistentException {
		setValue(PARAMS_ATTRIBUTE_NAME, theParams);
	}

	/**
	 * {@inheritDoc} Gets the <code>person id</code> of the <code>TrainingJob</code>
	 * persistent entity.
	 * 
	 * @return the <code>person id</code> of the <code>TrainingJob</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public Integer getPersonId() throws PersistentException {
		// Person ID is an Integer and may be null; TrainingJobManager.update with four arguments
		// also sets it.
		return (Integer) getValue(PERSON_ID_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>person id</code> of the <code>TrainingJob</code>
	 * persistent entity.
	 * 
	 * @param thePersonId
	 *            the <code>person id</code> of the
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setPersonId(final Integer thePersonId)
			throws PersistentException {
		// Accepts null, which clears the person ID subject to the rules in Persistent.
		setValue(PERSON_ID_ATTRIBUTE_NAME, thePersonId);
	}

	/**
	 * {@inheritDoc} Gets the <code>root name</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>root name</code> of the <code>TrainingJob</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getRootName() throws PersistentException {
		// Root name is a plain String, shared with TrainingDataObject under "RootName".
		return (String) getValue(ROOT_NAME_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>root name</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theRootName
	 *            the <code>root name</code> of the <code>TrainingJob</code>
	 *            persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setRootName(final String theRootName)
			throws PersistentException {
		setValue(ROOT_NAME_ATTRIBUTE_NAME, theRootName);
	}

	/**
	 * {@inheritDoc} Gets the <code>advanced params</code> of the
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>advanced params</code> of the <code>TrainingJob</code>
	 *         persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public byte[] getAdvancedParams() throws PersistentException {
		// Returns the stored array itself; changes to it affect the entity unless Persistent
		// copies it.
		return (byte[]) getValue(ADVANCED_PARAMS_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>advanced params</code> of
	 * the <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theAdvanced
	 *            the <code>advanced params</code> of the
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setAdvancedParams(final byte[] theAdvanced)
			throws PersistentException {
		// The array is stored as given, so later changes by the caller can show through unless
		// Persistent copies it.
		setValue(ADVANCED_PARAMS_ATTRIBUTE_NAME, theAdvanced);
	}

	/**
	 * {@inheritDoc} Gets the <code>Internal Service</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @return the <code>Internal Service</code> attribute of this
	 *         <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid
	 */
	public String getInternalService() throws PersistentException {
		// Stored under "InternalService" as a String.
		return (String) getValue(INTERNAL_SERVICE_ATTRIBUTE_NAME);
	}

	/**
	 * {@inheritDoc} Sets the <code>Internal Service</code> attribute of this
	 * <code>TrainingJob</code> persistent entity.
	 * 
	 * @param theInternalService
	 *            the <code>Internal Service</code> attribute of this
	 *            <code>TrainingJob</code> persistent entity
	 * @throws PersistentException
	 *             when attribute is invalid or immutable
	 */
	public void setInternalService(final String theInternalService)
			throws PersistentException {
		// No format check is applied here.
		setValue(INTERNAL_SERVICE_ATTRIBUTE_NAME, theInternalService);
	}
}
