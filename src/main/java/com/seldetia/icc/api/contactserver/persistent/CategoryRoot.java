package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Tenantable;

import java.util.Map;

/**
 * <p>
 * Represents a 'category root' meta entity that defines a unique id and tenant of
 * the category tree.
 * </p>
 */
public final class CategoryRoot
  extends Persistent
  implements Tenantable
{
  /**
   * Fixed serialization identifier for this class.
   */
  static final long serialVersionUID = 5702031211230513371L;
  
  /**
   * Attribute keys for the Persistent store. CategoryId links this root record to its top category
   * node.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String TENANTID_ATTRIBUTE_NAME = "TenantId";
  public static final String CATEGORYID_ATTRIBUTE_NAME = "CategoryId";
  public static final String NAME_ATTRIBUTE_NAME = "TheName";
  public static final String LANG_ATTRIBUTE_NAME = "Lang";
  
  /**
   * The top category of this tree.
   */
  private Category category_ = null;
  
  public CategoryRoot() {}
  
  public CategoryRoot(Map data)
    throws PersistentException
  {
    super(data);
  }
  
  /**
   * Returns the id of the category.
   * 
   * @return The category id.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getId()
    throws PersistentException
  {
    return (String) getValue(ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets id of the category.
   * 
   * @param id Category id.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setId(String id)
    throws PersistentException
  {
    setValue(ID_ATTRIBUTE_NAME, id);
  }
  
  /**
   * Returns the ID of the category node to which this root category belongs.
   * 
   * @return the ID of the category node to which this root category belongs.
   *  @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getCategoryId()
    throws PersistentException
  {
    return (String) getValue(CATEGORYID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets id for category.
   * 
   * @param catId - the category id to set.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setCategoryId(String catId)
    throws PersistentException
  {
    setValue(CATEGORYID_ATTRIBUTE_NAME, catId);
  }
  
  /**
   * Returns name of the category.
   * 
   * @return The category name.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getName()
    throws PersistentException
  {
    return (String) getValue(NAME_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets name for the category tree root.
   * 
   * @param name The name for category.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setName(String name)
    throws PersistentException
  {
    // Trims like Category.setName; null is stored as null.
    setValue(NAME_ATTRIBUTE_NAME, (name == null) ? null : name.trim());
  }
  
  /**
   * Returns tenant id which this category belongs too.
   * 
   * @return the tenant id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Integer getTenantId()
    throws PersistentException
  {
    return (Integer) getValue(TENANTID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets tenant for category.
   * 
   * @param tenantId The new tenant id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setTenantId(Integer tenantId)
    throws PersistentException
  {
    setValue(TENANTID_ATTRIBUTE_NAME, tenantId);
  }
  
  /**
   * Returns the language code associated with given tenant category.
   * 
   * @return the language code
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getLang()
    throws PersistentException
  {
    return (String) getValue(LANG_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the language code associated with given tenant category
   * 
   * @param lang The new value of the language code
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setLang(String lang)
    throws PersistentException
  {
    setValue(LANG_ATTRIBUTE_NAME, lang);
  }
  
  /**
   * Returns the category.
   * 
   * @return the category
   */
  public Category getCategory()
  {
    return this.category_;
  }
  
  /**
   * Sets category.
   * 
   * @param category The new category.
   */
  public void setCategory(Category category)
  {
    // Does not set the category's root; call Category.setRoot as well to keep both sides linked.
    this.category_ = category;
  }
}
