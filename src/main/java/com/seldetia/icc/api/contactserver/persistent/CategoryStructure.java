package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * <p>
 * Represents a structure of the category tree.
 * </p>
 */
public final class CategoryStructure
  extends Persistent
{
  /**
   * Fixed serialization identifier for this class.
   */
  static final long serialVersionUID = -761191773785585192L;
	
  /**
   * One record per parent-child edge of the category tree, referenced by ids.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String CATEGORYPARENTID_ATTRIBUTE_NAME = "CategoryParentId";
  public static final String CATEGORYCHILDID_ATTRIBUTE_NAME = "CategoryChildId";
  
  public CategoryStructure() {}
  
  public CategoryStructure(Map data)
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
   * @param id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns id of the parent category.
   * 
   * @return parent category id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getCategoryParentId()
    throws PersistentException
  {
    return (String) getValue(CATEGORYPARENTID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets id for parent category.
   * 
   * @param catParentId the category id value to be set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setCategoryParentId(String catParentId)
    throws PersistentException
  {
    setValue(CATEGORYPARENTID_ATTRIBUTE_NAME, catParentId);
  }
  
  /**
   * Returns id of the child category.
   * 
   * @return child category id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getCategoryChildId()
    throws PersistentException
  {
    return (String) getValue(CATEGORYCHILDID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the id of the child category.
   * 
   * @param catChildId category id to set
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setCategoryChildId(String catChildId)
    throws PersistentException
  {
    setValue(CATEGORYCHILDID_ATTRIBUTE_NAME, catChildId);
  }
}
