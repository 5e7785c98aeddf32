/*
 * Holds an ID, a name, a pinyin string and a logo URL. The getter and setter pairs read and write
 * the same public fields, so direct access and accessor calls always see the same value. The
 * no-argument constructor leaves all four fields null.
 */
package com.ixsario.carapp.entity;

public class CarTypeEntity {
	// 拼音
	public String pinyi;

	public String name;

	public String ID;

	public String sLogoUrl;
	
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getsLogoUrl() {
		return sLogoUrl;
	}

	public void setsLogoUrl(String sLogoUrl) {
		this.sLogoUrl = sLogoUrl;
	}


	public CarTypeEntity() {
		super();
	}
	
	/**
	 * Parameters run ID, name, pinyin, logo URL, which is not the field declaration order, so
	 * positional calls must follow this signature.
	 */
	public CarTypeEntity(String iD, String name,String pinyi,String sLogoUrl){

		this.ID = iD;
		this.name = name;
		this.pinyi = pinyi;
		this.sLogoUrl = sLogoUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPinyi() {
		return pinyi;
	}

	public void setPinyi(String pinyi) {
		this.pinyi = pinyi;
	}



}
