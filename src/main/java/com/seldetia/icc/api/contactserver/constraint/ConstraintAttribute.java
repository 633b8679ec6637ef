package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;

/**
 * An Attribute of a Persistent class is defined by its class, its attribute name and its value.
 * 
 *
 */
public class ConstraintAttribute implements Serializable, Cloneable {

  /**
   * Fixed so serialized attributes stay compatible across rebuilds.
   */
  static final long serialVersionUID = -6849553639124386891L;

  /**
   * <code>persistentClass_</code> can't be null.
   */
  private Class persistentClass_;
  private String attribute_;
  private Object value_;
  /**
   * Stored inverted, so the default field value false means case sensitive.
   */
  private boolean caseInsensitive_;

  /**
   * if <code>persistentClass_</code> is null then an
   * IllegalArgumentException will be thrown.
   * 
   * @param persistentClass
   *            the Class Object. If null an exception is thrown
   * @param attribute
   *            the attribute name. If attribute is null or empty an exception
   *            is thrown
   * @param value
   *            the Object which is the value of the attribute. Can be null
   */
  public ConstraintAttribute(Class persistentClass, String attribute, Object value) {
    // Value constructors default to case sensitive.
    this(persistentClass, attribute, true, value);
  }

  public ConstraintAttribute(Class persistentClass, String attribute) {
    this(persistentClass, attribute, true, null);
  }

  public ConstraintAttribute(Class persistentClass, String attribute, boolean caseSensitive) {
      this(persistentClass, attribute, caseSensitive, null);
  }

  private ConstraintAttribute(Class persistentClass, String attribute, boolean caseSensitive, Object value) {
    persistentClass_ = persistentClass;
    attribute_ = attribute;
    caseInsensitive_ = !caseSensitive;
    value_ = value;
    check();
  }

  
  /**
   * Shallow copy: the clone shares the same value object as the original.
   */
  public Object clone() throws CloneNotSupportedException{
    ConstraintAttribute clone = (ConstraintAttribute) super.clone();

    return clone;
  }
  
  private void check() {
    if (persistentClass_ == null) {
      throw new IllegalArgumentException("NULL Class name cannot be used in SimpleConstraintElement");
    }
    // Each class caches its own copy of the Persistent class, loaded on first check.
    if (persistentBaseClass == null) {
      persistentBaseClass = classForName("com.seldetia.icc.api.contactserver.Persistent");
    }
    if (!persistentBaseClass.isAssignableFrom(persistentClass_)) {
      throw new IllegalArgumentException(persistentClass_
          + " is not a sub-class of Persistent");
    }
    // An empty attribute name is rejected along with null.
    if (attribute_ == null || attribute_.length() == 0) {
      throw new IllegalArgumentException(
          "Parameter 'attribute' cannot be null or empty");
    }
  }

  public Class getPersistentClass() {
    return persistentClass_;
  }

  public void setPersistentClass(Class persistentClass) {
    // The new class is assigned before validation, so a rejected value remains set after the
    // exception.
    persistentClass_ = persistentClass;
    check();
  }

  public String getAttributeName() {
    return attribute_;
  }

  public void setAttributeName(String attribute) {
    attribute_ = attribute;
    check();
  }

  public Object getAttributeValue() {
    return value_;
  }

  public void setAttributeValue(Object value) {
    // The value is not validated and may be null.
    value_ = value;
  }

  public boolean isCaseSensitive() {
	  return (!caseInsensitive_);
  }
  
  public void setCaseSensitive(boolean caseSensitive){
	caseInsensitive_ = (!caseSensitive);
  }
  
  public boolean equals(Object another) {
    if (another == null || !another.getClass().equals(this.getClass())) {
      return false;
    }
    ConstraintAttribute o = (ConstraintAttribute) another;

    if (!persistentClass_.equals(o.persistentClass_)) {
      return false;
    }

    // case sensitive comparison
    if (!attribute_.equals(o.attribute_)) {
      return false;
    }

    // boolean (case-insensitive) comparison
    if (caseInsensitive_ != o.caseInsensitive_) {
    	return false;
    }
    // case sensitive if string comparison for value
    if (value_ == null) {
    	return o.value_ == null;
    }
    // Unlike Constraint.equals, this compares the values themselves.
    return value_.equals(o.value_);
  }

  public int hashCode() {
	// A constant hash stays consistent with equals while fields can change, at the cost of hashing
	// performance.
	return 0;
  }

  public String toString() {
    StringBuffer b = new StringBuffer();

    b.append(persistentClass_);
    b.append(' ').append(attribute_);
    // Case-insensitive attributes are shown with a LOWER marker between the name and the value.
    b.append(caseInsensitive_ ? " LOWER " : " ");
    if (value_ != null) {
      b.append(value_.getClass().getName());
    }
    b.append('[').append(value_).append(']');
    return b.toString();
  }

  // loaded lazily by check()
  static Class persistentBaseClass = null;
  
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
