package com.seldetia.icc.api.contactserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * The Attribute data type is an internal representation of attribute value, used by
 * the data exchange mechanism of the ContactServer. Attribute values can be set to {@link Persistent}
 * objects via {@link com.seldetia.icc.api.contactserver.Persistent#setValue(String, Object)} method.
 * <p>
 * Attribute values are described in {@link Persistent} documentation.
 *
 * @see com.seldetia.icc.api.contactserver.Persistent#setValue(String, Object)
 */
public class Attribute implements Serializable {
    /**
     * Changing this value makes serialized Attribute instances written by this class unreadable by
     * the new one, and the reverse.
     */
    static final long serialVersionUID = 705738771023330709L;

    private Object value_;
    private boolean modified_;


    public Attribute() {
        this.value_ = null;
        modified_ = false;
    }


    /**
     * A value given here starts unmodified, so it is not reported as a change until setValue is
     * called.
     */
    public Attribute(Object value) {
        value_ = value;
        modified_ = false;
    }


    /**
     * Resets the object value. If attribute value is instance of
     * <code>InputStream</code> attribute closes the stream before set it to null.
     */
    public void clear() {
        // A stream value is closed before it is dropped; a failure to close is ignored so clear
        // still ends with a null value.
        if (value_ instanceof InputStream) {
            try {
                ((InputStream) value_).close();
            }
            catch (IOException ioe) {
            }
        }

        // The modification flag is left as it was, so a cleared attribute that was modified stays
        // modified.
        value_ = null;
    }


    /**
     * Set attribute value and mark it as modified.
     */
    public void setValue(Object value) {
        value_ = value;
        modified_ = true;
    }


    /**
     * Return attribute value.
     *
     * @return value as Object
     */
    public Object getValue() {
        return value_;
    }


    /**
     * Returns true if a value is marked as modified.
     *
     * @return true if value is modified
     */
    public boolean isModified() {
        return modified_;
    }


    /**
     * Sets attribute modification flag.
     *
     * @param modifyFlag the attribute modify flag
     */
    public void setModified(boolean modifyFlag) {
        modified_ = modifyFlag;
    }


    /**
     * Returns true if the object passed is an instance of the <code>Attribute</code>
     * with the same modification flag and a value equal to the value of this object.
     */
    @SuppressWarnings({"RedundantIfStatement"})
    public boolean equals(Object obj) {
        boolean retval = false;

        if (obj != null && obj instanceof Attribute) {
            Attribute attrib = (Attribute) obj;

            // Two attributes with equal values but different modification flags are not equal.
            if (modified_ != attrib.modified_) {
                retval = false;
            }
            else if (value_ == null && attrib.value_ == null) {
                retval = true;
            }
            else if ((value_ == null && attrib.value_ != null) || (value_ != null && attrib.value_ == null)) {
                retval = false;
            }
            else if (value_ != null && attrib.value_ != null) {
                // byte arrays are compared by content
                if (value_ instanceof byte[] && attrib.value_ instanceof byte[]) {
                    // byte arrays compare by identity with equals, so their contents are compared
                    // instead.
                    retval = Arrays.equals((byte[]) value_, (byte[]) attrib.value_);
                }
                else {
                    retval = value_.equals(attrib.value_);
                }
            }
        }

        return retval;
    }


    public int hashCode() {
        // The hash follows equals: byte arrays hash by content, and the modification flag is included.
        int h = value_ instanceof byte[] ? Arrays.hashCode((byte[]) value_) : (value_ == null ? 0 : value_.hashCode());
        return 31 * h + (modified_ ? 1 : 0);
    }

}
