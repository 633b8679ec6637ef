package com.seldetia.icc.api.contactserver;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * {@link Persistent} is a base class for persistent records (a.k.a. persistent objects). Persistents are
 * the mechanism of the contact data transfer between UCS and client applications.
 * <p>
 * Each persistent object keeps its data as a map of attribute names to
 * {@link Attribute} values. The primary key attribute is named {@link #ID_ATTRIBUTE_NAME}.
 *
 * @see PersistentManager
 */
public abstract class Persistent implements Serializable, Cloneable {
    /**
     * Changing this value breaks deserialization of Persistent subclasses exchanged with the
     * server.
     */
    static final long serialVersionUID = -3733168458596739753L;

    /** Reserved name of the primary key attribute, {@value} */
    public static final String ID_ATTRIBUTE_NAME = "Id";

    /**
     * <code>true</code> when the UCS runtime implementation class is not
     * available, i.e. outside the server; in that case {@link #setData(Map)}
     * is refused.
     */
    private static transient boolean isLocal_;

    static {
        // Whether the server runtime class is present is checked once, when the class loads. Any
        // failure, including a linkage error, counts as absent.
        try {
            Class.forName("com.seldetia.icc.contactserver.ContactServerAPIRuntimeImpl");
            isLocal_ = false;
        }
        catch (Throwable t) {
            isLocal_ = true;
        }
    }

    private Map attributes_;


    public Persistent() {
        attributes_ = new HashMap();
    }

    /**
     * When the runtime class is absent this throws before the map is created, so no half-built
     * object is left behind.
     */
    public Persistent(Map data) throws PersistentException {
        if (isLocal_) {
            throw new PersistentException("Method setData(Map) is reserved for internal UCS use");
        }
        attributes_ = new HashMap();
        setData(data);
    }


    /**
     * Copy contact data in the form of a {@link java.util.Map}
     * object to a {@link Persistent} object.
     * The <code>Map</code> object contains attributes' names as keys
     * and {@link Attribute} objects as values.
     * <p>
     * Reserved for internal UCS use.
     *
     * @param data a <code>Map</code> to be copied
     */
    public synchronized void setData(Map data) throws PersistentException {
        // Entries are checked one by one and copied as they go, so a bad entry partway through
        // leaves the earlier entries already copied in.
        if (isLocal_) {
            throw new PersistentException("Method setData(Map) is reserved for internal UCS use");
        }
        Iterator it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object attr = entry.getValue();
            if (key == null) {
                throw new PersistentException("Parameter 'data' contains null key");
            }
            if (!(key instanceof String)) {
                throw new PersistentException("Parameter 'data' contains not String key");
            }
            if (attr == null) {
                throw new PersistentException("Parameter 'data' contains null value");
            }
            if (!(attr instanceof Attribute)) {
                throw new PersistentException("Parameter 'data' contains not Attribute value");
            }
            // The Attribute instances themselves are shared with the caller's map, so changes
            // through either map are seen by both.
            attributes_.put(key, attr);
        }
    }

    /**
     * Returns the contact data of a {@link Persistent} object
     * as a {@link java.util.Map} object.
     * <p> The <code>Map</code> object contains attributes' names as keys and {@link
     * Attribute} objects as values. The internal map itself is returned, not a copy.
     *
     * @return {@code Map} containing the contact data of the {@code Persistent} object
     * @throws PersistentException if an error occurred while getting the data
     */
    public synchronized Map getData() throws PersistentException {
        return attributes_;
    }


    /**
     * Get attribute value for the attribute with the given name.
     *
     * @param attributeName the attribute name
     * @return a value of the attribute
     * @throws AttributeNotFoundException if the specified attribute is not found in the {@link Persistent}
     */
    public synchronized Object getValue(String attributeName)
        throws AttributeNotFoundException {
        if (attributeName == null) {
            throw new IllegalArgumentException("Argument 'name' cannot be null");
        }
        // attributes_ is set by both constructors. This check only matters if a subclass clears
        // it.
        if (attributes_ == null) {
            throw new IllegalArgumentException("Object has not been initialized");
        }

        // A missing attribute throws, but a present attribute whose value is null returns null;
        // callers use isAttributeExisting to tell the two apart.
        Attribute attr = (Attribute) attributes_.get(attributeName);
        if (attr == null) {
            String msg = new StringBuffer()
                .append("Attribute '")
                .append(attributeName)
                .append("' not present in this record")
                .toString();
            throw new AttributeNotFoundException(msg);
        }
        return attr.getValue();
    }


    /**
     * Use the method to set an attribute value by the
     * attribute name. This method marks the value as modified.
     * To set attributes not marked as modified, use
     * {@link #setValue(String, Object, boolean)} with the third parameter set to <code>false</code>.
     *
     * @param attributeName  - the attribute name
     * @param attributeValue - the attribute value
     * @throws PersistentException if the value cannot be set
     */
    public synchronized void setValue(String attributeName, Object attributeValue)
        throws PersistentException {
        setValue(attributeName, attributeValue, true);
    }


    /**
     * Set an attribute value with the given modification flag.
     * If the new value equals the current one, nothing is changed.
     *
     * @param attributeName  - the attribute name
     * @param attributeValue - the attribute value
     * @param modified - the value of the modification flag for the attribute
     * @throws PersistentException if the value cannot be set
     * @see #setValue(String, Object)
     */
    protected synchronized void setValue(String attributeName, Object attributeValue, boolean modified)
        throws PersistentException {
        if (attributeName == null) {
            throw new IllegalArgumentException("Argument 'name' cannot be null");
        }
        if (attributes_ == null) {
            throw new IllegalArgumentException("Object has not been initialized");
        }

        Attribute attr = (Attribute) attributes_.get(attributeName);
        // A new attribute is stored even when its value is null, so setting null makes the
        // attribute exist.
        if (attr == null) {
            attr = new Attribute();
            attributes_.put(attributeName, attr);
            attr.setValue(attributeValue);
            attr.setModified(modified);
        }
        else {
            Object oldValue = attr.getValue();
            if (oldValue == null && attributeValue == null) {
                return;
            }
            // A value equal to the current one is skipped, so the modified flag keeps its old
            // state, even when a different flag was asked for.
            if (oldValue != null && attributeValue != null && oldValue.equals(attributeValue)) {
                return;
            }
            attr.setValue(attributeValue);
            attr.setModified(modified);
        }
    }


    /**
     * Get attribute value as <code>String</code>. If value is <code>null</code> then method returns <code>null</code>.
     *
     * @param attributeName the attribute name
     * @return a value of the attribute as <code>String</code>
     * @throws AttributeNotFoundException if the specified attribute is not found in the {@link Persistent}
     */
    public String getStringValue(String attributeName) throws AttributeNotFoundException {
        Object val = getValue(attributeName);
        return val == null ? null : val.toString();
    }


    /**
     * Returns <code>true</code> if any attribute is marked as modified.
     */
    public synchronized boolean isDirty() {
        Iterator it = attributes_.values().iterator();
        while (it.hasNext()) {
            Attribute attr = (Attribute) it.next();
            if (attr.isModified()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns <code>true</code> if the given attribute is marked as modified.
     */
    public synchronized boolean isAttributeModified(String attributeName) {
        try {
            Attribute attr = (Attribute) attributes_.get(attributeName);
            if (attr == null) {
                return false;
            }
            return attr.isModified();
        }
        catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns <code>true</code> if the given attribute exists in the object.
     *
     * @param attributeS the attribute name
     */
    public synchronized boolean isAttributeExisting(String attributeS) {
        return attributes_.containsKey(attributeS);
    }


    /**
     * Returns <code>true</code> if the given attribute holds a blank <code>String</code>.
     */
    public synchronized boolean isAttributeBlank(String attributeName) {
        if (attributeName == null) {
            throw new IllegalArgumentException("Argument 'name' cannot be null");
        }

        Attribute attr = (Attribute) attributes_.get(attributeName);

        if (attr != null) {
            Object value = attr.getValue();
            if (value != null && value instanceof String) {
                String s = (String) value;
                // The string is trimmed before its length is tested, so a value made only of
                // whitespace counts as blank, as does "". A null or non-String value does not.
                if (s.length() > 0) {
                    s = s.trim();
                }
                return s.length() <= 0;
            }
        }
        return false;
    }


    /**
     * Returns string representation of the {@link Persistent} object
     * with the type of each non-null value.
     * <i><b>Notes:</b> For example,
     * <ul>
     * <li>{@link Persistent} object containing single attribute CallType with Long value of 1 is shown as <code>CallType=(Long)1</code>.</li>
     * <li>Attributes are separated by <code>|</code>, <code>String</code> values are quoted and
     * <code>null</code> values are shown as <code>null</code>.</li>
     * </ul>
     * </i>
     */
    public synchronized String toString() {
        StringBuffer sb = new StringBuffer();
        if (attributes_.size() != 0) {
            Set mapEntries = attributes_.entrySet();
            Iterator it = mapEntries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Attribute attr = (Attribute) entry.getValue();
                Object val = attr.getValue();
                sb.append(key).append("=");
                if (val != null) {
                    String className = val.getClass().getName();
                    // Only java.* class names are shortened; for example java.lang.Long becomes
                    // Long, while other classes keep their full name.
                    if (className.startsWith("java.")) {
                        className = className.substring(className.lastIndexOf('.') + 1);
                    }
                    sb.append('(').append(className).append(")");
                    if (val instanceof String) {
                        sb.append('"').append(val.toString()).append('"');
                    }
                    else {
                        sb.append(val.toString());
                    }
                }
                else {
                    sb.append("null");
                }
                sb.append("|");
            }
            // Drops the trailing "|" left by the last entry; the enclosing size check keeps this
            // from running on an empty buffer.
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * super.clone is shallow, so the new map is needed to keep the source map out of the copy. The
     * chosen Attribute objects are still shared with the source. A null set of names throws
     * NullPointerException unless the map is empty.
     */
    public Persistent cloneAttributes(Set attributeNames) throws CloneNotSupportedException {
        Persistent retval = (Persistent) super.clone();

        retval.attributes_ = new HashMap();

        Iterator itPersistentAttributes = attributes_.entrySet().iterator();
        while (itPersistentAttributes.hasNext()) {
            Map.Entry entry = (Map.Entry) itPersistentAttributes.next();
            String attrName = (String) entry.getKey();
            Attribute attrValue = (Attribute) entry.getValue();
            if (attributeNames.contains(attrName)) {
                retval.attributes_.put(attrName, attrValue);
            }
        }

        return retval;
    }

    public boolean equals(Object o) {
        boolean retval = true;

        // Objects are equal only if they are of the same concrete class; being subclasses of one
        // common type is not enough.
        if (o == null || !getClass().equals(o.getClass())) {
            retval = false;
        }
        else {
            Persistent toBeCompared = (Persistent) o;
            if (attributes_.size() != toBeCompared.attributes_.size()) {
                retval = false;
            }
            else {
                Iterator itPersistentAttributes = attributes_.entrySet().iterator();
                while (itPersistentAttributes.hasNext() && retval) {
                    Map.Entry entry = (Map.Entry) itPersistentAttributes.next();
                    String attrName = (String) entry.getKey();
                    Attribute attrValue = (Attribute) entry.getValue();
                    // An attribute missing from the other object gives null, and Attribute.equals
                    // returns false for null. Modification flags take part in the comparison.
                    if (! attrValue.equals(toBeCompared.attributes_.get(attrName))) {
						retval = false;
					}
				}
			}
		}

		return(retval);
	}

	public int hashCode() {
		// The hash uses only the "Id" value. Equal objects also have equal Id attributes, so their
		// hashes agree, but changing Id moves an object already held in a hash set.
		Attribute dbAttribute = (Attribute) attributes_.get(ID_ATTRIBUTE_NAME);

    	if (dbAttribute != null) {
			Object id = dbAttribute.getValue();
			if (id != null)
				return id.hashCode();
		}
		return 0;
    }

}
