package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.Map;

/**
 * FieldValue. <p> Holds the value of one field. </p>
 * 
 */
public final class FieldValue extends Persistent {
	/**
	 * Keep this value fixed so serialized FieldValue instances written earlier can still be read
	 * back; changing it makes deserialization fail with an InvalidClassException.
	 */
	static final long serialVersionUID = -7945515480659926446L;

	/** The Id attribute definition name */
	public static final String ID_ATTRIBUTE_NAME = "Id";

	/** The Name attribute definition name */
	public static final String NAME_ATTRIBUTE_NAME = "TheName";

	/** The Type attribute definition name */
	public static final String TYPE_ATTRIBUTE_NAME = "TheType";

	/** The IsConstant attribute definition name */
	public static final String ISCONSTANT_ATTRIBUTE_NAME = "IsConstant";

	/** The Comment attribute definition name */
	public static final String COMMENT_ATTRIBUTE_NAME = "TheComment";

	/** The StrValue attribute definition name */
	public static final String STRVALUE_ATTRIBUTE_NAME = "StrValue";

	/** The IntValue attribute definition name */
	public static final String INTVALUE_ATTRIBUTE_NAME = "IntValue";

	/** The DoubleValue attribute definition name */
	public static final String DOUBLEVALUE_ATTRIBUTE_NAME = "DoubleValue";

	/** The DateValue attribute definition name */
	public static final String DATEVALUE_ATTRIBUTE_NAME = "DateValue";

	/** object type value. */
	public static final int OBJECT_TYPE = 0;

	/** string type value. */
	public static final int STRING_TYPE = 1;

	/** integer type value. */
	public static final int INTEGER_TYPE = 2;

	/** double type value. */
	public static final int DOUBLE_TYPE = 3;

	/** date type value. */
	public static final int DATE_TYPE = 4;

	/** collection type value. */
	public static final int COLLECTION_TYPE = 5;

	/**
	 * This constructor is used by the application framework. Do not use it in
	 * your code.
	 */
	public FieldValue() {
	}

	/**
	 * This constructor is used by the application framework. Do not use it in
	 * your code.
	 */
	public FieldValue(Map attributes) throws PersistentException {
		// The map is handed to Persistent unchanged, so its keys must be the attribute definition
		// names declared above, such as "TheName" or "StrValue".
		super(attributes);
	}

	/**
	 * @see #setId
	 */
	public String getId() throws PersistentException {
		// The cast assumes the stored Id is a String; any other type in the attribute map fails
		// here with a ClassCastException rather than a PersistentException.
		return (String)getValue(ID_ATTRIBUTE_NAME);
	}

	/**
	 * Id of this field.
	 * 
	 * @param id
	 *            value to set
	 */
	public void setId(String id) throws PersistentException {
		setValue(ID_ATTRIBUTE_NAME, id);
	}

	/**
	 * @see #setName
	 */
	public String getName() throws PersistentException {
		return (String)getValue(NAME_ATTRIBUTE_NAME);
	}

	/**
	 * Contains name of the field.
	 * 
	 * @param name
	 *            value to set
	 */
	public void setName(String name) throws PersistentException {
		setValue(NAME_ATTRIBUTE_NAME, name);
	}

	/**
	 * @see #setType
	 */
	public Byte getType() throws PersistentException {
		// The type is stored as a Byte, while the type constants above are ints, so compare with
		// getType().intValue(), since a Byte never equals an Integer.
		return (Byte)getValue(TYPE_ATTRIBUTE_NAME);
	}

	/**
	 * Type of the value.
	 * 
	 * @param type
	 *            value to set
	 */
	public void setType(Byte type) throws PersistentException {
		setValue(TYPE_ATTRIBUTE_NAME, type);
	}

	/**
	 * @see #setIsConstant
	 */
	public Boolean getIsConstant() throws PersistentException {
		return (Boolean)getValue(ISCONSTANT_ATTRIBUTE_NAME);
	}

	/**
	 * Flag telling whether this field value is constant.
	 * 
	 * @param isConstant
	 *            value to set
	 */
	public void setIsConstant(Boolean isConstant) throws PersistentException {
		// This setter and setConstant write the same attribute, so either one overwrites a value
		// set by the other.
		setValue(ISCONSTANT_ATTRIBUTE_NAME, isConstant);
	}
	
    /**
     * Set value for IsConstant.
     * @param isConstant is a value of IsConstant to set
     * @throws PersistentException  when fail to access the attribute
     */
    public void setConstant(Boolean isConstant) throws PersistentException {
        // Same effect as setIsConstant; both names write the IsConstant attribute.
        setValue(ISCONSTANT_ATTRIBUTE_NAME, isConstant);
    }


	/**
	 * @see #setComment
	 */
	public String getComment() throws PersistentException {
		return (String)getValue(COMMENT_ATTRIBUTE_NAME);
	}

	/**
	 * Comment for the field.
	 * 
	 * @param comment
	 *            value to set
	 */
	public void setComment(String comment) throws PersistentException {
		setValue(COMMENT_ATTRIBUTE_NAME, comment);
	}

	/**
	 * @see #setStrValue
	 */
	public String getStrValue() throws PersistentException {
		// Each typed value lives under its own attribute, so setting one never clears the others;
		// the Type attribute is what tells a reader which one applies.
		return (String)getValue(STRVALUE_ATTRIBUTE_NAME);
	}

	/**
	 * Contains string value for this field.
	 * 
	 * @param strValue
	 *            value to set
	 */
	public void setStrValue(String strValue) throws PersistentException {
		setValue(STRVALUE_ATTRIBUTE_NAME, strValue);
	}

	/**
	 * @see #setIntValue
	 */
	public Integer getIntValue() throws PersistentException {
		return (Integer)getValue(INTVALUE_ATTRIBUTE_NAME);
	}

	/**
	 * Contains integer value for this field.
	 * 
	 * @param intValue
	 *            value to set
	 */
	public void setIntValue(Integer intValue) throws PersistentException {
		setValue(INTVALUE_ATTRIBUTE_NAME, intValue);
	}

	/**
	 * @see #setDoubleValue
	 */
	public Double getDoubleValue() throws PersistentException {
		return (Double)getValue(DOUBLEVALUE_ATTRIBUTE_NAME);
	}

	/**
	 * Contains double value for this field.
	 * 
	 * @param doubleValue
	 *            value to set
	 */
	public void setDoubleValue(Double doubleValue) throws PersistentException {
		setValue(DOUBLEVALUE_ATTRIBUTE_NAME, doubleValue);
	}

	/**
	 * @see #setDateValue
	 */
	public Date getDateValue() throws PersistentException {
		// The cast expects a java.util.Date; a stored value of any other type fails here.
		return (Date)getValue(DATEVALUE_ATTRIBUTE_NAME);
	}

	/**
	 * Contains date value for this field.
	 * 
	 * @param dateValue
	 *            value to set
	 */
	public void setDateValue(Date dateValue) throws PersistentException {
		setValue(DATEVALUE_ATTRIBUTE_NAME, dateValue);
	}

}
