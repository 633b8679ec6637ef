package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * <p>
 * Represents a category statistic.
 * </p>
 */
public final class CategoryStatistic
  extends Persistent
{
  /**
   * Fixed serialization identifier for this class.
   */
  static final long serialVersionUID = -1508351074080557755L;
	
  /**
   * The ConfidenceLevel and Value attributes are stored as Double; the Float accessors convert on
   * each call.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String TESTING_RESULT_ID_ATTRIBUTE_NAME = "TestingResultId";
  public static final String CONFIDENCE_LEVEL_ATTRIBUTE_NAME = "ConfidenceLevel";
  public static final String CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME = "ClassificationCategoryId";
  public static final String VALUE_NAME_ATTRIBUTE_NAME = "ValueName";
  public static final String VALUE_ATTRIBUTE_NAME = "Value";
  
  public CategoryStatistic() {}
  
  public CategoryStatistic(Map data)
    throws PersistentException
  {
    super(data);
  }
  
  /**
   * Returns the category statistic id.
   * 
   * @return The category statistic id.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getId()
    throws PersistentException
  {
    return (String) getValue(ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the category statistic id.
   * 
   * @param id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns id for the launched testing.
   * 
   * @return Value of the testing result id.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getTestingResultId()
    throws PersistentException
  {
    return (String) getValue(TESTING_RESULT_ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets testing result id.
   * 
   * @param testingResultId the new testing result id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setTestingResultId(String testingResultId)
    throws PersistentException
  {
    setValue(TESTING_RESULT_ID_ATTRIBUTE_NAME, testingResultId);
  }
  
  /**
   * Returns confidence level.
   * 
   * @return the confidence level
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Float getConfidenceLevel()
    throws PersistentException
  {
    Double doubleValue = getConfidence();
    // Narrows to float, which can lose precision, for example 0.1234567891 reads back as about
    // 0.12345679f. Null passes through.
    return doubleValue != null ? new Float(doubleValue.floatValue()) : null;
  }
  
  /**
   * Sets confidence level.
   * 
   * @param confidenceLevel Represents confidence level.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setConfidenceLevel(Float confidenceLevel)
    throws PersistentException
  {
    // Widening to double is exact, but a float such as 0.1f is stored as about 0.10000000149.
    setConfidence(confidenceLevel != null ? new Double(confidenceLevel.doubleValue()) : null);
  }
  
  public Double getConfidence()
    throws PersistentException
  {
    return (Double) getValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME);
  }
  
  public void setConfidence(Double confidence)
    throws PersistentException
  {
    setValue(CONFIDENCE_LEVEL_ATTRIBUTE_NAME, confidence);
  }
  
  /**
   * Returns classification category id.
   * 
   * @return the classification category id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getClassificationCategoryId()
    throws PersistentException
  {
    return (String) getValue(CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets classification category id.
   * 
   * @param category Represents category id.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setClassificationCategoryId(String category)
    throws PersistentException
  {
    setValue(CLASSIFICATION_CATEGORY_ID_ATTRIBUTE_NAME, category);
  }
  
  /**
   * Returns value name.
   * 
   * @return the value name for retrieved attribute
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getValueName()
    throws PersistentException
  {
    return (String) getValue(VALUE_NAME_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets value name for the category statistics.
   * 
   * @param valueName
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setValueName(String valueName)
    throws PersistentException
  {
    setValue(VALUE_NAME_ATTRIBUTE_NAME, valueName);
  }
  
  /**
   * Overloads the inherited getValue(String) by name only; it reads the Value attribute as a
   * narrowed Float.
   */
  public Float getValue()
    throws PersistentException
  {
    Double doubleValue = getValueData();
    return doubleValue != null ? new Float(doubleValue.floatValue()) : null;
  }
  
  /**
   * Overload of setValue taking a Float; the widened value is stored under the Value key.
   */
  public void setValue(Float value)
    throws PersistentException
  {
    setValueData(value != null ? new Double(value.doubleValue()) : null);
  }
  
  public Double getValueData()
    throws PersistentException
  {
    return (Double) getValue(VALUE_ATTRIBUTE_NAME);
  }
  
  public void setValueData(Double valueData)
    throws PersistentException
  {
    // Calls the inherited setValue(String, Object), not the Float overload above.
    setValue(VALUE_ATTRIBUTE_NAME, valueData);
  }
}
