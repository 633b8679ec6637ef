package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * The <code>IxnContentSentReceived</code> object represents the <code>IxnContentSentReceived</code> table.
 *
 * @see IxnContent
 */
public final class IxnContentSentReceived extends Persistent {
    /**
     * Fixed for serialization compatibility.
     */
    static final long serialVersionUID = -1309163557257028918L;

    /**
     * Ixn Content Id.
     */
    public static final String ID_ATTRIBUTE_NAME          = "Id";

    /**
     * ixn Content MIME type.  Attribute type: String.
     */
    public static final String MIME_TYPE_ATTRIBUTE_NAME   = "MimeType";

	/**
     * ixn Content Size.  Attribute type: Integer.
     */
	public static final String SIZE_ATTRIBUTE_NAME      = "TheSize"; 
	
    /**
     * ixn Content.  Attribute type: byte[].
     */
    public static final String CONTENT_ATTRIBUTE_NAME   = "Content";     
    
    /**
     * Creates a new instance of <code>IxnContentSentReceived</code>.
     */
    public IxnContentSentReceived() {
    }

    /**
     * Uses the same attribute keys as IxnContent, so a map built for one matches the other's key
     * set.
     */
    public IxnContentSentReceived(final Map map) throws PersistentException {
        super(map);
    }
    
    /**
     * Returns the <code>ixn Content Id</code>.
     *
     * @return the <code>IxnContentSentReceived Id</code>.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the ixn Content Id.
     * @param id The new ixn Content Id.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public void setId(String id) throws PersistentException {
    	setValue (ID_ATTRIBUTE_NAME, id);
    }
    
    /**
     * Returns the <code>ixn Content MIME type</code>.
     *
     * @return the <code>IxnContentSentReceived MIME type</code>.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public String getMimeType() throws PersistentException {
        return (String) getValue(MIME_TYPE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the ixn Content MIME type.
     * @param mimeType The new ixn Content MIME type.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public void setMimeType(String mimeType) throws PersistentException {
    	setValue (MIME_TYPE_ATTRIBUTE_NAME, mimeType);
    }
    
    /**
     * Returns the <code>ixn Content Size</code>.
     *
     * @return the <code>IxnContentSentReceived Size</code>.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public Integer getSize() throws PersistentException {
        // Stored independently of the content bytes; setContent does not change it.
        return (Integer) getValue(SIZE_ATTRIBUTE_NAME);
    }
    
    /**
     * Sets the ixn Content Size.
     * @param theSize The new ixn Content Size.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted. 
     */
    public void setSize(Integer theSize) throws PersistentException {
        setValue(SIZE_ATTRIBUTE_NAME, theSize);
    }

    
    /**
     * Returns the <code>ixn Content</code>.
     *
     * @return the <code>IxnContentSentReceived</code> bytes.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted.
     */
    public byte[] getContent() throws PersistentException {
    	// Returns the stored array, or null if none was set.
    	return (byte[]) getValue(CONTENT_ATTRIBUTE_NAME);
    }

    /**
     * Sets the ixn Content.
     * @param content The new ixn Content.
     * @throws PersistentException if the <code>IxnContentSentReceived</code> is deleted. 
     */
    public void setContent(final byte[] content) throws PersistentException {
        // Stores the array as given and leaves the size attribute unchanged.
        setValue(CONTENT_ATTRIBUTE_NAME, content);
    }
}
