/*
 * Holds a query description for one persistent class: range hints (index of first result and
 * maximum count), a distinct flag, and four ordered lists of attributes, constraint elements,
 * joins and orders. The constructors all delegate to the four-argument one, which creates the
 * empty lists and then runs check() to reject classes not derived from the Persistent base class.
 * Callers fill the lists through the add methods and read them back through unmodifiable views.
 * clone() gives each list its own copy of every entry. equals() compares the lists structurally
 * but looks only at whether values are present, not at what they are, and hashCode() uses only
 * fields that equals() requires to match.
 */
package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Create a Constraint for a specified Persistent class.
 * 
 *
 */
public class Constraint implements Serializable, Cloneable {

  static final long serialVersionUID = -2887071209446454717L;
  private Class persistentClass_;
  private List attributes_;
  private List constraints_;
  private List joins_;
  private List orders_;
  /**
   * Both range hints default to 0 in the shorter constructors. They are compared in equals() and
   * hashed in hashCode().
   */
  private int indexOfFirst_;
  private int maxCount_;
  private boolean distinct_;

  public Constraint(Class persistentClass) {
    this(persistentClass, 0, 0, false);
  }

  public Constraint(Class persistentClass, boolean distinct) {
    this(persistentClass, 0, 0, distinct);
  }

  /**
   * With two ints the first is the start index, while the one-int overload below treats its int as
   * the count: new Constraint(C, 10, 20) gives first 10 and count 20, but new Constraint(C, 10)
   * gives first 0 and count 10.
   */
  public Constraint(Class persistentClass, int first, int count) {
    this(persistentClass, first, count, false);
  }

  public Constraint(Class persistentClass, int maxCount) {
    this(persistentClass, 0, maxCount, false);
  }

  public Constraint(Class persistentClass, int maxCount, boolean distinct) {
    this(persistentClass, 0, maxCount, distinct);
  }

  /**
   * check() runs last so that persistentClass_ is already assigned. A null class reaches
   * Class.isAssignableFrom, which throws NullPointerException rather than
   * IllegalArgumentException.
   */
  public Constraint(Class persistentClass, int first, int count, boolean distinct) {
    persistentClass_ = persistentClass;
    indexOfFirst_ = first;
    maxCount_ = count;
    distinct_ = distinct;
    attributes_ = new LinkedList();
    constraints_ = new LinkedList();
    joins_ = new LinkedList();
    orders_ = new LinkedList();
    check();
  }
  
  
  /**
   * super.clone() copies the scalar fields and the class reference. Each list is then replaced by
   * a new LinkedList filled with the clone() of every entry, so adding to or removing from the
   * clone's lists leaves this instance unchanged. A CloneNotSupportedException from any entry
   * propagates.
   */
  public Object clone() throws CloneNotSupportedException {
    Constraint clone = (Constraint)super.clone();
    
    clone.attributes_ = new LinkedList();
    for (Iterator it = attributes_.iterator(); it.hasNext(); ) {
    	ConstraintAttribute attr = (ConstraintAttribute) it.next();
    	clone.attributes_.add(attr.clone());
    }
    
    clone.constraints_ = new LinkedList();
    for (Iterator it = constraints_.iterator(); it.hasNext(); ) {
        ConstraintElement const_els = (ConstraintElement) it.next();
        clone.constraints_.add(const_els.clone());
    }

    clone.joins_ = new LinkedList();
    for (Iterator it = joins_.iterator(); it.hasNext(); ) {
        ConstraintJoin joinCnstr = (ConstraintJoin) it.next();
        clone.joins_.add(joinCnstr.clone());
    }
    
    clone.orders_ = new LinkedList();
    for (Iterator it = orders_.iterator(); it.hasNext(); ) {
        ConstraintOrder order = (ConstraintOrder) it.next();
        clone.orders_.add(order.clone());
    }

    return clone;
  }

  
  /**
   * The Persistent base class is looked up by name on the first call and cached in the shared
   * static field, so later instances skip the lookup.
   */
  private void check() {
    if (persistentBaseClass == null) {
      persistentBaseClass = classForName("com.seldetia.icc.api.contactserver.Persistent");
    }
    if (!persistentBaseClass.isAssignableFrom(persistentClass_)) {
      throw new IllegalArgumentException(persistentClass_ + " is not a sub-class of Persistent");
    }
  }

  public Class getPersistentClass() {
    return persistentClass_;
  }

  public int getIndexOfFirst() {
    return indexOfFirst_;
  }

  public int getMaxCount() {
    return maxCount_;
  }

