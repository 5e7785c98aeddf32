/*
 * Flat record of a car line's ids, names, image and prices, all held as strings; bIsCollected
 * defaults to false until assigned.
 */
package com.ixsario.carapp.entity;

public class CarLineEntity {

	public String ID;
	
	public boolean bIsCollected;

	public String sCarLineName;

	public String sCarImage;

	public String sCTB_BrandName;

	public String sPrice;

	public String sCTB_BrandID;

	public String sCTB_CarLineID;

	public String sCTB_CarTypeName;

	public String iCTB_Price;

	public String sCTB_4SPrice;

}
