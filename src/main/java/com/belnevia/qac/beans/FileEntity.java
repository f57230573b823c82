/*
 * Pairs a local file with an int id, a business key string and an int type, and keeps the
 * UploadBean result once setResult is called. It is Serializable, and its UploadBean field is
 * Serializable too.
 */
package com.belnevia.qac.beans;

import java.io.File;
import java.io.Serializable;

public class FileEntity implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private int id;
	private File file;
	private String bizKey;
	private int type;
	/**
	 * Stays null until setResult is called.
	 */
	private UploadBean result;

	public FileEntity(int id, File file, String bizkey, int type) {
		this.id = id;
		this.file = file;
		this.bizKey = bizkey;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getBizkey() {
		return bizKey;
	}

	public void setBizkey(String bizkey) {
		this.bizKey = bizkey;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public UploadBean getResult() {
		return result;
	}

	public void setResult(UploadBean result) {
		this.result = result;
	}

}
