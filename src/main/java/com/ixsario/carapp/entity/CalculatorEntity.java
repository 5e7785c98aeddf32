package com.ixsario.carapp.entity;

public class CalculatorEntity {

	public int  iCTB_SeatCount;//座位数
	public int iCTB_Displacement;//排量
	/**
	 * The guide price is a double here but a String in BeanEntity, so it must be parsed when
	 * copied over. sBP_Price stays text.
	 */
	public double iCTB_Price;//指导价
	public String sBP_Price;//4s价格 
	public String sCTB_CarTypeName;//年份
	
}
