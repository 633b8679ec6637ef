/*
 * Defines a closed set of thirteen named operators as constants. The constructor is private, so no
 * further instances are created here. Comparison, ordering and logical operators share the one
 * type, and each constraint class limits which of them it accepts.
 */
package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;

public class Operator implements Serializable, Cloneable {
	static final long serialVersionUID = 5665557738269110218L;
	
	private String id_;

	/**
	 * Each constant carries its own id, which toString returns unchanged; the constraint classes
	 * print it and put it in error messages.
	 */
	public final static Operator EQUAL = new Operator("EQUAL"),
	                             NOT_EQUAL = new Operator("NOT_EQUAL"),
	                             GREATER = new Operator("GREATER"),
	                             GREATER_OR_EQUAL = new Operator("GREATER_OR_EQUAL"),
	                             LESSER = new Operator("LESSER"),
	                             LESSER_OR_EQUAL = new Operator("LESSER_OR_EQUAL"),
	                             LIKE = new Operator("LIKE"),
	                             NOT_LIKE = new Operator("NOT_LIKE"),
	                             ASCENDING = new Operator("ASCENDING"),
	                             DESCENDING = new Operator("DESCENDING"),
	                             NOT = new Operator("NOT"),
	                             AND = new Operator("AND"),
	                             OR = new Operator("OR");

	private Operator(String id) {
		id_ = id;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String toString() {
		return id_;
	}

	/**
	 * Compares ids rather than identity, so an Operator read back by deserialization, which is a
	 * new instance, still equals the matching constant.
	 */
	public boolean equals (Object obj) {
		if (obj == null || !obj.getClass().equals(getClass())) { return false; }
		return ((Operator)obj).id_.equals(id_);
	}

	/**
	 * A constant value stays consistent with the id-based equals.
	 */
	public int hashCode() {
		return 0;
	}
}
