/*
 * Sharing destinations, each with a private label written in title case with hyphens between
 * words, for example "Facebook-Video" and "Copy-Link".
 */
package com.peldador.android.share

/**
 * Represent different sharing channel, that we can share to it
 */
enum class SharingChannel(private val value : String) {
    /**
     * Each variant of one service gets its own constant, such as plain Facebook, Story and Reels.
     */
    FACEBOOK("Facebook"),
    FACEBOOK_VIDEO("Facebook-Video"),
    FACEBOOK_STORY("Facebook-Story"),
    FACEBOOK_REELS("Facebook-Reels"),
    MESSENGER("Messenger"),
    TWITTER("Twitter"),
    WHATSAPP("Whatsapp"),
    WHATSAPP_STATUS("Whatsapp-Status"),
    YOUTUBE("Youtube"),
    INSTAGRAM("Instagram"),
    LINE("Line"),
    MESSAGE("Message"),
    TEXT("Text"),
    EMAIL("Email"),
    COPY_LINK("Copy-Link"),
    SNAPCHAT("Snapchat"),
    TIKTOK("Tiktok"),
    TAKATAK("Takatak"),
    MORE("More")
}
