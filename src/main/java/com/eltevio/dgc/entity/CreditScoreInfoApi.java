/*
 * Fieldless reply type; getUserCredit's "{}" reply decodes into a bare instance.
 */
package com.eltevio.dgc.entity;

public class CreditScoreInfoApi {
}
