package com.seldetia.icc.api.contactserver.constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Define a complex <code>Constraint</code> between elements, it implements a <code>Composite</code> 
 * design pattern.
 * 
 *
 */
public class ComplexConstraintElement implements ConstraintElement {

  /**
   * Fixed so that serialized instances stay readable across rebuilds; changing it breaks
   * deserialization of stored or transmitted elements.
   */
  static final long serialVersionUID = -7574076988054954360L;
  
  /**
   * Holds one child for NOT and two or more for AND or OR; check() enforces this after every
   * constructor and setOperator call.
   */
  private List children_ = new ArrayList();
  private Operator operator_;

  /**
   * Create a unary <code>ComplexConstraintElement</code>. The provided 
   * <code>ConstraintElement</code> must not be null.
   * 
   * @param constraintElement Nested <code>ConstraintElement</code>
   * @param operator Must be <code>Operator.NOT</code>
   * @throws IllegalArgumentException
   *             if argument <code>constraintElement</code> is <code>null</code>,
   *             if the provided operator is not <code>Operator.NOT</code>
   */
  public ComplexConstraintElement(ConstraintElement constraintElement, Operator operator) {
    children_.add(constraintElement);
    operator_ = operator;
    // Runs after the child is added, so a null argument lands in the list and is rejected as a
    // null child, not as a bad operator.
    check();
  }

  /**
   * Create an <code>and</code> <code>ComplexConstraintElement</code> out of the provided 
   * <code>ComplexConstraintElements</code>.
   * 
   * @param constraintElement1 Nested <code>ConstraintElement</code>
   * @param constraintElement2 Nested <code>ConstraintElement</code>
   * @throws IllegalArgumentException
   *             if constraintElement1 or constraintElement2 is <code>null</code>.
   */
  public ComplexConstraintElement(ConstraintElement constraintElement1, ConstraintElement constraintElement2) {
    this(constraintElement1, constraintElement2, Operator.AND);
  }
  
  /**
   * Create an <code>and</code> or <code>or</code> <code>ComplexConstraintElement</code> out 
   * of the provided <code>ComplexConstraintElements</code>.
   * 
   * @param constraintElement1 Nested <code>ConstraintElement</code>
   * @param constraintElement2 Nested <code>ConstraintElement</code>
   * @param operator Operator of the <code>ComplexConstraintElement</code> (AND or OR).
   * @throws IllegalArgumentException
   *             if constraintElement 1 is <code>null</code>,
   *             if constraintElement 2 is <code>null</code>,
   *             or if the operator is neither <code>Operator.AND</code> nor <code>Operator.OR</code>
   */
  public ComplexConstraintElement(ConstraintElement constraintElement1, ConstraintElement constraintElement2, Operator operator) {
    children_.add(constraintElement1);
    children_.add(constraintElement2);
    operator_ = operator;
    check();
  }

  /**
   * Create an <code>and</code>, <code>or</code> or <code>not</code> <code>ComplexConstraintElement</code> out 
   * of the provided <code>List</code> of <code>ComplexConstraintElement</code>.
   * 
   * @param children A <code>List</code> of <code>ComplexConstraintElement</code>
   * @param operator Operator of the <code>ComplexConstraintElement</code>.
   * @throws IllegalArgumentException
   *             if argument <code>children</code> is empty, 
   *             if <code>children</code> contains a <code>null</code> element,
   *             if <code>children.size()</code> is 1 and the operator is not <code>Operator.NOT</code>
   *          or if <code>children.size()</code> > 1 and the operator is neither <code>Operator.AND</code> nor <code>Operator.OR</code>
   */
  public ComplexConstraintElement(List children, Operator operator) {
    // Elements are copied into a private list, so later changes to the caller's list do not affect
    // this element.
    children_.addAll(children);
    operator_ = operator;
    check();
  }

  /**
   * Deep copy: each child is cloned in turn, so a clone of a nested tree shares no child with the
   * original.
   */
  public Object clone() throws CloneNotSupportedException {
    ComplexConstraintElement clone = (ComplexConstraintElement)super.clone();
    // super.clone() copies the children_ reference, so a new list is needed or both objects would
    // share it.
    clone.children_ = new ArrayList();
    for (Iterator it = children_.iterator(); it.hasNext(); ) {
      clone.children_.add(((ConstraintElement)it.next()).clone());
    }
    return clone;
  }

  private void check() {
    // An empty list or a null child is always rejected, whatever the operator.
    if (children_.size() == 0 || children_.contains(null)) {
      throw new IllegalArgumentException("NULL ConstraintElement cannot be used in ComplexConstraintElement");
    }
    // Operator equality is checked on operator_, so a null operator fails here with
    // NullPointerException, not IllegalArgumentException.
    if (children_.size() == 1 && !operator_.equals(Operator.NOT)) {
      throw new IllegalArgumentException("Operator " + operator_ + " cannot be used in unary ComplexConstraintElement");
    }
    if (children_.size() > 1 && !operator_.equals(Operator.AND) && !operator_.equals(Operator.OR)) {
      throw new IllegalArgumentException("Operator " + operator_ + " cannot be used in n-ary ComplexConstraintElement");
    }
  }

  public Class getPersistentClass() {
    return null;
  }
  public void setPersistentClass(Class persistentClass) {
    // no-op
  }
  public String getAlias() {
    return null;
  }
  public void setAlias(String alias) {
    // no-op
  }
  public String getAttributeName() {
    return null;
  }
  public void setAttributeName(String attributeName) {
    // no-op
  }
  public Operator getOperator() {
    return operator_;
  }
  public void setOperator(Operator operator) {
    operator_ = operator;
    // Changing the operator re-runs the arity rules, e.g. switching a two-child AND to NOT throws
    // and leaves operator_ already set to NOT.
    check();
  }
  
  /**
   * Composite nodes always report true so Constraint.compare treats them alike on this flag.
   */
  public boolean isCaseSensitive() {
	  return true;
  }
  
  public Object getValue() {
    return null;
  }
  public void setValue(Object value) {
    // no-op
  }
  
  public void setStringValue(String val) {
    // no-op
  }
  
  public void setLowerCaseStringValue(String val) {
    // no-op
  }

  /**
   * The live list is returned, so callers can add or remove children without check() running.
   */
  public List getChildren() {
    return children_;
  }

  public boolean equals(Object another) {
    if (another == null || !another.getClass().equals(this.getClass())) {
      return false;
    }
    ComplexConstraintElement o = (ComplexConstraintElement) another;

    
    if (!children_.equals(o.children_)) {
      return false;
    }

    if (!operator_.equals(o.operator_)) {
      return false;
    }

    return true;
  }
  
  public int hashCode() {
	// A constant hash keeps equals and hashCode consistent despite the mutable children list, at
	// the cost of every element landing in one hash bucket.
	return 0;
  }

  public String toString() {
    StringBuffer b = new StringBuffer("( ");
    for (Iterator i = children_.iterator(); i.hasNext(); ) {
      b.append((ConstraintElement)i.next());
      if (i.hasNext()) {
        // The operator is printed between children, e.g. two children with AND give "( a AND b )".
        b.append(' ').append(operator_).append(' ');
      }
    }
    b.append(" )");
    return b.toString();
  }

}
