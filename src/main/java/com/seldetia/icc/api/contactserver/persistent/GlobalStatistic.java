package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * GlobalStatistic.
 * 
 */
public final class GlobalStatistic extends Persistent {

    /**
     * serial Id.
     */
	static final long serialVersionUID = -1226154387212543868L;

	/** The Id attribute definition name */
    public static final String ID_ATTRIBUTE_NAME = "Id";

    /** The TestingResultId attribute definition name */
    public static final String TESTING_RESULT_ID_ATTRIBUTE_NAME
                                       = "TestingResultId";

    /** The Type attribute definition name */
    public static final String TYPE_ATTRIBUTE_NAME = "TheType";

    /** The Confidence level of this aggregation */
    public static final String CONFIDENCE_LEVEL_ATTRIBUTE_NAME
                                       = "ConfidenceLevel";

    /** The Name of Value aggregated in this object */
    public static final String VALUE_NAME_ATTRIBUTE_NAME = "ValueName";

    /** The Value of this aggregation */
    public static final String VALUE_ATTRIBUTE_NAME = "Value";

    
    /**
     * This constructor is used by the application framework. 
     * Do not use it in your code.
     */
    public GlobalStatistic() {
    }

    /**
     * This constructor is used by the application framework. 
     * Do not use it in your code.
     */
    public GlobalStatistic(Map attributes) throws PersistentException {
        // The map keys must match the attribute definition names above, such as "ConfidenceLevel"
        // and "Value".
        super(attributes);
    }

    /**
     * See also {@link #setId}.
     */
    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * Unique identifier of this statistic.
     * 
     * @param id
     *            value to set
     */
    public void setId(String id) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, id);
    }

    /**
     * See also {@link #setTestingResultId}.
     */
    public String getTestingResultId() throws PersistentException {
        return (String) getValue(TESTING_RESULT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Id of the testing result.
     * 
     * @param testingResultId
     *            value to set
     */
    public void setTestingResultId(String testingResultId)
                                            throws PersistentException {
        setValue(TESTING_RESULT_ID_ATTRIBUTE_NAME, testingResultId);
    }

    /**
     * The type of this aggregation.
     * 
     * @return String
     * @throws PersistentException
     *             when fail to access
     */
    public String getType() throws PersistentException {
        return (String) getValue(TYPE_ATTRIBUTE_NAME);
    }

    /**
     * Set value for String type.
     * @param type the value of String type to set
     * @throws PersistentException  when fail to access the attribute
     */
    public void setType(String type) throws PersistentException {
        setValue(TYPE_ATTRIBUTE_NAME, type);
    }

    /**
     * See also {@link #setConfidenceLevel}.
     */
    public Float getConfidenceLevel() throws PersistentException {
        // The confidence is stored as a Double; this view narrows it to Float, so precision can be
        // lost, for example 0.1d reads back as 0.1f.
        Double value = getConfidence();
        // A missing value stays null rather than turning into 0.
        return (value != null) ? new Float(value.floatValue()) : null;
    }

    /**
     * 
     * @param confidenceLevel 
     *            value to set
     */
    public void setConfidenceLevel(Float confidenceLevel) 
                                    throws PersistentException {
        // The Float is widened to Double before storing, because the attribute itself holds a
        // Double; null is stored as null.
        setConfidence((confidenceLevel != null) 
                        ? new Double(confidenceLevel.doubleValue()) : null);
    }
    
    /**
     * Get value for Confidence.
     * The confidence level of this aggregation.
     * 
     * @return Double
     * @throws PersistentException
     *             when fail to access
     */
    public Double getConfidence() throws PersistentException {
        // Reads the same attribute that getConfidenceLevel converts, so both views always agree
        // apart from float rounding.
        return (Double) getValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME);
    }

    /**
     * Set value for Confidence.
     * @param confidence the value of Confidence to set
     * @throws PersistentException  when fail to access the attribute
     */
    public void setConfidence(Double confidence) throws PersistentException {
        setValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME, confidence);
    }

    /**
     * See also {@link #setValueName}.
     */
    public String getValueName() throws PersistentException {
        return (String) getValue(VALUE_NAME_ATTRIBUTE_NAME);
    }

    /**
     * Name of Value aggregated in this object
     * 
     * @param valueName
     *            value to set
     */
    public void setValueName(String valueName) throws PersistentException {
        setValue(VALUE_NAME_ATTRIBUTE_NAME, valueName);
    }

    /**
     * See also {@link #setValue}.
     */
    public Float getValue() throws PersistentException {
        // This overload has a different signature from the inherited getValue(String key), which
        // still reads raw attributes by name.
        Double value = getValueData();
        return (value != null) ? new Float(value.floatValue()) : null;
    }

    /**
     * 
     * @param value 
     *            value to set
     */
    public void setValue(Float value) throws PersistentException {
        // Widening from Float is exact, but a value stored this way shows float rounding, so 0.1f
        // reads back from getValueData as about 0.10000000149.
        setValueData((value != null) 
                        ? new Double(value.doubleValue()) : null);
    }
    

    /**
     * See also {@link #setValueData}.
     */
    public Double getValueData() throws PersistentException {
        // The raw attribute is a Double; getValue returns a narrowed Float view of this same
        // field.
        return (Double) getValue(VALUE_ATTRIBUTE_NAME);
    }

    /**
     * 
     * @param value 
     *            value to set
     */
    public void setValueData(Double value) throws PersistentException {
        // Calls the inherited two-argument setValue, not the Float overload, so nothing recurses
        // here.
        setValue(VALUE_ATTRIBUTE_NAME, value);
    }

}