  /**
   * Not validated, and it changes the value hashed by hashCode(). Changing it on a constraint
   * stored in a hashed collection therefore moves it to a different bucket.
   */
  public void setMaxCount(int value) {
    maxCount_ = value;
  }

  /**
   * Sets both range hints at once without re-running check() or validating the numbers.
   */
  public void setRangeHints(int indexOfFirst, int maxCount) {
      indexOfFirst_ = indexOfFirst;
      maxCount_ = maxCount;
  }

  
  /**
   * The first two overloads leave the attribute case-sensitive. ConstraintAttribute's constructor
   * rejects a null or non-Persistent class and a null or empty name, so invalid input fails here
   * rather than later.
   */
  public void addAttribute(Class persistentClass, String attribute) {
    attributes_.add(new ConstraintAttribute(persistentClass, attribute));
  }

  public void addAttribute(Class persistentClass, String attribute, Object value) {
    attributes_.add(new ConstraintAttribute(persistentClass, attribute, value));
  }

  public void addAttribute(Class persistentClass, String attribute, boolean caseSensitive) {
    attributes_.add(new ConstraintAttribute(persistentClass, attribute, caseSensitive));
  }

  public void addAttribute(ConstraintAttribute attribute) {
     attributes_.add(attribute);
  }
  
  /**
   * Removes the first entry equal under ConstraintAttribute.equals(), which also compares values.
   * An attribute that differs only in its value is therefore left in place.
   */
  public void removeAttribute(ConstraintAttribute attribute) {
	   attributes_.remove(attribute);
	   
  }
  /**
   * The view is live: later adds show through it, but it cannot be modified directly.
   */
  public List getConstraintAttributes() {
    return Collections.unmodifiableList(attributes_);
  }

  public int getConstraintAttributesSize() {
    return attributes_.size();
  }


  /**
   * The element is stored as given; any validation happened when it was constructed.
   */
  public void addConstraintElement(ConstraintElement element) {
    constraints_.add(element);
  }

  public void addConstraintElement(Class persistentClass, String attribute, Object value) {
    constraints_.add(new SimpleConstraintElement(persistentClass, attribute, value));
  }

  public void addConstraintElement(Class persistentClass, String attribute, Operator operator, Object value) {
    constraints_.add(new SimpleConstraintElement(persistentClass, attribute, operator, value));
  }

  /**
   * Matching relies on the element's own equals(). For a ComplexConstraintElement that means the
   * same operator and equal children in the same order.
   */
  public void removeConstraintElement(ConstraintElement element) {
    constraints_.remove(element);
  }

  public List getConstraintElements() {
    return Collections.unmodifiableList(constraints_);
  }


  public void addConstraintJoin(ConstraintJoin join) {
    joins_.add(join);
  }

  /**
   * Builds the join and routes it through the single-argument overload, so both paths store joins
   * the same way.
   */
  public void addConstraintJoin(Class primaryPersistentClass, String primaryAttribute, Class secondaryPersistentClass, String secondaryAttribute) {
    addConstraintJoin(new ConstraintJoin(primaryPersistentClass, primaryAttribute, secondaryPersistentClass, secondaryAttribute));
  }

  public void removeConstraintJoin(ConstraintJoin join) {
    joins_.remove(join);
  }

  public List getConstraintJoins() {
    return Collections.unmodifiableList(joins_);
  }


  public void addConstraintOrder(ConstraintOrder order) {
    orders_.add(order);
  }

  public void addConstraintOrder(Class persistentClass,String attributeName){
      orders_.add(new ConstraintOrder(persistentClass, attributeName));
  }

  /**
   * true maps to Operator.ASCENDING and false to Operator.DESCENDING.
   */
  public void addConstraintOrder(Class persistentClass, String attributeName,boolean isAscending){
      orders_.add(new ConstraintOrder(persistentClass, attributeName,isAscending ? Operator.ASCENDING : Operator.DESCENDING));
  }

  public void addConstraintOrder(Class persistentClass, String attributeName,Operator operator){
      orders_.add(new ConstraintOrder(persistentClass, attributeName,operator));
  }

    public void removeConstraintOrder(ConstraintOrder order) {
    orders_.remove(order);
  }

  public List getConstraintOrders() {
    return Collections.unmodifiableList(orders_);
  }

  public boolean isDistinct() {
    return distinct_;
  }

