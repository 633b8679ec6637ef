package com.seldetia.icc.api.contactserver.constraint;

import java.io.Serializable;
import java.util.List;

/**
 * The interface used by <code>ComplexConstraintElements</code> to define
 * <code>Conditional</code> <code>ConstraintElements</code>.
 * 
 *
 */
public interface ConstraintElement extends Serializable, Cloneable {
		
	/**
	 * Constant shared by implementing classes unless they declare their own serialVersionUID.
	 */
	static final long serialVersionUID = -5672277147598955086L;
	
    /**
     * Redeclared as public so holders of the interface type can call clone when making deep
     * copies.
     */
    public Object clone() throws CloneNotSupportedException;
	
	/**
	 * Get the persistent class
	 * @return {@link Class} of the persistent instance.
	 */
	public Class getPersistentClass();
	
	/**
	 * Set the persistent class
	 * @param persistentClass {@link Class} The persistent class.
	 */
	public void setPersistentClass(Class persistentClass);

	/**
	 * Get the alias
	 * @return String the alias of the element
	 */
	public String getAlias();
	
	/**
	 * Set the alias
	 * @param alias the alias to associate to the element
	 */
	public void setAlias(String alias);

	/**
	 * Get the attribute name (normally the database field name)
	 * @return String the attribute name.
	 */
	public String getAttributeName();
	
	/**
	 * Set the attribute name for the database target.
	 * @param attributeName String 
	 */
	public void setAttributeName(String attributeName);

	/**
	 * Get the operator defined on the element. 
	 * 
	 * @return {@link Operator} operator. 
	 */
    public Operator getOperator();

    /**
     * Set the operator for the current element.
     * 
     * @param operator {@link Operator}
     */
    public void setOperator(Operator operator);

    /**
     * Get the constraint value as an Object.
     * @return {@link Object}<code>value</code> of the element.  
     */
    public Object getValue();
	
    /**
     * Check that the attribute of the entry stored in the repository
     * is case sensitive
     * 
     * @return boolean determine if the element is case-sensitive or not
     */
    public boolean isCaseSensitive();
    
    /**
     * Set the constrained attribute value
     * 
     * @param value Object
     */
    public void setValue(Object value);

    /**
     * Set the constrained attribute value correctly lower-cased
     * if the target is case-insensitive then the 
     * persistent object on which this constraint is applied will be 
     * in lowercase also. 
     * 
     * @param value the {@link String} attribute value. 
     */
    public void setStringValue(String value);

    /**
     * Set the constrained attribute value correctly lower-cased
     * if the target is case insensitive then the 
     * persistent object on which this constraint is applied will be 
     * in lowercase also. 
     * 
     * @param value the {@link String} attribute value. 
     */
    public void setLowerCaseStringValue(String value);


	/**
	 * For complex element, this will return the <code>List</code>
	 * of underlying ConstraintElements
	 * @return {@link List} of {@link ConstraintElement}[] the children of the <code>ConstraintElement</code>
	 */
	public List getChildren();
	
}
