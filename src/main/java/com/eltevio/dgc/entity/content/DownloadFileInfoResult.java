/*
 * Declares an empty class with no fields or methods.
 */
package com.eltevio.dgc.entity.content;

public class DownloadFileInfoResult {
}
