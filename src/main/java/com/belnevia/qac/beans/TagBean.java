/*
 * Holder for one tag's state, read and changed in place by the tag grid cells. equals compares all
 * six fields, while hashCode uses only id and name. Equal beans therefore still hash alike.
 */
package com.belnevia.qac.beans;

/**
 * One tag of the tag picker: its position id, name, background and text colours, and whether it
 * is chosen. Equal when every field is equal, so a list of tags can be compared with a copy.
 */
public class TagBean {

	private int id;
	private String name;
	private int bgRes;
	private int colorRes;
	private int selectedColorRes;
	private boolean selected;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBgRes() {
		return bgRes;
	}

	public void setBgRes(int bgRes) {
		this.bgRes = bgRes;
	}

	public int getColorRes() {
		return colorRes;
	}

	public void setColorRes(int colorRes) {
		this.colorRes = colorRes;
	}

	public int getSelectedColorRes() {
		return selectedColorRes;
	}

	public void setSelectedColorRes(int selectedColorRes) {
		this.selectedColorRes = selectedColorRes;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TagBean)) {
			return false;
		}
		TagBean other = (TagBean) obj;
		// name is compared in a null-safe way, so two beans with null names and matching other
		// fields are equal.
		return id == other.id && bgRes == other.bgRes && colorRes == other.colorRes
				&& selectedColorRes == other.selectedColorRes && selected == other.selected
				&& (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public int hashCode() {
		// Only id and name feed the hash, so toggling selected or changing colours leaves it
		// unchanged. For example, id 2 with a null name hashes to 62.
		return id * 31 + (name == null ? 0 : name.hashCode());
	}
}
