/*
 * Fieldless reply type; searchPosts' "{}" reply decodes into a bare instance.
 */
package com.eltevio.dgc.entity.api;

public class PostsSearchListApi {
}
