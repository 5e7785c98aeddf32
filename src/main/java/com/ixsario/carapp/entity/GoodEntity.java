/*
 * Flat product record in which every field is a String except iUserType, an int that defaults to 0
 * when unset.
 */
package com.ixsario.carapp.entity;

public class GoodEntity {

	public String ID;
	public String sGoodsName;
	public String sPicPath;
	public String dInsertTime;
	public String dPrice;
	public String iSalesVolume;//销售量
	public int iUserType;//用户类型
	public String ROWNUM;
	public String maxcount;
	public String OwnedStores;//所属门店ID
	
}
