/*
 * Fixed values the request code reads: the client version and the server root that relative paths
 * resolve under.
 */
package com.eltevio.dgc.entity;

public class Constants {

    /** The client version sent with every request as s_client. */
    public static final String XQ_INNER_VER = "1.0";

    /** The app server; relative service paths resolve under it, so it ends in "/". */
    public static final String BASE_URL = "http://api.eltevio.example/";
}
