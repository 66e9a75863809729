package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the likes list of a comment, as the server sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentLikes {
}
