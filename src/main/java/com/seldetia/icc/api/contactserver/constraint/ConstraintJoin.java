/*
 * Describes a join condition that compares an attribute of one persistent class with an attribute
 * of another, each side optionally qualified by an alias. Every constructor delegates to the
 * seven-argument one, which stores all fields and then calls check(). Each setter also calls
 * check() after assigning, so the class and attribute fields stay non-null and the operator stays
 * one allowed for joins. equals and hashCode let a join match its mirror image, with the two sides
 * swapped.
 */
package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;

public class ConstraintJoin implements Serializable, Cloneable {
	static final long serialVersionUID = -6989084334393065586L;
	/**
	 * Index 1 is the primary side and index 2 the secondary side, as the getters and setters name
	 * them; the aliases may stay null.
	 */
	private Class persistentClass1_, persistentClass2_;
	private String alias1_, alias2_, attribute1_, attribute2_;
	private Operator operator_;
	
	/**
	 * Both aliases default to null and the operator to EQUAL.
	 */
	public ConstraintJoin(Class pclass1, String attr1, Class pclass2, String attr2) {
		this(pclass1, null, attr1, pclass2, null, attr2, Operator.EQUAL);
	}
	
	public ConstraintJoin(Class pclass1, String attr1, Class pclass2, String attr2, Operator operator) {
		this(pclass1, null, attr1, pclass2, null, attr2, operator);
	}
	
	public ConstraintJoin(Class pclass1, String alias1, String attr1, Class pclass2, String alias2, String attr2) {
		this(pclass1, alias1, attr1, pclass2, alias2, attr2, Operator.EQUAL);
	}
	
	/**
	 * Fields are assigned before check() runs, so the check sees the object as a whole rather than
	 * single arguments.
	 */
	public ConstraintJoin(Class pclass1, String alias1, String attr1, Class pclass2, String alias2, String attr2, Operator operator) {
		persistentClass1_ = pclass1; 
		persistentClass2_ = pclass2;
		alias1_ = alias1;
		alias2_ = alias2;
		attribute1_ = attr1;
		attribute2_ = attr2;
		operator_ = operator;
		check();
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Aliases are not checked, so a null or empty alias passes. Only the six comparisons and LIKE
	 * are allowed; NOT_LIKE, ASCENDING, DESCENDING, NOT, AND and OR all throw.
	 */
	private void check() throws IllegalArgumentException {
		if (persistentClass1_ == null || persistentClass2_ == null) {
			throw new IllegalArgumentException("NULL Class cannot be used in Join Constraint");
		}
		if (attribute1_ == null || attribute1_.length() == 0 || attribute2_ == null || attribute2_.length() == 0) {
			throw new IllegalArgumentException("NULL or empty Attribute name cannot be used in Join Constraint");
		}
		if (operator_ == null) {
			throw new IllegalArgumentException("Parameter 'operator' cannot be null");
		}
		if (!(operator_.equals(Operator.EQUAL)) && !(operator_.equals(Operator.NOT_EQUAL)) &&
		    !(operator_.equals(Operator.GREATER)) && !(operator_.equals(Operator.GREATER_OR_EQUAL)) &&
			!(operator_.equals(Operator.LESSER)) && !(operator_.equals(Operator.LESSER_OR_EQUAL)) &&
			!(operator_.equals(Operator.LIKE))) {
			throw new IllegalArgumentException("Operator "+operator_+" cannot be used in Join Constraint");
		}
	}
	
	public Class getPrimaryPersistentClass() {
		return persistentClass1_;
	}

	/**
	 * Like every setter in this class, this stores the value before calling check(), so a rejected
	 * value is already in the field when IllegalArgumentException is thrown.
	 */
	public void setPrimaryPersistentClass(Class persistentClassName) {
		persistentClass1_ = persistentClassName;
		check();
	}

	public String getPrimaryAlias() {
		return alias1_;
	}

	public void setPrimaryAlias(String alias) {
		alias1_ = alias;
		check();
	}

	public String getPrimaryAttributeName() {
		return attribute1_;
	}
	
	public void setPrimaryAttributeName (String attributeName) {
		attribute1_ = attributeName;
		check();
	}

	public Class getSecondaryPersistentClass() {
		return persistentClass2_;
	}

	public void setSecondaryPersistentClass(Class persistentClassName) {
		persistentClass2_ = persistentClassName;
		check();
	}

	public String getSecondaryAlias() {
		return alias2_;
	}

	public void setSecondaryAlias(String alias) {
		alias2_ = alias;
		check();
	}

	public String getSecondaryAttributeName() {
		return attribute2_;
	}
	
	public void setSecondaryAttributeName (String attributeName) {
		attribute2_ = attributeName;
		check();
	}

	public Operator getOperator() {
		return operator_;
	}

	public void setOperator(Operator o) {
		operator_ = o;
		check();
	}

	/**
	 * Aliases match when both are null or the strings are equal. The other fields are dereferenced
	 * directly because check() keeps them non-null. Example: Order customerId EQUAL Customer id
	 * equals Customer id EQUAL Order customerId.
	 */
	public boolean equals (Object obj) {
		if (obj == null || !obj.getClass().equals(getClass())) { return false; }
		ConstraintJoin nc = (ConstraintJoin)obj;

		if (persistentClass1_.equals(nc.persistentClass1_) &&
			(alias1_ == null && nc.alias1_ == null || alias1_ != null && alias1_.equals(nc.alias1_)) &&
			attribute1_.equals(nc.attribute1_) &&
			persistentClass2_.equals(nc.persistentClass2_) &&
			(alias2_ == null && nc.alias2_ == null || alias2_ != null && alias2_.equals(nc.alias2_)) &&
			attribute2_.equals(nc.attribute2_) &&
			operator_.equals(nc.operator_)) { return true; }

		// Also equal when the two sides of the join are swapped
		if (persistentClass1_.equals(nc.persistentClass2_) &&
			(alias1_ == null && nc.alias2_ == null || alias1_ != null && alias1_.equals(nc.alias2_)) &&
			attribute1_.equals(nc.attribute2_) &&
			persistentClass2_.equals(nc.persistentClass1_) &&
			(alias2_ == null && nc.alias1_ == null || alias2_ != null && alias2_.equals(nc.alias1_)) &&
			attribute2_.equals(nc.attribute1_) &&
			operator_.equals(nc.operator_)) { return true; }

		return false;
	}
	
	/**
	 * A constant value stays consistent with equals in both the direct and the swapped-sides case.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Class.toString prefixes the name with "class " or "interface ". Example: Order with alias o,
	 * attribute customerId, EQUAL, then Customer with no alias and attribute id prints class Order
	 * o customerId EQUAL class Customer id.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(persistentClass1_);
		if (alias1_ != null) { sb.append(' ').append(alias1_); }
		sb.append(' ').append(attribute1_);

		sb.append(' ').append(operator_);

		sb.append(' ').append(persistentClass2_);
		if (alias2_ != null) { sb.append(' ').append(alias2_); }
		sb.append(' ').append(attribute2_);

		return sb.toString();
	}
}
