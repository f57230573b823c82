/*
 * A Serializable record of an uploaded file: its id, name, owner, scope, catalog, business key,
 * index, size, update time, user id, and attribute and meta sizes, each with a getter and setter.
 * Next to these values sit boolean set-flags that only the setSet methods write and that nothing
 * in the class reads. The value setters never touch the flags, so each flag and its value change
 * independently.
 */
package com.belnevia.qac.beans;

import java.io.Serializable;

public class UploadBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int attrSize;
	private boolean setAttr;
	private String bizKey;
	private boolean setBizKey;
	private String catalog;
	private boolean setCatalog;
	/**
	 * setDesc and setUser have no matching value field here; they exist only as flags.
	 */
	private boolean setDesc;
	private long id;
	private boolean setId;
	private int index;
	private boolean setIndex;
	private int metaSize;
	private boolean setMeta;
	private String name;
	private boolean setName;
	private String owner;
	private boolean setOwner;
	private String scope;
	private boolean setScope;
	private int size;
	private boolean setSize;
	private long updateAt;
	private boolean setUpdateAt;
	/**
	 * A user id kept as an int, while the record's own id is a long.
	 */
	private int userId;
	private boolean setUser;
	private boolean setUserId;

	public int getAttrSize() {
		return attrSize;
	}

	public void setAttrSize(int attrSize) {
		this.attrSize = attrSize;
	}

	public String getBizKey() {
		return bizKey;
	}

	public void setBizKey(String bizKey) {
		this.bizKey = bizKey;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getMetaSize() {
		return metaSize;
	}

	public void setMetaSize(int metaSize) {
		this.metaSize = metaSize;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * Changes only the flag; attrSize itself is updated through setAttrSize.
	 */
	public void setSetAttr(boolean setAttr) {
		this.setAttr = setAttr;
	}

	public void setSetBizKey(boolean setBizKey) {
		this.setBizKey = setBizKey;
	}

	public void setSetCatalog(boolean setCatalog) {
		this.setCatalog = setCatalog;
	}

	public void setSetDesc(boolean setDesc) {
		this.setDesc = setDesc;
	}

	public void setSetId(boolean setId) {
		this.setId = setId;
	}

	public void setSetIndex(boolean setIndex) {
		this.setIndex = setIndex;
	}

	public void setSetMeta(boolean setMeta) {
		this.setMeta = setMeta;
	}

	public void setSetName(boolean setName) {
		this.setName = setName;
	}

	public void setSetOwner(boolean setOwner) {
		this.setOwner = setOwner;
	}

	public void setSetScope(boolean setScope) {
		this.setScope = setScope;
	}

	public void setSetSize(boolean setSize) {
		this.setSize = setSize;
	}

	public void setSetUpdateAt(boolean setUpdateAt) {
		this.setUpdateAt = setUpdateAt;
	}

	/**
	 * Changes only the setUser flag, which is separate from the setUserId flag below.
	 */
	public void setSetUser(boolean setUser) {
		this.setUser = setUser;
	}

	public void setSetUserId(boolean setUserId) {
		this.setUserId = setUserId;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Reports only the id: an id of 15 gives "id:15", and every other field is left out.
	 */
	@Override
	public String toString() {
		return "id:" + id;
	}
}
