package com.dalmenix.sdk.listener;

import com.dalmenix.sdk.domain.Category;

/** Told when a category of lenses is activated. */
public interface CategoryActivationListener {
    void onCategoryActivated(Category category);
}
