/*
 * Holds a pair of contact ids as Persistent attributes, one under Id and one under PreviousId,
 * each read and written through a typed accessor that casts the stored value to String.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class MergedContact extends Persistent {

    /**
     * Fixed serialization version; changing it breaks reading of previously serialized instances.
     */
    static final long serialVersionUID = 4017859609678213423L;

    public static final String ID_ATTRIBUTE_NAME = "Id";
    public static final String PREVIOUS_ID_ATTRIBUTE_NAME = "PreviousId";

    public MergedContact() {
    }

    /**
     * Defers to Persistent for taking in the map; no key is checked here.
     */
    public MergedContact(Map attributes) throws PersistentException {
        super(attributes);
    }

    public String getId() throws PersistentException {
        return (String) getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String value) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, value);
    }

    public String getPreviousId() throws PersistentException {
        return (String) getValue(PREVIOUS_ID_ATTRIBUTE_NAME);
    }

    public void setPreviousId(String value) throws PersistentException {
        setValue(PREVIOUS_ID_ATTRIBUTE_NAME, value);
    }
}
