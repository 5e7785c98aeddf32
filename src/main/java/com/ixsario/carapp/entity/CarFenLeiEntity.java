/*
 * Tree node whose child list starts empty, so nested entries can be added without a null check;
 * isSelect starts false.
 */
package com.ixsario.carapp.entity;

import java.util.ArrayList;
import java.util.List;

public class CarFenLeiEntity {

	public String id;
	
	public List<CarFenLeiEntity> carFenLeiEntities = new ArrayList<CarFenLeiEntity>();

	public String text;
	
	public boolean isSelect=false;
}
