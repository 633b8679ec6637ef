/*
 * Describes a sort key: one attribute of a persistent class, ascending or descending, optionally
 * case-insensitive. Constructors and most setters call check(), which requires the class to be
 * Persistent or a subclass, the attribute to be non-empty, and the operator to be ASCENDING or
 * DESCENDING. The Persistent class is looked up by name on the first check and cached in a static
 * field that all instances share.
 */
package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;

public class ConstraintOrder implements Serializable, Cloneable {
	static final long serialVersionUID = -1287765562916046402L;
	private Class persistentClass_;
	private String alias_, attribute_;
	/**
	 * Holds the negation of the caseSensitive argument. When true, toString puts LOWER before the
	 * attribute.
	 */
	private boolean caseInsensitive_;
	private Operator operator_;
	/**
	 * Null until the first check() loads Persistent by name; from then on the cached class is
	 * reused.
	 */
	static Class persistentBaseClass;
	
	/**
	 * Defaults to no alias, case-sensitive and ASCENDING.
	 */
	public ConstraintOrder(Class persistentClass, String attributeName) {
		this(persistentClass, null, attributeName, true, Operator.ASCENDING);
	}	
	public ConstraintOrder(Class persistentClass, String attributeName, boolean caseSensitive) {
		this(persistentClass, null, attributeName, caseSensitive, Operator.ASCENDING);
	}	
	
	public ConstraintOrder(Class persistentClass, String attributeName, Operator operator) {
		this(persistentClass, null, attributeName, true, operator);
	}
	
	public ConstraintOrder(Class persistentClass, String alias, String attributeName, Operator operator) {
		this(persistentClass, alias, attributeName, true, operator);
	}

	public ConstraintOrder(Class persistentClass, String alias, String attributeName, boolean caseSensitive, Operator operator) {
		persistentClass_ = persistentClass; 
		alias_ = alias;
		attribute_ = attributeName;
		operator_ = operator;
		caseInsensitive_ = !caseSensitive;
		check();
	}
	
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Runs from the constructor and from every setter except setCaseSensitive, whose boolean
	 * cannot be invalid. The alias is not checked.
	 */
	private void check() throws IllegalArgumentException {
		if (persistentClass_ == null) {
			throw new IllegalArgumentException("NULL Class cannot be used in SimpleConstraintElement");
		}
		
		if (persistentBaseClass == null) { persistentBaseClass = loadClass("com.seldetia.icc.api.contactserver.Persistent"); }
		if (!persistentBaseClass.isAssignableFrom(persistentClass_)) {
			throw new IllegalArgumentException(persistentClass_+" is not a sub-class of Persistent");
		}
		if (attribute_ == null || attribute_.length() == 0) {
			throw new IllegalArgumentException("Parameter 'attribute' cannot be null or empty");
		}
		if (operator_ == null) {
			throw new IllegalArgumentException("Parameter 'operator' cannot be null");
		}
		if (!(operator_.equals(Operator.ASCENDING)) && !(operator_.equals(Operator.DESCENDING))) {
			throw new IllegalArgumentException("Operator "+operator_+" cannot be used in Order Constraint");
		}
	}
	
	public Class getPersistentClass() {
		return persistentClass_;
	}

	public void setPersistentClass(Class persistentClassName) {
		persistentClass_ = persistentClassName;
		check();
	}

	public String getAlias() {
		return alias_;
	}

	public void setAlias(String alias) {
		alias_ = alias;
		check();
	}

	public boolean isCaseSensitive() {
		return !caseInsensitive_;
	}

	public String getAttributeName() {
		return attribute_;
	}
	
	public void setAttributeName (String attributeName) {
		attribute_ = attributeName;
		check();
	}

	public Operator getOperator() {
		return operator_;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		caseInsensitive_ = !caseSensitive;
	}

	public void setOperator(Operator o) {
		operator_ = o;
		check();
	}

	/**
	 * Every field must match, including the case flag. A null alias matches only a null alias;
	 * otherwise the strings must be equal.
	 */
	public boolean equals (Object obj) {
		if (obj == null || !obj.getClass().equals(getClass())) { return false; }
		ConstraintOrder nc = (ConstraintOrder)obj;

		if (!persistentClass_.equals(nc.persistentClass_)) { return false; }
		if (!attribute_.equals(nc.attribute_)) { return false; }
		if (!operator_.equals(nc.operator_)) { return false; }
		if (caseInsensitive_ != nc.caseInsensitive_) { return false; }
		if ((alias_ == null && nc.alias_ != null) || (alias_ != null && !alias_.equals(nc.alias_))) { return false; }

		return true;
	}
	
	/**
	 * A constant value stays consistent with equals, since any two equal instances return the same
	 * number.
	 */
	public int hashCode() {
		return 0;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(persistentClass_);
		if (alias_ != null) { sb.append(' ').append(alias_); }
		// Example: class Contact, no alias, attribute name, case-insensitive, DESCENDING prints
		// class Contact LOWER name DESCENDING.
		sb.append((caseInsensitive_) ? " LOWER " : " ").append(attribute_);
		sb.append(' ').append(operator_);
		return sb.toString();
	}

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
	 * message, so check() needs no throws clause for it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
