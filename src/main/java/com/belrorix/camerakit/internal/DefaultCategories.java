/*
 * Builds, once at class load, a shared set of the selfie, sky and ground default categories.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.Category;

import java.util.Set;

public abstract class DefaultCategories {
   public static final Set defaultCategories;

   static {
      // The array order is the order handed to OrderedSets.b.
      Category[] categories = new Category[]{Category.defaultCategorySelfie(), Category.defaultCategorySky(), Category.getDefaultCategoryGround()};

      defaultCategories = OrderedSets.b(categories);
   }
}
