package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;

import java.io.Serializable;

/**
 * When you need to handle a large amount of categories,
 * it may be reasonable to fetch only those of the categories, which
 * satisfy certain criteria.
 */
public class CategoryFilter
  implements Serializable
{
  /**
   * Fixed serialization identifier; the filter is Serializable so it can be passed with requests.
   */
  static final long serialVersionUID = -8232825072483001080L;
  /**
   * Shared filter that accepts every category, because the type is the wildcard and the status is
   * null.
   */
  public static final CategoryFilter ALL = new CategoryFilter();
  private String status_;
  private byte type_;
  
  public CategoryFilter()
  {
    this.status_ = null;
    // Byte.MAX_VALUE is the wildcard type, so a category whose real type is 127 cannot be selected
    // on its own.
    this.type_ = Byte.MAX_VALUE;
  }
  
  public CategoryFilter(String status, Byte type)
  {
    this.status_ = status;
    // A null type throws NullPointerException on unboxing.
    this.type_ = type.byteValue();
  }
  
  public void setStatus(String status)
  {
    this.status_ = status;
  }
  
  public void setType(Byte type)
  {
    this.type_ = type.byteValue();
  }
  
  /**
   * A category whose getType returns null throws NullPointerException unless the type is the
   * wildcard. A failed attribute read counts as no match.
   */
  public boolean match(Category category)
  {
    try
    {
      // Byte.MAX_VALUE as type and null as status match any category
      if (this.type_ != Byte.MAX_VALUE && category.getType().byteValue() != this.type_) {
        return false;
      }
      return (this.status_ == null) || this.status_.equals(category.getStatus());
    }
    catch (PersistentException e)
    {
      return false;
    }
  }
}
