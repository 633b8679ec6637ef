package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * <p>
 * Represents a category structure data.
 * </p>
 */
public final class CategoryStructureData
  extends Persistent
{
  /**
   * Fixed serialization identifier for this class.
   */
  static final long serialVersionUID = 5249473710679885411L;
	
  /**
   * Links an object, named by class name and id, to a category owner. OwnerId is a String here,
   * unlike Category's Integer OwnerId.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String OWNERID_ATTRIBUTE_NAME = "OwnerId";
  public static final String OBJECTCLASSNAME_ATTRIBUTE_NAME = "ObjectClassName";
  public static final String OBJECTID_ATTRIBUTE_NAME = "ObjectId";
  
  public CategoryStructureData() {}
  
  public CategoryStructureData(Map data)
    throws PersistentException
  {
    super(data);
  }
  
  /**
   * Returns the id.
   * 
   * @return the id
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
   * @param id The id.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns the id of the category owner.
   * 
   * @return owner id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getOwnerId()
    throws PersistentException
  {
    return (String) getValue(OWNERID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the id of the category owner. 
   * 
   * @param ownerId The owner id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setOwnerId(String ownerId)
    throws PersistentException
  {
    setValue(OWNERID_ATTRIBUTE_NAME, ownerId);
  }
  
  /**
   * Returns the name of the class corresponding to the owner object.
   * 
   * @return The class name of the owner object.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getObjectClassName()
    throws PersistentException
  {
    return (String) getValue(OBJECTCLASSNAME_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the name of the class corresponding to the owner object.
   * 
   * @param className The name of the class to set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setObjectClassName(String className)
    throws PersistentException
  {
    setValue(OBJECTCLASSNAME_ATTRIBUTE_NAME, className);
  }
  
  /**
   * Returns the owner object identifier.
   * 
   * @return owner object identifier
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getObjectId()
    throws PersistentException
  {
    return (String) getValue(OBJECTID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets owner object identifier.
   * 
   * @param objId The owner object identifier
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setObjectId(String objId)
    throws PersistentException
  {
    setValue(OBJECTID_ATTRIBUTE_NAME, objId);
  }
}
