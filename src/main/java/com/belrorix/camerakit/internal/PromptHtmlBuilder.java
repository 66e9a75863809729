package com.belrorix.camerakit.internal;

import unnamed.Pair2;

/** Builds the html text of a legal prompt from its id and message. */
public final class PromptHtmlBuilder {
    private PromptHtmlBuilder() {
    }

    /** The prompt's message, which is given as html. */
    public static String build(Pair2<String, String> prompt) {
        return prompt.second;
    }
}
