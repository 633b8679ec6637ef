package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * <p>
 * Represents a category attribute.
 * </p>
 */
public final class CategoryAttribute extends Persistent
{
  /**
   * Fixed stream identifier for serialization; changing it breaks reading of previously serialized
   * objects.
   */
  static final long serialVersionUID = 2838219736080509110L;
  
  /**
   * Attribute keys for the Persistent value store. Only one of the value fields is expected to be
   * relevant for a given type, but nothing here enforces it.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String CATEGORYID_ATTRIBUTE_NAME = "CategoryId";
  public static final String NAME_ATTRIBUTE_NAME = "TheName";
  public static final String TYPE_ATTRIBUTE_NAME = "TheType";
  public static final String STRVALUE_ATTRIBUTE_NAME = "StrValue";
  public static final String LONGSTRVALUE_ATTRIBUTE_NAME = "LongStrValue";
  public static final String BINVALUE_ATTRIBUTE_NAME = "BinValue";
  public static final String INTVALUE_ATTRIBUTE_NAME = "IntValue";
  public static final String IDVALUE_ATTRIBUTE_NAME = "IdValue";
  
  /**
   * Empty attribute with no values set.
   */
  public CategoryAttribute() {}
  
  /**
   * Loads attribute values from the map through the Persistent constructor.
   */
  public CategoryAttribute(Map data)
    throws PersistentException
  {
    super(data);
  }
  
  /**
   * Returns the id of the category attribute.
   * 
   * @return id of the category attribute
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getId()
    throws PersistentException
  {
    return (String) getValue(ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the id.
   * 
   * @param id
   * @throws PersistentException if persistent at all does not have such attribute or failed to set value to.
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns category id.
   * 
   * @return the category id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getCategoryId()
    throws PersistentException
  {
    return (String) getValue(CATEGORYID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets categoryId for this attribute.
   * 
   * @param categoryId the category id value
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setCategoryId(String categoryId)
    throws PersistentException
  {
    // The literal key equals CATEGORYID_ATTRIBUTE_NAME; keep the two in step if either changes.
    setValue("CategoryId", categoryId);
  }
  
  /**
   * Returns name of the category attribute.
   * 
   * @return the name of category.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getName()
    throws PersistentException
  {
    return (String) getValue(NAME_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the name of category attribute.
   * 
   * @param name The new name.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setName(String name)
    throws PersistentException
  {
    // Unlike Category.setName, the name is stored untrimmed.
    setValue(NAME_ATTRIBUTE_NAME, name);
  }
  
  /**
   * Returns the type.
   * 
   * @return the type
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Byte getType()
    throws PersistentException
  {
    return (Byte) getValue(TYPE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the type for the category attribute.
   * 
   * @param type The new type value
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setType(Byte type)
    throws PersistentException
  {
    setValue(TYPE_ATTRIBUTE_NAME, type);
  }
  
  /**
   * Returns the string value of category attribute.
   * 
   * @return The value
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getStrValue()
    throws PersistentException
  {
    return (String) getValue(STRVALUE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets value for the category attribute.
   * 
   * @param strValue The new value.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setStrValue(String strValue)
    throws PersistentException
  {
    setValue(STRVALUE_ATTRIBUTE_NAME, strValue);
  }
  
  /**
   * Returns the long string value of the category attribute.
   * 
   * @return Value of the category attribute
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getLongStrValue()
    throws PersistentException
  {
    return (String) getValue(LONGSTRVALUE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets value for category attribute.
   * 
   * @param longStrValue The value to be set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setLongStrValue(String longStrValue)
    throws PersistentException
  {
    setValue(LONGSTRVALUE_ATTRIBUTE_NAME, longStrValue);
  }
  
  /**
   * Returns value of the category attribute.
   * 
   * @return The byte array that contains the value of the attribute.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public byte[] getBinValue()
    throws PersistentException
  {
    // Returns the array held by the value store as-is; whether it is a copy depends on Persistent.
    return (byte[]) getValue(BINVALUE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets binary data as a value for attribute.
   * 
   * @param binValue the attribute value to be set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setBinValue(byte[] binValue)
    throws PersistentException
  {
    // Stores the given array reference through setValue; changing the array afterwards may affect
    // the stored value.
    setValue(BINVALUE_ATTRIBUTE_NAME, binValue);
  }
  
  /**
   * Returns integer value.
   * 
   * @return The value
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Integer getIntValue()
    throws PersistentException
  {
    return (Integer) getValue(INTVALUE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets integer value of the category attribute.
   * 
   * @param intValue Value to be set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setIntValue(Integer intValue)
    throws PersistentException
  {
    setValue(INTVALUE_ATTRIBUTE_NAME, intValue);
  }
  
  /**
   * Returns id of the referenced object.
   * @return the id value
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getIdValue()
    throws PersistentException
  {
    return (String) getValue(IDVALUE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets id for category attribute
   * @param idValue the id value
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setIdValue(String idValue)
    throws PersistentException
  {
    setValue(IDVALUE_ATTRIBUTE_NAME, idValue);
  }
}
