/*
 * Lists the channels a share can go to, each constant carrying its own display label string that
 * the constructor stores.
 */
package com.peldador.autorap.deeplinking;

public enum SharingChannel {
    FACEBOOK("Facebook"),
    MESSENGER("Messenger"),
    TWITTER("Twitter"),
    WHATSAPP("Whatsapp"),
    YOUTUBE("Youtube"),
    INSTAGRAM("Instagram"),
    LINE("Line"),
    MESSAGE("Message"),
    TEXT("Text"),
    EMAIL("Email"),
    COPY_LINK("Copy-Link"),
    SNAPCHAT("Snapchat"),
    MORE("More");

    private String label;

    SharingChannel(String label) {
        this.label = label;
    }
}
