package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Map;

/**
 * The <code>InteractionMergeHistory</code> object represents the
 * <code>InteractionMergeHistory</code> table.
 *
 * <p>The following table lists the attribute names of the
 * <code>InteractionMergeHistory</code> class.</p>
 *
 * <table border="1">
 *  <tr>
 * 	<td><b>Attribute Name</b></td>
 *  </tr>
 *  <tr>
 * 	<td>Id</td>
 *  </tr>
 *  <tr>
 * 	<td>MergeId</td>
 *  </tr>
 * <tr>
 * 	<td>InteractionId</td>
 *  </tr>
 * </table>
 */
public final class InteractionMergeHistory extends Persistent {

    /**
     * Fixed so serialized instances stay compatible across builds; change it only when the
     * serialized form is meant to break.
     */
    static final long serialVersionUID = 948870905265135148L;

    /**
     * Id of one historic element of a merge.
     */
	public static final String ID_ATTRIBUTE_NAME         			= "Id";

    /**
     * Merge Id common to all historic elements of a merged
     * interaction.
     */
	public static final String MERGEID_ATTRIBUTE_NAME   			= "MergeId";
	
    /**
     * Interaction Id related to the merge.
     */
	public static final String INTERACTIONID_ATTRIBUTE_NAME			= "InteractionId";

    /**
     * Empty instance whose attributes are filled through the setters below.
     */
    public InteractionMergeHistory() {
    }

    /**
     * Builds the object from an attribute map keyed by the names declared above.
     */
    public InteractionMergeHistory(final Map map) throws PersistentException {
        super(map);
    }
    /**
     * Casts the stored value to String, so a value of another type under this key throws
     * ClassCastException here.
     */
    public String getId() throws PersistentException {
    	 return (String) getValue(ID_ATTRIBUTE_NAME);
    }
    public void setId(String id) throws PersistentException {
   	 setValue(ID_ATTRIBUTE_NAME, id);
   }
    /**
     * Shared by every history row of one merged interaction, so grouping rows by this value yields
     * that merge's full history.
     */
    public String getMergeId() throws PersistentException {
      	 return (String) getValue(MERGEID_ATTRIBUTE_NAME);
    }
    public void setMergeId(String mergeId) throws PersistentException {
    	 setValue(MERGEID_ATTRIBUTE_NAME, mergeId);
    }
    
    public String getInteractionId() throws PersistentException {
     	 return (String) getValue(INTERACTIONID_ATTRIBUTE_NAME);
    }
    public void setInteractionId(String interactionId) throws PersistentException {
   	 setValue(INTERACTIONID_ATTRIBUTE_NAME, interactionId);
   }

  }
