/*
 * Holds one compare-list row; isSelect starts false, so nothing begins selected.
 */
package com.ixsario.carapp.entity;

public class CarCompareEntity {

	// 车型名称
	public String sCTB_CarTypeName;

	public String sCarTypeID;
	
	public boolean isSelect = false;
	
	public String ID;

}
