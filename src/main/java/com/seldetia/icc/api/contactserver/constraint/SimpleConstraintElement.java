/*
 * Describes one condition that compares an attribute of a persistent class with a value through a
 * comparison operator. All validation happens in the main constructor: the class must be
 * Persistent or a subclass, the attribute non-null, the operator one of eight comparisons, and a
 * null value is allowed only with EQUAL or NOT_EQUAL. The setters store what they are given and
 * never check it again. A flag records whether the value was stored in lower case through
 * setLowerCaseStringValue.
 */
package com.seldetia.icc.api.contactserver.constraint;

import java.util.List;

public class SimpleConstraintElement implements ConstraintElement {
	static final long serialVersionUID = 5302012580016100159L;
	private Class persistentClass_;
	private String alias_, field_;
	private Operator operator_;
	private boolean caseInsensitive_;
	/**
	 * A string set through setLowerCaseStringValue is kept already lowered.
	 */
	private Object value_;
	/**
	 * Shares the lazy lookup used by ConstraintOrder: null until the first construction loads
	 * Persistent by name.
	 */
	static Class persistentBaseClass;
	
	public SimpleConstraintElement(Class persistentClass, String field, Object value) {
		this(persistentClass, null, field, Operator.EQUAL, value);
	}
	
	public SimpleConstraintElement(Class persistentClass, String field, Operator operator, Object value) {
		this(persistentClass, null, field, operator, value);
	}
	
	/**
	 * The attribute name may be empty here, since only null is rejected.
	 */
	public SimpleConstraintElement(Class persistentClass, String alias, String field, Operator operator, Object value) {
		if (persistentClass == null) {
			throw new IllegalArgumentException("NULL Class name cannot be used in SimpleConstraintElement");
		}
		if (persistentBaseClass == null) { persistentBaseClass = loadClass("com.seldetia.icc.api.contactserver.Persistent"); }
		if (!persistentBaseClass.isAssignableFrom(persistentClass)) {
			throw new IllegalArgumentException(persistentClass.toString()+" is not a sub-class of Persistent");
		}
		if (field == null) {
			throw new IllegalArgumentException("NULL Attribute name cannot be used in SimpleConstraintElement");
		}
		if (operator == null) {
			throw new IllegalArgumentException("Parameter 'orderOperator' cannot be null");
		}
		// Allows the six comparisons, LIKE and NOT_LIKE; ASCENDING, DESCENDING, NOT, AND and OR
		// throw.
		if (!(operator.equals(Operator.EQUAL)) && !(operator.equals(Operator.NOT_EQUAL)) &&
		    !(operator.equals(Operator.GREATER)) && !(operator.equals(Operator.GREATER_OR_EQUAL)) &&
			!(operator.equals(Operator.LESSER)) && !(operator.equals(Operator.LESSER_OR_EQUAL)) &&
			!(operator.equals(Operator.LIKE)) && !(operator.equals(Operator.NOT_LIKE))) {
			throw new IllegalArgumentException("Operator "+operator.toString()+" cannot be used in SimpleConstraintElement");
		}

		// Example: LIKE with a null value throws, while EQUAL or NOT_EQUAL with a null value
		// passes.
		if (value == null && !operator.equals(Operator.EQUAL) && !operator.equals(Operator.NOT_EQUAL)) {
			throw new IllegalArgumentException("NULL Value can be used only with EQUAL and NOT_EQUAL Operators");
		}

		persistentClass_ = persistentClass;
		alias_ = alias;
		field_ = field;
		operator_ = operator;
		// Starts case-sensitive; only setLowerCaseStringValue sets the flag to true.
		caseInsensitive_ = false;
		value_ = value;
	}
	
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public Class getPersistentClass() {
		return persistentClass_;
	}

	public void setPersistentClass(Class persistentClass) {
		persistentClass_ = persistentClass;
	}

	public String getAlias() {
		return alias_;
	}
	
	public void setAlias(String alias) {
		alias_ = alias;
	}

	public String getAttributeName() {
		return field_;
	}
	
	public void setAttributeName(String attribute) {
		field_ = attribute;
	}

	public Operator getOperator() {
		return operator_;
	}
	
	public void setOperator(Operator operator) {
		operator_ = operator;
	}

	public boolean isCaseSensitive() {
		return !caseInsensitive_;
	}

	public Object getValue() {
		return value_;
	}
	
	/**
	 * Clears the lower-case flag, so a value stored here counts as case-sensitive even after an
	 * earlier setLowerCaseStringValue.
	 */
	public void setValue(Object value) {
		caseInsensitive_ = false;
		value_ = value;
	}

	public void setStringValue(String value) {
		caseInsensitive_ = false;
		value_ = value;
	}

	/**
	 * Lowers the text with the JVM default locale and makes isCaseSensitive return false; a null
	 * value stays null.
	 */
	public void setLowerCaseStringValue(String value) {
		caseInsensitive_ = true;
		value_ = (value != null) ? value.toLowerCase() : null;
	}

	/**
	 * Returns null, not an empty list, so callers must test for null before iterating.
	 */
	public List getChildren() {
		return null;
	}

	/**
	 * Compares every field, the case flag included. A null alias or null value matches only null.
	 */
	public boolean equals (Object obj) {
		if (obj == null || !obj.getClass().equals(getClass())) { return false; }
		SimpleConstraintElement nc = (SimpleConstraintElement)obj;

		if (!persistentClass_.equals(nc.persistentClass_)) { return false; }
		
		if ((alias_ == null && nc.alias_ != null) || (alias_ != null && !alias_.equals(nc.alias_))) { return false; }

		if (!field_.equals(nc.field_)) { return false; }
		if (!operator_.equals(nc.operator_)) { return false; }

		if (caseInsensitive_ != nc.caseInsensitive_) { return false; }
		
		if (value_ == null) {
			return (nc.value_ == null);
		}
		else {
			return value_.equals(nc.value_);
		}
	}
	
	/**
	 * A constant value stays consistent with equals, since any two equal instances return the same
	 * number.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Example: class Foo, no alias, field name, LIKE, lower-cased "abc%" prints class Foo name
	 * LIKE LOWER java.lang.String[abc%]; with a null value and EQUAL it prints class Foo name
	 * EQUAL [null].
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(persistentClass_);
		if (alias_ != null) { sb.append(' ').append(alias_); }
		sb.append(' ').append(field_);
		sb.append(' ').append(operator_);
		sb.append((caseInsensitive_) ? " LOWER " : " ");
		if (value_ != null) {
			sb.append(value_.getClass().getName());
		}
		sb.append('[').append(value_).append(']');
		return sb.toString();
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
