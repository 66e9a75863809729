/*
 * Jackson model of a chat signup holding the user, a message and a signup timestamp; unknown JSON
 * keys are ignored.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Signup {
    @JsonProperty
    public ChatUser chatUser;

    @JsonProperty
    public String message;

    /**
     * Boxed so that a missing timestamp stays null rather than zero.
     */
    @JsonProperty
    public Long signupAt;

    @Override
    public String toString() {
        return "Signup{" +
                "chatUser=" + chatUser +
                ", message=" + message +
                ", signupAt=" + signupAt +
                '}';
    }
}
