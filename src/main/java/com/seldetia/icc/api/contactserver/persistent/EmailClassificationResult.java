/*
 * Holds one classification outcome: its id, the testing result and training email it refers to, a
 * category id, and a confidence level. All values sit in the Persistent base under the constant
 * keys. The confidence is stored as a Double, and the Float accessors convert to and from it, so
 * both views share one stored value.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class EmailClassificationResult extends Persistent {
    static final long serialVersionUID = 8323741340989943272L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String TESTING_RESULT_ID_ATTRIBUTE_NAME = "TestingResultId";
    /**
     * The constant is named TRAINING_RESULT but its key is "TrainingEmailId", which
     * getTrainingEmailId and setTrainingEmailId use.
     */
    public static final String TRAINING_RESULT_ID_ATTRIBUTE_NAME = "TrainingEmailId";
    public static final String CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME = "ClassificationCategoryId";
    public static final String CONFIDENCE_LEVEL_ATTRIBUTE_NAME = "ConfidenceLevel";

    public EmailClassificationResult() {
    }

    public EmailClassificationResult(Map entity) throws PersistentException {
        super(entity);
    }

    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String classificationResultId) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, classificationResultId);
    }

    public String getTestingResultId() throws PersistentException {
        return (String)getValue(TESTING_RESULT_ID_ATTRIBUTE_NAME);
    }

    public void setTestingResultId(String testingResultId) throws PersistentException {
        setValue(TESTING_RESULT_ID_ATTRIBUTE_NAME, testingResultId);
    }

    public String getTrainingEmailId() throws PersistentException {
        return (String)getValue(TRAINING_RESULT_ID_ATTRIBUTE_NAME);
    }

    public void setTrainingEmailId(String trainingEmailId) throws PersistentException {
        setValue(TRAINING_RESULT_ID_ATTRIBUTE_NAME, trainingEmailId);
    }

    public String getClassificationCategoryId() throws PersistentException {
        return (String) getValue(CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME);
    }

    public void setClassificationCategoryId(String classificationCategoryId)
            throws PersistentException {
        setValue(CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME, classificationCategoryId);
    }

    /**
     * @return the confidence level as a float
     */
    public Float getConfidenceLevel() throws PersistentException {
        Double result = getConfidence();
        // Narrows the stored Double to float, losing precision beyond what a float holds; null
        // stays null.
        return (result != null) ? new Float(result.floatValue()) : null;
    }

    /**
     * @param confidenceLevel the confidence level
     */
    public void setConfidenceLevel(Float confidenceLevel) throws PersistentException {
        // Widens the Float to a Double before storing. Widening keeps the float's binary value, so
        // 0.1f is stored as 0.10000000149011612, not 0.1, and getConfidence returns that value.
        setConfidence((confidenceLevel != null) ? new Double(confidenceLevel.doubleValue()) : null);
    }

    /**
     * @return the confidence level
     */
    public Double getConfidence() throws PersistentException {
        return (Double)getValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME);
    }

    /**
     * @param confidence the confidence level
     */
    public void setConfidence(Double confidence) throws PersistentException {
        setValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME, confidence);
    }
}