  /**
   * Hashes a string made of the class name, the distinct flag, both range hints and the four list
   * sizes. For example, class com.x.Foo, not distinct, first 0, count 10, with sizes 1, 2, 0 and 0
   * hashes "com.x.Foofalse0101200". Each of these must match for equals() to return true, so equal
   * constraints hash alike.
   */
  public int hashCode() {
	  StringBuffer hashcodestring = new StringBuffer();
	  hashcodestring.append(persistentClass_.getName());
	  hashcodestring.append(String.valueOf(distinct_));
	  hashcodestring.append(String.valueOf(indexOfFirst_));
	  hashcodestring.append(String.valueOf(maxCount_));
	  hashcodestring.append(String.valueOf(attributes_.size()));
	  hashcodestring.append(String.valueOf(constraints_.size()));
	  hashcodestring.append(String.valueOf(joins_.size()));
	  hashcodestring.append(String.valueOf(orders_.size()));
	  return hashcodestring.toString().hashCode();
  }
  
  /**
   * Exact class equality means an instance of a subclass is never equal to a Constraint. The size
   * checks run before the pairwise loops, so in each loop the second iterator never runs out
   * before the first.
   */
  public boolean equals(Object another) {
    if (another == null || !another.getClass().equals(this.getClass())) {
      return false;
    }
    Constraint o = (Constraint) another;

    if (!persistentClass_.equals(o.persistentClass_)) {
      return false;
    }
    if (distinct_ != o.distinct_) {
      return false;
    }
    if (indexOfFirst_ != o.indexOfFirst_) {
      return false;
    }
    if (maxCount_ != o.maxCount_) {
      return false;
    }


    if (attributes_.size() != o.attributes_.size()) {
      return false;
    }
    if (constraints_.size() != o.constraints_.size()) {
      return false;
    }
    if (orders_.size() != o.orders_.size()) {
      return false;
    }
    if (joins_.size() != o.joins_.size()) {
      return false;
    }

    // Attributes are matched in list order on class, name and case sensitivity, but only on
    // whether a value is present. Values "a" and "b" count as equal here, unlike in
    // ConstraintAttribute.equals().
    Iterator it1 = attributes_.iterator();
    Iterator it2 = o.attributes_.iterator();
    while (it1.hasNext()) {
      ConstraintAttribute attr1 = (ConstraintAttribute) it1.next();
      ConstraintAttribute attr2 = (ConstraintAttribute) it2.next();

      if (!attr1.getPersistentClass().equals(attr2.getPersistentClass())) {
        return false;
      }

      if (!attr1.getAttributeName().equals(attr2.getAttributeName())) {
        return false;
      }
      
      if (attr1.isCaseSensitive() != attr2.isCaseSensitive()) {
    	  return false;
      }

      if (attr1.getAttributeValue() == null && attr2.getAttributeValue() != null) {
          return false;
      }
      if (attr1.getAttributeValue() != null && attr2.getAttributeValue() == null) {
          return false;
      }
    }

    // Constraint elements must match pairwise in the same order, each pair checked by compare().
    it1 = constraints_.iterator();
    it2 = o.constraints_.iterator();
    while (it1.hasNext()) {
      if (!compare((ConstraintElement) it1.next(), (ConstraintElement) it2.next())) {
        return false;
      }
    }

    // Aliases are compared null-safely: two nulls match, while a null and a non-null do not.
    it1 = joins_.iterator();
    it2 = o.joins_.iterator();
    while (it1.hasNext()) {
      ConstraintJoin join1 = (ConstraintJoin) it1.next();
      ConstraintJoin join2 = (ConstraintJoin) it2.next();

      if (!join1.getPrimaryPersistentClass().equals(join2.getPrimaryPersistentClass())) {
        return false;
      }

      if (!join1.getPrimaryAttributeName().equals(join2.getPrimaryAttributeName())) {
        return false;
      }

      
      if (!join1.getSecondaryPersistentClass().equals(join2.getSecondaryPersistentClass())) {
        return false;
      }

      if (!join1.getSecondaryAttributeName().equals(join2.getSecondaryAttributeName())) {
        return false;
      }

      if (!join1.getOperator().equals(join2.getOperator())) {
        return false;
      }
      
      String primaryAlias1 = join1.getPrimaryAlias();
      String primaryAlias2 = join2.getPrimaryAlias();
      if ((primaryAlias1 == null && primaryAlias2 != null)
       || (primaryAlias1 != null && !primaryAlias1.equals(primaryAlias2))) {
        return false;
      }
      
      String secondaryAlias1 = join1.getSecondaryAlias();
      String secondaryAlias2 = join2.getSecondaryAlias();
      if ((secondaryAlias1 == null && secondaryAlias2 != null)
       || (secondaryAlias1 != null && !secondaryAlias1.equals(secondaryAlias2))) {
        return false;
      }
    }

    // Orders are matched in list order on class, attribute name, case sensitivity, operator and
    // alias.
    it1 = orders_.iterator();
    it2 = o.orders_.iterator();
    while (it1.hasNext()) {
      ConstraintOrder order1 = (ConstraintOrder) it1.next();
      ConstraintOrder order2 = (ConstraintOrder) it2.next();

      if (!order1.getPersistentClass().equals(order2.getPersistentClass())) {
        return false;
      }
      
      if (!order1.getAttributeName().equals(order2.getAttributeName())) {
          return false;
      }

      if (order1.isCaseSensitive() != order2.isCaseSensitive()) {
          return false;
      }
      
      if (!order1.getOperator().equals(order2.getOperator())) {
          return false;
      }

      String alias1 = order1.getAlias();
      String alias2 = order2.getAlias();
      if ((alias1 == null && alias2 != null)
        || (alias1 != null && !alias1.equals(alias2))) {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Checking class and operator first means the persistent-class branch sees elements of the same
   * type. ComplexConstraintElement always returns null there, so composites take the children
   * branch. Leaf elements match on class, attribute name, alias and case flag, plus whether a
   * value is present.
   */
  private boolean compare(ConstraintElement ce1, ConstraintElement ce2) {
    if (!ce1.getClass().equals(ce2.getClass())) {
      return false;
    }
    
    if (!ce1.getOperator().equals(ce2.getOperator())) {
      return false;
    }

    if (ce1.getPersistentClass() != null) {
      if (!ce1.getPersistentClass().equals(ce2.getPersistentClass())) {
        return false;
      }
  
      if (!ce1.getAttributeName().equals(ce2.getAttributeName())) {
        return false;
      }
  
      // alias comparison is case dependent
      String alias1 = ce1.getAlias();
      String alias2 = ce2.getAlias();
      if ((alias1 == null && alias2 != null)
        || (alias1 != null && !alias1.equals(alias2))) {
        return false;
      }
      
      if (ce1.isCaseSensitive() != ce2.isCaseSensitive()) {
    	  return false;
      }
      
      // if both values are set, the values themselves are not compared
      if ((ce1.getValue() != null) && (ce2.getValue() != null)) {
    	  return true;
      }

      // If either one is null 
      if ((ce1.getValue() == null) && (ce2.getValue() != null)) {
          return false;
      }
      if ((ce1.getValue() != null) && (ce2.getValue() == null)) {
          return false;
      }
    }
    else {
      // Children are compared recursively in order, so A AND B does not match B AND A unless A and
      // B themselves compare equal.
      List cec1 = ce1.getChildren();
      List cec2 = ce2.getChildren();
      if (cec1.size() != cec2.size()) {
        return false;
      }
      for (Iterator it1 = cec1.iterator(), it2 = cec2.iterator(); it1.hasNext(); ) {
        if (!compare((ConstraintElement) it1.next(), (ConstraintElement) it2.next())) {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Writes one header line per section, with NONE for an empty list. Each entry follows on its own
   * tab-indented line. An empty, non-distinct constraint yields "Constraint on : class X", then
   * "Attributes : NONE" and so on, one line each.
   */
  public String toString() {
    StringBuffer b = new StringBuffer();

    b.append("Constraint on : ").append(persistentClass_).append('\n');
    if (distinct_) {
    	b.append("distinct\n");
    }

    b.append("Attributes : ");
    if (attributes_.size() == 0) { 
    	b.append("NONE"); 
    }
    b.append('\n');
    for (Iterator i = attributes_.iterator(); i.hasNext(); ) {
      b.append("\t").append(i.next()).append('\n');
    }

    b.append("Constraints : ");
    if (constraints_.size() == 0) { 
    	b.append("NONE"); 
    }
    b.append('\n');
    for (Iterator i = constraints_.iterator(); i.hasNext(); ) {
      b.append("\t").append(i.next()).append('\n');
    }

    b.append("Joins : ");
    if (joins_.size() == 0) { 
    	b.append("NONE"); 
    }
    b.append('\n');
    for (Iterator i = joins_.iterator(); i.hasNext(); ) {
      b.append("\t").append(i.next()).append('\n');
    }

    b.append("Orders : ");
    if (orders_.size() == 0) { 
    	b.append("NONE"); 
    }
    b.append('\n');
    for (Iterator i = orders_.iterator(); i.hasNext(); ) {
      b.append("\t").append(i.next()).append('\n');
    }

    return b.toString();
  }
  
  // loaded lazily by check()
  static Class persistentBaseClass = null;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so check() needs no
   * throws clause. A missing class makes every constructor fail with that error.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  

}
