/*
 * Holds a stored document's id, MIME type, name, description, size and raw content bytes as named
 * values inside the Persistent base, and every accessor reads and writes them through getValue and
 * setValue. The constant strings are the keys those calls use, so changing one changes which
 * stored value it reaches. Getters cast the stored object to String, Integer or byte[], so a value
 * of another type under the same key fails with ClassCastException.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class Document extends Persistent {
	
	static final long serialVersionUID = 5846074555038798090L;
	
	public static final String ID_ATTRIBUTE_NAME = "Id";
	public static final String MIME_TYPE_ATTRIBUTE_NAME = "MimeType";
	/**
	 * The key strings are what is stored: getName reads the entry keyed "TheName", not "Name", and
	 * getSize reads "TheSize".
	 */
	public static final String NAME_ATTRIBUTE_NAME = "TheName";
	public static final String DESCRIPTION_ATTRIBUTE_NAME = "Description";
	public static final String SIZE_ATTRIBUTE_NAME = "TheSize";
	public static final String CONTENT_ATTRIBUTE_NAME = "Content";
	
    public Document () {
    }
    
    /**
     * Loads an existing entity map through the Persistent constructor; the no-argument form sets
     * nothing itself.
     */
    public Document(Map entity) throws PersistentException {
        super(entity);
    }
    
    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }
    
    public void setId(String id) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, id);
    }
    
    public String getMimeType() throws PersistentException {
        return (String)getValue(MIME_TYPE_ATTRIBUTE_NAME);
    }
    
    public void setMimeType(String mimeType) throws PersistentException {
        setValue(MIME_TYPE_ATTRIBUTE_NAME, mimeType);
    }
    
    public String getName() throws PersistentException {
    	return (String)getValue(NAME_ATTRIBUTE_NAME);
    }
    
    public void setName(String name) throws PersistentException{
    	setValue(NAME_ATTRIBUTE_NAME, name);
    }
    
    public String getDescription() throws PersistentException {
    	return (String)getValue(DESCRIPTION_ATTRIBUTE_NAME);
    }
    
    public void setDescription(String description) throws PersistentException {
    	setValue(DESCRIPTION_ATTRIBUTE_NAME, description);
    }
    
    public Integer getSize() throws PersistentException {
    	return (Integer)getValue(SIZE_ATTRIBUTE_NAME);
    }
    
    public void setSize(Integer size) throws PersistentException {
    	setValue(SIZE_ATTRIBUTE_NAME, size);
    }

    /**
     * Returns whatever byte array is held under Content, with no check against the value of
     * getSize.
     */
    public byte[] getContent() throws PersistentException {
    	return (byte[])getValue(CONTENT_ATTRIBUTE_NAME);
    }
    
    public void setContent(byte[] content) throws PersistentException {
    	setValue(CONTENT_ATTRIBUTE_NAME, content);
    }
}
