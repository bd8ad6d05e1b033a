/*
 * Declares an empty generic class; no member uses its type parameter T.
 */
package com.eltevio.dgc.entity.content;

public class CommonResult<T> {
}
