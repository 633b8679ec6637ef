package com.seldetia.icc.api.contactserver;

import java.io.Serializable;
import java.util.Properties;

/**
 * Each {@link DataSource} describes the database source for storing the persistent objects.
 * Additional parameters of the data source are kept in a {@link Properties}
 * object.
 *
 */
public class DataSource implements Serializable {
	/**
	 * Changing this value breaks deserialization of DataSource objects passed to and from the
	 * server.
	 */
	static final long serialVersionUID = -5313349886022780180L;

	/** UCS-specific property that can be used by {@link DataSource}s to identify their role */
    public static final String ROLE = "Role";

    /** Predefined value for the {@link DataSource}'s {@link #ROLE} property. Default database source*/
    public static final String MAIN_ROLE = "Main";

    /** Predefined value for the {@link DataSource}'s {@link #ROLE} property. The archive database */
    public static final String ARCHIVE_ROLE = "Archive";

	private Object id_;
	private Properties properties_;

	/**
	 * @param id DS identifier
	 */
	public DataSource(Object id) {
		// The id is never null after construction, which lets equals call id_.equals without a
		// null check.
		if (id == null) {
			throw new IllegalArgumentException("DataSource id can not be null");
		}
		id_ = id;
	}

	/** Compares given object with <code>DataSource</code> object */
	public boolean equals(Object dataSourceObject) {
		// A subclass instance is never equal to a DataSource, even when the ids match.
		if(dataSourceObject == null || !dataSourceObject.getClass().equals(this.getClass())) {
			return false;
		}

		DataSource originalDS = (DataSource) dataSourceObject;
		return(originalDS.id_.equals(this.id_));
	}

	public int hashCode() {
		// Every instance hashes to 0. This agrees with equals, but all data sources land in one
		// hash bucket.
		return(0);
	}

	/**
	 * Sets data source properties
	 * */
	public void setProperties(Properties properties) {
		// The Properties object is stored as given, so later changes by the caller show through
		// getProperties.
		properties_ = properties;
	}

	/**
	 * Returns data source properties
	 * */
	public Properties getProperties() {
		return (properties_);
	}

	/**
	 * Returns ID specified in constructor
	 * */
	public Object getIdentifier() {
		return id_;
	}

}
