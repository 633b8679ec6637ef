package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.util.MapUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Represents a category node in the category tree.
 * </p>
 */
public class Category
  extends Persistent
{
  /**
   * Fixed stream identifier for serialization; changing it breaks reading of objects serialized by
   * other builds of this class.
   */
  static final long serialVersionUID = 8210336081295856134L;
  
  /**
   * Attribute keys passed to getValue and setValue, and used as keys in the value maps built by
   * the search methods.
   */
  public static final String ID_ATTRIBUTE_NAME = "Id";
  public static final String NAME_ATTRIBUTE_NAME = "TheName";
  public static final String OWNERID_ATTRIBUTE_NAME = "OwnerId";
  public static final String MODIFIEDDATE_ATTRIBUTE_NAME = "ModifiedDate";
  public static final String STATUS_ATTRIBUTE_NAME = "Status";
  public static final String TYPE_ATTRIBUTE_NAME = "TheType";
  public static final String DESCRIPTION_ATTRIBUTE_NAME = "Description";
  
  /**
   * The root to which this category (denoted by id) belongs to.
   */
  private CategoryRoot root_ = null;
  
  /**
   * The parent of this node (category)
   * or null if this is the root category.
   */
  private Category parent_ = null;
  
  /**
   * The child nodes (categories) of this component.
   */
  private List children_ = null;
  
  /**
   * 
   * The list of responses that belongs to this node (category).
   */
  private List responses_ = null;
  
  /**
   * Builds an empty category with no root, parent, children or responses linked.
   */
  public Category() {}
  
  /**
   * Loads attribute values from the given map through the Persistent constructor; tree links stay
   * unset.
   */
  public Category(Map data)
    throws PersistentException
  {
    super(data);
  }
  
  /**
   * Returns the id of this category.
   * 
   * @return the category id
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getId()
    throws PersistentException
  {
    return (String) getValue(ID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the category id.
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
   * Returns the name of this category.
   * 
   * @return The name of category.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getName()
    throws PersistentException
  {
    return (String) getValue(NAME_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets name of access category.
   * 
   * @param name - the given name
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setName(String name)
    throws PersistentException
  {
    // Surrounding whitespace is stripped before storing, so "  Sales " is stored as "Sales"; null
    // is stored as null.
    setValue(NAME_ATTRIBUTE_NAME, (name == null) ? null : name.trim());
  }
  
  /**
   * Returns id of the owner of this category.
   * 
   * @return Id of the owner.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Integer getOwnerId()
    throws PersistentException
  {
    return (Integer) getValue(OWNERID_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets owner of the access category.
   * 
   * @param ownerId Owner id
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setOwnerId(Integer ownerId)
    throws PersistentException
  {
    setValue(OWNERID_ATTRIBUTE_NAME, ownerId);
  }
  
  /**
   * No longer supported.
   * 
   * @throws UnsupportedOperationException always
   */
  public Integer getUserGroupId()
    throws PersistentException
  {
    // Kept only for API compatibility; every call throws regardless of the stored attributes.
    throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.08");
  }
  
  /**
   * No longer supported.
   * 
   * @param userGroupId Id of group.
   * @throws UnsupportedOperationException always
   */
  public void setUserGroupId(Integer userGroupId)
    throws PersistentException
  {
    // Kept only for API compatibility; every call throws and stores nothing.
    throw new UnsupportedOperationException("Removed method from UCS API since 7.0.000.08");
  }
  
  /**
   * Returns the date of the last modification.
   * 
   * @return date of the last modification
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Date getModifiedDate()
    throws PersistentException
  {
    return (Date) getValue(MODIFIEDDATE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets modified date.
   * 
   * @param modifiedDate Date of last modification.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setModifiedDate(Date modifiedDate)
    throws PersistentException
  {
    setValue(MODIFIEDDATE_ATTRIBUTE_NAME, modifiedDate);
  }
  
  /**
   * Return the current status of the category.
   * 
   * @return The status.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getStatus()
    throws PersistentException
  {
    return (String) getValue(STATUS_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets the status.
   * 
   * @param status The new status
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setStatus(String status)
    throws PersistentException
  {
    setValue(STATUS_ATTRIBUTE_NAME, status);
  }
  
  /**
   * Returns the type of the category.
   * 
   * @return Type of the category.
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public Byte getType()
    throws PersistentException
  {
    return (Byte) getValue(TYPE_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets type of category.
   * 
   * @param type The new type of category.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setType(Byte type)
    throws PersistentException
  {
    setValue(TYPE_ATTRIBUTE_NAME, type);
  }
  
  /**
   * Returns the description.
   * 
   * @return the description string
   * @throws PersistentException if failed retrieve attribute or persistent does not have such attribute
   */
  public String getDescription()
    throws PersistentException
  {
    return (String) getValue(DESCRIPTION_ATTRIBUTE_NAME);
  }
  
  /**
   * Sets description of the category.
   * 
   * @param description Description of the category.
   * @throws PersistentException if failed to set value or does not have such attribute at all
   */
  public void setDescription(String description)
    throws PersistentException
  {
    setValue(DESCRIPTION_ATTRIBUTE_NAME, description);
  }
  
  /**
   * Returns the category tree root which this category belongs to.
   * 
   * @return The category tree root.
   */
  public CategoryRoot getRoot()
  {
    return this.root_;
  }
  
  /**
   * Sets the category tree root which this category belongs to.
   * 
   * @param root The root
   */
  public void setRoot(CategoryRoot root)
  {
    this.root_ = root;
  }
  
  /**
   * Returns the children of the category.
   * 
   * @return List of Category.
   */
  public List getChildren()
  {
    // The list is created lazily, so a category with no children returns an empty list rather than
    // null.
    if (this.children_ == null)
    {
      this.children_ = new LinkedList();
    }
    // Returns a shallow copy, so callers can change the returned list without touching the tree;
    // use addChild and removeChild to change it.
    return (List) ((LinkedList) this.children_).clone();
  }
  
  /**
   * Adds a category to the list of children categories.
   * 
   * @param category The category which should be added to the list.
   */
  public void addChild(Category category)
  {
    // Null is ignored rather than stored, so the recursive searches never meet a null child.
    if (category != null)
    {
      // Adding a child does not set its parent or root; callers must link those separately.
      if (this.children_ == null)
      {
        // Duplicates are not rejected; the same category added twice is searched twice.
        this.children_ = new LinkedList();
      }
      this.children_.add(category);
    }
  }
  
  /**
   * Removes the given category from the list of children categories if it can be found.
   * 
   * @param category
   */
  public void removeChild(Category category)
  {
    // Removes only the first equal entry and leaves the child's parent link unchanged.
    if (category != null && this.children_ != null)
    {
      this.children_.remove(category);
    }
  }
  
  /**
   * Returns the parent category of the category.
   * 
   * @return Parent category or null if no parent exists.
   */
  public Category getParent()
  {
    return this.parent_;
  }
  
  /**
   * Sets only this side of the link; the parent's children list is not updated.
   */
  public void setParent(Category parent)
  {
    this.parent_ = parent;
  }
  
  /**
   * Returns list of responses of the category.
   * 
   * @return List of responses.
   */
  public List getResponses()
  {
    // Lazily created, so a category without responses yields an empty copy rather than null.
    if (this.responses_ == null)
    {
      this.responses_ = new LinkedList();
    }
    // Shallow copy; changes to the returned list do not affect this category.
    return (List) ((LinkedList) this.responses_).clone();
  }
  
  /**
   * Null is ignored; duplicates are kept and would be reported twice by the searches.
   */
  public void addResponse(StandardResponse response)
  {
    if (response != null)
    {
      if (this.responses_ == null)
      {
        this.responses_ = new LinkedList();
      }
      this.responses_.add(response);
    }
  }
  
  /**
   * Removes the first equal entry, if any; null or an absent list does nothing.
   */
  public void removeResponse(StandardResponse response)
  {
    if (response != null && this.responses_ != null)
    {
      this.responses_.remove(response);
    }
  }
  
  /**
   * Finds the categories which values of the specified parameters match the
   * matching operator.
   * 
   * @param matchingOp Matching operator, "OR" or "AND".
   * @param params the filter
   * @return List of Category ids
   * @throws PersistentException if failed to retrieve an attribute
   */
  public List findCategories(String matchingOp, HashMap params)
    throws PersistentException
  {
    // Null or empty params, or an operator other than OR or AND, give an empty list without
    // walking the tree.
    List result = new LinkedList();
    if ((params != null) && (params.size() > 0))
    {
      // A null matchingOp with non-empty params throws NullPointerException here.
      if (matchingOp.equalsIgnoreCase("OR"))
      {
        result = findCatOr(params);
      }
      else if (matchingOp.equalsIgnoreCase("AND"))
      {
        result = findCatAnd(params);
      }
    }
    return result;
  }
  
  /**
   * Find any match in the specified query parameters.
   * 
   * @param params - HashMap containing key names and values
   * @return List of Category ids, found by criteria
   * @throws PersistentException in case of failure during this call.
   */
  private List findCatOr(HashMap params)
    throws PersistentException
  {
    // Depth-first, pre-order: this category's id comes before those of its descendants.
    List result = new LinkedList();
    // Only name and description take part in category matching, under the keys TheName and
    // Description.
    Map values = new HashMap();
    values.put(NAME_ATTRIBUTE_NAME, getName());
    values.put(DESCRIPTION_ATTRIBUTE_NAME, getDescription());
    if (MapUtil.matchOr(params, values)) {
      result.add(getId());
    }
    // Iterates a copy of the children, so the tree may change during the walk without affecting
    // it.
    List categories = getChildren();
    for (Category category : (List<Category>) categories)
    {
      List list = category.findCatOr(params);
      if (list.size() > 0) {
        result.addAll(list);
      }
    }
    return result;
  }
  
  /**
   * Find all matches in the specified query parameters.
   * 
   * @param params - HashMap containing field names and values
   * @return List of category ids, found by criteria
   * @throws PersistentException
   */
  private List findCatAnd(HashMap params)
    throws PersistentException
  {
    // Same walk as findCatOr, but every filter entry must match.
    List result = new LinkedList();
    Map values = new HashMap();
    
    values.put(NAME_ATTRIBUTE_NAME, getName());
    values.put(DESCRIPTION_ATTRIBUTE_NAME, getDescription());
    if (MapUtil.matchAnd(params, values)) {
      result.add(getId());
    }
    List categories = getChildren();
    for (Category category : (List<Category>) categories)
    {
      List list = category.findCatAnd(params);
      if (list.size() > 0) {
        result.addAll(list);
      }
    }
    return result;
  }
  
  /**
   * Finds the standard responses which values of the specified parameters match the
   * matching operator.
   * 
   * @param matchingOp Matching operator, "OR" or "AND".
   * @param params the filter
   * @return List of StandardResponse ids
   * @throws PersistentException if failed to retrieve an attribute
   */
  public List findResponses(String matchingOp, HashMap params)
    throws PersistentException
  {
    // Same operator rules as findCategories: null or empty params, or an unknown operator, give an
    // empty list.
    List result = new LinkedList();
    if ((params != null) && (params.size() > 0))
    {
      if (matchingOp.equalsIgnoreCase("OR"))
      {
        result = findRespOr(params);
      }
      else if (matchingOp.equalsIgnoreCase("AND"))
      {
        result = findRespAnd(params);
      }
    }
    return result;
  }
  
  /**
   * Collects matching response ids from this category, then from each subtree in child order.
   */
  private List findRespOr(HashMap params)
    throws PersistentException
  {
    List result = new LinkedList();
    List responses = getResponses();
    for (StandardResponse response : (List<StandardResponse>) responses)
    {
      // Responses are matched on name, description, subject and body; the subject and body keys
      // are literal strings.
      Map values = new HashMap();
      values.put(NAME_ATTRIBUTE_NAME, response.getName());
      values.put(DESCRIPTION_ATTRIBUTE_NAME, response.getDescription());
      values.put("Subject", response.getSubject());
      values.put("Body", response.getBody());
      if (MapUtil.matchOr(params, values)) {
        result.add(response.getId());
      }
    }
    List categories = getChildren();
    for (Category category : (List<Category>) categories)
    {
      List list = category.findRespOr(params);
      if (list.size() > 0) {
        result.addAll(list);
      }
    }
    return result;
  }
  
  /**
   * Same walk as findRespOr, but every filter entry must match a response's values.
   */
  private List findRespAnd(HashMap params)
    throws PersistentException
  {
    List result = new LinkedList();
    List responses = getResponses();
    for (StandardResponse response : (List<StandardResponse>) responses)
    {
      Map values = new HashMap();
      
      values.put(NAME_ATTRIBUTE_NAME, response.getName());
      values.put(DESCRIPTION_ATTRIBUTE_NAME, response.getDescription());
      values.put("Subject", response.getSubject());
      values.put("Body", response.getBody());
      if (MapUtil.matchAnd(params, values)) {
        result.add(response.getId());
      }
    }
    List categories = getChildren();
    for (Category category : (List<Category>) categories)
    {
      List list = category.findRespAnd(params);
      if (list.size() > 0) {
        result.addAll(list);
      }
    }
    return result;
  }
  
  /**
   * Searches for categories and standard responses in one go with one call.
   * 
   * @param matchingOp Matching operator, "OR" or "AND".
   * @param params the filter
   * @return map of found objects ids where 'Category' key associated with list of categories
   * and 'StandardResponse' key associated with list of responses
   * @throws PersistentException if failed to retrieve an attribute
   */
  public Map findCategoriesAndResponses(String matchingOp, HashMap params)
    throws PersistentException
  {
    // Gives an empty map, with no keys at all, when params are empty or the operator is unknown.
    Map result = new HashMap();
    if ((params != null) && (params.size() > 0))
    {
      if (matchingOp.equalsIgnoreCase("OR"))
      {
        result = findCatRespOr(params);
      }
      else if (matchingOp.equalsIgnoreCase("AND"))
      {
        result = findCatRespAnd(params);
      }
    }
    return result;
  }
  
  /**
   * One walk fills both lists; a non-empty result always holds both keys, each possibly with an
   * empty list.
   */
  private Map findCatRespOr(HashMap params)
    throws PersistentException
  {
    Map result = new HashMap();
    List categories = new LinkedList();
    List responses = new LinkedList();
    
    // The lists are put into the map first and filled afterwards; the map keeps the references, so
    // later additions show up.
    result.put("Category", categories);
    result.put("StandardResponse", responses);
    
    Map values = new HashMap();
    values.put(NAME_ATTRIBUTE_NAME, getName());
    values.put(DESCRIPTION_ATTRIBUTE_NAME, getDescription());
    if (MapUtil.matchOr(params, values)) {
      categories.add(getId());
    }
    List currResponses = getResponses();
    for (StandardResponse response : (List<StandardResponse>) currResponses)
    {
      Map responseValues = new HashMap();
      responseValues.put(NAME_ATTRIBUTE_NAME, response.getName());
      responseValues.put(DESCRIPTION_ATTRIBUTE_NAME, response.getDescription());
      responseValues.put("Subject", response.getSubject());
      responseValues.put("Body", response.getBody());
      if (MapUtil.matchOr(params, responseValues)) {
        responses.add(response.getId());
      }
    }
    List currCategories = getChildren();
    for (Category category : (List<Category>) currCategories)
    {
      // Each child's result always has both keys, so the lists read here are never null.
      Map map = category.findCatRespOr(params);
      List list = (List) map.get("Category");
      List responseList = (List) map.get("StandardResponse");
      if (list.size() > 0) {
        categories.addAll(list);
      }
      if (responseList.size() > 0) {
        responses.addAll(responseList);
      }
    }
    return result;
  }
  
  /**
   * AND version of findCatRespOr, with the same shape of result and the same walk order.
   */
  private Map findCatRespAnd(HashMap params)
    throws PersistentException
  {
    Map result = new HashMap();
    List categories = new LinkedList();
    List responses = new LinkedList();
    
    result.put("Category", categories);
    result.put("StandardResponse", responses);
    
    Map values = new HashMap();
    values.put(NAME_ATTRIBUTE_NAME, getName());
    values.put(DESCRIPTION_ATTRIBUTE_NAME, getDescription());
    if (MapUtil.matchAnd(params, values)) {
      categories.add(getId());
    }
    List currResponses = getResponses();
    for (StandardResponse response : (List<StandardResponse>) currResponses)
    {
      Map responseValues = new HashMap();
      responseValues.put(NAME_ATTRIBUTE_NAME, response.getName());
      responseValues.put(DESCRIPTION_ATTRIBUTE_NAME, response.getDescription());
      responseValues.put("Subject", response.getSubject());
      responseValues.put("Body", response.getBody());
      if (MapUtil.matchAnd(params, responseValues)) {
        responses.add(response.getId());
      }
    }
    List currCategories = getChildren();
    for (Category category : (List<Category>) currCategories)
    {
      Map map = category.findCatRespAnd(params);
      List catList = (List) map.get("Category");
      List respList = (List) map.get("StandardResponse");
      if (catList.size() > 0) {
        categories.addAll(catList);
      }
      if (respList.size() > 0) {
        responses.addAll(respList);
      }
    }
    return result;
  }
}
