/*
 * Declares the two button clicks that Twitter share states and their context handle.
 */
package com.peldador.autorap.share.twitter;

public interface ITwitterShareAction {

    void clickDoneButton();

    void clickTweetButton();
}
