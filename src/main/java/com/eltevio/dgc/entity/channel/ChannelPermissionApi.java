/*
 * Fieldless reply type; joinGroup's "{}" reply decodes into a bare instance.
 */
package com.eltevio.dgc.entity.channel;

public class ChannelPermissionApi {
}
