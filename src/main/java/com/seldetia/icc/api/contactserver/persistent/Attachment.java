/*
 * Wraps an attachment record as named attributes held in the inherited Persistent store: three
 * string identifiers and an entity type. Each accessor reads or writes one attribute through
 * getValue and setValue. The entity type is kept as a Byte code rather than as the EntityType
 * object, so each read converts it back.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

public final class Attachment extends Persistent {

    static final long serialVersionUID = -7736671169810550764L;

    public static final String ID_ATTRIBUTE_NAME = "Id";

    public static final String DOCUMENT_ID_ATTRIBUTE_NAME = "DocumentId";

    public static final String ENTITY_ID_ATTRIBUTE_NAME = "EntityId";

    public static final String ENTITY_TYPE_ID_ATTRIBUTE_NAME = "EntityTypeId";

    public Attachment(){
        super();
    }

    public Attachment(Map map) throws PersistentException{
        super(map);
    }

    public String getId() throws PersistentException {
        return (String)getValue(ID_ATTRIBUTE_NAME);
    }

    public void setId(String id) throws PersistentException {
        setValue(ID_ATTRIBUTE_NAME, id);
    }

    public String getDocumentId() throws PersistentException {
        return (String)getValue(DOCUMENT_ID_ATTRIBUTE_NAME);
    }

    public void setDocumentId(String documentId) throws PersistentException{
        setValue(DOCUMENT_ID_ATTRIBUTE_NAME, documentId);
    }

    public String getEntityId() throws PersistentException {
        return (String)getValue(ENTITY_ID_ATTRIBUTE_NAME);
    }

    public void setEntityId(String entityId) throws PersistentException{
        setValue(ENTITY_ID_ATTRIBUTE_NAME, entityId);
    }

    public EntityType getEntityType() throws PersistentException {
        // The stored value must be a Byte, as setEntityType writes it, or the cast throws
        // ClassCastException; EntityType.getType then maps the code back to its constant.
        return EntityType.getType((Byte)getValue(ENTITY_TYPE_ID_ATTRIBUTE_NAME));
    }

    public void setEntityType(EntityType entityType) throws PersistentException{
        // A null type is stored as null rather than as a code.
        setValue(ENTITY_TYPE_ID_ATTRIBUTE_NAME, (entityType != null) ? new Byte(entityType.getValue()) : null);
    }

}
