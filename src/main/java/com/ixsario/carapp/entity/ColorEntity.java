/*
 * Pairs a title with a picture path; both strings start null.
 */
package com.ixsario.carapp.entity;

public class ColorEntity {

    public String sTitle;
    public String sPicPath;

}
