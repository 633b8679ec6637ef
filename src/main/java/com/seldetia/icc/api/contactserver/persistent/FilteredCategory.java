package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.AttributeNotFoundException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a class-wrapper around a category that keeps category and
 * response filters; all calls are delegated to the wrapped category.
 *
 */
public class FilteredCategory extends Category {

    /**
     * serial ID.
     */
	static final long serialVersionUID = -7541128998118256094L;
    /**
     * Every getter and setter below dereferences this field, so calling them before setCategory
     * gives a NullPointerException.
     */
    private Category category_ = null;
    /**
     * Starts with ALL, so a wrapper left unconfigured applies the broadest category filter.
     */
    private CategoryFilter catFilter_ = CategoryFilter.ALL;
    /**
     * Starts with ALL, so a wrapper left unconfigured applies the broadest response filter.
     */
    private StandardResponseFilter respFilter_ = StandardResponseFilter.ALL;
    /**
     * Starts at Integer.MAX_VALUE, so depth is effectively unlimited until setDepth is called.
     */
    private int depth_ = Integer.MAX_VALUE;

    /**
     * Set category.
     * @param category category to set
     */
    public void setCategory(Category category) {
        // The wrapper holds a reference to this category rather than a copy, so changes made
        // through the wrapper show up on the same object.
        this.category_ = category;
    }

    /**
     * Set category filter.
     * @param catFilter category filter to set
     */
    public void setCategoryFilter(CategoryFilter catFilter) {
        this.catFilter_ = catFilter;
    }

    /**
     * Set response filter.
     * @param respFilter response filter to set
     */
    public void setStandardResponseFilter(StandardResponseFilter respFilter) {
        this.respFilter_ = respFilter;
    }

    /**
     * Set depth.
     * @param depth depth to set
     */
    public void setDepth(int depth) {
        // No range check is made here, so zero or negative values are stored unchanged.
        this.depth_ = depth;
    }

    /**
     * @see Category#getType
     */
    public Byte getType() throws PersistentException {
        return category_.getType();
    }

    /**
     * @see Category#setType
     */
    public void setType(Byte type) throws PersistentException {
        category_.setType(type);
    }

    /**
     * @see Category#getDescription
     */
    public String getDescription() throws PersistentException {
        return category_.getDescription();
    }

    /**
     * @see Category#setDescription
     */
    public void setDescription(String description) throws PersistentException {
        category_.setDescription(description);
    }

    /**
     * @see Category#getId
     */
    public String getId() throws PersistentException {
        return category_.getId();
    }

    /**
     * @see Category#setId
     */
    public void setId(String id) throws PersistentException {
        category_.setId(id);
    }

    /**
     * @see Category#getName
     */
    public String getName() throws PersistentException {
        return category_.getName();
    }

    /**
     * @see Category#setName
     */
    public void setName(String name) throws PersistentException {
        category_.setName(name);
    }

    /**
     * @see Category#getOwnerId
     */
    public Integer getOwnerId() throws PersistentException {
        return category_.getOwnerId();
    }

    /**
     * @see Category#setOwnerId
     */
    public void setOwnerId(Integer ownerId) throws PersistentException {
        category_.setOwnerId(ownerId);
    }

    /**
     * @see Category#getStatus
     */
    public String getStatus() throws PersistentException {
        return category_.getStatus();
    }

    /**
     * @see Category#setStatus
     */
    public void setStatus(String status) throws PersistentException {
        category_.setStatus(status);
    }

    /**
     * @see Category#getModifiedDate
     */
    public Date getModifiedDate() throws PersistentException {
        return category_.getModifiedDate();
    }

    /**
     * @see Category#setModifiedDate
     */
    public void setModifiedDate(Date modifiedDate) throws PersistentException {
        category_.setModifiedDate(modifiedDate);
    }

    /**
     * @see Category#getData
     */
    public Map getData() throws PersistentException {
        return category_.getData();
    }

    /**
     * @see Category#setData
     */
    public void setData(Map data) throws PersistentException {
        category_.setData(data);
    }

    /**
     * @see Category#isAttributeModified
     */
    public boolean isAttributeModified(String key) {
        // Modification tracking lives in the wrapped category, so the wrapper's own inherited
        // attribute state is never consulted.
        return category_.isAttributeModified(key);
    }

    /**
     * @see Category#getValue
     */
    public Object getValue(String key) throws AttributeNotFoundException {
        return category_.getValue(key);
    }

    /**
     * @see Category#setValue
     */
    public void setValue(String key, Object value) throws PersistentException {
        category_.setValue(key, value);
    }

    /**
     * @see Category#getStringValue
     */
    public String getStringValue(String key) throws AttributeNotFoundException {
        return category_.getStringValue(key);
    }

    /**
     * @see Category#isDirty
     */
    public boolean isDirty() {
        // Dirty state comes from the wrapped category, because all setters write through to it.
        return category_.isDirty();
    }

    /**
     * @see Category#cloneAttributes
     */
    public Persistent cloneAttributes(Set attributeNames) 
    								throws CloneNotSupportedException {
        // The clone is made from the wrapped category, so the result is not a FilteredCategory and
        // keeps none of the filters or the depth.
        return category_.cloneAttributes(attributeNames);
    }

    /**
     * @see Category#isAttributeExisting
     */
    public boolean isAttributeExisting(String attributeName) {
        return category_.isAttributeExisting(attributeName);
    }

    /**
     * @see Category#isAttributeBlank
     */
    public boolean isAttributeBlank(String attributeName) {
        return category_.isAttributeBlank(attributeName);
    }

    /**
     * @see Category#getRoot
     */
    public CategoryRoot getRoot() {
        return category_.getRoot();
    }

    /**
     * Get the wrapped category's children.
     *
     * @return A <code>java.util.List</code> of subcategories objects
     * defined within current category.
     * @see Category#getChildren
     */
    public List getChildren() {
        // This returns the wrapped category's children as they are; the stored filters and depth
        // are not applied in this method.
        return category_.getChildren();
    }


    /**
     * Get the wrapped category's responses.
     *
     * @return A <code>java.util.List</code> of standard responses objects
     * defined within current category.
     * @see Category#getResponses
     */
    public List getResponses() {
        // As with getChildren, the response filter is not applied here; the wrapped category's
        // list is returned directly.
        return category_.getResponses();
    }

    /**
     * @see Category#getParent
     */
    public Category getParent() {
        return category_.getParent();
    }

}
