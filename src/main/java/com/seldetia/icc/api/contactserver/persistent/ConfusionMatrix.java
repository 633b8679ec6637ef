package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * The confusion matrix data.
 *
 */
public final class ConfusionMatrix extends Persistent {
    // =================================================================================================================
    /**
     * International unique object identifier.
     *
     */
    public final static String ID_ATTRIBUTE_NAME = "Id";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to the TTestingResult record.
     *
     */
    public final static String TESTING_RESULT_ID_ATTRIBUTE_NAME = "TestingResultId";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to the TClassificationCategory record.
     *
     */
    public final static String CLASSIFICATION_CATEGORY_ID1_ATTRIBUTE_NAME = "ClassificationCategoryId1";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Reference to the TClassificationCategory record.
     *
     */
    public final static String CLASSIFICATION_CATEGORY_ID2_ATTRIBUTE_NAME = "ClassificationCategoryId2";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Value in the confusion matrix cell.
     *
     */
    public final static String VALUE_ATTRIBUTE_NAME = "Value";

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Size of the matrix in which the given cell participates (if applicable).
     *
     */
    public final static String SIZE_ATTRIBUTE_NAME = "TheSize";

    // =================================================================================================================
    /**
     * Creates <code>ConfusionMatrix</code> object.
     */
    public ConfusionMatrix() {
    }

    /**
     * Creates <code>ConfusionMatrix</code> object.
     * @param map object values to read
     *
     * @throws PersistentException if attribute is not defined
     */
    public ConfusionMatrix(Map map) throws PersistentException {
        // The map keys must match the attribute names declared above. The size is keyed "TheSize",
        // not "Size", so a map built with "Size" would not fill the matrix size.
        super(map);
    }

    /**
     * International unique object identifier.
     * @return <code>Id</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    /**
     * International unique object identifier.
     * @param value new <code>Id</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to the TTestingResult record.
     * @return <code>TestingResultId</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getTestingResultId() throws PersistentException {
        return (String)getValue(TESTING_RESULT_ID_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the TTestingResult record.
     * @param value new <code>TestingResultId</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setTestingResultId(String value) throws PersistentException {
        setValue(TESTING_RESULT_ID_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to the TClassificationCategory record.
     * @return <code>ClassificationCategoryId1</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getClassificationCategoryId1() throws PersistentException {
        return (String)getValue(CLASSIFICATION_CATEGORY_ID1_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the TClassificationCategory record.
     * @param value new <code>ClassificationCategoryId1</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setClassificationCategoryId1(String value) throws PersistentException {
        setValue(CLASSIFICATION_CATEGORY_ID1_ATTRIBUTE_NAME, value);
    }

    /**
     * Reference to the TClassificationCategory record.
     * @return <code>ClassificationCategoryId2</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public String getClassificationCategoryId2() throws PersistentException {
        return (String)getValue(CLASSIFICATION_CATEGORY_ID2_ATTRIBUTE_NAME);
    }

    /**
     * Reference to the TClassificationCategory record.
     * @param value new <code>ClassificationCategoryId2</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setClassificationCategoryId2(String value) throws PersistentException {
        setValue(CLASSIFICATION_CATEGORY_ID2_ATTRIBUTE_NAME, value);
    }

    /**
     * Value in the confusion matrix cell.
     * @return <code>Value</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Float getValue() throws PersistentException {
        // The cell value is stored as a Double. This Float accessor only narrows the stored
        // Double, and a null stored value gives null rather than zero.
        Double value = getValueData();

        // Narrowing loses precision. For example, a stored 0.1 reads back as 0.1f, and a stored
        // value above Float.MAX_VALUE (about 3.4e38) reads back as Float.POSITIVE_INFINITY.
        return value != null ? new Float(value.floatValue()) : null;
    }

    /**
     * Value in the confusion matrix cell.
     * @param value new <code>Value</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setValue(Float value) throws PersistentException {
        // Widening a Float to a Double is exact but keeps the float's rounding. For example, 0.1f
        // is stored as 0.10000000149011612, not 0.1. Null clears the value.
        setValueData(value != null ? new Double(value.doubleValue()) : null);
    }

    /**
     * Value in the confusion matrix cell.
     * @return <code>Value</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Double getValueData() throws PersistentException {
        // This overload takes no arguments. The one-argument getValue(String) call is the
        // inherited lookup by attribute name, so the two must not be confused when refactoring.
        return (Double)getValue(VALUE_ATTRIBUTE_NAME);
    }

    /**
     * Value in the confusion matrix cell.
     * @param value new <code>Value</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setValueData(Double value) throws PersistentException {
        // This two-argument call resolves to the inherited setValue(String, Object), not to this
        // class's setValue(Float).
        setValue(VALUE_ATTRIBUTE_NAME, value);
    }

    /**
     * Size of the matrix in which the given cell participates (if applicable).
     * @return <code>TheSize</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Float getSize() throws PersistentException {
        // Same conversion as getValue(). The stored "TheSize" value is a Double narrowed to Float,
        // with null passed through.
        Double size = getMatrixSize();

        return size != null ? new Float(size.floatValue()) : null;
    }

    /**
     * Size of the matrix in which the given cell participates (if applicable).
     * @param value new <code>TheSize</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setSize(Float value) throws PersistentException {
        // Same widening as setValue(Float). For example, 3.0f is stored as exactly 3.0.
        setMatrixSize(value != null ? new Double(value.doubleValue()) : null);
    }

    /**
     * Size of the matrix in which the given cell participates (if applicable).
     * @return <code>TheSize</code> attribute value
     * @throws PersistentException if attribute is not defined
     */
    public Double getMatrixSize() throws PersistentException {
        // The stored value must be a Double or null. An Integer or a Float in the map would fail
        // this cast with ClassCastException.
        return (Double)getValue(SIZE_ATTRIBUTE_NAME);
    }

    /**
     * Size of the matrix in which the given cell participates (if applicable).
     * @param value new <code>TheSize</code> attribute value to set
     * @throws PersistentException if attribute is not defined
     */
    public void setMatrixSize(Double value) throws PersistentException {
        setValue(SIZE_ATTRIBUTE_NAME, value);
    }

    // =================================================================================================================
    /**
     * <code>serialVersionUID</code>
     */
    final static long serialVersionUID = 5423944514729541452L;

    // =================================================================================================================

}
