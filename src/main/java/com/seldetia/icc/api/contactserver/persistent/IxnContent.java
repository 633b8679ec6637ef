package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * The <code>IxnContent</code> object represents the <code>IxnContent</code> table.
 * 
 * <p>This table stores the content related to an interaction.</p>
 * 
 * <p>The following table lists the attribute names of the <code>IxnContent</code> class.</p>
 * 
 *  <table border="1">
 *  <tr>
 * 	<td><b>Attribute Name</b></td>
 *  </tr>
 *  <tr>
 * 	<td>Id</td>
 *  </tr>
 *  <tr>
 * 	<td>MimeType</td>
 *  </tr>
 *  <tr>
 * 	<td>TheSize</td>
 *  </tr>
 *  <tr>
 * 	<td>Content</td>
 *  </tr>
 * </table>
 * 
 * @see Interaction
 */
public final class IxnContent extends Persistent {
    /**
     * Fixed for serialization compatibility.
     */
    static final long serialVersionUID = -4694049695327772499L;

    /**
     * Ixn Content Id.
     */
    public static final String ID_ATTRIBUTE_NAME          = "Id";

    /**
     * Ixn Content MIME type.  Attribute type: String.
     */
    public static final String MIME_TYPE_ATTRIBUTE_NAME   = "MimeType";

	/**
     * Ixn Content Size.  Attribute type: Integer.
     */
	public static final String SIZE_ATTRIBUTE_NAME      = "TheSize"; 
	
    /**
     * Ixn Content.  Attribute type: byte[].
     */
    public static final String CONTENT_ATTRIBUTE_NAME   = "Content";     
    
    /**
     * Creates a new instance of <code>IxnContent</code>.
     */
    public IxnContent() {
    }

    /**
     * Populates attributes from a map keyed by Id, MimeType, TheSize and Content.
     */
    public IxnContent(final Map map) throws PersistentException {
        super(map);
    }
    
    /**
     * Returns the <code>Ixn Content Id</code>.
     *
     * @return the <code>IxnContent Id</code>.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the Ixn Content Id.
     * @param id The new Ixn Content Id.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public void setId(String id) throws PersistentException {
    	setValue (ID_ATTRIBUTE_NAME, id);
    }
    
    /**
     * Returns the <code>Ixn Content MIME type</code>.
     *
     * @return the <code>IxnContent MIME type</code>.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public String getMimeType() throws PersistentException {
        return (String) getValue(MIME_TYPE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the Ixn Content MIME type.
     * @param mimeType The new Ixn Content MIME type.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public void setMimeType(String mimeType) throws PersistentException {
    	setValue (MIME_TYPE_ATTRIBUTE_NAME, mimeType);
    }
    
    /**
     * Returns the <code>Ixn Content Size</code>.
     *
     * @return the <code>IxnContent Size</code>.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public Integer getSize() throws PersistentException {
        // The size is stored apart from the content and is not derived from it here, so setContent
        // does not update it; callers keep the two consistent.
        return (Integer) getValue(SIZE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the Ixn Content Size.
     * @param theSize The new Ixn Content Size.
     * @throws PersistentException if the <code>IxnContent</code> is deleted. 
     */
    public void setSize(Integer theSize) throws PersistentException {
        // A null value is accepted and passed through unchanged.
        setValue(SIZE_ATTRIBUTE_NAME, theSize);
    }

    
    /**
     * Returns the <code>Ixn Content</code>.
     *
     * @return the <code>IxnContent</code> bytes.
     * @throws PersistentException if the <code>IxnContent</code> is deleted.
     */
    public byte[] getContent() throws PersistentException {
    	// Returns whatever array is stored under Content, or null if none was set.
    	return (byte[]) getValue(CONTENT_ATTRIBUTE_NAME);
    }

    /**
     * Sets the Ixn Content.
     * @param content The new Ixn Content.
     * @throws PersistentException if the <code>IxnContent</code> is deleted. 
     */
    public void setContent(final byte[] content) throws PersistentException {
        // Stores the given array reference as the content; the size attribute is left untouched.
        setValue(CONTENT_ATTRIBUTE_NAME, content);
    }
}
